/*
 * Wraps the views of the home_layout_menstrual_remarks layout: one editable text field and two
 * nested bindings for a title bar and a bottom button. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order, then either builds an immutable holder or
 * throws with the first id it could not find.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeLayoutMenstrualRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the bottom button's children
   * through this object.
   */
  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final EditText etProblemDescription;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private HomeLayoutMenstrualRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull EditText etProblemDescription,
      @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etProblemDescription = etProblemDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutMenstrualRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutMenstrualRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attachToRoot
    // stays false. Attaching is done by hand below, which throws a NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_layout_menstrual_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutMenstrualRemarksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      PublicBottomButtonBinding binding_bottom = PublicBottomButtonBinding.bind(bottom);

      id = R.id.et_problem_description;
      EditText etProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDescription == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new HomeLayoutMenstrualRemarksBinding((LinearLayout) rootView, binding_bottom,
          etProblemDescription, binding_title);
    }
    // Reached only by a break, so id still holds the id that failed. For example, with bottom and
    // et_problem_description found but title absent, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
