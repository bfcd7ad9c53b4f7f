/*
 * Binds the sport-menu layout, whose root is a CardView holding one required RecyclerView. Both
 * inflate overloads inflate the layout and hand the root to bind, which resolves the RecyclerView
 * by ID and otherwise throws.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicMenuSportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the RecyclerView itself is exposed; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView sportRecyclerView;

  private PublicMenuSportBinding(@NonNull CardView rootView,
      @NonNull RecyclerView sportRecyclerView) {
    this.rootView = rootView;
    this.sportRecyclerView = sportRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicMenuSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicMenuSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_menu_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicMenuSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sport_recycler_view;
      RecyclerView sportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sportRecyclerView == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind works only on a root of that type. Any other root
      // throws ClassCastException once the RecyclerView was found.
      return new PublicMenuSportBinding((CardView) rootView, sportRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
