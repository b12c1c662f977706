/*
 * Declares the progress footer's one typed view and the static factories that produce it. Every
 * inflate and bind overload ends in ViewDataBinding, which returns the generated implementation
 * for this layout. Overloads without a component argument pass DataBindingUtil's default
 * component, and the deprecated ones accept it explicitly.
 */
package ru.melnenia.features.salesearchnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.salesearchnew.R;

/**
 * Binding for R.layout.item_progress_footer_for_sales_search, the footer shown while the next page of sales loads. It has no variable.
 */
public abstract class ItemProgressFooterForSalesSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected ItemProgressFooterForSalesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar) {
    // The local field count is how many observable fields the binding watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemProgressFooterForSalesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressFooterForSalesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root still supplies LayoutParams
    // for the footer's root element.
    return ViewDataBinding.<ItemProgressFooterForSalesSearchBinding>inflateInternal(inflater, R.layout.item_progress_footer_for_sales_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressFooterForSalesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressFooterForSalesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes get no parent LayoutParams.
    return ViewDataBinding.<ItemProgressFooterForSalesSearchBinding>inflateInternal(inflater, R.layout.item_progress_footer_for_sales_search, null, false, component);
  }

  public static ItemProgressFooterForSalesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressFooterForSalesSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemProgressFooterForSalesSearchBinding)bind(component, view, R.layout.item_progress_footer_for_sales_search);
  }
}
