/*
 * Binds the views of the item_collection layout, whose root is a StatusLayout, into one object of
 * typed fields. Callers either use one of the two inflate methods, which both end in bind, or hand
 * an already inflated root straight to bind. bind looks up nine child views by ID and fails fast
 * with a NullPointerException naming the first one absent, so once an instance exists every field
 * is non-null. The root also fills statusLayout, so those two fields share one object.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final AppCompatButton apbSelectedAll;

  @NonNull
  public final AppCompatButton apbSelectedCancel;

  @NonNull
  public final AppCompatButton apbSelectedDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSelectable;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGuess;

  @NonNull
  public final ShapeButton sbSwitch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Same object as rootView: bind casts the root a second time for this field instead of looking
   * it up by ID.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Stores the references as given with no checks; bind is the path that verifies each view exists
   * before calling this.
   */
  public ItemCollectionBinding(@NonNull StatusLayout rootView,
      @NonNull AppCompatButton apbSelectedAll, @NonNull AppCompatButton apbSelectedCancel,
      @NonNull AppCompatButton apbSelectedDelete, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSelectable, @NonNull WrapRecyclerView recyclerView,
      @NonNull RelativeLayout rlGuess, @NonNull ShapeButton sbSwitch,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.apbSelectedAll = apbSelectedAll;
    this.apbSelectedCancel = apbSelectedCancel;
    this.apbSelectedDelete = apbSelectedDelete;
    this.llEmpty = llEmpty;
    this.llSelectable = llSelectable;
    this.recyclerView = recyclerView;
    this.rlGuess = rlGuess;
    this.sbSwitch = sbSwitch;
    this.smartRefresh = smartRefresh;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the inflater build the root's layout
    // params from that parent, while attachment is left to the step below. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, so control falls through
    // to the throw with id naming the missing view. Lookups run in a fixed order and stop at the
    // first absence, so only one missing view is ever reported.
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_selectable;
      LinearLayout llSelectable = ViewBindings.findChildViewById(rootView, id);
      if (llSelectable == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_guess;
      RelativeLayout rlGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlGuess == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      ShapeButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root itself must be a StatusLayout; any other root type makes this cast throw a
      // ClassCastException before the binding is built.
      StatusLayout statusLayout = (StatusLayout) rootView;

      return new ItemCollectionBinding((StatusLayout) rootView, apbSelectedAll, apbSelectedCancel,
          apbSelectedDelete, llEmpty, llSelectable, recyclerView, rlGuess, sbSwitch, smartRefresh,
          statusLayout);
    }
    // For example, if the recycler_view child is absent, the block exits with id equal to
    // R.id.recycler_view, and getResourceName turns that into a package:id/recycler_view style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
