/*
 * Binds the status_activity layout, whose LinearLayout root holds a single StatusLayout child,
 * hlStatusHint. inflate creates the view tree and forwards it to bind, and bind either returns a
 * binding with both references filled or throws, so no partly filled binding can exist.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;

public final class StatusActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  public StatusActivityBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlStatusHint) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull

  public static StatusActivityBinding bind(@NonNull View view){

    int id;
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(view, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      return new StatusActivityBinding((LinearLayout) view, hlStatusHint);
    }
    // Reached only through the break, when hlStatusHint is absent; getResourceName turns the int
    // id into a readable package:type/name string, here one ending in id/hl_status_hint.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static StatusActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params.
    return StatusActivityBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static StatusActivityBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    View view = layoutInflater.inflate(R.layout.status_activity, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
