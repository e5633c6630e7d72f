/*
 * Gives typed access to the views of the pop_layout_home_vod_recommend layout. Its root is a
 * FrameLayout. Either inflate overload inflates the layout and calls bind. bind finds seven
 * required children by id, including a ViewPager2, and hands them to the constructor. It stops
 * with an exception at the first child it cannot find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrilio.duanju.R;

public final class PopLayoutHomeVodRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btLeave;

  @NonNull
  public final TextView btPlay;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow bind's lookup order. llContent is typed RelativeLayout and llLabel
   * LinearLayout, so the fields keep whatever type the layout declares for those ids.
   */
  public PopLayoutHomeVodRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btLeave, @NonNull TextView btPlay, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llLabel, @NonNull TextView tv1, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btLeave = btLeave;
    this.btPlay = btPlay;
    this.llContent = llContent;
    this.llLabel = llLabel;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutHomeVodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeVodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only shapes the root's layout params; attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.pop_layout_home_vod_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids here mix styles: btLeave, btPlay and viewPager2 are camelCase, the others use underscores.
   * Each must match the layout exactly, or the lookup returns null and its id is reported.
   */
  @NonNull
  public static PopLayoutHomeVodRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btLeave;
      TextView btLeave = ViewBindings.findChildViewById(rootView, id);
      if (btLeave == null) {
        break missingId;
      }

      id = R.id.btPlay;
      TextView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast needs the root view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PopLayoutHomeVodRecommendBinding((FrameLayout) rootView, btLeave, btPlay, llContent,
          llLabel, tv1, tvTitle, viewPager2);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
