/*
 * View-binding holder for image_select_activity: a LinearLayout root containing a
 * FloatActionButton, a StatusLayout and a RecyclerView. inflate inflates without attaching, adds
 * the view to the parent when asked, and calls bind. bind resolves the three children in a fixed
 * order and throws with the resource name of the first id it cannot find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.widget.view.FloatActionButton;

public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatActionButton fabFloating;

  @NonNull
  public final StatusLayout hlHint;

  @NonNull
  public final RecyclerView rvList;

  public ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabFloating, @NonNull StatusLayout hlHint,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.fabFloating = fabFloating;
    this.hlHint = hlHint;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the root, not the parent, reaches bind. addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and a break exits the block early. For example, a
    // missing list leaves id at R.id.rv_image_select_list.
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton fabFloating = ViewBindings.findChildViewById(rootView, id);
      if (fabFloating == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hlHint = ViewBindings.findChildViewById(rootView, id);
      if (hlHint == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast needs a LinearLayout root.
      return new ImageSelectActivityBinding((LinearLayout) rootView, fabFloating, hlHint, rvList);
    }
    // Turns the failing numeric id into a readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
