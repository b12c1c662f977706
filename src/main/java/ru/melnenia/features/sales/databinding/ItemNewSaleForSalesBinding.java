/*
 * Declares the new-sale row's button and its viewModel variable, with static helpers that inflate
 * item_new_sale_for_sales or bind an existing view. The subclass implements setViewModel and wires
 * the click.
 */
package ru.melnenia.features.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.sales.R;

/**
 * Binding for R.layout.item_new_sale_for_sales, the row with the new sale button. Its one variable is viewModel.
 */
public abstract class ItemNewSaleForSalesBinding extends ViewDataBinding {
  /**
   * Its clicks run the view model's go-to-new-sale command.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton newSaleButton;

  /**
   * Holds the last model passed to setViewModel and is null until then; the click listener reads
   * it at click time.
   */
  @Bindable
  protected ru.melnenia.features.sales.SalesViewModel mViewModel;

  protected ItemNewSaleForSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton newSaleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newSaleButton = newSaleButton;
  }

  /**
   * The subclass implementation stores the model, marks the view model dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ru.melnenia.features.sales.SalesViewModel viewModel);

  @Nullable
  public ru.melnenia.features.sales.SalesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNewSaleForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSaleForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemNewSaleForSalesBinding>inflateInternal(inflater, R.layout.item_new_sale_for_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewSaleForSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSaleForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ItemNewSaleForSalesBinding>inflateInternal(inflater, R.layout.item_new_sale_for_sales, null, false, component);
  }

  public static ItemNewSaleForSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSaleForSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_new_sale_for_sales.
    return (ItemNewSaleForSalesBinding)bind(component, view, R.layout.item_new_sale_for_sales);
  }
}
