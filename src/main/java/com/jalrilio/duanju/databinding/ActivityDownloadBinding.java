/*
 * Binds the activity_download layout to typed fields. inflate creates the view tree and hands its
 * root to bind, which looks up each of the seven required child views by id in a fixed order. The
 * binding is built only when all seven are found, and getRoot then returns the ConstraintLayout
 * root. The first id found missing is turned into its resource name and reported through a
 * NullPointerException.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrilio.duanju.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton apbSelectedAll;

  @NonNull
  public final AppCompatButton apbSelectedCancel;

  @NonNull
  public final AppCompatButton apbSelectedDelete;

  @NonNull
  public final LinearLayout llSelectable;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton apbSelectedAll, @NonNull AppCompatButton apbSelectedCancel,
      @NonNull AppCompatButton apbSelectedDelete, @NonNull LinearLayout llSelectable,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.apbSelectedAll = apbSelectedAll;
    this.apbSelectedCancel = apbSelectedCancel;
    this.apbSelectedDelete = apbSelectedDelete;
    this.llSelectable = llSelectable;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, so the root gets no
    // layout parameters from a parent until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout parameters for the root; attaching
    // is done by hand, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order below and stop at the first miss; if both tab_layout and view_pager
    // are absent, the message names tab_layout because it is checked first. Views are searched
    // among rootView's descendants, not rootView itself.
    missingId: {
      id = R.id.apb_selected_all;
      AppCompatButton apbSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (apbSelectedAll == null) {
        break missingId;
      }

      id = R.id.apb_selected_cancel;
      AppCompatButton apbSelectedCancel = ViewBindings.findChildViewById(rootView, id);
      if (apbSelectedCancel == null) {
        break missingId;
      }

      id = R.id.apb_selected_delete;
      AppCompatButton apbSelectedDelete = ViewBindings.findChildViewById(rootView, id);
      if (apbSelectedDelete == null) {
        break missingId;
      }

      id = R.id.ll_selectable;
      LinearLayout llSelectable = ViewBindings.findChildViewById(rootView, id);
      if (llSelectable == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout with another root type fails with
      // ClassCastException even when every child view is present.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, apbSelectedAll,
          apbSelectedCancel, apbSelectedDelete, llSelectable, tabLayout, titleBar, viewPager);
    }
    // getResourceName returns the package-qualified form, for example
    // com.jalrilio.duanju:id/view_pager, so the message names the exact layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
