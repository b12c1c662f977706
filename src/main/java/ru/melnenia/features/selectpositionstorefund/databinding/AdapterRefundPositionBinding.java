/*
 * Holds one refund position row. bind looks up eleven required child views of the root and stores
 * them in public final fields: text views for barcode, discount, price, quantity, title and total
 * sum, a stepper, two refund count views, a check box and an image. inflate builds the row from
 * adapter_refund_position and always finishes through bind. A row missing any of these views
 * therefore fails when it is created, with a NullPointerException naming the first missing id, not
 * later when a field is used. The root stays private and is handed out by getRoot as a
 * LinearLayout.
 */
package ru.melnenia.features.selectpositionstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NumberOfRefundsView;
import ru.melnenia.coreui.ui.customview.StepperView;
import ru.melnenia.features.selectpositionstorefund.R;

public final class AdapterRefundPositionBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView barcodeTextView;

  @NonNull
  public final MaterialTextView discountTextView;

  @NonNull
  public final NumberOfRefundsView numberOfRefundsView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final AppCompatImageView qrCodeAppCompatImageView;

  @NonNull
  public final StepperView quantityStepperView;

  @NonNull
  public final MaterialTextView quantityWithUomTextView;

  @NonNull
  public final NumberOfRefundsView refundQuantityNumberOfRefundsView;

  @NonNull
  public final MaterialCheckBox selectionCheckBox;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView totalSumTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private AdapterRefundPositionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView barcodeTextView, @NonNull MaterialTextView discountTextView,
      @NonNull NumberOfRefundsView numberOfRefundsView, @NonNull MaterialTextView priceTextView,
      @NonNull AppCompatImageView qrCodeAppCompatImageView,
      @NonNull StepperView quantityStepperView, @NonNull MaterialTextView quantityWithUomTextView,
      @NonNull NumberOfRefundsView refundQuantityNumberOfRefundsView,
      @NonNull MaterialCheckBox selectionCheckBox, @NonNull MaterialTextView titleTextView,
      @NonNull MaterialTextView totalSumTextView) {
    this.rootView = rootView;
    this.barcodeTextView = barcodeTextView;
    this.discountTextView = discountTextView;
    this.numberOfRefundsView = numberOfRefundsView;
    this.priceTextView = priceTextView;
    this.qrCodeAppCompatImageView = qrCodeAppCompatImageView;
    this.quantityStepperView = quantityStepperView;
    this.quantityWithUomTextView = quantityWithUomTextView;
    this.refundQuantityNumberOfRefundsView = refundQuantityNumberOfRefundsView;
    this.selectionCheckBox = selectionCheckBox;
    this.titleTextView = titleTextView;
    this.totalSumTextView = totalSumTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent with attachToRoot false, so it gets parent-based layout
    // params, and it is attached separately below.
    View root = inflater.inflate(R.layout.adapter_refund_position, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing
    int id;
    // The lookups run in the order of the constructor parameters; after a break, the later views
    // are not searched.
    missingId: {
      id = R.id.barcodeTextView;
      MaterialTextView barcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      MaterialTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.numberOfRefundsView;
      // numberOfRefundsView and refundQuantityNumberOfRefundsView share the NumberOfRefundsView
      // type; only their ids tell them apart.
      NumberOfRefundsView numberOfRefundsView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRefundsView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      MaterialTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeAppCompatImageView;
      AppCompatImageView qrCodeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.quantityStepperView;
      // quantityStepperView is a StepperView; a view with this id but another type would fail in
      // the assignment, not in the null check.
      StepperView quantityStepperView = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepperView == null) {
        break missingId;
      }

      id = R.id.quantityWithUomTextView;
      MaterialTextView quantityWithUomTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityWithUomTextView == null) {
        break missingId;
      }

      id = R.id.refundQuantityNumberOfRefundsView;
      NumberOfRefundsView refundQuantityNumberOfRefundsView = ViewBindings.findChildViewById(rootView, id);
      if (refundQuantityNumberOfRefundsView == null) {
        break missingId;
      }

      id = R.id.selectionCheckBox;
      MaterialCheckBox selectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckBox == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalSumTextView;
      MaterialTextView totalSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTextView == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new AdapterRefundPositionBinding((LinearLayout) rootView, barcodeTextView,
          discountTextView, numberOfRefundsView, priceTextView, qrCodeAppCompatImageView,
          quantityStepperView, quantityWithUomTextView, refundQuantityNumberOfRefundsView,
          selectionCheckBox, titleTextView, totalSumTextView);
    }
    // If barcodeTextView through quantityWithUomTextView exist but
    // refundQuantityNumberOfRefundsView does not, id holds R.id.refundQuantityNumberOfRefundsView
    // here, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, so the @NonNull result of bind holds on every
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
