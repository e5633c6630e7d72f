// Stand-in for the base library's com.hjq.base.BaseDialog (not served): a dialog built by a Builder that sets its
// content, size, gravity, animation and cancel behaviour.
package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int animStyle = -1;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private float backgroundDimAmount = 0.5f;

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
            if (dialog != null) {
                dialog.setContentView(view);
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
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(animStyle);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = Gravity.getAbsoluteGravity(gravity, getResources().getConfiguration().getLayoutDirection());
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setGravity(this.gravity);
            }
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

        public B setBackgroundDimAmount(float dimAmount) {
            this.backgroundDimAmount = dimAmount;
            return (B) this;
        }

        /** Dims, or does not dim, what lies behind the dialog. */
        public B harmony(boolean dimEnabled) {
            return setBackgroundDimAmount(dimEnabled ? 0.5f : 0f);
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /** Makes the dialog that this builder describes. */
        protected BaseDialog createDialog(Context context, int themeId) {
            return new BaseDialog(context, themeId);
        }

        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView has not been called");
            }
            dialog = createDialog(context, 0);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                if (animStyle != -1) {
                    window.setWindowAnimations(animStyle);
                }
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = gravity;
                params.dimAmount = backgroundDimAmount;
                window.setAttributes(params);
            }
            return dialog;
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public boolean post(Runnable runnable) {
            return contentView != null && contentView.post(runnable);
        }

        public boolean postDelayed(Runnable runnable, long delayMillis) {
            return contentView != null && contentView.postDelayed(runnable, delayMillis);
        }
    }
}
