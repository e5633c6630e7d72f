// Stand-in for the widget library's com.hjq.widget.layout.SettingBar (not served): a settings row with a text on the
// left (the layout's bar_leftText, or setLeftText) and a text on the right.
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.widget.R;

public class SettingBar extends FrameLayout {

    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        leftView.setPadding(padding, padding, padding, padding);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        rightView.setPadding(padding, padding, padding, padding);
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        // Only bar_leftText is read here, while the library's SettingBar also applies its right
        // text, icon and divider attributes.
        leftView.setText(array.getText(R.styleable.SettingBar_bar_leftText));
        array.recycle();
    }

    /** Sets the left text. */
    public SettingBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    /** Colours the left text. */
    public SettingBar setLeftTextColor(int color) {
        leftView.setTextColor(color);
        return this;
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TextView getRightView() {
        return rightView;
    }
}
