/*
 * Binds the tag_request_movie layout, whose root is itself a ShapeTextView with no children to
 * look up. rootView and textView end up as the same object, so code may use either. bind only
 * checks for null and casts, and the inflate methods inflate the layout and hand its root to bind.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;

public final class TagRequestMovieBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView textView;

  public TagRequestMovieBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public ShapeTextView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull

  public static TagRequestMovieBinding bind(@NonNull View view){

    // With no child lookups there is no id to name, so a null root is reported with the fixed
    // message rootView.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

      // The cast throws ClassCastException if the given view is not a ShapeTextView.
      ShapeTextView textView = (ShapeTextView) view;

      return new TagRequestMovieBinding((ShapeTextView) view, textView);
  }

  @NonNull

  public static TagRequestMovieBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return TagRequestMovieBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static TagRequestMovieBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    View view = layoutInflater.inflate(R.layout.tag_request_movie, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
