/*
 * Holds typed references to the views of the sport_data_save layout, whose root is a
 * ConstraintLayout, so callers can reach a button, three images, a guideline, six text views and
 * two plain views without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated root to bind. Both paths end in bind. It looks
 * up each required child by ID in a fixed order and builds the object only once all fourteen are
 * found; otherwise it throws, naming the first missing ID. All fields are final and are set once,
 * in the private constructor.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_sport.R;

public final class SportDataSaveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final ImageView ivAvatars;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStem;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind requires it
   * just like the visible children.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private SportDataSaveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKeep,
      @NonNull ImageView ivAvatars, @NonNull ImageView ivRight, @NonNull ImageView ivStem,
      @NonNull Guideline line, @NonNull View line1, @NonNull TextView tvDistance,
      @NonNull TextView tvLabel, @NonNull TextView tvSportType, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull View view,
      @NonNull View viewLine) {
    // bind calls this only after every lookup has returned non-null, which is what lets every
    // field carry @NonNull.
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.ivAvatars = ivAvatars;
    this.ivRight = ivRight;
    this.ivStem = ivStem;
    this.line = line;
    this.line1 = line1;
    this.tvDistance = tvDistance;
    this.tvLabel = tvLabel;
    this.tvSportType = tvSportType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDataSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDataSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but keeps the root detached, so attaching is decided by the next step.
    View root = inflater.inflate(R.layout.sport_data_save, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDataSaveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the ID that failed; for
      // example, if btn_keep is found but iv_avatars is not, the break leaves id at
      // R.id.iv_avatars.
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.iv_avatars;
      ImageView ivAvatars = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatars == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_stem;
      ImageView ivStem = ViewBindings.findChildViewById(rootView, id);
      if (ivStem == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new SportDataSaveBinding((ConstraintLayout) rootView, btnKeep, ivAvatars, ivRight,
          ivStem, line, line1, tvDistance, tvLabel, tvSportType, tvTime, tvTitle, tvUserName, view,
          viewLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown inside bind, a layout that lacks a required child fails when the
    // binding is created, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
