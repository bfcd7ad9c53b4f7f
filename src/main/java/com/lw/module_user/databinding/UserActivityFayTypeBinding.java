/*
 * Binds the user_activity_fay_type layout, rooted at a NestedScrollView, to a RecyclerView, three
 * TextViews and a plain View. Inflating goes through bind, which finds the five children in field
 * order and throws naming the first id it cannot find, so a returned binding never holds a null
 * field.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_user.R;

public final class UserActivityFayTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView txtFeedback;

  /**
   * Typed only as View, so callers get no widget-specific methods; bind only needs a view with
   * that id to exist, whatever its class.
   */
  @NonNull
  public final View vMsgNumber;

  private UserActivityFayTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFaq, @NonNull TextView tvFeedback,
      @NonNull TextView txtFeedback, @NonNull View vMsgNumber) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvFaq = tvFaq;
    this.tvFeedback = tvFeedback;
    this.txtFeedback = txtFeedback;
    this.vMsgNumber = vMsgNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, is done by the addView
    // call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_fay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFayTypeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.txt_feedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // A plain View lookup: a view of any class with this id passes the check.
      id = R.id.v_msg_number;
      View vMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (vMsgNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new UserActivityFayTypeBinding((NestedScrollView) rootView, recyclerView, tvFaq,
          tvFeedback, txtFeedback, vMsgNumber);
    }
    // Reached only through a break, so id is the resource that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
