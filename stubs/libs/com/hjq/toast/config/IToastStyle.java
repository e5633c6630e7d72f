// Stand-in for Toaster's com.hjq.toast.config.IToastStyle (not served): the view a toast shows its text in, and where.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle {

    /** A TextView, or a layout holding one with the id android.R.id.message. */
    View createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
