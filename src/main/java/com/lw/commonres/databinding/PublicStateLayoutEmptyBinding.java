package com.lw.commonres.databinding;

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

import com.lw.commonres.R;

public final class PublicStateLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStateContainer;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvDetailsInfo;

  @NonNull
  public final PublicAddContactsBinding addContacts;

  @NonNull
  public final PublicBottomButtonBinding includeButton;

  private PublicStateLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutStateContainer, @NonNull ImageView ivEmptyImage, @NonNull TextView tvEmptySubtitle, @NonNull TextView tvDetailsInfo, @NonNull PublicAddContactsBinding addContacts, @NonNull PublicBottomButtonBinding includeButton) {
    this.rootView = rootView;
    this.layoutStateContainer = layoutStateContainer;
    this.ivEmptyImage = ivEmptyImage;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvDetailsInfo = tvDetailsInfo;
    this.addContacts = addContacts;
    this.includeButton = includeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicStateLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicStateLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_state_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicStateLayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_state_container;
      LinearLayout layoutStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateContainer == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_empty_subtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_details_info;
      TextView tvDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsInfo == null) {
        break missingId;
      }

      id = R.id.add_contacts;
      View addContacts = ViewBindings.findChildViewById(rootView, id);
      if (addContacts == null) {
        break missingId;
      }
      PublicAddContactsBinding binding_addContacts = PublicAddContactsBinding.bind(addContacts);

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      PublicBottomButtonBinding binding_includeButton = PublicBottomButtonBinding.bind(includeButton);

      return new PublicStateLayoutEmptyBinding((LinearLayout) rootView, layoutStateContainer,
          ivEmptyImage, tvEmptySubtitle, tvDetailsInfo, binding_addContacts,
          binding_includeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
