/*
 * Binds the home_layout_card_sort layout, which has a ConstraintLayout root. It exposes a button,
 * a card, a RecyclerView, two TextViews and a nested PublicLayoutTitleBinding. inflate builds the
 * tree and feeds its root to bind. bind looks up the children in a fixed order, wraps the title
 * view in its own binding along the way, and only then casts the root and builds the object. A
 * missing ID ends the lookup with a NullPointerException naming that ID.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeLayoutCardSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding made from the title view, not the View itself; the title's own
   * children are reached through this object.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final TextView tvShowCard;

  private HomeLayoutCardSortBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull CardView cardView, @NonNull RecyclerView recyclerView,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvDragTip,
      @NonNull TextView tvShowCard) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvDragTip = tvDragTip;
    this.tvShowCard = tvShowCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutCardSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so the return value is the layout root that bind needs. When
    // attachToParent is true, the caller must also pass a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_card_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutCardSortBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, since only its ID is checked here; typed access comes from the
      // nested binding built next.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This runs before tv_drag_tip and tv_show_card are checked, so it happens even when one of
      // those later lookups fails.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_drag_tip;
      TextView tvDragTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDragTip == null) {
        break missingId;
      }

      id = R.id.tv_show_card;
      TextView tvShowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCard == null) {
        break missingId;
      }

      return new HomeLayoutCardSortBinding((ConstraintLayout) rootView, btnSure, cardView,
          recyclerView, binding_title, tvDragTip, tvShowCard);
    }
    // id holds the last ID tried. For example, if everything through title is present but
    // tv_drag_tip is absent, the message names tv_drag_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
