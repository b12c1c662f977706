/*
 * Exposes the retry footer's error text and retry button as typed fields, holds the bindable
 * view-model slot, and offers static factories that resolve to the generated implementation of
 * this layout. setViewModel is left to the implementation, which stores the model and schedules a
 * rebind; getViewModel only returns the stored field.
 */
package ru.melnenia.features.salesearchnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.salesearchnew.R;

/**
 * Binding for R.layout.item_retry_footer_for_sales_search, the footer shown when a page of sales failed to load. Its one variable is viewModel.
 */
public abstract class ItemRetryFooterForSalesSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView errorTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton retryButton;

  @Bindable
  protected ru.melnenia.features.salesearchnew.SalesSearchViewModel mViewModel;

  protected ItemRetryFooterForSalesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView errorTextView,
      com.google.android.material.button.MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.retryButton = retryButton;
  }

  /**
   * An implementation must store the model and request a rebind so the retry button's click
   * handler reaches it.
   */
  public abstract void setViewModel(@Nullable ru.melnenia.features.salesearchnew.SalesSearchViewModel viewModel);

  @Nullable
  public ru.melnenia.features.salesearchnew.SalesSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRetryFooterForSalesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRetryFooterForSalesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the returned binding has already run invalidateAll in its
    // constructor.
    return ViewDataBinding.<ItemRetryFooterForSalesSearchBinding>inflateInternal(inflater, R.layout.item_retry_footer_for_sales_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRetryFooterForSalesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRetryFooterForSalesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes get no parent LayoutParams.
    return ViewDataBinding.<ItemRetryFooterForSalesSearchBinding>inflateInternal(inflater, R.layout.item_retry_footer_for_sales_search, null, false, component);
  }

  public static ItemRetryFooterForSalesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRetryFooterForSalesSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemRetryFooterForSalesSearchBinding)bind(component, view, R.layout.item_retry_footer_for_sales_search);
  }
}
