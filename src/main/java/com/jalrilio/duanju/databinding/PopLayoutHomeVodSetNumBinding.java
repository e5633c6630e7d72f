/*
 * Gives typed access to the views of the pop_layout_home_vod_set_num layout. Its root is a
 * LinearLayout. The inflate overloads inflate the layout and call bind. bind finds twelve required
 * children by id: layouts, two RecyclerViews and text views. It then passes them to the
 * constructor, failing at the first absent id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class PopLayoutHomeVodSetNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSeriesSetNum;

  @NonNull
  public final LinearLayout llSetNum;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSeriesList;

  @NonNull
  public final TextView tvSeriesNum;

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

  /**
   * Parameters follow bind's lookup order: one ImageView, three LinearLayouts, two RecyclerViews,
   * then six TextViews. Same-typed neighbours, such as rvList and rvSeriesList or the four
   * tvSetName parameters, can be swapped without a compile error, which silently crosses the
   * views.
   */
  public PopLayoutHomeVodSetNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llSeriesSetNum,
      @NonNull LinearLayout llSetNum, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSeriesList, @NonNull TextView tvSeriesNum,
      @NonNull TextView tvSetName1, @NonNull TextView tvSetName2, @NonNull TextView tvSetName3,
      @NonNull TextView tvSetName4, @NonNull TextView tvSetNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.llSeriesSetNum = llSeriesSetNum;
    this.llSetNum = llSetNum;
    this.rvList = rvList;
    this.rvSeriesList = rvSeriesList;
    this.tvSeriesNum = tvSeriesNum;
    this.tvSetName1 = tvSetName1;
    this.tvSetName2 = tvSetName2;
    this.tvSetName3 = tvSetName3;
    this.tvSetName4 = tvSetName4;
    this.tvSetNum = tvSetNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutHomeVodSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeVodSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; the optional attach happens below,
    // before bind.
    View root = inflater.inflate(R.layout.pop_layout_home_vod_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first failure is reported. For example, if
   * tv_set_name2 and tv_set_num are both absent, the break at tv_set_name2 fires and the message
   * names only that id.
   */
  @NonNull
  public static PopLayoutHomeVodSetNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_series_set_num;
      LinearLayout llSeriesSetNum = ViewBindings.findChildViewById(rootView, id);
      if (llSeriesSetNum == null) {
        break missingId;
      }

      id = R.id.ll_set_num;
      LinearLayout llSetNum = ViewBindings.findChildViewById(rootView, id);
      if (llSetNum == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_series_list;
      RecyclerView rvSeriesList = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesList == null) {
        break missingId;
      }

      id = R.id.tv_series_num;
      TextView tvSeriesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesNum == null) {
        break missingId;
      }

      // The four name views use four separate ids, tv_set_name1 to tv_set_name4; each must exist
      // in the layout, even if it is hidden at run time.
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

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new PopLayoutHomeVodSetNumBinding((LinearLayout) rootView, ivClose, llAdd,
          llSeriesSetNum, llSetNum, rvList, rvSeriesList, tvSeriesNum, tvSetName1, tvSetName2,
          tvSetName3, tvSetName4, tvSetNum);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
