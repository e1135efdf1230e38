/*
 * Handles toolbar menu items. The delete item shows a confirmation dialog, the share item returns
 * true, and any other id returns false, leaving it unhandled here.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dralazo.xndr.R;
import com.dralazo.xndr.activities.MainActivity;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    @Override
    public final boolean onMenuItemClick(MenuItem i) {
        switch (i.getItemId()) {
            case R.id.delete:
                // The title comes from a string resource. The positive button gets DISMISS (mode
                // 0, whose onClick does nothing), and the negative button gets CANCEL (mode 1,
                // which cancels the dialog).
                AlertDialog.Builder dialogBuilder = (new MaterialAlertDialogBuilder(activity)).setTitle(R.string.delete_dialog_title);
                dialogBuilder.setPositiveButton(R.string.delete, DialogButtonListener.DISMISS);
                dialogBuilder.setNegativeButton(android.R.string.cancel, DialogButtonListener.CANCEL);
                dialogBuilder.create().show();
                return true;

            case R.id.share:
                return true;
        }
        return false;
    }

    public final MainActivity activity;

    public ToolbarMenuListener(MainActivity activity) {
        this.activity = activity;
    }
}
