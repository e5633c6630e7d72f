/*
 * Wraps the splash_activity layout so callers reach its two child views as typed fields instead of
 * repeated findViewById calls. Both inflate overloads end in bind, which looks each child up by id
 * under the given root and throws if either is absent. The finished object's references never
 * change, and getRoot and getRootLayout hand back the same FrameLayout.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.SlantedTextView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SlantedTextView ivSplashDebug;

  @NonNull
  public final AppCompatTextView ivSplashName;

  public SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SlantedTextView ivSplashDebug, @NonNull AppCompatTextView ivSplashName) {
    this.rootView = rootView;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashName = ivSplashName;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull

  public static SplashActivityBinding bind(@NonNull View view){

    int id;
    // id always holds the id being tried, so a break from this block leaves the missing view's id
    // for the error message below; lookups stop at the first absent child.
    missingId: {
      id = R.id.iv_splash_debug;
      SlantedTextView ivSplashDebug = ViewBindings.findChildViewById(view, id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = ViewBindings.findChildViewById(view, id);
      if (ivSplashName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new SplashActivityBinding((FrameLayout) view, ivSplashDebug, ivSplashName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static SplashActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return SplashActivityBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static SplashActivityBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    View view = layoutInflater.inflate(R.layout.splash_activity, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
