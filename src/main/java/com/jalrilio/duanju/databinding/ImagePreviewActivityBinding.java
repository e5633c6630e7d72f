/*
 * View-binding holder for image_preview_activity: a FrameLayout root with a CircleIndicator3, a
 * text indicator and a ViewPager2. The inflate overloads inflate without attaching, attach by hand
 * when asked, and then call bind. bind resolves the three children in order, indicator, text and
 * pager, and fails fast on the first one absent from the tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalrilio.duanju.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final ViewPager2 vpPager;

  public ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull AppCompatTextView tvIndicator,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvIndicator = tvIndicator;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target here, so bind always receives the inflated
    // root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so a break always leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.ci_image_preview_indicator;
      // findChildViewById searches below rootView for the id and returns null if there is no
      // match, which triggers the break.
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_image_preview_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image_preview_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ImagePreviewActivityBinding((FrameLayout) rootView, indicator, tvIndicator,
          vpPager);
    }
    // Reached only after a break. It reports the resource name of the first id that was not found,
    // inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
