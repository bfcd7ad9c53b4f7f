/*
 * Binds the user_item_medal_class layout: a CardView holding an arrow image, a title text and a
 * nested RecyclerView. inflate loads the layout and passes it to bind. bind checks iv_right,
 * recyclerView and tv_medal_type in that order. It builds the holder only when all three are
 * present.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_user.R;

public final class UserItemMedalClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Found by the camel-case ID recyclerView, which differs from the recycler_view ID looked up in
   * UserFragmentOrderBinding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMedalType;

  private UserItemMedalClassBinding(@NonNull CardView rootView, @NonNull ImageView ivRight,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMedalType) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.tvMedalType = tvMedalType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMedalClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMedalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; the root joins parent through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_medal_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMedalClassBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_medal_type;
      TextView tvMedalType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalType == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three lookups
      // succeeded.
      return new UserItemMedalClassBinding((CardView) rootView, ivRight, recyclerView, tvMedalType);
    }
    // id names whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
