/*
 * Handles a click in one of two ways fixed by the mode: half-expanding the activity's bottom
 * sheet, or opening a dialog that lists apps able to receive a share intent.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dralazo.xndr.R;
import com.dralazo.xndr.activities.MainActivity;

import app.core.main.utils.AppActions;
import app.core.main.adapters.AppListAdapter;

public final class SheetClickListener implements View.OnClickListener {
    // 0: half-expand the bottom sheet, 1: show the share chooser
    public final int mode;
    public final MainActivity activity;

    public SheetClickListener(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.activity.bottomBehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                return;
            }
            case 1: {
                // With no apps selected, no intent is built and only a toast is shown.
                if (MainActivity.hasSelectedApps(this.activity)) {
                    Intent intent = this.activity.buildShareIntent();
                    // A null intent skips the dialog without any message, but finishShare below
                    // still runs.
                    if (intent != null) {
                        MainActivity mainActivity = this.activity;
                        View view2 = LayoutInflater.from(mainActivity).inflate(R.layout.intent_chooser, null, false);
                        ListView listView = view2.findViewById(R.id.lv_intent_chooser);
                        // The adapter lists the apps that match the share intent and is later
                        // passed to the item click listener together with the dialog.
                        AppListAdapter appListAdapter = new AppListAdapter(mainActivity, AppActions.getMatchingApps(mainActivity, intent));
                        listView.setAdapter(appListAdapter);
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                        builder.setView(view2);
                        // The dialog is created before the item listener is attached because that
                        // listener is constructed with the dialog instance.
                        AlertDialog alertDialog = builder.create();
                        listView.setOnItemClickListener(new AppLaunchClickListener(mainActivity, alertDialog, appListAdapter));
                        alertDialog.show();
                    }
                } else {
                    Toast.makeText(this.activity, "Select Apps to share", Toast.LENGTH_SHORT).show();
                }
                // Runs on every mode-1 path, whether the dialog was shown, the intent was null or
                // nothing was selected; it does not wait for the dialog to close.
                this.activity.finishShare();
                return;
            }
        }
        // Any mode other than 0 or 1 ends here with a NullPointerException.
        throw null;
    }
}
