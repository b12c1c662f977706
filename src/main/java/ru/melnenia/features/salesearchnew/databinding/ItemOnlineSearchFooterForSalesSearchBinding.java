/*
 * Holds the two text views and the bound SalesSearchViewModel for the
 * item_online_search_footer_for_sales_search layout. The static inflate and bind overloads pass
 * that layout id to ViewDataBinding, which creates the concrete binding. The subclass supplies
 * setViewModel and does the view updates.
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

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.salesearchnew.R;
import ru.melnenia.features.salesearchnew.SalesSearchViewModel;

public abstract class ItemOnlineSearchFooterForSalesSearchBinding extends ViewDataBinding {
  /**
   * Both text views are filled once by the constructor and are not reassigned.
   */
  @NonNull
  public final MaterialTextView retryHintTextView;

  @NonNull
  public final MaterialTextView retryTextView;

  /**
   * Null until setViewModel is called; getViewModel returns exactly this value.
   */
  @Bindable
  protected SalesSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for the concrete
   * binding.
   */
  protected ItemOnlineSearchFooterForSalesSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView retryHintTextView, MaterialTextView retryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryHintTextView = retryHintTextView;
    this.retryTextView = retryTextView;
  }

  public abstract void setViewModel(@Nullable SalesSearchViewModel viewModel);

  @Nullable
  public SalesSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemOnlineSearchFooterForSalesSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlineSearchFooterForSalesSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id makes ViewDataBinding return the binding class registered for the footer
    // layout.
    return ViewDataBinding.<ItemOnlineSearchFooterForSalesSearchBinding>inflateInternal(inflater, R.layout.item_online_search_footer_for_sales_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineSearchFooterForSalesSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlineSearchFooterForSalesSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemOnlineSearchFooterForSalesSearchBinding>inflateInternal(inflater, R.layout.item_online_search_footer_for_sales_search, null, false, component);
  }

  @NonNull
  public static ItemOnlineSearchFooterForSalesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlineSearchFooterForSalesSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the footer layout, which is why the layout id is
    // passed along.
    return (ItemOnlineSearchFooterForSalesSearchBinding)bind(component, view, R.layout.item_online_search_footer_for_sales_search);
  }
}
