// Stand-in for the base library's com.hjq.base.BasePopupWindow (not served): a popup window built by a Builder that
// sets its content, size, gravity and animation.
package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context context;
        private BasePopupWindow popupWindow;
        private View contentView;
        private int animStyle = -1;
        private int gravity = Gravity.NO_GRAVITY;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean touchable = true;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(int id) {
            return context.getString(id);
        }

        public int getColor(int id) {
            return ContextCompat.getColor(context, id);
        }

        public B setContentView(int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new android.widget.FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            if (popupWindow != null) {
                popupWindow.setContentView(view);
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = params.width;
                height = params.height;
            }
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public <V extends View> V findViewById(int id) {
            if (contentView == null) {
                throw new IllegalStateException("setContentView has not been called");
            }
            return contentView.findViewById(id);
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            if (popupWindow != null) {
                popupWindow.setAnimationStyle(animStyle);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = Gravity.getAbsoluteGravity(gravity, getResources().getConfiguration().getLayoutDirection());
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        public B setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return (B) this;
        }

        public BasePopupWindow create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView has not been called");
            }
            popupWindow = new BasePopupWindow(context);
            popupWindow.setContentView(contentView);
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
