/*
 * Gives typed access to the four text views of the view_deleted_item_for_scanning_core layout:
 * good name, price, positions count and total sum. The static inflate and bind methods create a
 * binding or attach one to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the longer ones. The concrete subclass hands in the views
 * through the protected constructor.
 */
package ru.melnenia.features.scanningcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.scanningcore.R;

public abstract class ViewDeletedItemForScanningCoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView goodNameTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialTextView positionsCountTextView;

  @NonNull
  public final MaterialTextView totalSumTextView;

  /**
   * The local field count goes to the parent unchanged. The subclass passes the views in the order
   * good name, price, positions count, total sum.
   */
  protected ViewDeletedItemForScanningCoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView goodNameTextView, MaterialTextView priceTextView, MaterialTextView positionsCountTextView, MaterialTextView totalSumTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodNameTextView = goodNameTextView;
    this.priceTextView = priceTextView;
    this.positionsCountTextView = positionsCountTextView;
    this.totalSumTextView = totalSumTextView;
  }

  @NonNull
  public static ViewDeletedItemForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as DataBindingUtil's default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeletedItemForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeletedItemForScanningCoreBinding>inflateInternal(inflater, R.layout.view_deleted_item_for_scanning_core, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeletedItemForScanningCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeletedItemForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ViewDeletedItemForScanningCoreBinding>inflateInternal(inflater, R.layout.view_deleted_item_for_scanning_core, null, false, component);
  }

  public static ViewDeletedItemForScanningCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeletedItemForScanningCoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout, then casts the result to this type.
    return (ViewDeletedItemForScanningCoreBinding)bind(component, view, R.layout.view_deleted_item_for_scanning_core);
  }
}
