/*
 * Binds the toolbar layout to its two buttons: inflate builds R.layout.include_toolbar_refund and
 * calls bind, which finds closeButton and menuButton under the root and throws a
 * NullPointerException naming the first missing id. The same bind is reached from
 * FragmentSelectPositionsToRefundBinding.bind when the toolbar is included in that screen.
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

import ru.melnenia.features.selectpositionstorefund.R;

public final class IncludeToolbarRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton menuButton;

  private IncludeToolbarRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton menuButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the toolbar root rather than the parent;
    // attachment follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_toolbar_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarRefundBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Lookups run in field order, so when both buttons are absent the error reports closeButton.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      MaterialButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The toolbar root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeToolbarRefundBinding((ConstraintLayout) rootView, closeButton, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
