// Stand-in for the base library's com.hjq.base.BaseActivity (not served): an activity that builds itself from
// getLayoutId(), then runs initView() and initData(), and hands activity results to per-call callbacks.
package com.hjq.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final SparseArray<OnActivityCallback> activityCallbacks = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    protected void initLayout() {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /** The view the layout was put in. */
    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    public Context getContext() {
        return this;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Makes this activity the click listener of the views with these ids. */
    public void setOnClickListener(int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /** Makes this activity the click listener of these views. */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {}

    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Takes back one runnable posted with post or postDelayed. */
    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    /** A string extra of the intent that started this activity, or null. */
    public String getString(String name) {
        Intent intent = getIntent();
        return intent == null ? null : intent.getStringExtra(name);
    }

    /** An int extra of the intent that started this activity, or defaultValue. */
    public int getInt(String name, int defaultValue) {
        Intent intent = getIntent();
        return intent == null ? defaultValue : intent.getIntExtra(name, defaultValue);
    }

    /** A boolean extra of the intent that started this activity, or false. */
    public boolean getBoolean(String name) {
        Intent intent = getIntent();
        return intent != null && intent.getBooleanExtra(name, false);
    }

    /** A serializable extra of the intent that started this activity. */
    public java.io.Serializable getSerializable(String name) {
        Intent intent = getIntent();
        return intent == null ? null : intent.getSerializableExtra(name);
    }

    public void startActivity(Class<? extends android.app.Activity> type) {
        startActivity(new Intent(this, type));
    }

    /** Starts an activity and hands its result to the callback. */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        int requestCode;
        do {
            // request codes must fit in the lower 16 bits
            requestCode = new Random().nextInt((int) Math.pow(2, 16));
        } while (activityCallbacks.get(requestCode) != null);
        activityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityCallback callback = activityCallbacks.get(requestCode);
        if (callback != null) {
            activityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        removeCallbacks();
        super.onDestroy();
    }

    public interface OnActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }
}
