/*
 * Turns the request_movie_activity layout into a holder of its required views. The root is a
 * ScrollView whose tree must contain two ClearEditTexts, a FlowLayout, an image, a submit button,
 * a text view and two containers. inflate builds the tree and always ends in bind, which finds the
 * eight children one by one in field order. It either returns a holder with all fields set or
 * throws naming the first child it could not find. The holder keeps only these references and has
 * no other state.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.FlowLayout;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.SubmitButton;

public final class RequestMovieActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView atvAdd;

  @NonNull
  public final SubmitButton btnCommit;

  @NonNull
  public final ClearEditText etMovieName;

  @NonNull
  public final ClearEditText etOpcinal;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final RelativeLayout llUpload;

  /**
   * Assigns the eight views as given with no checks. Only bind guarantees they are non-null and
   * come from the same tree.
   */
  public RequestMovieActivityBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView atvAdd, @NonNull SubmitButton btnCommit,
      @NonNull ClearEditText etMovieName, @NonNull ClearEditText etOpcinal,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivUpload,
      @NonNull LinearLayout layoutBody, @NonNull RelativeLayout llUpload) {
    this.rootView = rootView;
    this.atvAdd = atvAdd;
    this.btnCommit = btnCommit;
    this.etMovieName = etMovieName;
    this.etOpcinal = etOpcinal;
    this.flowLayout = flowLayout;
    this.ivUpload = ivUpload;
    this.layoutBody = layoutBody;
    this.llUpload = llUpload;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestMovieActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestMovieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params without adding
    // it. The optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.request_movie_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestMovieActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in a fixed order, and each sets id first. If atv_add, btn_commit and
    // et_movie_name are found but et_opcinal is not, the block ends with id = R.id.et_opcinal, and
    // flow_layout through ll_upload are never searched.
    missingId: {
      id = R.id.atv_add;
      AppCompatTextView atvAdd = ViewBindings.findChildViewById(rootView, id);
      if (atvAdd == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      SubmitButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_movie_name;
      ClearEditText etMovieName = ViewBindings.findChildViewById(rootView, id);
      if (etMovieName == null) {
        break missingId;
      }

      id = R.id.et_opcinal;
      ClearEditText etOpcinal = ViewBindings.findChildViewById(rootView, id);
      if (etOpcinal == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // layoutBody and llUpload are found like any other child. Being a descendant anywhere under
      // the root is enough, even though one container may hold other bound views.
      id = R.id.layout_body;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      RelativeLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView, otherwise this cast throws ClassCastException
      // after all the lookups have passed.
      return new RequestMovieActivityBinding((ScrollView) rootView, atvAdd, btnCommit, etMovieName,
          etOpcinal, flowLayout, ivUpload, layoutBody, llUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException whose message ends in the resource name, e.g.
    // package:id/ll_upload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
