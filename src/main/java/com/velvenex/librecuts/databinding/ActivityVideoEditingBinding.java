/*
 * Holds typed references to every view the video editing screen needs from activity_video_editing:
 * the player, the row of edit buttons, the seeker, the frame list, the toolbar, the duration text
 * and a nested loading overlay. inflate creates the tree detached and passes it to bind, which
 * checks the sixteen child IDs in a fixed order and stops at the first one absent. The overlay is
 * itself wrapped in a LoadingScreenBinding, so its own required child must also be present. A
 * binding is created only through bind, and the private constructor just stores what bind found.
 */
package com.velvenex.librecuts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.velvenex.librecuts.R;
import com.velvenex.librecuts.customviews.CustomVideoSeeker;

public final class ActivityVideoEditingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAudio;

  @NonNull
  public final ImageButton btnCrop;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnMerge;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageButton btnText;

  @NonNull
  public final ImageButton btnTrim;

  @NonNull
  public final CustomVideoSeeker customVideoSeeker;

  @NonNull
  public final LinearLayout editingControls;

  @NonNull
  public final RecyclerView frameRecyclerView;

  /**
   * Unlike the other fields, this is a child binding and not a view. Its root is the view found
   * under R.id.loadingScreen.
   */
  @NonNull
  public final LoadingScreenBinding loadingScreen;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final LinearLayout seekerContainer;

  @NonNull
  public final LinearLayout textConfigs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores the views in the order bind found them. The arguments are not checked again here, so
   * the NonNull markings rely on bind.
   */
  private ActivityVideoEditingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAudio, @NonNull ImageButton btnCrop, @NonNull ImageButton btnHome,
      @NonNull ImageButton btnMerge, @NonNull ImageButton btnSave, @NonNull ImageButton btnText,
      @NonNull ImageButton btnTrim, @NonNull CustomVideoSeeker customVideoSeeker,
      @NonNull LinearLayout editingControls, @NonNull RecyclerView frameRecyclerView,
      @NonNull LoadingScreenBinding loadingScreen, @NonNull StyledPlayerView playerView,
      @NonNull LinearLayout seekerContainer, @NonNull LinearLayout textConfigs,
      @NonNull Toolbar toolbar, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnCrop = btnCrop;
    this.btnHome = btnHome;
    this.btnMerge = btnMerge;
    this.btnSave = btnSave;
    this.btnText = btnText;
    this.btnTrim = btnTrim;
    this.customVideoSeeker = customVideoSeeker;
    this.editingControls = editingControls;
    this.frameRecyclerView = frameRecyclerView;
    this.loadingScreen = loadingScreen;
    this.playerView = playerView;
    this.seekerContainer = seekerContainer;
    this.textConfigs = textConfigs;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. The addView
    // step does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its ID to id before searching, so breaking out leaves id holding exactly
    // the missing view's ID for the message below.
    missingId: {
      id = R.id.btnAudio;
      ImageButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      ImageButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMerge;
      ImageButton btnMerge = ViewBindings.findChildViewById(rootView, id);
      if (btnMerge == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnText;
      ImageButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnTrim;
      ImageButton btnTrim = ViewBindings.findChildViewById(rootView, id);
      if (btnTrim == null) {
        break missingId;
      }

      id = R.id.customVideoSeeker;
      CustomVideoSeeker customVideoSeeker = ViewBindings.findChildViewById(rootView, id);
      if (customVideoSeeker == null) {
        break missingId;
      }

      id = R.id.editingControls;
      LinearLayout editingControls = ViewBindings.findChildViewById(rootView, id);
      if (editingControls == null) {
        break missingId;
      }

      id = R.id.frameRecyclerView;
      RecyclerView frameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      // Looked up as a plain View, because its type and contents are checked only by
      // LoadingScreenBinding.bind.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // If the overlay lacks lottieAnimation, this call throws its own NullPointerException before
      // the remaining lookups run, so playerView and the later IDs are not checked.
      LoadingScreenBinding loadingScreenBinding = LoadingScreenBinding.bind(loadingScreen);

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seekerContainer;
      LinearLayout seekerContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekerContainer == null) {
        break missingId;
      }

      id = R.id.textConfigs;
      LinearLayout textConfigs = ViewBindings.findChildViewById(rootView, id);
      if (textConfigs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view with a different root type fails here even
      // when every child was found.
      return new ActivityVideoEditingBinding((RelativeLayout) rootView, btnAudio, btnCrop, btnHome,
          btnMerge, btnSave, btnText, btnTrim, customVideoSeeker, editingControls, frameRecyclerView,
          loadingScreenBinding, playerView, seekerContainer, textConfigs, toolbar, tvDuration);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/playerView, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
