package com.dralazo.xndr.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.dralazo.xndr.R;

import java.util.ArrayList;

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

import app.core.main.model.AppInfo;
import app.core.main.utils.AppActions;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String USER_APP = "org.example.user", RECEIVER = "org.example.receiver";

    final ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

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

    MainActivity start() {
        install(USER_APP, 0);
        install("org.example.system", ApplicationInfo.FLAG_SYSTEM);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    int position(MainActivity main, String packageName) {
        for (int i = 0; i < main.appAdapter.items.size(); i++) {
            if (main.appAdapter.items.get(i).packageName.equals(packageName)) return i;
        }
        return -1;
    }

    Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsTheUserAppsWithTheirLabel() {
        MainActivity main = start();
        ListView list = main.findViewById(R.id.lv_apps);
        int p = position(main, USER_APP);
        assertTrue(p >= 0);
        assertEquals(-1, position(main, "org.example.system"));
        TextView label = list.getAdapter().getView(p, null, list).findViewById(R.id.app_label);
        assertEquals(USER_APP + " label", label.getText().toString());
    }

    @Test
    public void aTapTogglesTheSelectionAndTheSheetCountsIt() {
        MainActivity main = start();
        ListView list = main.findViewById(R.id.lv_apps);
        int p = position(main, USER_APP);
        list.performItemClick(null, p, p);
        assertTrue(main.appAdapter.items.get(p).isActive);
        assertEquals("1 selected", main.sheetHeader.getText().toString());
        list.performItemClick(null, p, p);
        assertFalse(main.appAdapter.items.get(p).isActive);
        assertEquals("0 selected", main.sheetHeader.getText().toString());
    }

    @Test
    public void aLongClickOffersTheAppActions() {
        MainActivity main = start();
        ListView list = main.findViewById(R.id.lv_apps);
        int p = position(main, USER_APP);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(p, null, list), p, p);
        android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();

        menu.performIdentifierAction(R.id.action_app_info, 0);
        Intent intent = next(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.parse("package:" + USER_APP), intent.getData());
        menu.performIdentifierAction(R.id.action_send_link, 0);
        intent = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + USER_APP, intent.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.action_send_apk, 0);
        intent = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri apk = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", apk.getScheme());
        assertTrue(apk.getPath().endsWith("/data/app/" + USER_APP + "/base.apk"));
        menu.performIdentifierAction(R.id.action_uninstall, 0);
        intent = next(main);
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals(Uri.parse("package:" + USER_APP), intent.getData());
    }

    ListView sendSelectedToChooser(MainActivity main) throws Exception {
        install(RECEIVER, 0);
        ComponentName receiver = new ComponentName(RECEIVER, RECEIVER + ".Receive");
        packages.addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addDataType(AppActions.APK_TYPE);
        packages.addIntentFilterForActivity(receiver, filter);
        int p = position(main, USER_APP);
        ((ListView) main.findViewById(R.id.lv_apps)).performItemClick(null, p, p);
        main.findViewById(R.id.btn_send).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.lv_intent_chooser);
    }

    @Test
    public void sendOffersTheAppsThatTakeTheApksAndSendsThemToTheOneTapped() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.btn_send).performClick();
        assertEquals("Select Apps to share", ShadowToast.getTextOfLatestToast());

        ListView chooser = sendSelectedToChooser(main);
        assertEquals(RECEIVER, ((AppInfo) chooser.getAdapter().getItem(0)).packageName);
        chooser.performItemClick(null, 0, 0);
        Intent intent = next(main);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        assertEquals(RECEIVER, intent.getPackage());
        ArrayList<Uri> apks = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, apks.size());
        assertEquals("content", apks.get(0).getScheme());
        assertEquals("0 selected", main.sheetHeader.getText().toString());
    }

    @Test
    public void aChosenAppThatIsGoneIsDroppedFromTheChooser() throws Exception {
        MainActivity main = start();
        ListView chooser = sendSelectedToChooser(main);
        packages.deletePackage(RECEIVER);
        chooser.performItemClick(null, 0, 0);
        assertEquals("App not exist", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chooser.getAdapter().getCount());
        assertEquals(null, next(main));
    }

    @Test
    public void aTapOnTheSheetHeaderHalfExpandsIt() {
        MainActivity main = start();
        main.sheetHeader.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(6, main.bottomBehaviour.getState());
    }

    // the drawer slides on each frame's computeScroll, which Robolectric does not draw
    void settle(MainActivity main) {
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            main.drawer.computeScroll();
        }
    }

    @Test
    public void theDrawerOpensFromTheToolbarAndItsItemsRateAndShareTheApp() {
        MainActivity main = start();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_menu, 0);
        settle(main);
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));

        android.view.Menu menu = ((NavigationView) main.findViewById(R.id.nav)).getMenu();
        menu.performIdentifierAction(R.id.action_rate_us, 0);
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), next(main).getData());
        settle(main);
        assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));
        menu.performIdentifierAction(R.id.action_share_app, 0);
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.dralazo.xndr"));
    }

    @Test
    public void theToolbarDeleteAsksForConfirmation() {
        MainActivity main = start();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.share, 0));
        toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.delete_dialog_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
