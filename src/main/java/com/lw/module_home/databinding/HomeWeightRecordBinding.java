/*
 * Binds the home_weight_record layout, whose root is a LinearLayout, to typed references: an
 * empty-state image and subtitle beside a no-data container, a date label, and two nested bindings
 * for a shared title bar and a recycler list. Both inflate overloads end in bind, which looks up
 * each required child by id and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeWeightRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout linNoData;

  /**
   * Nested binding whose root is the included view with id list, so that layout's children are
   * reached through this object, not directly.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  /**
   * Nested binding for the included title bar, built the same way as list from the view with id
   * title.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptySubtitle;

  private HomeWeightRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyImage,
      @NonNull LinearLayout linNoData, @NonNull PublicLayoutRecyclerViewBinding list,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvDate,
      @NonNull TextView tvEmptySubtitle) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.linNoData = linNoData;
    this.list = list;
    this.title = title;
    this.tvDate = tvDate;
    this.tvEmptySubtitle = tvEmptySubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply only layout params; attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWeightRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the first one not
    // found; e.g. if tv_date is absent, the four earlier lookups succeed and id ends as
    // R.id.tv_date.
    missingId: {
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.lin_no_data;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind as its root.
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty_subtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HomeWeightRecordBinding((LinearLayout) rootView, ivEmptyImage, linNoData,
          binding_list, binding_title, tvDate, tvEmptySubtitle);
    }
    // getResourceName turns the int id back into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
