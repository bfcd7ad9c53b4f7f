/*
 * Binds the nap footer layout, a ConstraintLayout holding two images, a guideline, five text views
 * and two plain views. Both inflate overloads inflate the layout and call bind, which is also
 * usable on an existing view. bind checks the ten children in order and throws a
 * NullPointerException naming the first missing id. Only then does it cast the root and build the
 * instance, so every field of a constructed binding is non-null.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeFooterNapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn; it is still looked up
   * like any child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvNap;

  @NonNull
  public final TextView tvNapRange;

  @NonNull
  public final TextView tvNapTime;

  @NonNull
  public final TextView tvNapTitle;

  @NonNull
  public final TextView tvNotes;

  /**
   * vLine and vTop are typed as plain View, so the lookup accepts any view class with those ids.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTop;

  private HomeFooterNapViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivArrow, @NonNull Guideline line, @NonNull TextView tvNap,
      @NonNull TextView tvNapRange, @NonNull TextView tvNapTime, @NonNull TextView tvNapTitle,
      @NonNull TextView tvNotes, @NonNull View vLine, @NonNull View vTop) {
    this.rootView = rootView;
    this.image = image;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvNap = tvNap;
    this.tvNapRange = tvNapRange;
    this.tvNapTime = tvNapTime;
    this.tvNapTitle = tvNapTitle;
    this.tvNotes = tvNotes;
    this.vLine = vLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterNapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterNapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the decision to attach is made below.
    View root = inflater.inflate(R.layout.home_footer_nap_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterNapViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the error path always knows which one failed.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById returns the type the variable asks for, so a view with id line that is
      // not a Guideline would fail with ClassCastException rather than the missing-view message.
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_nap;
      TextView tvNap = ViewBindings.findChildViewById(rootView, id);
      if (tvNap == null) {
        break missingId;
      }

      id = R.id.tv_nap_range;
      TextView tvNapRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNapRange == null) {
        break missingId;
      }

      id = R.id.tv_nap_time;
      TextView tvNapTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNapTime == null) {
        break missingId;
      }

      id = R.id.tv_nap_title;
      TextView tvNapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNapTitle == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only after all ten children were
      // found.
      return new HomeFooterNapViewBinding((ConstraintLayout) rootView, image, ivArrow, line, tvNap,
          tvNapRange, tvNapTime, tvNapTitle, tvNotes, vLine, vTop);
    }
    // The reported id is the first failure in lookup order; for example, if both tv_nap_time and
    // v_top are absent, the message names tv_nap_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
