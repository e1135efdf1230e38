package unnamed;

import android.view.MenuItem;

import com.dralazo.xndr.activities.MainActivity;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public final Object activity;

    public MenuClickListener(int n, Object object) {
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0: {
                MainActivity.handleMenuClick((MainActivity)this.activity);
                return true;
            }
            case 1: {
                MainActivity.handleMenuClick((MainActivity)this.activity);
                return true;
            }
        }
        throw null;
    }
}
