/*
 * Binds the date_dialog layout, whose LinearLayout root holds three RecyclerViews for day, month
 * and year. inflate creates the layout and passes its root to bind. bind looks the lists up in
 * day, month, year order and either builds the binding or throws with the first missing id. The
 * binding sets up no adapters; it only exposes the lists.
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

public final class DateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView yearList;

  /**
   * Arguments are stored in the order day, month, year, the same order bind looks them up;
   * swapping two RecyclerView arguments compiles but binds the wrong lists.
   */
  public DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dayList,
      @NonNull RecyclerView monthList, @NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.dayList = dayList;
    this.monthList = monthList;
    this.yearList = yearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the failure message.
    int id;
    missingId: {
      // If rv_date_month and rv_date_year are both absent, month is reached first, so the message
      // names rv_date_month.
      id = R.id.rv_date_day;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView yearList = ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      return new DateDialogBinding((LinearLayout) rootView, dayList, monthList, yearList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
