/*
 * Binds item_home_vod_set_num_order, a layout whose root is itself a single TextView. There are no
 * child lookups: bind casts the given view and stores it in both fields.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;

public final class ItemHomeVodSetNumOrderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  /**
   * textView and rootView are the same object whenever bind creates the binding, since the layout
   * has no children to find.
   */
  public ItemHomeVodSetNumOrderBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVodSetNumOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVodSetNumOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_vod_set_num_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVodSetNumOrderBinding bind(@NonNull View rootView) {
    // Explicit null check despite @NonNull, so a null argument fails here with the message
    // rootView rather than at the cast. A root that is not a TextView throws ClassCastException
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemHomeVodSetNumOrderBinding((TextView) rootView, textView);
  }
}
