/*
 * Holds typed references to the cash-in error layout's views: the deposit sum text, error image,
 * error text, hint text and a second button, plus the bindable CashInViewModel. The inflate and
 * bind factories resolve to ViewDataBinding with layout_cash_in_error_for_cash_in, and the shorter
 * overloads supply DataBindingUtil's default component. A subclass locates the views, passes them
 * to the protected constructor and implements setViewModel.
 */
package ru.melnenia.features.cashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.cashin.CashInViewModel;
import ru.melnenia.features.cashin.R;

public abstract class LayoutCashInErrorForCashInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cashInSumTextView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView errorTextView;

  @NonNull
  public final MaterialTextView hintTextView;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Returned by getViewModel. The subclass's setViewModel writes it and then schedules a rebind.
   */
  @Bindable
  protected CashInViewModel mViewModel;

  /**
   * _localFieldCount reserves slots for observables; the subclass passes 1, for the deposit
   * LiveData.
   */
  protected LayoutCashInErrorForCashInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView cashInSumTextView, ImageView errorImageView,
      MaterialTextView errorTextView, MaterialTextView hintTextView, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashInSumTextView = cashInSumTextView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.hintTextView = hintTextView;
    this.secondButton = secondButton;
  }

  /**
   * The implementation stores the model and flags the binding dirty, so the sum text is read
   * again.
   */
  public abstract void setViewModel(@Nullable CashInViewModel viewModel);

  @Nullable
  public CashInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once.
   */
  @NonNull
  public static LayoutCashInErrorForCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashInErrorForCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here, with the error layout id.
    return ViewDataBinding.<LayoutCashInErrorForCashInBinding>inflateInternal(inflater, R.layout.layout_cash_in_error_for_cash_in, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCashInErrorForCashInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashInErrorForCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<LayoutCashInErrorForCashInBinding>inflateInternal(inflater, R.layout.layout_cash_in_error_for_cash_in, null, false, component);
  }

  public static LayoutCashInErrorForCashInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCashInErrorForCashInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view that was inflated from this layout.
    return (LayoutCashInErrorForCashInBinding)bind(component, view, R.layout.layout_cash_in_error_for_cash_in);
  }
}
