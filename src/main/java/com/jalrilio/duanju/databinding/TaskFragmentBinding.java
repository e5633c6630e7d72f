/*
 * Gives typed access to the views of the task_fragment layout so callers don't repeat ID lookups.
 * An instance comes from an inflate overload, which inflates the layout and passes its root to
 * bind, or from calling bind directly on a view inflated elsewhere. bind resolves eight child IDs
 * in a fixed order. It either returns an instance with every field set or throws, naming the first
 * ID it could not find. The fields are final and are assigned once in the constructor, so an
 * instance keeps the views it was bound to.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.WrapRecyclerView;

@SuppressWarnings("ALL")
public final class TaskFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root view to LinearLayout, so the layout's top
   * element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatButton checkinButton;

  @NonNull
  public final WrapRecyclerView taskRecycler;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ShapeTextView rulesView;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView minecoinText;

  /**
   * Stores the references as given and checks none of them; only bind guarantees that each one is
   * non-null.
   */
  public TaskFragmentBinding(@NonNull LinearLayout root, @NonNull AppCompatButton checkinButton,
      @NonNull WrapRecyclerView taskRecycler, @NonNull WrapRecyclerView recyclerView,
      @NonNull StatusLayout statusLayout, @NonNull ShapeTextView rulesView,
      @NonNull TextView coinText, @NonNull TextView daysText, @NonNull TextView minecoinText) {
    this.root = root;
    this.checkinButton = checkinButton;
    this.taskRecycler = taskRecycler;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.rulesView = rulesView;
    this.coinText = coinText;
    this.daysText = daysText;
    this.minecoinText = minecoinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the root's layout_ attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. It is done by addView below once inflation
    // finishes, while parent still supplies layout params. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup breaks out of the labelled block, it still names
    // the missing view for the error below.
    int id;
    missingId: {
      id = R.id.apb_checkin;
      // Searches the children of rootView, not rootView itself, and yields null when no descendant
      // carries this ID.
      AppCompatButton checkinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      WrapRecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.stv_rules;
      ShapeTextView rulesView = ViewBindings.findChildViewById(rootView, id);
      if (rulesView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_minecoin;
      TextView minecoinText = ViewBindings.findChildViewById(rootView, id);
      if (minecoinText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. For example, if tv_coin is absent, the
      // search stops there and tv_days and tv_minecoin are never tried.
      return new TaskFragmentBinding((LinearLayout) rootView, checkinButton, taskRecycler,
          recyclerView, statusLayout, rulesView, coinText, daysText, minecoinText);
    }
    // Converts the numeric ID into its full resource name so the message says which view the
    // layout lacks. Because lookups stop at the first null, only one missing view is ever reported
    // per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
