/*
 * Builds a confirm dialog on BaseDialog.Builder. The shared ui_dialog frame supplies the title,
 * the buttons and the divider, and the constructor inflates message_dialog into its container as
 * the message view. The setters change text and visibility at once, and setConfirm and setCancel
 * then call refreshLine so the divider follows the buttons. Both button handlers read autoDismiss
 * and listener when tapped, so these may be set in any order before the user taps.
 */
package com.jalrilio.duanju.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.jalrilio.duanju.R;
import com.hjq.base.BaseDialog;

/**
 *    desc   : 消息对话框
 */
public final class MessageDialog {

    /**
     * A title, a message and confirm/cancel buttons (ui_dialog around message_dialog). A button
     * with no text is hidden. Unless auto dismiss is turned off, either button closes the dialog
     * before the listener hears of it.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final Context context;
        private final TextView titleView;
        private final TextView messageView;
        private final TextView cancelView;
        private final TextView confirmView;
        private final View lineView;

        private boolean autoDismiss = true;

        /**
         * Told which button was tapped.
         */
        public OnListener listener;

        public Builder(Context context) {
            super(context);
            this.context = context;
            setContentView(R.layout.ui_dialog);

            titleView = findViewById(R.id.tv_ui_title);
            cancelView = findViewById(R.id.tv_ui_cancel);
            confirmView = findViewById(R.id.tv_ui_confirm);
            lineView = findViewById(R.id.v_ui_line);
            ViewGroup containerLayout = findViewById(R.id.ll_ui_container);

            // Inflated with the container as parent but not attached, so the container's layout
            // params apply, and then added by hand. The cast needs message_dialog's root view to
            // be a TextView.
            messageView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.message_dialog, containerLayout, false);
            containerLayout.addView(messageView);

            // No title shows until setTitle gets non-empty text.
            titleView.setVisibility(View.GONE);
            cancelView.setOnClickListener(view -> {
                // With auto dismiss off, the dialog stays up and the listener decides whether to
                // close it through the dialog it is given.
                if (autoDismiss) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
            confirmView.setOnClickListener(view -> {
                if (autoDismiss) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            });
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(context.getString(id));
        }

        public Builder setTitle(CharSequence text) {
            titleView.setText(text);
            titleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(context.getString(id));
        }

        public Builder setMessage(CharSequence text) {
            // Unlike the title and the buttons, the message stays visible even when its text is
            // empty.
            messageView.setText(text);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(context.getString(id));
        }

        public Builder setConfirm(CharSequence text) {
            confirmView.setText(text);
            confirmView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            refreshLine();
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(context.getString(id));
        }

        /**
         * Null or empty text hides the cancel button.
         */
        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            cancelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            refreshLine();
            return this;
        }

        /**
         * False keeps the dialog open after a button, e.g. while the user is sent to settings.
         */
        public Builder setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
        }

        /**
         * The divider between the buttons shows only while both are shown.
         */
        private void refreshLine() {
            // For example, setConfirm("OK") then setCancel("") leaves only confirm visible, so the
            // divider hides. Until one of those two setters runs, the divider keeps its state from
            // the layout.
            boolean both = cancelView.getVisibility() == View.VISIBLE
                    && confirmView.getVisibility() == View.VISIBLE;
            lineView.setVisibility(both ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * onCancel has an empty default, so a listener for a confirm-only dialog need only write
     * onConfirm. The shown code calls neither method on back or on an outside tap.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
