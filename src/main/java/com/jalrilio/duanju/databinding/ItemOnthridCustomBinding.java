/*
 * Binds item_onthrid_custom, whose LinearLayout root is exposed twice, as rootView and rootLayout,
 * alongside five children found by id. inflate builds the tree from the layout and passes its root
 * to bind. bind resolves the children in order and constructs the binding only when all are
 * present; otherwise it throws with the first missing id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.widget.layout.WrapRecyclerView;

public final class ItemOnthridCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layoutIsshow;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout srlChange;

  @NonNull
  public final ShapeRelativeLayout srlMore;

  @NonNull
  public final TextView tvTitle;

  public ItemOnthridCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout layoutIsshow,
      @NonNull WrapRecyclerView recyclerView, @NonNull ShapeRelativeLayout srlChange,
      @NonNull ShapeRelativeLayout srlMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutIsshow = layoutIsshow;
    this.recyclerView = recyclerView;
    this.srlChange = srlChange;
    this.srlMore = srlMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnthridCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnthridCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. Attaching, when asked,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onthrid_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnthridCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before a missing child could be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.layout_isshow;
      LinearLayout layoutIsshow = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsshow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_change;
      ShapeRelativeLayout srlChange = ViewBindings.findChildViewById(rootView, id);
      if (srlChange == null) {
        break missingId;
      }

      id = R.id.srl_more;
      ShapeRelativeLayout srlMore = ViewBindings.findChildViewById(rootView, id);
      if (srlMore == null) {
        break missingId;
      }

      // Last lookup: if every earlier one passed and this one fails, the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the same view for both root parameters. The constructor does no checks, so rootView
      // and rootLayout are guaranteed to alias only in instances made by bind.
      return new ItemOnthridCustomBinding((LinearLayout) rootView, rootLayout, layoutIsshow,
          recyclerView, srlChange, srlMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
