/*
 * Keeps no fields, so a single instance may be registered on any number of dialogs at once.
 */
package app.core;

import android.content.DialogInterface;

import yads.id;

/** Forwards dialog dismissals to {@code id.a}. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public DismissListener() {}

    public DismissListener(int ignored) {}

    @Override
    public void onDismiss(DialogInterface dialog) {
        id.a(dialog);
    }
}
