/*
 * Main screen. It lists the user's own apps, lets a tap select a row and a long press open per-app
 * actions, and shares the selected APKs from a bottom sheet whose header shows the selected count.
 * Listener objects are wired to the list, drawer, toolbar and sheet, and each receives this
 * activity. Selection lives only in each AppInfo's isActive flag and is read back from the
 * adapter's full list.
 */
package com.dralazo.xndr.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.dralazo.xndr.R;

import java.util.ArrayList;
import java.util.List;

import app.core.main.adapters.AppListAdapter;
import app.core.main.model.AppInfo;
import app.core.main.utils.AppActions;
import app.listeners.AppToggleClickListener;
import app.listeners.BottomSheetStateListener;
import app.listeners.ItemLongClickListener;
import app.listeners.NavigationItemListener;
import app.listeners.PopupMenuItemListener;
import app.listeners.ToolbarMenuListener;
import app.listeners.MenuClickListener;
import app.listeners.SheetClickListener;

public final class MainActivity extends AppCompatActivity {
	public BottomSheetBehavior bottomBehaviour;
	public AppListAdapter appAdapter;
	public DrawerLayout drawer;
	public TextView sheetHeader;
	public Intent shareIntent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		drawer = findViewById(R.id.drawer);
		PackageManager pm = getPackageManager();
		List<AppInfo> apps = new ArrayList<>();
		for (ApplicationInfo info : pm.getInstalledApplications(0)) {
			// Apps flagged FLAG_SYSTEM are dropped, so system apps never appear in the list.
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				apps.add(new AppInfo(pm, info));
			}
		}
		appAdapter = new AppListAdapter(this, apps);
		ListView list = findViewById(R.id.lv_apps);
		list.setAdapter(appAdapter);
		list.setOnItemClickListener(new AppToggleClickListener(this));
		list.setOnItemLongClickListener(new ItemLongClickListener(this));
		((NavigationView) findViewById(R.id.nav)).setNavigationItemSelectedListener(new NavigationItemListener(this));
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.inflateMenu(R.menu.toolbar);
		toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
		// The action_menu item gets its own listener, in addition to the toolbar-wide one set just
		// above.
		toolbar.getMenu().findItem(R.id.action_menu).setOnMenuItemClickListener(new MenuClickListener(0, this));
		sheetHeader = findViewById(R.id.sheet_header);
		// The first argument of SheetClickListener tells it which view it serves: 0 for the sheet
		// header, 1 for the send button.
		sheetHeader.setOnClickListener(new SheetClickListener(0, this));
		findViewById(R.id.btn_send).setOnClickListener(new SheetClickListener(1, this));
		bottomBehaviour = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
		bottomBehaviour.addBottomSheetCallback(new BottomSheetStateListener(this));
		// This must come after sheetHeader is assigned, because it writes to it. Since isActive
		// starts false, the first start shows "0 selected".
		refreshSelection();
	}

	public static AppListAdapter getAppAdapter(MainActivity activity) {
		return activity.appAdapter;
	}

	public static Intent getLaunchIntent(MainActivity activity) {
		return activity.shareIntent;
	}

	public static boolean hasSelectedApps(MainActivity activity) {
		return !activity.selectedApps().isEmpty();
	}

	public static void onAppLongClicked(MainActivity activity, View view, int position) {
		PopupMenu popup = new PopupMenu(activity, view);
		popup.inflate(R.menu.app_actions);
		// The app is looked up in items, the shown list, so position must index that list and not
		// allItems.
		popup.setOnMenuItemClickListener(new PopupMenuItemListener(activity, activity.appAdapter.items.get(position)));
		popup.show();
	}

	public static void onNavigationItemHandled(MainActivity activity) {
		activity.drawer.closeDrawer(GravityCompat.START);
	}

	public static void handleMenuClick(MainActivity activity) {
		activity.drawer.openDrawer(GravityCompat.START);
	}

	public void refreshSelection() {
		// The count is taken afresh on every call; for example, two active apps give "2 selected".
		sheetHeader.setText(selectedApps().size() + " selected");
	}

	/**
	 * Builds one ACTION_SEND_MULTIPLE intent with a content URI for each selected APK and keeps it
	 * in shareIntent, where getLaunchIntent reads it. With nothing selected, the stream list is
	 * empty.
	 */
	public Intent buildShareIntent() {
		ArrayList<Uri> uris = new ArrayList<>();
		for (AppInfo app : selectedApps()) {
			uris.add(AppActions.getApkUri(this, app));
		}
		shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType(AppActions.APK_TYPE)
				.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return shareIntent;
	}

	public void finishShare() {
		bottomBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	/**
	 * Scans allItems rather than items, so every app given to the adapter counts, whatever items
	 * currently holds.
	 */
	private List<AppInfo> selectedApps() {
		List<AppInfo> selected = new ArrayList<>();
		for (AppInfo app : appAdapter.allItems) {
			if (app.isActive) {
				selected.add(app);
			}
		}
		return selected;
	}
}
