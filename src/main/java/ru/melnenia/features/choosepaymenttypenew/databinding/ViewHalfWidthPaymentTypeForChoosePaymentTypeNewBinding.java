/*
 * Binds a layout whose root view is the half-width payment type button, holding that one
 * MaterialButton both as the root and as the named field. Each inflate overload creates the view
 * and then calls bind, which casts the root and wraps it.
 */
package ru.melnenia.features.choosepaymenttypenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.choosepaymenttypenew.R;

/**
 * Binding for view_half_width_payment_type_for_choose_payment_type_new: the button is the whole cell.
 */
public final class ViewHalfWidthPaymentTypeForChoosePaymentTypeNewBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton paymentTypeButton;

  private ViewHalfWidthPaymentTypeForChoosePaymentTypeNewBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton paymentTypeButton) {
    this.rootView = rootView;
    this.paymentTypeButton = paymentTypeButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHalfWidthPaymentTypeForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the button is built detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHalfWidthPaymentTypeForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the button rather than the parent, even when a parent is
    // supplied for layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_half_width_payment_type_for_choose_payment_type_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHalfWidthPaymentTypeForChoosePaymentTypeNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view has to be a MaterialButton; otherwise this cast throws ClassCastException.
    MaterialButton paymentTypeButton = (MaterialButton) rootView;

    return new ViewHalfWidthPaymentTypeForChoosePaymentTypeNewBinding((MaterialButton) rootView, paymentTypeButton);
  }
}
