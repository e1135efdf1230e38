/*
 * Robolectric tests of the main screen against a shadowed PackageManager. Each test installs a
 * user app and a system app, starts MainActivity, then drives the list, long-press menu, send
 * button, chooser dialog, bottom sheet, drawer or toolbar. next() reads started activities back
 * one at a time from the shadow's queue, so each assertion consumes the intent fired by the action
 * just before it. Chooser contents come from an intent filter registered for a second package.
 */
package com.dralazo.xndr.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.dralazo.xndr.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.core.main.utils.AppActions;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * APP is the user app under test; RECEIVER is a second app registered as able to take shared
     * APKs.
     */
    static final String APP = "org.example.user", RECEIVER = "org.example.receiver";
    final ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    MainActivity main;
    ListView list;
    int app;

    /**
     * Registers a package with a fixed label and an APK path under /data/app. The row shows
     * packageName + " label", and getApkUri resolves a path ending in /base.apk. flags decides
     * whether MainActivity treats it as a system app.
     */
    void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName + " label";
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        info.applicationInfo.flags = flags;
        packages.installPackage(info);
    }

    /**
     * Both packages must be installed before the activity is built, because MainActivity reads the
     * installed list only in onCreate.
     */
    void start() {
        install(APP, 0);
        install("org.example.system", ApplicationInfo.FLAG_SYSTEM);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.lv_apps);
        app = position(APP);
    }

    /**
     * Returns a package's row index in the shown list, or -1 when it is absent; -1 is how the
     * system app's exclusion is checked.
     */
    int position(String packageName) {
        for (int i = 0; i < main.appAdapter.items.size(); i++) {
            if (main.appAdapter.items.get(i).packageName.equals(packageName)) return i;
        }
        return -1;
    }

    /**
     * Each call pops the oldest unread started intent, or null when none is left.
     */
    Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsTheUserAppsWithTheirLabel() {
        start();
        assertEquals(-1, position("org.example.system"));
        TextView label = list.getAdapter().getView(app, null, list).findViewById(R.id.app_label);
        assertEquals(APP + " label", label.getText().toString());
    }

    @Test
    public void aTapTogglesTheSelectionAndTheSheetCountsIt() {
        start();
        // A click with a null view still fires the list's item click listener for that position,
        // as a tap would.
        list.performItemClick(null, app, app);
        assertTrue(main.appAdapter.items.get(app).isActive);
        assertEquals("1 selected", main.sheetHeader.getText().toString());
        list.performItemClick(null, app, app);
        assertEquals("0 selected", main.sheetHeader.getText().toString());
    }

    @Test
    public void aLongClickOffersTheAppActions() {
        start();
        // Calls the long-click listener directly with a freshly made row view; ShadowPopupMenu
        // then finds the popup it opened.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(app, null, list), app, app);
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        Uri packageUri = Uri.parse("package:" + APP);
        menu.performIdentifierAction(R.id.action_app_info, 0);
        assertEquals(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri).toUri(0), next().toUri(0));
        menu.performIdentifierAction(R.id.action_send_link, 0);
        // Sharing goes through a chooser, so the actual share intent sits in the chooser's
        // EXTRA_INTENT.
        Intent link = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + APP, link.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.action_send_apk, 0);
        Uri apk = next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(apk.toString().matches("content://.*/data/app/" + APP + "/base.apk"));
        menu.performIdentifierAction(R.id.action_uninstall, 0);
        assertEquals(new Intent(Intent.ACTION_DELETE, packageUri).toUri(0), next().toUri(0));
    }

    /**
     * Registers RECEIVER as an activity that takes ACTION_SEND_MULTIPLE with the APK MIME type,
     * selects APP, presses send and returns the list inside the resulting dialog. It relies on
     * start() having run first.
     */
    ListView chooseAfterSelecting() throws Exception {
        install(RECEIVER, 0);
        ComponentName receiver = new ComponentName(RECEIVER, RECEIVER + ".Receive");
        packages.addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addDataType(AppActions.APK_TYPE);
        packages.addIntentFilterForActivity(receiver, filter);
        list.performItemClick(null, app, app);
        main.findViewById(R.id.btn_send).performClick();
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lv_intent_chooser);
    }

    @Test
    public void sendOffersTheAppsThatTakeTheApksAndSendsThemToTheOneTapped() throws Exception {
        start();
        // Pressing send with nothing selected only shows a toast; no chooser is expected yet.
        main.findViewById(R.id.btn_send).performClick();
        assertEquals("Select Apps to share", ShadowToast.getTextOfLatestToast());
        ListView chooser = chooseAfterSelecting();
        // Only RECEIVER matches the registered filter, so the chooser holds exactly one entry.
        assertEquals(1, chooser.getAdapter().getCount());
        chooser.performItemClick(null, 0, 0);
        Intent sent = next();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals(RECEIVER, sent.getPackage());
        List<Uri> apks = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(apks.get(0).toString().matches("content://.*/data/app/" + APP + "/base.apk"));
        assertEquals("0 selected", main.sheetHeader.getText().toString());
    }

    @Test
    public void aChosenAppThatIsGoneIsDroppedFromTheChooser() throws Exception {
        start();
        ListView chooser = chooseAfterSelecting();
        // Deleting the package after the chooser is built makes the tapped entry stale. The entry
        // is removed, a toast is shown and nothing is started.
        packages.deletePackage(RECEIVER);
        chooser.performItemClick(null, 0, 0);
        assertEquals("App not exist", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chooser.getAdapter().getCount());
        assertNull(next());
    }

    @Test
    public void aTapOnTheSheetHeaderHalfExpandsIt() {
        start();
        main.sheetHeader.performClick();
        // The sheet's state change is posted, so the looper must run before the state is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, main.bottomBehaviour.getState());
    }

    // the drawer slides on each frame's computeScroll, which Robolectric does not draw
    void settle() {
        // Fifty steps of 20 ms give the drawer one simulated second to finish sliding.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            main.drawer.computeScroll();
        }
    }

    @Test
    public void theDrawerOpensFromTheToolbarAndItsItemsRateAndShareTheApp() {
        start();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_menu, 0);
        settle();
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));
        Menu menu = ((NavigationView) main.findViewById(R.id.nav)).getMenu();
        menu.performIdentifierAction(R.id.action_rate_us, 0);
        assertEquals(Uri.parse("market://details?id=com.dralazo.xndr"), next().getData());
        // Choosing a drawer item also closes the drawer, which needs another settle before the
        // check.
        settle();
        assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));
        menu.performIdentifierAction(R.id.action_share_app, 0);
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.dralazo.xndr"));
    }

    @Test
    public void theToolbarDeleteAsksForConfirmation() {
        start();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // The share item must report that it handled the click.
        assertTrue(menu.performIdentifierAction(R.id.share, 0));
        menu.performIdentifierAction(R.id.delete, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.delete_dialog_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dismissal runs through the looper, so it is idled before isShowing is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
