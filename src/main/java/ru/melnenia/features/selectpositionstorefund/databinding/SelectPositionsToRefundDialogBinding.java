/*
 * Binds a layout holding a title, a description and three buttons to typed references. inflate
 * builds R.layout.select_positions_to_refund_dialog detached and passes the root to bind, which
 * looks each view up by id in a fixed order and returns a binding only when all five are present,
 * otherwise throwing a NullPointerException with the missing resource name. getRoot exposes the
 * root ConstraintLayout for whatever code displays it.
 */
package ru.melnenia.features.selectpositionstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.selectpositionstorefund.R;

/**
 * All five view fields are final and non-null once bind returns, so click listeners and text can
 * be set straight after binding.
 */
public final class SelectPositionsToRefundDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final MaterialButton fullRefundButton;

  @NonNull
  public final MaterialButton partialRefundButton;

  @NonNull
  public final MaterialTextView titleTextView;

  private SelectPositionsToRefundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialTextView descriptionTextView,
      @NonNull MaterialButton fullRefundButton, @NonNull MaterialButton partialRefundButton,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionTextView = descriptionTextView;
    this.fullRefundButton = fullRefundButton;
    this.partialRefundButton = partialRefundButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view is neither attached nor given a container for its
   * layout params.
   */
  @NonNull
  public static SelectPositionsToRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPositionsToRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects; with true it
    // would return the parent instead, and the lookups would search the wrong view.
    View root = inflater.inflate(R.layout.select_positions_to_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPositionsToRefundDialogBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Lookup order is cancelButton, descriptionTextView, fullRefundButton, partialRefundButton,
    // titleTextView, so with both fullRefundButton and titleTextView absent the message names only
    // fullRefundButton.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fullRefundButton;
      MaterialButton fullRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (fullRefundButton == null) {
        break missingId;
      }

      id = R.id.partialRefundButton;
      MaterialButton partialRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (partialRefundButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new SelectPositionsToRefundDialogBinding((ConstraintLayout) rootView, cancelButton,
          descriptionTextView, fullRefundButton, partialRefundButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
