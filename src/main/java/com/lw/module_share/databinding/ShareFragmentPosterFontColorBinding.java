/*
 * Binds the poster font-color layout: a ConstraintLayout root holding an EditText for content,
 * three RecyclerViews and four TextViews, all exposed as final public fields. inflate builds the
 * view tree and passes it to bind, which finds every child by ID and either returns a fully
 * populated instance or throws, so no field is null afterwards. The constructor is private, so
 * bind is the only way to create an instance.
 */
package com.lw.module_share.databinding;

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

import com.lw.module_share.R;

public final class ShareFragmentPosterFontColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFontContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFontColor1;

  @NonNull
  public final TextView tvFontColor2;

  /**
   * Receives views that bind has already checked for null. The fields are assigned once and never
   * change, so a binding stays tied to one inflated tree.
   */
  private ShareFragmentPosterFontColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFontContent, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvFontColor1,
      @NonNull TextView tvFontColor2) {
    this.rootView = rootView;
    this.etFontContent = etFontContent;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFontColor1 = tvFontColor1;
    this.tvFontColor2 = tvFontColor2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentPosterFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentPosterFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the addView below. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.share_fragment_poster_font_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentPosterFontColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if et_font_content and
    // the three lists are found but tv1 is absent, id still holds R.id.tv1 when the block is left,
    // so the exception names tv1 and the later views are never searched.
    missingId: {
      id = R.id.et_font_content;
      EditText etFontContent = ViewBindings.findChildViewById(rootView, id);
      if (etFontContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_font_color1;
      TextView tvFontColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor1 == null) {
        break missingId;
      }

      id = R.id.tv_font_color2;
      TextView tvFontColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout ends in a
      // ClassCastException rather than the missing-view message.
      return new ShareFragmentPosterFontColorBinding((ConstraintLayout) rootView, etFontContent,
          recyclerView, recyclerView1, recyclerView2, tv1, tv2, tvFontColor1, tvFontColor2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
