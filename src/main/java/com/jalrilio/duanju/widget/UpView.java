/*
 * A ViewFlipper that rotates through a supplied list of views every 5000 ms, sliding them in and
 * out with the anim_in and anim_out resources. setViews replaces the children and starts the
 * rotation.
 */
package com.jalrilio.duanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.jalrilio.duanju.R;

import java.util.List;

/**
 * 视图轮播展示以及动画控制
 */
public class UpView extends ViewFlipper {
    public boolean useCustomDuration = false;
    public Context context;

    public int flipInterval = 5000;
    public int animationDuration = 500;

    public UpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;

        setFlipInterval(flipInterval);

        Animation in = AnimationUtils.loadAnimation(this.context, R.anim.anim_in);
        // Field initializers run before the constructor calls init, so this is false at this point
        // and the durations from the animation resources are kept.
        if (useCustomDuration) {
            in.setDuration(animationDuration);
        }
        setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(this.context, R.anim.anim_out);
        if (useCustomDuration) {
            out.setDuration(animationDuration);
        }

        setOutAnimation(out);

    }

    /**
     * 设置数据
     */
    public synchronized void setViews(List<View> views) {
        // A null or empty list leaves the current children in place and does not start flipping.
        if (views == null) {
            return;
        }

        if (views.size() == 0) {
            return;
        }
        removeAllViews();

        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }

        startFlipping();
    }

    @Override
    public View getCurrentView() {
        return null;
    }


}
