/*
 * Gives typed fields for the activity_coutry_setting layout: a side bar, a search field, a list,
 * two text views and the included title layout. inflate builds the layout and hands its root to
 * bind. bind checks each id in turn, wraps the include in its own binding, and returns an instance
 * only when every lookup succeeds. Otherwise it throws with the name of the first id not found.
 * The root has to be a ConstraintLayout, since bind casts it.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.CustomSideBar;
import com.lw.torrevik.R;

public final class ActivityCoutrySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSideBar customSideBar;

  @NonNull
  public final EditText etSearch;

  /**
   * A binding for the included title layout, not a view; reach its inner views through its own
   * fields.
   */
  @NonNull
  public final PublicLayoutTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotes;

  private ActivityCoutrySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSideBar customSideBar, @NonNull EditText etSearch,
      @NonNull PublicLayoutTitleBinding includeTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.customSideBar = customSideBar;
    this.etSearch = etSearch;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoutrySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoutrySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_coutry_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoutrySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it on the view that was absent.
      id = R.id.custom_side_bar;
      CustomSideBar customSideBar = ViewBindings.findChildViewById(rootView, id);
      if (customSideBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Made only after the include's root was found; its own bind works on that subtree.
      PublicLayoutTitleBinding binding_includeTitle = PublicLayoutTitleBinding.bind(includeTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivityCoutrySettingBinding((ConstraintLayout) rootView, customSideBar, etSearch,
          binding_includeTitle, recyclerView, tvCancel, tvNotes);
    }
    // Turns the numeric id into its resource name for the message; if et_search were absent, the
    // error would name et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
