/*
 * Binds the total footer card, a CardView containing an icon image, a current-data text view, a
 * title text view and a plain view. Both inflate overloads inflate the layout and call bind, which
 * resolves the four children in order. bind throws on the first child it cannot find and otherwise
 * wraps them with the cast root. The instance then only exposes those references for callers to
 * fill.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeFooterTotalViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCurrentData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the lookup for it accepts any view class.
   */
  @NonNull
  public final View vLine;

  private HomeFooterTotalViewBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCurrentData, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCurrentData = tvCurrentData;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to compute layout params only; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.home_footer_total_view, parent, false);
    // addView is called on parent here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterTotalViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path reports the right one.
      id = R.id.tv_current_data;
      TextView tvCurrentData = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a CardView; the cast runs only after all four children were found.
      return new HomeFooterTotalViewBinding((CardView) rootView, ivIcon, tvCurrentData, tvTitle,
          vLine);
    }
    // With both tv_current_data and v_line missing, the message names only tv_current_data,
    // because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
