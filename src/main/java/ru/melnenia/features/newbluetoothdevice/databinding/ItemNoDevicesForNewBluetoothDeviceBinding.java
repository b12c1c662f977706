/*
 * Wraps the item_no_devices_for_new_bluetooth_device layout and exposes its root ConstraintLayout
 * as suitableDevicesConstraintLayout. The layout declares no variables, so the binding only gives
 * typed access to the view. Every inflate and bind overload resolves to that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package ru.melnenia.features.newbluetoothdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.newbluetoothdevice.R;

public abstract class ItemNoDevicesForNewBluetoothDeviceBinding extends ViewDataBinding {
  /**
   * This is the layout root as found by the subclass. No other view in this item is bound.
   */
  @NonNull
  public final ConstraintLayout suitableDevicesConstraintLayout;

  protected ItemNoDevicesForNewBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout suitableDevicesConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suitableDevicesConstraintLayout = suitableDevicesConstraintLayout;
  }

  @NonNull
  public static ItemNoDevicesForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoDevicesForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemNoDevicesForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_no_devices_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoDevicesForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoDevicesForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the view with no parent container.
    return ViewDataBinding.<ItemNoDevicesForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_no_devices_for_new_bluetooth_device, null, false, component);
  }

  public static ItemNoDevicesForNewBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoDevicesForNewBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose layout id maps to this binding class.
    return (ItemNoDevicesForNewBluetoothDeviceBinding)bind(component, view, R.layout.item_no_devices_for_new_bluetooth_device);
  }
}
