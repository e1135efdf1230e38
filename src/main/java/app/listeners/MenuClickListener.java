/*
 * Routes a menu item click to MainActivity's static click handler, with the mode fixed at
 * construction choosing the branch.
 */
package app.listeners;

import android.view.MenuItem;

import com.dralazo.xndr.activities.MainActivity;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public final MainActivity activity;

    public MenuClickListener(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Modes 0 and 1 both call the same handler and report the click as consumed; any other
        // mode reaches throw null, which raises a NullPointerException.
        switch (this.mode) {
            case 0: {
                MainActivity.handleMenuClick(this.activity);
                return true;
            }
            case 1: {
                MainActivity.handleMenuClick(this.activity);
                return true;
            }
        }
        throw null;
    }
}
