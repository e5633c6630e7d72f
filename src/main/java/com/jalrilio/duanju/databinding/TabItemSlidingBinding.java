/*
 * Binds the tab_item_sliding layout: a FrameLayout root with a ShapeTextView title
 * (tvTabSlidingTitle) and a ShapeView line (vTabSlidingLine). bind resolves the title first and
 * the line second, breaking out at the first one absent, then wraps the root and both children.
 * The inflate overloads only produce the root and delegate to bind, and the resulting binding
 * keeps its references for the life of the object.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class TabItemSlidingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvTabSlidingTitle;

  @NonNull
  public final ShapeView vTabSlidingLine;

  public TabItemSlidingBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView tvTabSlidingTitle, @NonNull ShapeView vTabSlidingLine) {
    this.rootView = rootView;
    this.tvTabSlidingTitle = tvTabSlidingTitle;
    this.vTabSlidingLine = vTabSlidingLine;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull

  public static TabItemSlidingBinding bind(@NonNull View view){

    int id;
    missingId: {
      id = R.id.tv_tab_sliding_title;
      ShapeTextView tvTabSlidingTitle = ViewBindings.findChildViewById(view, id);
      if (tvTabSlidingTitle == null) {
        break missingId;
      }

      // Reusing id for the second lookup means a failure here reports v_tab_sliding_line, while a
      // failure above reports tv_tab_sliding_title.
      id = R.id.v_tab_sliding_line;
      ShapeView vTabSlidingLine = ViewBindings.findChildViewById(view, id);
      if (vTabSlidingLine == null) {
        break missingId;
      }

      return new TabItemSlidingBinding((FrameLayout) view, tvTabSlidingTitle, vTabSlidingLine);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return TabItemSlidingBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    // The inflater gets viewGroup for layout params but never attaches, so bind receives the
    // inflated FrameLayout; attachment, if requested, happens next.
    View view = layoutInflater.inflate(R.layout.tab_item_sliding, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
