/*
 * A screen gets title bar handling by returning its TitleBar from getTitleBar, and obtainTitleBar
 * can find that bar in a layout. The three click callbacks do nothing unless overridden. Without a
 * bar, the title getters give an empty string and the icon getters give null.
 */
package com.jalrilio.duanju.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏意图: a screen's title bar, found in its layout, and its texts and icons; each setter does
 * nothing when the screen has no title bar.
 */
public interface TitleBarAction extends OnTitleBarListener {

    /**
     * Every default below checks this for null and then calls it again, so it should return the
     * same bar both times; TitleBarFragment caches it.
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * 左项被点击
     */
    @Override
    default void onLeftClick(View view) {}

    /**
     * 标题被点击
     */
    @Override
    default void onTitleClick(View view) {}

    /**
     * 右项被点击
     */
    @Override
    default void onRightClick(View view) {}

    /**
     * 设置标题栏的左标题
     */
    default void setLeftTitle(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(id);
        }
    }

    default void setLeftTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(text);
        }
    }

    default CharSequence getLeftTitle() {
        return getTitleBar() == null ? "" : getTitleBar().getLeftTitle();
    }

    /**
     * 设置标题栏的右标题
     */
    default void setRightTitle(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(id);
        }
    }

    default void setRightTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(text);
        }
    }

    default CharSequence getRightTitle() {
        return getTitleBar() == null ? "" : getTitleBar().getRightTitle();
    }

    /**
     * 设置标题栏的左图标
     */
    default void setLeftIcon(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(id);
        }
    }

    default void setLeftIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(drawable);
        }
    }

    @Nullable
    default Drawable getLeftIcon() {
        return getTitleBar() == null ? null : getTitleBar().getLeftIcon();
    }

    /**
     * 设置标题栏的右图标
     */
    default void setRightIcon(@DrawableRes int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(id);
        }
    }

    default void setRightIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(drawable);
        }
    }

    @Nullable
    default Drawable getRightIcon() {
        return getTitleBar() == null ? null : getTitleBar().getRightIcon();
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象
     */
    @Nullable
    default TitleBar obtainTitleBar(@Nullable ViewGroup group) {
        // Searches depth-first in child order, so the first TitleBar met wins. For example,
        // children [a FrameLayout holding a TitleBar, a TitleBar] return the nested one, because
        // the first child is searched fully before the second is looked at.
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                // A TitleBar is returned as found; its own children are not searched.
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        // Also returns null for a group with no children.
        return null;
    }
}
