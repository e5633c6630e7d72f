/*
 * Hides or shows the soft keyboard through the system InputMethodManager. hideKeyboard(View) is
 * static and uses the application context. The Activity variant and showKeyboard are instance
 * methods, reached through the lazily created shared instance. showKeyboard focuses the field,
 * shows the keyboard after a 200 ms delay, then moves the cursor to the end of the text.
 */
package com.jalrilio.duanju.widget.softkeyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalrilio.duanju.app.AppApplication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 软键盘控制的帮助类
 */
public class KeyboardHelperUtil {
    public static KeyboardHelperUtil instance;

    public KeyboardHelperUtil() {
    }

    public KeyboardHelperUtil(int marker) {
    }

    public static KeyboardHelperUtil getInstance() {
        if (instance == null) {
            instance = new KeyboardHelperUtil(0);
        }
        return instance;
    }

    /**
     * 隐藏输入法
     */
    public static void hideKeyboard(View v) {
        // Uses the application context from AppApplication.Companion.getInstance(), so any view with a window
        // token can be passed.
        InputMethodManager imm = (InputMethodManager) AppApplication.Companion.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 隐藏输入法
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager appInputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null here, in which case nothing is hidden.
        if (appInputMethodManager != null) {
            // The decor view's token identifies the activity window, so no focused view is needed.
            appInputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 显示输入法，并且指定了哪个输入框
     */
    public void showKeyboard(EditText editText) {
        //设置可获得焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) AppApplication.Companion.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                // Posting moves the selection change back to the view's UI thread.
                editText.post(() -> moveCursorToEnd(editText));
            }
        }, 200);
    }

    private static void moveCursorToEnd(EditText editText) {
        int length = editText.getText().length();
        // Places the cursor after the last character, e.g. index 3 for "abc".
        editText.setSelection(length);
    }
}
