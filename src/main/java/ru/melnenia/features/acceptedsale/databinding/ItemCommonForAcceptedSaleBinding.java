/*
 * Declares the typed binding for item_common_for_accepted_sale. It exposes two text views as final
 * fields, holds an Employee as the bindable item variable, and offers static inflate and bind
 * factories. The factories without a component use DataBindingUtil.getDefaultComponent(). bind
 * relies on the module's mapper to return ItemCommonForAcceptedSaleBindingImpl for this layout.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.api.models.employees.Employee;
import ru.melnenia.features.acceptedsale.R;

public abstract class ItemCommonForAcceptedSaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView nameCashierTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Written only by the subclass's setItem, so getItem returns null until an item is set.
   */
  @Bindable
  protected Employee mItem;

  /**
   * ItemCommonForAcceptedSaleBindingImpl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected ItemCommonForAcceptedSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView nameCashierTextView, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameCashierTextView = nameCashierTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must store the value in mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable Employee item);

  @Nullable
  public Employee getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommonForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root just
    // supplies layout parameters.
    return ViewDataBinding.<ItemCommonForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_common_for_accepted_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself, as a list adapter
    // would.
    return ViewDataBinding.<ItemCommonForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_common_for_accepted_sale, null, false, component);
  }

  @NonNull
  public static ItemCommonForAcceptedSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonForAcceptedSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds ItemCommonForAcceptedSaleBindingImpl for this
    // layout id. A view tagged for another layout makes the mapper throw IllegalArgumentException.
    return (ItemCommonForAcceptedSaleBinding) bind(component, view, R.layout.item_common_for_accepted_sale);
  }
}
