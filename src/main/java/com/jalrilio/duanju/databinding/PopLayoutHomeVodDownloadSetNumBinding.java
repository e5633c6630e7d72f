/*
 * Holds typed references to the pop_layout_home_vod_download_set_num layout: an image view, three
 * linear layouts, three relative layouts counting the root, a list, eight text views and a plain
 * View. inflate creates the layout and routes the root to bind. bind resolves sixteen children by
 * id in field order, then either returns a complete holder or throws for the first view it cannot
 * find.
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

public final class PopLayoutHomeVodDownloadSetNumBinding implements ViewBinding {
  /**
   * The layout's root, which bind requires to be a RelativeLayout, unlike the LinearLayout root of
   * PopLayoutHomeInfoVodSetNumBinding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCacheLook;

  @NonNull
  public final LinearLayout llDownloadAll;

  /**
   * In this layout ll_set_num resolves to a RelativeLayout, while
   * PopLayoutHomeInfoVodSetNumBinding binds the same id as a LinearLayout, so code shared between
   * the two must not assume one type.
   */
  @NonNull
  public final RelativeLayout llSetNum;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAvailableSpace;

  @NonNull
  public final TextView tvCacheLook;

  @NonNull
  public final TextView tvDownloadAll;

  @NonNull
  public final TextView tvSetName1;

  @NonNull
  public final TextView tvSetName2;

  @NonNull
  public final TextView tvSetName3;

  @NonNull
  public final TextView tvSetName4;

  @NonNull
  public final TextView tvSetNum;

  @NonNull
  public final View viewLine;

  public PopLayoutHomeVodDownloadSetNumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAdd, @NonNull LinearLayout llCacheLook,
      @NonNull LinearLayout llDownloadAll, @NonNull RelativeLayout llSetNum,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvList,
      @NonNull TextView tvAvailableSpace, @NonNull TextView tvCacheLook,
      @NonNull TextView tvDownloadAll, @NonNull TextView tvSetName1, @NonNull TextView tvSetName2,
      @NonNull TextView tvSetName3, @NonNull TextView tvSetName4, @NonNull TextView tvSetNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.llCacheLook = llCacheLook;
    this.llDownloadAll = llDownloadAll;
    this.llSetNum = llSetNum;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvAvailableSpace = tvAvailableSpace;
    this.tvCacheLook = tvCacheLook;
    this.tvDownloadAll = tvDownloadAll;
    this.tvSetName1 = tvSetName1;
    this.tvSetName2 = tvSetName2;
    this.tvSetName3 = tvSetName3;
    this.tvSetName4 = tvSetName4;
    this.tvSetNum = tvSetNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutHomeVodDownloadSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeVodDownloadSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // must receive. parent still supplies layout params, and addView attaches only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_layout_home_vod_download_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutHomeVodDownloadSetNumBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search; a null result breaks to the exception code after this
    // block, so the constructor runs only when all sixteen views exist.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById looks among rootView's descendants, not rootView itself, and its result
      // is cast to the variable's type, so a mismatched view type throws ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_cache_look;
      LinearLayout llCacheLook = ViewBindings.findChildViewById(rootView, id);
      if (llCacheLook == null) {
        break missingId;
      }

      id = R.id.ll_download_all;
      LinearLayout llDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAll == null) {
        break missingId;
      }

      id = R.id.ll_set_num;
      RelativeLayout llSetNum = ViewBindings.findChildViewById(rootView, id);
      if (llSetNum == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_available_space;
      TextView tvAvailableSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSpace == null) {
        break missingId;
      }

      id = R.id.tv_cache_look;
      TextView tvCacheLook = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheLook == null) {
        break missingId;
      }

      id = R.id.tv_download_all;
      TextView tvDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAll == null) {
        break missingId;
      }

      id = R.id.tv_set_name1;
      TextView tvSetName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetName1 == null) {
        break missingId;
      }

      id = R.id.tv_set_name2;
      TextView tvSetName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetName2 == null) {
        break missingId;
      }

      id = R.id.tv_set_name3;
      TextView tvSetName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetName3 == null) {
        break missingId;
      }

      id = R.id.tv_set_name4;
      TextView tvSetName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetName4 == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as View, so any view type carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException only when every child was found.
      return new PopLayoutHomeVodDownloadSetNumBinding((RelativeLayout) rootView, ivClose, llAdd,
          llCacheLook, llDownloadAll, llSetNum, rlTop, rvList, tvAvailableSpace, tvCacheLook,
          tvDownloadAll, tvSetName1, tvSetName2, tvSetName3, tvSetName4, tvSetNum, viewLine);
    }
    // For example, with tv_cache_look absent, the first eight lookups pass, id holds
    // R.id.tv_cache_look, and getResourceName yields its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
