/*
 * Defines the typed binding for the item_filter_for_sales layout: one Chip view and a bindable
 * SalesViewModel variable. A subclass supplies setViewModel. Callers build the binding with the
 * inflate overloads, or attach it to an existing view with bind. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones.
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

import com.google.android.material.chip.Chip;

import ru.melnenia.features.sales.R;
import ru.melnenia.features.sales.SalesViewModel;

public abstract class ItemFilterForSalesBinding extends ViewDataBinding {
  @NonNull
  public final Chip filterOpenSalesChip;

  /**
   * Holds the model last passed to setViewModel, reported under BR.viewModel. getViewModel returns
   * it, and it is null until one is set.
   */
  @Bindable
  protected SalesViewModel mViewModel;

  /**
   * Stores the chip the subclass located. The count of observed local fields goes to
   * ViewDataBinding unchanged.
   */
  protected ItemFilterForSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip filterOpenSalesChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOpenSalesChip = filterOpenSalesChip;
  }

  public abstract void setViewModel(@Nullable SalesViewModel viewModel);

  @Nullable
  public SalesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFilterForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterForSalesBinding>inflateInternal(inflater, R.layout.item_filter_for_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterForSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the two-argument overload uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterForSalesBinding>inflateInternal(inflater, R.layout.item_filter_for_sales, null, false, component);
  }

  public static ItemFilterForSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterForSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the superclass bind returns for
    // item_filter_for_sales.
    return (ItemFilterForSalesBinding)bind(component, view, R.layout.item_filter_for_sales);
  }
}
