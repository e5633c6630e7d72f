// Stand-in for the base library's com.hjq.base.BasePopupWindow (not served): a popup window built by a Builder that
// sets its content, size, gravity and animation.
package com.hjq.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseBuilder<B> {

        private BasePopupWindow popupWindow;
        private boolean touchable = true;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            super(context, Gravity.NO_GRAVITY);
        }

        @Override
        public B setContentView(View view) {
            if (popupWindow != null) {
                popupWindow.setContentView(view);
            }
            return super.setContentView(view);
        }

        @Override
        public B setAnimStyle(int animStyle) {
            super.setAnimStyle(animStyle);
            if (popupWindow != null) {
                popupWindow.setAnimationStyle(animStyle);
            }
            return (B) this;
        }

        public B setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return (B) this;
        }

        public BasePopupWindow create() {
            if (getContentView() == null) {
                throw new IllegalArgumentException("setContentView has not been called");
            }
            popupWindow = new BasePopupWindow(getContext());
            popupWindow.setContentView(getContentView());
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setTouchable(touchable);
            popupWindow.setFocusable(outsideTouchable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            if (animStyle != -1) {
                popupWindow.setAnimationStyle(animStyle);
            }
            return popupWindow;
        }

        public BasePopupWindow getPopupWindow() {
            return popupWindow;
        }

        public boolean isShowing() {
            return popupWindow != null && popupWindow.isShowing();
        }

        /** Shows the popup below the anchor. */
        public BasePopupWindow showAsDropDown(View anchor) {
            if (popupWindow == null) {
                create();
            }
            popupWindow.showAsDropDown(anchor, 0, 0, gravity);
            return popupWindow;
        }

        /** Shows the popup in the anchor's window at the builder's gravity. */
        public BasePopupWindow showAtLocation(View anchor) {
            if (popupWindow == null) {
                create();
            }
            popupWindow.showAtLocation(anchor, gravity, 0, 0);
            return popupWindow;
        }

        public void dismiss() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }
}
