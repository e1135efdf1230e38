/*
 * Holds one installed app's package name, APK path, and the label and icon loaded once through the
 * PackageManager. Only isActive can change afterwards, and it marks the app as selected.
 */
package app.core.main.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class AppInfo {
	public final String packageName;
	public final CharSequence label;
	public final Drawable icon;
	public final String apkPath;
	public boolean isActive;

	public AppInfo(PackageManager pm, ApplicationInfo info) {
		this.packageName = info.packageName;
		this.label = info.loadLabel(pm);
		this.icon = info.loadIcon(pm);
		this.apkPath = info.sourceDir;
	}
}
