/*
 * Looks up the skip-scanning dialog's five views in an inflated layout and holds them as typed
 * final fields. inflate always inflates without attaching and then adds the root to the parent
 * itself, so the parent's LayoutParams are still applied. Both paths end in bind, which finds each
 * view by id in a fixed order and builds the binding only when all five are present. There are no
 * variables or dirty flags: after bind, the fields never change.
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.scanmarkstorefund.R;

/**
 * View binding for R.layout.scan_marks_to_refund_skip_scanning_dialog: the quantity to refund without scanning, its minus and plus buttons, done and cancel.
 */
public final class ScanMarksToRefundSkipScanningDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton decreaseButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton increaseButton;

  @NonNull
  public final MaterialTextView quantityTextView;

  private ScanMarksToRefundSkipScanningDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton decreaseButton,
      @NonNull MaterialButton doneButton,
      @NonNull MaterialButton increaseButton,
      @NonNull MaterialTextView quantityTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.decreaseButton = decreaseButton;
    this.doneButton = doneButton;
    this.increaseButton = increaseButton;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanMarksToRefundSkipScanningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanMarksToRefundSkipScanningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually keeps parent-derived LayoutParams while letting inflate
    // return the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.scan_marks_to_refund_skip_scanning_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanMarksToRefundSkipScanningDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the view it was looking for.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches the views inside rootView, not rootView itself.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      MaterialButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      MaterialButton increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      MaterialTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ScanMarksToRefundSkipScanningDialogBinding((LinearLayout) rootView, cancelButton, decreaseButton, doneButton, increaseButton, quantityTextView);
    }
    // getResourceName yields a full name such as package:id/doneButton for the message. For
    // example, if only doneButton is absent, the third lookup breaks out with id equal to
    // R.id.doneButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
