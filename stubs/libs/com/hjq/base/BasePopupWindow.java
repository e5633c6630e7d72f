// Stand-in for the base library's com.hjq.base.BasePopupWindow (not served): the popup window type and its Builder
// (content, gravity and animation from BaseBuilder). Nothing in the app shows a popup, so the Builder makes no
// window: getPopupWindow answers none and dismiss has nothing to close.
package com.hjq.base;

import android.content.Context;
import android.view.Gravity;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    public static class Builder<B extends Builder<?>> extends BaseBuilder<B> {

        public Builder(Context context) {
            super(context, Gravity.NO_GRAVITY);
        }

        public BasePopupWindow getPopupWindow() {
            return null;
        }

        public void dismiss() {
        }
    }
}
