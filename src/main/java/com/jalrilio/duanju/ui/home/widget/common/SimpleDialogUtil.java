/*
 * Wraps a given view in a centred Dialog; one flag controls both ways of dismissing it.
 */
package com.jalrilio.duanju.ui.home.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalrilio.duanju.R;

/**
 * A centred dialog that shows the given view; cancelable says whether Back and a tap outside
 * close it.
 */
public final class SimpleDialogUtil {

    private SimpleDialogUtil() {}

    public static Dialog createDialog(Context context, View view, boolean cancelable) {
        // The dialog_center style gives the dialog its centred look.
        Dialog dialog = new Dialog(context, R.style.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        // The same flag covers the Back key and a tap outside, so the two always agree.
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
