/*
 * Declares the typed binding for the error layout: a back button and an error text view, plus two
 * bindable variables, the error string and the ChoosePaymentTypeViewModel. The static inflate and
 * bind overloads all resolve to this layout id, and DataBindingUtil supplies the default component
 * when none is passed. Both setters are abstract. The getters only read the stored fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel;
import ru.melnenia.features.choosepaymenttypenew.R;

/**
 * Represent layout_generic_error_for_choose_payment_type_new.xml: the error text and the way back.
 */
public abstract class LayoutGenericErrorForChoosePaymentTypeNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialTextView errorTextView;

  /**
   * The text shown in errorTextView after the next binding pass. It is null until setError is
   * called.
   */
  @Bindable
  protected String mError;

  /**
   * Read when the back button is clicked, to find the go-back command.
   */
  @Bindable
  protected ChoosePaymentTypeViewModel mViewModel;

  /**
   * The impl passes 0 for _localFieldCount, since neither variable is an observed field.
   */
  protected LayoutGenericErrorForChoosePaymentTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton backButton, MaterialTextView errorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.errorTextView = errorTextView;
  }

  /**
   * The impl updates the view only when the scheduled binding pass runs, not during this call.
   */
  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setViewModel(@Nullable ChoosePaymentTypeViewModel viewModel);

  @Nullable
  public ChoosePaymentTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutGenericErrorForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenericErrorForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutGenericErrorForChoosePaymentTypeNewBinding)inflateInternal(inflater, R.layout.layout_generic_error_for_choose_payment_type_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutGenericErrorForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenericErrorForChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and no attachment.
    return (LayoutGenericErrorForChoosePaymentTypeNewBinding)inflateInternal(inflater, R.layout.layout_generic_error_for_choose_payment_type_new, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutGenericErrorForChoosePaymentTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenericErrorForChoosePaymentTypeNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view's tag must be "layout/layout_generic_error_for_choose_payment_type_new_0", or the
    // mapper throws IllegalArgumentException.
    return (LayoutGenericErrorForChoosePaymentTypeNewBinding)bind(bindingComponent, view, R.layout.layout_generic_error_for_choose_payment_type_new);
  }
}
