/*
 * One watcher is shared by every added field. Builder gathers the fields and the main view. build
 * registers the watcher on each field and runs notifyChanged once, so the button starts in the
 * right state, and every later edit runs the check again. setMain must come before build, because
 * notifyChanged calls setEnabled on the main view.
 */
package com.jalrilio.duanju.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本输入监听：the main view (a submit button) is enabled only while every added field holds
 * text, and follows each edit.
 */
public final class InputTextManager implements TextWatcher {

    /** 操作按钮的 View */
    private View mView;

    /** 输入框集合 */
    private final List<TextView> mViewSet = new ArrayList<>();

    private InputTextManager() {}

    public static Builder with(Activity activity) {
        return new Builder();
    }

    private void addViews(List<TextView> views) {
        for (TextView view : views) {
            view.addTextChangedListener(this);
            mViewSet.add(view);
        }
        // 触发一次监听
        notifyChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Runs whichever field changed, since the check always covers all of them.
        notifyChanged();
    }

    /**
     * 通知更新
     */
    public void notifyChanged() {
        for (TextView view : mViewSet) {
            // Stops at the first empty field: fields "abc" and "" disable the view. A field
            // holding only spaces counts as filled, and with no fields at all the view is enabled.
            if (TextUtils.isEmpty(view.getText().toString())) {
                mView.setEnabled(false);
                return;
            }
        }
        mView.setEnabled(true);
    }

    public static final class Builder {

        private View mView;
        private final List<TextView> mViewSet = new ArrayList<>();

        private Builder() {}

        /** A null field (a view the layout lacks) is left out. */
        public Builder addView(@Nullable TextView view) {
            if (view != null) {
                mViewSet.add(view);
            }
            return this;
        }

        public Builder setMain(@NonNull View view) {
            mView = view;
            return this;
        }

        public InputTextManager build() {
            InputTextManager helper = new InputTextManager();
            // The main view is set before addViews, because its notifyChanged needs that view.
            helper.mView = mView;
            helper.addViews(mViewSet);
            return helper;
        }
    }
}
