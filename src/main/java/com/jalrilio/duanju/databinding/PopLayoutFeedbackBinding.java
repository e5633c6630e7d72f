/*
 * Holds typed references to the views of the pop_layout_feedback layout: an input field, a close
 * icon, a list and two text views. inflate creates the layout and routes its root to bind. bind
 * looks up five children by id and treats the root itself as llRootFeedback, then either
 * constructs the holder or throws naming the first view it could not find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class PopLayoutFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivFeedbackClose;

  @NonNull
  public final RelativeLayout llRootFeedback;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvName;

  public PopLayoutFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivFeedbackClose, @NonNull RelativeLayout llRootFeedback,
      @NonNull RecyclerView rvList, @NonNull TextView tvFeedbackSubmit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivFeedbackClose = ivFeedbackClose;
    this.llRootFeedback = llRootFeedback;
    this.rvList = rvList;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root, which bind needs; parent only
    // lends layout params here, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.pop_layout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks out of this labeled block
    // to the exception code below, skipping the constructor.
    missingId: {
      id = R.id.et_input;
      // The result type is inferred from the variable, so a view with this id that is not an
      // EditText fails with ClassCastException rather than returning null.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_feedback_close;
      ImageView ivFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails with ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout llRootFeedback = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_feedback_submit;
      TextView tvFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PopLayoutFeedbackBinding((RelativeLayout) rootView, etInput, ivFeedbackClose,
          llRootFeedback, rvList, tvFeedbackSubmit, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
