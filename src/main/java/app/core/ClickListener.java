/*
 * Holds no state, so one instance can be shared; the dialog and which-button index reach o90.b
 * unchanged.
 */
package app.core;

import android.content.DialogInterface;

import yads.o90;

/** Forwards dialog clicks to {@code o90.b}. */
public final class ClickListener implements DialogInterface.OnClickListener {
    public ClickListener() {}

    public ClickListener(int ignored) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        o90.b(dialog, which);
    }
}
