/*
 * Binds the public_add_contacts layout: a ConstraintLayout root with an ImageView and a TextView,
 * exposed as final fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks each child up by ID and either returns a filled binding or throws, naming the first ID it
 * could not find.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicAddContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddContacts;

  @NonNull
  public final TextView tvAddContacts;

  /**
   * Private so that instances only come from bind, after both children were found.
   */
  private PublicAddContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddContacts, @NonNull TextView tvAddContacts) {
    this.rootView = rootView;
    this.ivAddContacts = ivAddContacts;
    this.tvAddContacts = tvAddContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.public_add_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicAddContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so the exception after a break names the missing child; if
      // only tv_add_contacts is absent, the message names tv_add_contacts.
      id = R.id.iv_add_contacts;
      ImageView ivAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivAddContacts == null) {
        break missingId;
      }

      id = R.id.tv_add_contacts;
      TextView tvAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContacts == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new PublicAddContactsBinding((ConstraintLayout) rootView, ivAddContacts,
          tvAddContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
