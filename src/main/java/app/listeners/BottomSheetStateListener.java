/*
 * Bottom sheet callback that keeps the MainActivity passed to its constructor, while
 * onStateChanged and onSlide both have empty bodies, so no state change or slide has any effect
 * here.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dralazo.xndr.activities.MainActivity;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity activity;

    public BottomSheetStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
