package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;

public final class ItemH5GameNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLeisureTitle;

  @NonNull
  public final TextView tvLeisureName;

  @NonNull
  public final TextView tvLeisureMore;

  @NonNull
  public final LinearLayout llLeisureContainer;

  @NonNull
  public final RecyclerView rvLeisureList;

  @NonNull
  public final RelativeLayout rlDanceTitle;

  @NonNull
  public final TextView tvDanceName;

  @NonNull
  public final TextView tvDanceMore;

  @NonNull
  public final LinearLayout llGameRight;

  @NonNull
  public final RecyclerView rvGameList;

  private ItemH5GameNewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlLeisureTitle, @NonNull TextView tvLeisureName, @NonNull TextView tvLeisureMore, @NonNull LinearLayout llLeisureContainer, @NonNull RecyclerView rvLeisureList, @NonNull RelativeLayout rlDanceTitle, @NonNull TextView tvDanceName, @NonNull TextView tvDanceMore, @NonNull LinearLayout llGameRight, @NonNull RecyclerView rvGameList) {
    this.rootView = rootView;
    this.rlLeisureTitle = rlLeisureTitle;
    this.tvLeisureName = tvLeisureName;
    this.tvLeisureMore = tvLeisureMore;
    this.llLeisureContainer = llLeisureContainer;
    this.rvLeisureList = rvLeisureList;
    this.rlDanceTitle = rlDanceTitle;
    this.tvDanceName = tvDanceName;
    this.tvDanceMore = tvDanceMore;
    this.llGameRight = llGameRight;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH5GameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH5GameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_h5_game_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH5GameNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rl_leisure_title;
      RelativeLayout rlLeisureTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlLeisureTitle == null) {
        break missingId;
      }

      id = R.id.tv_leisure_name;
      TextView tvLeisureName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureName == null) {
        break missingId;
      }

      id = R.id.tv_leisure_more;
      TextView tvLeisureMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureMore == null) {
        break missingId;
      }

      id = R.id.ll_leisure_container;
      LinearLayout llLeisureContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeisureContainer == null) {
        break missingId;
      }

      id = R.id.rv_leisure_list;
      RecyclerView rvLeisureList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeisureList == null) {
        break missingId;
      }

      id = R.id.rl_dance_title;
      RelativeLayout rlDanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_dance_name;
      TextView tvDanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceName == null) {
        break missingId;
      }

      id = R.id.tv_dance_more;
      TextView tvDanceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceMore == null) {
        break missingId;
      }

      id = R.id.ll_game_right;
      LinearLayout llGameRight = ViewBindings.findChildViewById(rootView, id);
      if (llGameRight == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      return new ItemH5GameNewBinding((LinearLayout) rootView, rlLeisureTitle, tvLeisureName,
          tvLeisureMore, llLeisureContainer, rvLeisureList, rlDanceTitle, tvDanceName, tvDanceMore,
          llGameRight, rvGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
