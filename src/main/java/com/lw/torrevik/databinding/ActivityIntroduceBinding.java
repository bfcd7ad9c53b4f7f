/*
 * Binds the activity_introduce layout, a LinearLayout root holding two included sub-layouts for a
 * list and a title, each exposed as its own binding object. inflate creates the tree and calls
 * bind. bind finds each include by id, wraps it, and builds the instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

public final class ActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included list layout rather than the view itself, so the included
   * layout's own fields are reached through it.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private ActivityIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull PublicLayoutRecyclerViewBinding list, @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * list is checked before title, so if both are missing, the exception names list.
   */
  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The included root is found by its id first, then passed to
      // PublicLayoutRecyclerViewBinding.bind to wrap it.
      PublicLayoutRecyclerViewBinding bindingList = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding bindingTitle = PublicLayoutTitleBinding.bind(title);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityIntroduceBinding((LinearLayout) rootView, bindingList, bindingTitle);
    }
    // id still holds the lookup that failed, so the message names, for example, id/title when only
    // the title include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
