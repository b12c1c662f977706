/*
 * Typed holder for the item_sale_header_for_open_sale layout, exposing the header text view and
 * two bindable variables, a HeaderItem and a Boolean. Callers change the variables through the
 * abstract setters. The concrete subclass implements them by setting a dirty bit and requesting a
 * rebind, and the getters return the last stored values. Inflate and bind overloads add
 * DataBindingUtil's default component and forward to overloads that call ViewDataBinding with this
 * layout id.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.list.HeaderItem;
import ru.melnenia.features.opensale.R;

public abstract class ItemSaleHeaderForOpenSaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerTextView;

  @Bindable
  protected HeaderItem mItem;

  @Bindable
  protected Boolean mDisplayDivider;

  protected ItemSaleHeaderForOpenSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  /**
   * Implemented in the subclass, which also raises a property change for item, so observers see
   * the new value before the views are rebound.
   */
  public abstract void setItem(@Nullable HeaderItem item);

  @Nullable
  public HeaderItem getItem() {
    return mItem;
  }

  public abstract void setDisplayDivider(@Nullable Boolean displayDivider);

  @Nullable
  public Boolean getDisplayDivider() {
    return mDisplayDivider;
  }

  @NonNull
  public static ItemSaleHeaderForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSaleHeaderForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back detached.
    return ViewDataBinding.<ItemSaleHeaderForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_header_for_open_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleHeaderForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSaleHeaderForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no parent layout params.
    return ViewDataBinding.<ItemSaleHeaderForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_header_for_open_sale, null, false, component);
  }

  @NonNull
  public static ItemSaleHeaderForOpenSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemSaleHeaderForOpenSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base picks the binding class from the layout id, so the view must come from this layout
    // for the cast to hold.
    return (ItemSaleHeaderForOpenSaleBinding)bind(component, view, R.layout.item_sale_header_for_open_sale);
  }
}
