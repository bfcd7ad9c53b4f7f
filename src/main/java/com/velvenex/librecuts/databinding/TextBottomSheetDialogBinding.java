/*
 * Holds typed references to the views of text_bottom_sheet_dialog: a title, a text field, a font
 * size field, a position spinner and a done button, all under a LinearLayout root. inflate creates
 * the tree detached and passes it to bind, which looks up the five child IDs in declared order and
 * throws on the first one missing. The constructor only keeps what bind found.
 */
package com.velvenex.librecuts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.velvenex.librecuts.R;

public final class TextBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoneText;

  @NonNull
  public final TextInputEditText etTextInput;

  /**
   * fontSize is a text input view and not a number. Any conversion to a size happens outside this
   * binding.
   */
  @NonNull
  public final TextInputEditText fontSize;

  @NonNull
  public final Spinner spinnerTextPosition;

  /**
   * The ID is tvTitleCrop, the same name used by the crop dialog's title. Each binding searches
   * only within its own root, so the two lookups do not collide.
   */
  @NonNull
  public final TextView tvTitleCrop;

  private TextBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoneText, @NonNull TextInputEditText etTextInput,
      @NonNull TextInputEditText fontSize, @NonNull Spinner spinnerTextPosition,
      @NonNull TextView tvTitleCrop) {
    this.rootView = rootView;
    this.btnDoneText = btnDoneText;
    this.etTextInput = etTextInput;
    this.fontSize = fontSize;
    this.spinnerTextPosition = spinnerTextPosition;
    this.tvTitleCrop = tvTitleCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment happens through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.text_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Storing each ID before its lookup lets a break report exactly which view was missing.
    missingId: {
      id = R.id.btnDoneText;
      Button btnDoneText = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneText == null) {
        break missingId;
      }

      id = R.id.etTextInput;
      TextInputEditText etTextInput = ViewBindings.findChildViewById(rootView, id);
      if (etTextInput == null) {
        break missingId;
      }

      id = R.id.fontSize;
      TextInputEditText fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.spinnerTextPosition;
      Spinner spinnerTextPosition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextPosition == null) {
        break missingId;
      }

      id = R.id.tvTitleCrop;
      TextView tvTitleCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCrop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass. A wrong root type
      // therefore still throws, but as a ClassCastException and not as the missing-view error.
      return new TextBottomSheetDialogBinding((LinearLayout) rootView, btnDoneText, etTextInput,
          fontSize, spinnerTextPosition, tvTitleCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
