package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dralazo.xndr.activities.MainActivity;

public final class BottomSheetStateListener extends BottomSheetBehavior.d_2 {
    public final MainActivity activity;

    public BottomSheetStateListener(MainActivity activity) {
        this.activity = activity;
    }
}
