/*
 * Holds typed references to the views of the search_activity layout, so callers reach them without
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up the nineteen child ids in a fixed order and, once every one is found, hands them and the root
 * to the constructor. A missing id stops the lookup at that point and becomes a
 * NullPointerException naming the resource, so a binding either holds every view or is never
 * built. All fields are final and set once, which ties the binding to the one tree it was bound
 * to.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.ClearableEditText;
import com.jalrilio.duanju.widget.SearchFlowLayout;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * was given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView bottomLayout;

  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final SearchFlowLayout flowLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView ivDeleteHistory;

  /**
   * Typed WrapRecyclerView rather than plain RecyclerView like rvHot and rvSuggest, so the
   * assignment in bind throws ClassCastException if the view under recycler_view is of another
   * class.
   */
  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlRefreshhot;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeLinearLayout srlRequestMovie;

  @NonNull
  public final ShapeLinearLayout srlTheaterSearch;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RelativeLayout suggestLayout;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final ShapeTextView tvSearch;

  /**
   * Stores the twenty references as given, without lookups or checks; bind is the path that first
   * confirms each child exists under rootView.
   */
  public SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ScrollView bottomLayout,
      @NonNull ClearableEditText etSearch, @NonNull SearchFlowLayout flowLayout,
      @NonNull LinearLayout historyLayout, @NonNull ImageView ivDeleteHistory,
      @NonNull WrapRecyclerView recyclerView, @NonNull LinearLayout resultLayout,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlRefreshhot, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvSuggest, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ShapeLinearLayout srlRequestMovie, @NonNull ShapeLinearLayout srlTheaterSearch,
      @NonNull StatusLayout statusLayout, @NonNull RelativeLayout suggestLayout,
      @NonNull TextView tvHot, @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.historyLayout = historyLayout;
    this.ivDeleteHistory = ivDeleteHistory;
    this.recyclerView = recyclerView;
    this.resultLayout = resultLayout;
    this.rlBack = rlBack;
    this.rlHistory = rlHistory;
    this.rlRefreshhot = rlRefreshhot;
    this.rvHot = rvHot;
    this.rvSuggest = rvSuggest;
    this.smartRefresh = smartRefresh;
    this.srlRequestMovie = srlRequestMovie;
    this.srlTheaterSearch = srlTheaterSearch;
    this.statusLayout = statusLayout;
    this.suggestLayout = suggestLayout;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the inflated root rather than
    // the parent; parent only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is a precondition of that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if bottom_layout is found but et_search is not, the second break runs, the error
    // names et_search, and the remaining seventeen ids are never searched.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches below rootView through its children, so each id is matched at
      // any depth under the root but never against the root view itself.
      ScrollView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      SearchFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_refreshhot;
      RelativeLayout rlRefreshhot = ViewBindings.findChildViewById(rootView, id);
      if (rlRefreshhot == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_suggest;
      RecyclerView rvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggest == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.srl_request_movie;
      ShapeLinearLayout srlRequestMovie = ViewBindings.findChildViewById(rootView, id);
      if (srlRequestMovie == null) {
        break missingId;
      }

      id = R.id.srl_theater_search;
      ShapeLinearLayout srlTheaterSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlTheaterSearch == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.suggest_layout;
      RelativeLayout suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }

      id = R.id.tv_Hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast of rootView to LinearLayout is
      // the last check and throws ClassCastException for a root of any other type.
      return new SearchActivityBinding((LinearLayout) rootView, bottomLayout, etSearch, flowLayout,
          historyLayout, ivDeleteHistory, recyclerView, resultLayout, rlBack, rlHistory,
          rlRefreshhot, rvHot, rvSuggest, smartRefresh, srlRequestMovie, srlTheaterSearch,
          statusLayout, suggestLayout, tvHot, tvSearch);
    }
    // getResourceName maps the numeric id back to its package:type/name string, so a failed rv_hot
    // lookup yields a message ending in id/rv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception passes straight through inflate to whoever asked for the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
