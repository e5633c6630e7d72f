/*
 * Dismiss listener with no state that hands the dismissed dialog straight to vh0.a on each
 * dismissal.
 */
package app.core;

import android.content.DialogInterface;

import yads.vh0;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public DismissCallback() {}

    public DismissCallback(int ignored) {}

    @Override
    public void onDismiss(DialogInterface di) {
        vh0.a(di);
    }
}
