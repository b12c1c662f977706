/*
 * Declares the typed binding for the payment choice layout: a back button, text views for the
 * discount and the sum to pay, and the RecyclerView of payment types, plus the bindable
 * ChoosePaymentTypeViewModel. Its static inflate and bind overloads all reach inflateInternal or
 * bind with this layout id, using DataBindingUtil's default binding component unless one is
 * passed. setViewModel is abstract, and getViewModel only reads mViewModel.
 */
package ru.melnenia.features.choosepaymenttypenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel;
import ru.melnenia.features.choosepaymenttypenew.R;

/**
 * Represent layout_choose_payment_type_for_choose_payment_type_new.xml: the sum, the discount and the payment types.
 */
public abstract class LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialTextView discountTextView;

  /**
   * This view carries no expression, so the impl finds it by id rather than by tag.
   */
  @NonNull
  public final RecyclerView paymentTypesRecyclerView;

  @NonNull
  public final MaterialTextView sumToPayTextView;

  @Bindable
  protected ChoosePaymentTypeViewModel mViewModel;

  /**
   * The order of the parameters must match the casts in the impl constructor, which passes
   * bindings 1, 2, 4 and 3 in that order.
   */
  protected LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton backButton, MaterialTextView discountTextView, RecyclerView paymentTypesRecyclerView, MaterialTextView sumToPayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.discountTextView = discountTextView;
    this.paymentTypesRecyclerView = paymentTypesRecyclerView;
    this.sumToPayTextView = sumToPayTextView;
  }

  /**
   * The impl stores the value, marks it dirty and requests a rebind, so the views update on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ChoosePaymentTypeViewModel viewModel);

  @Nullable
  public ChoosePaymentTypeViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the view to root. Otherwise
    // root only supplies layout parameters.
    return (LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding)inflateInternal(inflater, R.layout.layout_choose_payment_type_for_choose_payment_type_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent, so the caller must add the root view.
    return (LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding)inflateInternal(inflater, R.layout.layout_choose_payment_type_for_choose_payment_type_new, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be this layout's root and carry its tag, or the mapper throws.
    return (LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding)bind(bindingComponent, view, R.layout.layout_choose_payment_type_for_choose_payment_type_new);
  }
}
