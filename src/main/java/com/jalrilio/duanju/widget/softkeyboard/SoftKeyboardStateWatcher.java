/*
 * Reports soft keyboard open and close events by listening to global layout changes of a watched
 * view. On each layout it compares the root view's height with the visible window frame. It flips
 * keyboardOpen when the hidden part crosses one fifth of the root height, then notifies every
 * registered listener in insertion order. The constructor registers with the view tree observer at
 * once, and the keyboardOpen flag keeps repeated layouts from sending the same event twice.
 */
package com.jalrilio.duanju.widget.softkeyboard;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 检测软键盘的监听
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightPx);

        void onSoftKeyboardClosed();
    }

    /**
     * May hold duplicates and nulls; nulls are skipped when notifying. Callbacks must not add or
     * remove listeners, since the list is iterated directly.
     */
    public final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();
    public final View watchedView;
    public boolean keyboardOpen = false;
    public int keyboardHeight = 0;

    public SoftKeyboardStateWatcher(View watchedView) {
        this(watchedView, false);
    }

    public SoftKeyboardStateWatcher(View watchedView, boolean keyboardOpen) {
        this.watchedView = watchedView;
        this.keyboardOpen = keyboardOpen;
        watchedView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public final int getNavigationBarHeight() {
        Resources resources = watchedView.getContext().getResources();
        // getIdentifier returns 0 when the system dimension is absent, and the result then stays
        // 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public final void notifyKeyboardClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public final void notifyKeyboardOpened(int keyboardHeightPx) {
        // Stored before notifying, so getKeyboardHeight already returns the new value inside
        // callbacks. Closing does not reset it.
        this.keyboardHeight = keyboardHeightPx;
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightPx);
            }
        }
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Changes only the flag and notifies no one; the next layout pass compares against it.
     */
    public void setKeyboardOpen(boolean isOpen) {
        this.keyboardOpen = isOpen;
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();

        // r will be populated with the coordinates of your view that area still visible
        watchedView.getWindowVisibleDisplayFrame(r);

        // The difference covers everything outside the visible frame, not only the keyboard.
        // Example: root 2000 px and visible frame 1200 px give 800, which exceeds 2000 / 5 = 400,
        // so an open event reports 800.
        final int heightDiff = watchedView.getRootView().getHeight() - (r.bottom - r.top);

        if (!keyboardOpen && heightDiff > watchedView.getRootView().getHeight() / 5) {
            keyboardOpen = true;
            notifyKeyboardOpened(heightDiff);
        } else if (keyboardOpen && heightDiff < watchedView.getRootView().getHeight() / 5) {
            keyboardOpen = false;
            notifyKeyboardClosed();
        }
    }
}
