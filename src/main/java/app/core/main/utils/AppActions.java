/*
 * Static helpers that turn an AppInfo into system intents: open its settings page, share a store
 * link or its APK file through a chooser, or request uninstall. Other helpers check whether a
 * package is installed and list the apps whose activities answer an intent. APK files are handed
 * out as FileProvider content URIs together with FLAG_GRANT_READ_URI_PERMISSION, so receivers read
 * them through the provider rather than by raw path.
 */
package app.core.main.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.dralazo.xndr.BuildConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.main.model.AppInfo;

public final class AppActions {
	public static final String APK_TYPE = "application/vnd.android.package-archive";

	/**
	 * A package counts as installed when getPackageInfo finds it; the NameNotFoundException thrown
	 * otherwise becomes false.
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static List<AppInfo> getMatchingApps(Context context, Intent intent) {
		PackageManager pm = context.getPackageManager();
		List<AppInfo> apps = new ArrayList<>();
		for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
			apps.add(new AppInfo(pm, info.activityInfo.applicationInfo));
		}
		return apps;
	}

	public static Uri getApkUri(Context context, AppInfo app) {
		// The authority must match a FileProvider declared as APPLICATION_ID + ".fileprovider",
		// and the APK path must fall under that provider's configured paths, or getUriForFile
		// throws IllegalArgumentException.
		return FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".fileprovider", new File(app.apkPath));
	}

	public static void showAppInfo(Context context, AppInfo app) {
		context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName)));
	}

	public static void sendLink(Context context, AppInfo app) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + app.packageName);
		context.startActivity(Intent.createChooser(intent, app.label));
	}

	public static void sendApk(Context context, AppInfo app) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType(APK_TYPE)
				.putExtra(Intent.EXTRA_STREAM, getApkUri(context, app)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(Intent.createChooser(intent, app.label));
	}

	public static void uninstall(Context context, AppInfo app) {
		context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)));
	}
}
