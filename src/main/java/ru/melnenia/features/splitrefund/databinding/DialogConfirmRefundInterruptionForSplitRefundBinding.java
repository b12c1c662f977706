/*
 * Holds direct references to the dialog's root and its two buttons, each looked up once when
 * bound. inflate builds the view tree and hands it to bind. bind checks each required id in turn
 * and fails with the name of the first one missing. Callers then set listeners on the public
 * button fields.
 */
package ru.melnenia.features.splitrefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.splitrefund.R;

/**
 * View binding for R.layout.dialog_confirm_refund_interruption_for_split_refund: the question whether to stop the refund, with its two buttons.
 */
public final class DialogConfirmRefundInterruptionForSplitRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmQuitButton;

  private DialogConfirmRefundInterruptionForSplitRefundBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmQuitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmQuitButton = confirmQuitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRefundInterruptionForSplitRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRefundInterruptionForSplitRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_refund_interruption_for_split_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRefundInterruptionForSplitRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmQuitButton;
      MaterialButton confirmQuitButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmQuitButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogConfirmRefundInterruptionForSplitRefundBinding((LinearLayout) rootView, cancelButton, confirmQuitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
