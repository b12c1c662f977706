/*
 * Exposes typed, non-null references to the nine views of the
 * fragment_enter_payment_amount_bottom_sheet layout and the PaymentsViewModel variable that drives
 * them. Callers get an instance from the static inflate or bind factories, which pass the layout
 * id to ViewDataBinding and cast the result. A view model is then attached with setViewModel,
 * which is left abstract for a subclass to implement along with the binding logic.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView;
import ru.melnenia.features.splitsettlement.R;
import ru.melnenia.features.splitsettlement.payments.PaymentsViewModel;

public abstract class FragmentEnterPaymentAmountBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alertTextView;

  @NonNull
  public final NewDigitalKeyboardView amountNewDigitalKeyboardView;

  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView enterPaymentSumTextView;

  @NonNull
  public final MaterialButton goToPayButton;

  @NonNull
  public final MaterialTextView lastPaymentTextView;

  @NonNull
  public final AppCompatImageView paymentTypeImageView;

  @NonNull
  public final MaterialTextView paymentTypeTextView;

  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved from the inflated layout and stores each one
   * once in a final field. _localFieldCount tells ViewDataBinding how many observable fields it
   * must track.
   */
  protected FragmentEnterPaymentAmountBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView alertTextView,
      NewDigitalKeyboardView amountNewDigitalKeyboardView, MaterialTextView amountTextView,
      MaterialButton closeButton, MaterialTextView enterPaymentSumTextView,
      MaterialButton goToPayButton, MaterialTextView lastPaymentTextView,
      AppCompatImageView paymentTypeImageView, MaterialTextView paymentTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTextView = alertTextView;
    this.amountNewDigitalKeyboardView = amountNewDigitalKeyboardView;
    this.amountTextView = amountTextView;
    this.closeButton = closeButton;
    this.enterPaymentSumTextView = enterPaymentSumTextView;
    this.goToPayButton = goToPayButton;
    this.lastPaymentTextView = lastPaymentTextView;
    this.paymentTypeImageView = paymentTypeImageView;
    this.paymentTypeTextView = paymentTypeTextView;
  }

  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterPaymentAmountBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPaymentAmountBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentEnterPaymentAmountBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_enter_payment_amount_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPaymentAmountBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPaymentAmountBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentEnterPaymentAmountBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_enter_payment_amount_bottom_sheet, null, false, component);
  }

  public static FragmentEnterPaymentAmountBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPaymentAmountBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from this layout.
    return (FragmentEnterPaymentAmountBottomSheetBinding)bind(component, view, R.layout.fragment_enter_payment_amount_bottom_sheet);
  }
}
