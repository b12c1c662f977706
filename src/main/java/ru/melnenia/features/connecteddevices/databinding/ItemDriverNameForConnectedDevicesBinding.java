/*
 * Base type for the item_driver_name_for_connected_devices layout binding. It holds
 * driverNameButton and headerConstraintLayout and two bindable inputs, a ConnectedDevicesViewModel
 * and a driver name string, whose setters are implemented by a subclass. The static inflate and
 * bind methods pass the layout id to the data binding library and use DataBindingUtil's default
 * component when none is given.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.R;

public abstract class ItemDriverNameForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton driverNameButton;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @Bindable
  protected ConnectedDevicesViewModel mViewModel;

  @Bindable
  protected String mDriverName;

  /**
   * Views arrive already found by the subclass, and _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected ItemDriverNameForConnectedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton driverNameButton,
      ConstraintLayout headerConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverNameButton = driverNameButton;
    this.headerConstraintLayout = headerConstraintLayout;
  }

  public abstract void setViewModel(@Nullable ConnectedDevicesViewModel viewModel);

  @Nullable
  public ConnectedDevicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can mark the name dirty and schedule a rebind; getDriverName only
   * returns the stored field.
   */
  public abstract void setDriverName(@Nullable String driverName);

  @Nullable
  public String getDriverName() {
    return mDriverName;
  }

  @NonNull
  public static ItemDriverNameForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverNameForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverNameForConnectedDevicesBinding>inflateInternal(inflater, R.layout.item_driver_name_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverNameForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverNameForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemDriverNameForConnectedDevicesBinding>inflateInternal(inflater, R.layout.item_driver_name_for_connected_devices, null, false, component);
  }

  public static ItemDriverNameForConnectedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverNameForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to the item_driver_name_for_connected_devices
    // layout.
    return (ItemDriverNameForConnectedDevicesBinding)bind(component, view, R.layout.item_driver_name_for_connected_devices);
  }
}
