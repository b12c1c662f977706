/*
 * Declares the typed views and the item variable for the no-local-sales row, plus static inflate
 * and bind helpers that build it from its layout. The concrete subclass supplies setItem and the
 * rebind logic.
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
 * Binding for R.layout.item_has_no_local_sales_for_sales, the row shown when the device has no sales yet. Its one variable is item.
 */
public abstract class ItemHasNoLocalSalesForSalesBinding extends ViewDataBinding {
  /**
   * Found by its view id; the subclass maps this id to binding index 1.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView hasNoLocalSalesTextView;

  /**
   * Bound at index 2; its visibility follows the item's hasNewSaleButton flag.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView newSaleHintTextView;

  /**
   * Holds the last value passed to setItem; it is null until one is set and is read by getItem and
   * by each rebind.
   */
  @Bindable
  protected ru.melnenia.features.sales.SaleItemBase.HasNoLocalSales mItem;

  protected ItemHasNoLocalSalesForSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView hasNoLocalSalesTextView,
      com.google.android.material.textview.MaterialTextView newSaleHintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasNoLocalSalesTextView = hasNoLocalSalesTextView;
    this.newSaleHintTextView = newSaleHintTextView;
  }

  public abstract void setItem(@Nullable ru.melnenia.features.sales.SaleItemBase.HasNoLocalSales item);

  @Nullable
  public ru.melnenia.features.sales.SaleItemBase.HasNoLocalSales getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHasNoLocalSalesForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHasNoLocalSalesForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ItemHasNoLocalSalesForSalesBinding>inflateInternal(inflater, R.layout.item_has_no_local_sales_for_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHasNoLocalSalesForSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHasNoLocalSalesForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ItemHasNoLocalSalesForSalesBinding>inflateInternal(inflater, R.layout.item_has_no_local_sales_for_sales, null, false, component);
  }

  public static ItemHasNoLocalSalesForSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHasNoLocalSalesForSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was made from item_has_no_local_sales_for_sales.
    return (ItemHasNoLocalSalesForSalesBinding)bind(component, view, R.layout.item_has_no_local_sales_for_sales);
  }
}
