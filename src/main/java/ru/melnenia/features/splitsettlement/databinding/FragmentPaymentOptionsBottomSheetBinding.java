/*
 * Base type for the payment-options bottom-sheet layout, exposing its buttons, title, button
 * container and snackbar host as fields, plus a bindable PaymentsViewModel. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_payment_options_bottom_sheet, so they return whatever concrete binding the
 * data binding library registers for that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.splitsettlement.R;
import ru.melnenia.features.splitsettlement.payments.PaymentsViewModel;

public abstract class FragmentPaymentOptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addMaterialButton;

  @NonNull
  public final LinearLayoutCompat buttonsContainerLinearLayoutCompat;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton paymentByCardMaterialButton;

  @NonNull
  public final MaterialButton paymentByCashMaterialButton;

  @NonNull
  public final MaterialButton paymentByCashlessMaterialButton;

  @NonNull
  public final MaterialButton paymentByQuickPaymentMaterialButton;

  @NonNull
  public final CoordinatorLayout snackbarCoordinatorLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Read by subclasses when they bind. It changes only through setViewModel, which a subclass must
   * implement.
   */
  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments are stored without any null checks.
   */
  protected FragmentPaymentOptionsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addMaterialButton,
      LinearLayoutCompat buttonsContainerLinearLayoutCompat, MaterialButton closeButton,
      MaterialButton paymentByCardMaterialButton, MaterialButton paymentByCashMaterialButton,
      MaterialButton paymentByCashlessMaterialButton,
      MaterialButton paymentByQuickPaymentMaterialButton,
      CoordinatorLayout snackbarCoordinatorLayout, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMaterialButton = addMaterialButton;
    this.buttonsContainerLinearLayoutCompat = buttonsContainerLinearLayoutCompat;
    this.closeButton = closeButton;
    this.paymentByCardMaterialButton = paymentByCardMaterialButton;
    this.paymentByCashMaterialButton = paymentByCashMaterialButton;
    this.paymentByCashlessMaterialButton = paymentByCashlessMaterialButton;
    this.paymentByQuickPaymentMaterialButton = paymentByQuickPaymentMaterialButton;
    this.snackbarCoordinatorLayout = snackbarCoordinatorLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind, as the
   * sibling binding's setViewModel does.
   */
  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToParent has the usual LayoutInflater meaning
   * relative to root.
   */
  @NonNull
  public static FragmentPaymentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for passing an explicit binding component; the overloads without it delegate here with
   * the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast target comes from the type argument, so a layout that isn't mapped to this binding
    // type would fail here at run time.
    return ViewDataBinding.<FragmentPaymentOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_payment_options_bottom_sheet, root, attachToParent, component);
  }

  @NonNull
  public static FragmentPaymentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_payment_options_bottom_sheet, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentPaymentOptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOptionsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_payment_options_bottom_sheet, since the lookup is
    // keyed on that layout id.
    return (FragmentPaymentOptionsBottomSheetBinding)bind(component, view, R.layout.fragment_payment_options_bottom_sheet);
  }
}
