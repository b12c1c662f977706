/*
 * Binds the item_sale_empty_for_open_sale layout to a typed holder whose only exposed view is the
 * icon image. Both inflate chains end in ViewDataBinding.inflateInternal with that layout id, and
 * the bind chain ends in ViewDataBinding.bind with the same id. The non-deprecated overloads pass
 * DataBindingUtil's default component to the overloads that take it as Object. The concrete
 * subclass locates the views and handles rebinding.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.opensale.R;

public abstract class ItemSaleEmptyForOpenSaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  protected ItemSaleEmptyForOpenSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView) {
    // The third argument is the number of observable fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
  }

  @NonNull
  public static ItemSaleEmptyForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component makes this the same as the four-argument overload called with
    // DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSaleEmptyForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater honours attachToRoot only when root is non-null, and the layout id decides
    // which binding class the base builds.
    return ViewDataBinding.<ItemSaleEmptyForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_empty_for_open_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleEmptyForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSaleEmptyForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemSaleEmptyForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_empty_for_open_sale, null, false, component);
  }

  @NonNull
  public static ItemSaleEmptyForOpenSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemSaleEmptyForOpenSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base resolves the binding from the layout id, so the cast holds only for a view inflated
    // from this layout.
    return (ItemSaleEmptyForOpenSaleBinding)bind(component, view, R.layout.item_sale_empty_for_open_sale);
  }
}
