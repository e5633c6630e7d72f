/*
 * Binds the children of the collection_fragment layout to typed fields. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up five required children by id in a
 * fixed order, then either builds the binding or throws naming the first id it could not find.
 * getRoot hands back the LinearLayout root.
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
import com.hjq.widget.layout.NestedViewPager;

public final class CollectionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView control;

  @NonNull
  public final TextView controlCancel;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final RecyclerView collectionTab;

  @NonNull
  public final NestedViewPager collectionPager;

  public CollectionFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView control,
      @NonNull TextView controlCancel, @NonNull LinearLayout controlLayout,
      @NonNull RecyclerView collectionTab, @NonNull NestedViewPager collectionPager) {
    this.rootView = rootView;
    this.control = control;
    this.controlCancel = controlCancel;
    this.controlLayout = controlLayout;
    this.collectionTab = collectionTab;
    this.collectionPager = collectionPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root instead of the parent, so
    // bind gets the view it expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.collection_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionFragmentBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the failure message.
    int id;
    // Any failed lookup breaks out to the throw below, so only a full set of views reaches the
    // return. If ll_control and rv_collection_tab are both absent, the message names ll_control,
    // which is looked up first.
    missingId: {
      id = R.id.iv_control;
      ImageView control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.iv_control_cancle;
      TextView controlCancel = ViewBindings.findChildViewById(rootView, id);
      if (controlCancel == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.rv_collection_tab;
      RecyclerView collectionTab = ViewBindings.findChildViewById(rootView, id);
      if (collectionTab == null) {
        break missingId;
      }

      id = R.id.vp_collection_pager;
      NestedViewPager collectionPager = ViewBindings.findChildViewById(rootView, id);
      if (collectionPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      return new CollectionFragmentBinding((LinearLayout) rootView, control, controlCancel,
          controlLayout, collectionTab, collectionPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
