/*
 * Gives typed access to the time_dialog layout: a LinearLayout root and three RecyclerViews looked
 * up by their hour, minute and second IDs. inflate builds the layout and passes its root to bind,
 * or bind can be called on a view inflated elsewhere. bind returns a fully populated instance or
 * throws naming the first missing ID.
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

@SuppressWarnings("ALL")
public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView hourList;

  @NonNull
  public final RecyclerView minuteList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Stores the four references without checking them; bind is what guarantees they are non-null.
   */
  public TimeDialogBinding(@NonNull LinearLayout root, @NonNull RecyclerView hourList,
      @NonNull RecyclerView minuteList, @NonNull RecyclerView secondList) {
    this.root = root;
    this.hourList = hourList;
    this.minuteList = minuteList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, addView does it afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hour, minute, second. A break on any null jumps past the return with id still
    // holding the failed ID.
    missingId: {
      id = R.id.rv_time_hour;
      RecyclerView hourList = ViewBindings.findChildViewById(rootView, id);
      if (hourList == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView minuteList = ViewBindings.findChildViewById(rootView, id);
      if (minuteList == null) {
        break missingId;
      }

      id = R.id.rv_time_second;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new TimeDialogBinding((LinearLayout) rootView, hourList, minuteList, secondList);
    }
    // Turns the numeric ID into a readable resource name so the thrown message identifies the
    // missing list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
