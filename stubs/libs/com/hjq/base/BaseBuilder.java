// Stand-in for the base library (com.hjq.base, not served): what the builders of BaseDialog and
// BasePopupWindow share: the context, the content view, its size, gravity and animation style.
package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

@SuppressWarnings("unchecked")
public abstract class BaseBuilder<B extends BaseBuilder<?>> {

    private final Context context;
    private View contentView;
    int animStyle = -1;
    int gravity;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    BaseBuilder(Context context, int gravity) {
        this.context = context;
        this.gravity = gravity;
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
        return (B) this;
    }

    public B setGravity(int gravity) {
        this.gravity = Gravity.getAbsoluteGravity(gravity, getResources().getConfiguration().getLayoutDirection());
        return (B) this;
    }
}
