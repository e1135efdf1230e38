/*
 * Maps a popup menu choice to the matching AppActions call (info, send link, send APK or
 * uninstall) for the single AppInfo and MainActivity captured at construction. Every path returns
 * false, whether or not the item matched one of the four actions.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dralazo.xndr.R;
import com.dralazo.xndr.activities.MainActivity;

import app.core.main.model.AppInfo;
import app.core.main.utils.AppActions;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_app_info:
				AppActions.showAppInfo(activity, appInfo);
				return false;

			case R.id.action_send_link:
				AppActions.sendLink(activity, appInfo);
				return false;

			case R.id.action_send_apk:
				AppActions.sendApk(activity, appInfo);
				return false;

			case R.id.action_uninstall:
				AppActions.uninstall(activity, appInfo);
				return false;
		}
		// Item ids that match none of the cases fall through to here with no action.
		return false;
	}

	public final AppInfo appInfo;
	public final MainActivity activity;

	public PopupMenuItemListener(MainActivity activity, AppInfo appInfo) {
		this.activity = activity;
		this.appInfo = appInfo;
	}
}
