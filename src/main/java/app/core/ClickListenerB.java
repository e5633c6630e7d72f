/*
 * Stateless like ClickListener, but routes the dialog and button id to o90.a instead of o90.b.
 */
package app.core;

import android.content.DialogInterface;

import yads.o90;

/** Forwards dialog clicks to {@code o90.a}. */
public final class ClickListenerB implements DialogInterface.OnClickListener {
    public ClickListenerB() {}

    public ClickListenerB(int ignored) {}

    @Override
    public void onClick(DialogInterface di, int id) {
        o90.a(di, id);
    }
}
