/*
 * Gives typed access to the cash-out error layout and the CashOutViewModel it shows. Callers get
 * an instance from inflate or bind and then call setViewModel, which the concrete subclass
 * implements; getViewModel returns the model last stored. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated forms that call inflateInternal or
 * bind with R.layout.layout_cash_out_error_for_cash_out.
 */
package ru.melnenia.features.cashout.databinding;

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

import ru.melnenia.features.cashout.CashOutViewModel;
import ru.melnenia.features.cashout.R;

/**
 * Binding for layout_cash_out_error_for_cash_out. It exposes five views with ids and the bindable
 * view model.
 */
public abstract class LayoutCashOutErrorForCashOutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cashOutSumTextView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView errorTextView;

  @NonNull
  public final MaterialTextView hintTextView;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Written by the subclass's setViewModel, which then requests a rebind that reads cashToWithdraw
   * from this model.
   */
  @Bindable
  protected CashOutViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, which passes 1 for its single observed LiveData.
   */
  protected LayoutCashOutErrorForCashOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView cashOutSumTextView, ImageView errorImageView,
      MaterialTextView errorTextView, MaterialTextView hintTextView, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOutSumTextView = cashOutSumTextView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.hintTextView = hintTextView;
    this.secondButton = secondButton;
  }

  /**
   * Implementations must keep the value in mViewModel, because getViewModel and the click handling
   * read it from there.
   */
  public abstract void setViewModel(@Nullable CashOutViewModel viewModel);

  @Nullable
  public CashOutViewModel getViewModel() {
    // Null until a model is set, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static LayoutCashOutErrorForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when the parent is known, so the root view gets that parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashOutErrorForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCashOutErrorForCashOutBinding>inflateInternal(inflater, R.layout.layout_cash_out_error_for_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCashOutErrorForCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashOutErrorForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LayoutCashOutErrorForCashOutBinding>inflateInternal(inflater, R.layout.layout_cash_out_error_for_cash_out, null, false, component);
  }

  public static LayoutCashOutErrorForCashOutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCashOutErrorForCashOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_cash_out_error_for_cash_out.
    return (LayoutCashOutErrorForCashOutBinding)bind(component, view, R.layout.layout_cash_out_error_for_cash_out);
  }
}
