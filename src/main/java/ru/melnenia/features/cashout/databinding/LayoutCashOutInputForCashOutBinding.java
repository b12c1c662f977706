/*
 * Typed handle for the cash-out input layout. It exposes a button, the digital keyboard view, a
 * name container, name, price and quantity texts, and a background view. Instances come from the
 * static inflate or bind methods. A concrete subclass then takes a CashOutViewModel through
 * setViewModel, and getViewModel reads it back from mViewModel. The public overloads pass
 * DataBindingUtil's default component to the deprecated variants, and the inflate pairs differ
 * only in whether a parent and attach flag are given.
 */
package ru.melnenia.features.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.DigitalKeyboardView;
import ru.melnenia.features.cashout.CashOutViewModel;
import ru.melnenia.features.cashout.R;

/**
 * Binding for layout_cash_out_input_for_cash_out. It exposes its seven views with ids, including the
 * digital keyboard, together with the bindable view model.
 */
public abstract class LayoutCashOutInputForCashOutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cashInButton;

  @NonNull
  public final DigitalKeyboardView mainDigitalKeyboardView;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialTextView quantityTextView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBackgroundView;

  @Bindable
  protected CashOutViewModel mViewModel;

  /**
   * Each view argument is stored exactly as passed. The subclass supplies them from the inflated
   * tree.
   */
  protected LayoutCashOutInputForCashOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cashInButton,
      DigitalKeyboardView mainDigitalKeyboardView, ConstraintLayout nameConstraintLayout,
      MaterialTextView nameTextView, MaterialTextView priceTextView,
      MaterialTextView quantityTextView, View topBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashInButton = cashInButton;
    this.mainDigitalKeyboardView = mainDigitalKeyboardView;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
    this.topBackgroundView = topBackgroundView;
  }

  /**
   * Implementations must write mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable CashOutViewModel viewModel);

  @Nullable
  public CashOutViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static LayoutCashOutInputForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the inflated root its layout params. attachToRoot decides whether the root
    // is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashOutInputForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCashOutInputForCashOutBinding>inflateInternal(inflater, R.layout.layout_cash_out_input_for_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCashOutInputForCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashOutInputForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutCashOutInputForCashOutBinding>inflateInternal(inflater, R.layout.layout_cash_out_input_for_cash_out, null, false, component);
  }

  public static LayoutCashOutInputForCashOutBinding bind(@NonNull View view) {
    // For a view already inflated from layout_cash_out_input_for_cash_out.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCashOutInputForCashOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_cash_out_input_for_cash_out.
    return (LayoutCashOutInputForCashOutBinding)bind(component, view, R.layout.layout_cash_out_input_for_cash_out);
  }
}
