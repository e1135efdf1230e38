/*
 * Dialog button handler whose behaviour is fixed by its mode: the shared DISMISS instance (mode 0)
 * does nothing on click, and CANCEL (mode 1) cancels the dialog it belongs to.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                break;
            case 1:
                dialog.cancel();
                break;
            default:
                // Any mode other than 0 or 1 reaches here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }

    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    public static final DialogButtonListener DISMISS = new DialogButtonListener(0);
    public static final DialogButtonListener CANCEL = new DialogButtonListener(1);
}
