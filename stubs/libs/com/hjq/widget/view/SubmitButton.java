// Stand-in for the widget library's com.hjq.widget.view.SubmitButton (not served): a button that shows a progress
// state while submitting, then success or, for a while, an error, and can be reset.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SubmitButton extends AppCompatButton {

    private CharSequence idleText;
    private final Runnable resetting = this::reset;

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows that the submission is under way; the button takes no clicks meanwhile. */
    public void showProgress() {
        removeCallbacks(resetting);
        if (idleText == null) {
            idleText = getText();
        }
        setEnabled(false);
        // Only a text mark shows here, while the library's button animates into a progress ring.
        setText("…");
    }

    /** Shows the error state, and goes back to the idle state after delayMillis. */
    public void showError(long delayMillis) {
        removeCallbacks(resetting);
        if (idleText == null) {
            idleText = getText();
        }
        setEnabled(false);
        setText("✕");
        postDelayed(resetting, delayMillis);
    }

    /** Shows the success state, which stays until reset(). */
    public void showSucceed() {
        removeCallbacks(resetting);
        if (idleText == null) {
            idleText = getText();
        }
        setEnabled(false);
        setText("✓");
    }

    /** Goes back to the idle state. */
    public void reset() {
        removeCallbacks(resetting);
        if (idleText != null) {
            setText(idleText);
            idleText = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(resetting);
        super.onDetachedFromWindow();
    }
}
