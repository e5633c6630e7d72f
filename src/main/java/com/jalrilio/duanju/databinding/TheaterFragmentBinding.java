/*
 * Gives typed access to the views of the theater_fragment layout: a RelativeLayout root plus
 * thirteen descendants. An instance comes from inflate, which builds the layout and hands its root
 * to bind, or from bind on a view that was inflated elsewhere. bind looks up the thirteen child
 * IDs one after another. If all are found it returns an instance with every field set; otherwise
 * it throws with the name of the first ID it could not resolve. The fields are final and assigned
 * once in the constructor.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.jalrilio.duanju.widget.UpView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.NestedViewPager;

@SuppressWarnings("ALL")
public final class TheaterFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView historyCover;

  @NonNull
  public final ImageView historyDelete;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView theaterTabs;

  @NonNull
  public final ShapeRelativeLayout searchLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ShapeTextView searchButton;

  @NonNull
  public final TextView historyName;

  @NonNull
  public final TextView historyPlay;

  @NonNull
  public final TextView historySetNum;

  @NonNull
  public final UpView upView;

  @NonNull
  public final NestedViewPager theaterPager;

  /**
   * Assigns each reference as passed, without null checks; bind is the path that makes sure all
   * fourteen are present.
   */
  public TheaterFragmentBinding(@NonNull RelativeLayout root, @NonNull ImageView historyCover,
      @NonNull ImageView historyDelete, @NonNull LinearLayout topLayout,
      @NonNull RelativeLayout historyLayout, @NonNull RecyclerView theaterTabs,
      @NonNull ShapeRelativeLayout searchLayout, @NonNull StatusLayout statusLayout,
      @NonNull ShapeTextView searchButton, @NonNull TextView historyName,
      @NonNull TextView historyPlay, @NonNull TextView historySetNum, @NonNull UpView upView,
      @NonNull NestedViewPager theaterPager) {
    this.root = root;
    this.historyCover = historyCover;
    this.historyDelete = historyDelete;
    this.topLayout = topLayout;
    this.historyLayout = historyLayout;
    this.theaterTabs = theaterTabs;
    this.searchLayout = searchLayout;
    this.statusLayout = statusLayout;
    this.searchButton = searchButton;
    this.historyName = historyName;
    this.historyPlay = historyPlay;
    this.historySetNum = historySetNum;
    this.upView = upView;
    this.theaterPager = theaterPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TheaterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is not attached anywhere and the root's layout_
    // attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheaterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attachment happens afterwards through addView. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.theater_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheaterFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that, after a break out of the labelled block, the
    // error can name the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_history_cover;
      // Scans the children of rootView for this ID. It returns null if none match; rootView itself
      // is never matched.
      ImageView historyCover = ViewBindings.findChildViewById(rootView, id);
      if (historyCover == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView historyDelete = ViewBindings.findChildViewById(rootView, id);
      if (historyDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rl_history_history;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.rv_theater_tab;
      RecyclerView theaterTabs = ViewBindings.findChildViewById(rootView, id);
      if (theaterTabs == null) {
        break missingId;
      }

      id = R.id.srl_theater_search;
      ShapeRelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The search is scoped to rootView's descendants, so an identical status_layout ID in
      // another layout does not interfere with this lookup.
      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.stv_search;
      ShapeTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tv_history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      id = R.id.tv_history_play;
      TextView historyPlay = ViewBindings.findChildViewById(rootView, id);
      if (historyPlay == null) {
        break missingId;
      }

      id = R.id.tv_history_set_num;
      TextView historySetNum = ViewBindings.findChildViewById(rootView, id);
      if (historySetNum == null) {
        break missingId;
      }

      id = R.id.upview;
      UpView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // Last of the thirteen lookups. If any earlier one failed, execution never reaches this
      // point.
      id = R.id.vp_theater_pager;
      NestedViewPager theaterPager = ViewBindings.findChildViewById(rootView, id);
      if (theaterPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Fields are passed in the same order the
      // lookups ran.
      return new TheaterFragmentBinding((RelativeLayout) rootView, historyCover, historyDelete,
          topLayout, historyLayout, theaterTabs, searchLayout, statusLayout, searchButton,
          historyName, historyPlay, historySetNum, upView, theaterPager);
    }
    // Resolves the stored ID to its resource name for the message. For example, if tv_history_name
    // is missing, the three lookups after it are skipped and that ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
