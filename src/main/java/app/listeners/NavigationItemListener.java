/*
 * Handles navigation drawer selections. The rate item opens this app's store page, and the share
 * item opens a chooser with a recommendation text and a store link. Both of those items then reach
 * MainActivity.onNavigationItemHandled and return true. Any other item id returns false at once
 * and has no side effects.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.dralazo.xndr.BuildConfig;
import com.dralazo.xndr.R;
import com.dralazo.xndr.activities.MainActivity;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

	public NavigationItemListener(MainActivity activity) {
		this.activity = activity;
	}

    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return false;

            case R.id.action_rate_us:
                Uri uri;
                // The market: scheme needs an installed store app; if no activity can handle it,
                // the catch below retries with the web URL for the same package name.
                uri = Uri.parse("market://details?id=" + activity.getPackageName());
                try {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_DOCUMENT with MULTIPLE_TASK always opens the store in a fresh task of
                    // its own, and NO_HISTORY finishes it once the user leaves it.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY
                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + activity.getPackageName())));
                }
                break;

            case R.id.action_share_app:
                // Any exception while building or launching the share is caught and dropped, so
                // control still reaches the handled callback below.
                try {
                    Context context = activity;
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Snapchat Filters");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // The text is the intro line, then the web store link for
                    // BuildConfig.APPLICATION_ID, each followed by a blank line.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // createChooser makes the system show an app picker for text/plain even if the
                    // user has set a default app.
                    context.startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
        }
        // Runs after either known item whether or not its launch succeeded; returning true marks
        // the item as the selected one.
        MainActivity.onNavigationItemHandled(activity);
        return true;
    }
}
