// Stand-in for the base library's com.hjq.base.BaseDialog (not served): a dialog built by a Builder that sets its
// content, size, gravity, animation and cancel behaviour.
package com.hjq.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseBuilder<B> {

        private BaseDialog dialog;
        private boolean cancelable = true;
        private float backgroundDimAmount = 0.5f;

        public Builder(Context context) {
            super(context, Gravity.CENTER);
        }

        @Override
        public B setContentView(View view) {
            if (dialog != null) {
                dialog.setContentView(view);
            }
            return super.setContentView(view);
        }

        @Override
        public B setAnimStyle(int animStyle) {
            super.setAnimStyle(animStyle);
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(animStyle);
            }
            return (B) this;
        }

        @Override
        public B setGravity(int gravity) {
            super.setGravity(gravity);
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setGravity(this.gravity);
            }
            return (B) this;
        }

        public B setBackgroundDimAmount(float dimAmount) {
            this.backgroundDimAmount = dimAmount;
            return (B) this;
        }

        /** Dims, or does not dim, what lies behind the dialog. */
        public B setBackgroundDimEnabled(boolean dimEnabled) {
            return setBackgroundDimAmount(dimEnabled ? 0.5f : 0f);
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /** Makes the dialog that this builder describes. */
        protected BaseDialog createDialog(Context context, int themeId) {
            return new BaseDialog(context, themeId);
        }

        public BaseDialog create() {
            if (getContentView() == null) {
                throw new IllegalArgumentException("setContentView has not been called");
            }
            // Theme 0 here makes AppCompatDialog fall back to the context's dialog theme, whereas
            // the library's builder passes a dialog theme of its own, which can be changed on the
            // builder.
            dialog = createDialog(getContext(), 0);
            dialog.setContentView(getContentView());
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(true);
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
    }
}
