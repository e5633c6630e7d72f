/*
 * Holds typed references to the views of the pop_layout_home_info_vod_set_num layout: an image
 * view, two linear layouts, a list and five text views. Either inflate method passes a new root to
 * bind, or callers bind an existing root directly. bind resolves all nine children in a fixed
 * order, so a returned holder never has a null field.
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

public final class PopLayoutHomeInfoVodSetNumBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSetNum;

  @NonNull
  public final RecyclerView rvList;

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

  public PopLayoutHomeInfoVodSetNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAdd, @NonNull LinearLayout llSetNum,
      @NonNull RecyclerView rvList, @NonNull TextView tvSetName1, @NonNull TextView tvSetName2,
      @NonNull TextView tvSetName3, @NonNull TextView tvSetName4, @NonNull TextView tvSetNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.llSetNum = llSetNum;
    this.rvList = rvList;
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
  public static PopLayoutHomeInfoVodSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated from a parent for the inflated root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeInfoVodSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned view is this
    // layout's root and not parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_layout_home_info_vod_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutHomeInfoVodSetNumBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is in progress; the first null result breaks out of the block, so
    // later lookups never run and the exception reports that id.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches rootView's descendants, not rootView itself; its return type is
      // inferred from this variable, so a view of another type under this id throws
      // ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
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

      // Only reached when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new PopLayoutHomeInfoVodSetNumBinding((LinearLayout) rootView, ivClose, llAdd,
          llSetNum, rvList, tvSetName1, tvSetName2, tvSetName3, tvSetName4, tvSetNum);
    }
    // For example, if tv_set_name3 is absent, the first six lookups pass, id holds
    // R.id.tv_set_name3, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
