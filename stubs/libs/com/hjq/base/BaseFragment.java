// Stand-in for the base library's com.hjq.base.BaseFragment (not served): a fragment that builds its view from
// getLayoutId(), then runs initView() and initData(), and knows the activity it is attached to.
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements View.OnClickListener {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private A activity;
    private View rootView;
    private boolean loading;

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // a fragment keeps the view it first made (its subclasses hold on to views found in it):
        // when a pager takes the view away and asks again, the same view comes back, set up
        if (rootView != null) {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        loading = false;
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loading) {
            loading = true;
            initFragment();
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** Runs once the fragment first shows. */
    protected void initFragment() {
        initView();
        initData();
    }

    /** Whether the fragment has been set up (initView/initData ran) on its view. */
    public boolean isLoading() {
        return loading;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public A getAttachActivity() {
        return activity;
    }

    @Override
    public View getView() {
        return rootView != null ? rootView : super.getView();
    }

    public <V extends View> V findViewById(int id) {
        View view = getView();
        return view != null ? view.findViewById(id) : null;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public void setOnClickListener(int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {}

    public void startActivity(Class<? extends Activity> type) {
        startActivity(new Intent(getContext(), type));
    }

    public void finish() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
