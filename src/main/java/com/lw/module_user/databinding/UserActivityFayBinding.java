/*
 * Binds the user_activity_fay layout, rooted at a NestedScrollView, to a CardView, a RecyclerView
 * and a TextView. The inflate overloads inflate it and give the root to bind, which requires all
 * three children and throws naming the first one missing.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_user.R;

public final class UserActivityFayBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which declares NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cdFaq;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFaqTitle;

  private UserActivityFayBinding(@NonNull NestedScrollView rootView, @NonNull CardView cdFaq,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFaqTitle) {
    this.rootView = rootView;
    this.cdFaq = cdFaq;
    this.recyclerView = recyclerView;
    this.tvFaqTitle = tvFaqTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the layout root comes back instead of the parent and
    // is passed to bind.
    View root = inflater.inflate(R.layout.user_activity_fay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order cd_faq, recycler_view, tv_faq_title; when a break happens, id holds
    // the one being checked.
    missingId: {
      id = R.id.cd_faq;
      CardView cdFaq = ViewBindings.findChildViewById(rootView, id);
      if (cdFaq == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; another type fails with
      // ClassCastException.
      return new UserActivityFayBinding((NestedScrollView) rootView, cdFaq, recyclerView,
          tvFaqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
