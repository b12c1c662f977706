/*
 * Gives typed access to the cancel and confirm-quit buttons of the quit-confirmation layout, whose
 * root must be a LinearLayout. Inflating always goes through bind. bind looks each button up among
 * the root's descendants and throws an exception naming the first id it cannot find.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import ru.melnenia.features.money_operation_by_quick_payments_feature.R;

public final class ViewQuitConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmQuitButton;

  private ViewQuitConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmQuitButton) {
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
  public static ViewQuitConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuitConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. When attachToParent
    // is true the root is added afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_quit_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuitConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found. For example, if cancelButton is present but confirmQuitButton is missing, the
    // message names confirmQuitButton.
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

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ViewQuitConfirmationDialogBinding((LinearLayout) rootView, cancelButton,
          confirmQuitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
