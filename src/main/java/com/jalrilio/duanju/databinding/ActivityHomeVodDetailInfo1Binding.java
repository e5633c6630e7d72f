/*
 * Holds typed references to 25 views of the activity_home_vod_detail_info1 layout beneath a
 * RelativeLayout root. They are an AppBarLayout, a CollapsingToolbarLayout, a ToolbarNoShadow, a
 * Button, three ImageViews and a RoundedImageView, an ExpandableTextView1, seven TextViews, a
 * LinearLayout, a ProgressBar, five RelativeLayouts and two RecyclerViews. inflate creates the
 * tree and passes its root to bind. bind resolves each child by id in a fixed order and constructs
 * the holder only when all 25 are found; otherwise it throws naming the first missing id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView1;
import com.jalrilio.duanju.ui.home.widget.RoundedImageView;
import com.jalrilio.duanju.ui.home.widget.ToolbarNoShadow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityHomeVodDetailInfo1Binding implements ViewBinding {
  /**
   * Although the field is named rootLayout, it is the view the constructor receives as rootView,
   * and both getRoot and getRootLayout return it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Found by the id appBarLayout. The activity_home_vod_detail_info layout fills its field of the
   * same name from app_bar instead, so the two layouts do not share ids for these views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * bind assigns this lookup directly to the ExpandableTextView1 type. A view of another class
   * under this id would fail with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final ExpandableTextView1 expandTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * A ProgressBar here, whereas activity_home_vod_detail uses the same loadingProgress id for a
   * RelativeLayout.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSetNum;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final RecyclerView rvSetNumList;

  @NonNull
  public final ToolbarNoShadow toolbar;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSetNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind calls this constructor only after checking every argument for null, so instances built
   * that way have no null fields.
   */
  public ActivityHomeVodDetailInfo1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnRetry,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ExpandableTextView1 expandTextView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull RoundedImageView ivCover, @NonNull ImageView ivRight,
      @NonNull LinearLayout llLabel, @NonNull ProgressBar loadingProgress,
      @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout rlError,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlSetNum,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRecommendList,
      @NonNull RecyclerView rvSetNumList, @NonNull ToolbarNoShadow toolbar,
      @NonNull TextView tvCollection, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvPlayCount, @NonNull TextView tvRecommend, @NonNull TextView tvSetNum,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRetry = btnRetry;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.expandTextView = expandTextView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivRight = ivRight;
    this.llLabel = llLabel;
    this.loadingProgress = loadingProgress;
    this.rlCollection = rlCollection;
    this.rlError = rlError;
    this.rlLoading = rlLoading;
    this.rlSetNum = rlSetNum;
    this.rlTop = rlTop;
    this.rvRecommendList = rvRecommendList;
    this.rvSetNumList = rvSetNumList;
    this.toolbar = toolbar;
    this.tvCollection = tvCollection;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvPlayCount = tvPlayCount;
    this.tvRecommend = tvRecommend;
    this.tvSetNum = tvSetNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeVodDetailInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVodDetailInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other view bindings, parent only supplies layout params during inflation. The
    // manual addView keeps root as the value passed to bind, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_vod_detail_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeVodDetailInfo1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly that view. For
    // example, if every view through rlError is found but rl_loading is absent, id holds
    // R.id.rl_loading when control jumps out. The message names rl_loading, and the twelve lookups
    // after it are skipped.
    missingId: {
      // Lookups follow the field names in alphabetical order, which decides which id is reported
      // when several views are absent at once.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.expandTextView;
      ExpandableTextView1 expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      // The ids mix naming styles (rlError, rl_loading, loadingProgress), so each one here must
      // match the layout's id exactly or bind throws.
      id = R.id.rlError;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_set_num;
      RelativeLayout rlSetNum = ViewBindings.findChildViewById(rootView, id);
      if (rlSetNum == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.rv_set_num_list;
      RecyclerView rvSetNumList = ViewBindings.findChildViewById(rootView, id);
      if (rvSetNumList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup returns whatever view carries this id. Assigning it to ToolbarNoShadow
      // fails with ClassCastException if the layout holds a plain toolbar under the same id.
      ToolbarNoShadow toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All 25 lookups succeeded at this point. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityHomeVodDetailInfo1Binding((RelativeLayout) rootView, appBarLayout,
          btnRetry, collapsingToolbarLayout, expandTextView, ivBack, ivCollection, ivCover, ivRight,
          llLabel, loadingProgress, rlCollection, rlError, rlLoading, rlSetNum, rlTop,
          rvRecommendList, rvSetNumList, toolbar, tvCollection, tvEmpty, tvName, tvPlayCount,
          tvRecommend, tvSetNum, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // text shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
