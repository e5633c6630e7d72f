/*
 * Binds the activity_feedback layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the twelve required child views by id one after another. The
 * binding is constructed only when every one of them is found, and getRoot then returns the
 * ConstraintLayout root. A missing view stops the lookups and is reported by resource name through
 * a NullPointerException.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.bar.TitleBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedbackInput;

  @NonNull
  public final ImageView ivFeedbackDelete;

  @NonNull
  public final ImageView ivFeedbackImageSelect;

  @NonNull
  public final ImageView ivFeedbackSelect;

  /**
   * progressBar and rlLoading are separate fields; the binding only holds references and sets no
   * visibility on either.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlImageEmpty;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSuggestTop;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInputSize;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etFeedbackInput, @NonNull ImageView ivFeedbackDelete,
      @NonNull ImageView ivFeedbackImageSelect, @NonNull ImageView ivFeedbackSelect,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlImageEmpty,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlSuggestTop,
      @NonNull ScrollView scrollview, @NonNull TitleBar titleBar, @NonNull TextView tvInputSize) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedbackInput = etFeedbackInput;
    this.ivFeedbackDelete = ivFeedbackDelete;
    this.ivFeedbackImageSelect = ivFeedbackImageSelect;
    this.ivFeedbackSelect = ivFeedbackSelect;
    this.progressBar = progressBar;
    this.rlImageEmpty = rlImageEmpty;
    this.rlLoading = rlLoading;
    this.rlSuggestTop = rlSuggestTop;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvInputSize = tvInputSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the layout's
    // own root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order below decides which id is reported: if both btn_submit and tv_input_size are
    // missing, only btn_submit is named, because it is looked up first and the block is left at
    // once.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback_input;
      EditText etFeedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackInput == null) {
        break missingId;
      }

      id = R.id.iv_feedback_delete;
      ImageView ivFeedbackDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDelete == null) {
        break missingId;
      }

      id = R.id.iv_feedback_image_select;
      ImageView ivFeedbackImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackImageSelect == null) {
        break missingId;
      }

      id = R.id.iv_feedback_select;
      ImageView ivFeedbackSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSelect == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_image_empty;
      RelativeLayout rlImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlImageEmpty == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_suggest_top;
      RelativeLayout rlSuggestTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestTop == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // title_bar is the same id name used in ActivityDownloadBinding; each binding searches only
      // its own rootView, so the shared name does not mix up the two layouts.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_input_size;
      TextView tvInputSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSize == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout assumes the layout's root type; a different root
      // type fails here with ClassCastException after all lookups have passed.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSubmit, etFeedbackInput,
          ivFeedbackDelete, ivFeedbackImageSelect, ivFeedbackSelect, progressBar, rlImageEmpty,
          rlLoading, rlSuggestTop, scrollview, titleBar, tvInputSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
