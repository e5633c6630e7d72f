<<<<<<< HEAD
// Stand-in for the base library's com.hjq.base.BaseFragment (not served), written by helper "app" for the app's
// AppFragment: a fragment that builds its view from getLayoutId() and, the first time it is resumed, runs
// initView() and initData(); it knows the activity it sits in and hands clicks of the views it is given to onClick().
=======
// Stand-in for the base library's com.hjq.base.BaseFragment (not served): a fragment that builds its view from
// getLayoutId(), then runs initView() and initData(), and knows the activity it is attached to.
>>>>>>> libs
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

<<<<<<< HEAD
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
=======
>>>>>>> libs
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements View.OnClickListener {

    private final Handler handler = new Handler(Looper.getMainLooper());
<<<<<<< HEAD

    /** The activity this fragment sits in, from onAttach to onDetach. */
    private A activity;

    /** Whether initView() and initData() have run for the current view. */
    private boolean loading;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
=======
    private A activity;
    private View rootView;
    private boolean loading;

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
>>>>>>> libs
        super.onAttach(context);
        activity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

<<<<<<< HEAD
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
=======
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
>>>>>>> libs
        loading = false;
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    @Override
<<<<<<< HEAD
=======
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    @Override
>>>>>>> libs
    public void onResume() {
        super.onResume();
        if (!loading) {
            loading = true;
<<<<<<< HEAD
            initView();
            initData();
=======
            initFragment();
>>>>>>> libs
        }
    }

    @Override
    public void onDestroyView() {
<<<<<<< HEAD
        super.onDestroyView();
        loading = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Whether the fragment has been set up (initView and initData have run). */
    public boolean isLoading() {
        return loading;
=======
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        rootView = null;
    }

    /** Runs once the fragment first shows. */
    protected void initFragment() {
        initView();
        initData();
>>>>>>> libs
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public A getAttachActivity() {
        return activity;
    }

<<<<<<< HEAD
    public <V extends View> V findViewById(@IdRes int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    public void setOnClickListener(@IdRes int... ids) {
=======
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
>>>>>>> libs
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

<<<<<<< HEAD
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public void startActivity(Class<? extends Activity> type) {
        startActivity(new Intent(requireContext(), type));
=======
    public void startActivity(Class<? extends Activity> type) {
        startActivity(new Intent(getContext(), type));
    }

    public void finish() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
>>>>>>> libs
    }
}
