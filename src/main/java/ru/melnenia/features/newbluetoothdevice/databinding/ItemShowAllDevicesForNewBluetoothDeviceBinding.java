/*
 * Abstract data-binding base for the "show all devices" row, which holds a single button. It
 * stores the bindable view model, which the generated subclass sets and later reads when the
 * button is clicked. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or bind with this row's layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.newbluetoothdevice.databinding;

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

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.R;

/**
 * Binding for item_show_all_devices_for_new_bluetooth_device.
 * Each public field is a view from that layout, assigned once in the
 * constructor and never reassigned.
 */
@SuppressWarnings("unused")
public abstract class ItemShowAllDevicesForNewBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton showAllButton;

  @NonNull
  public final ConstraintLayout showAllDevicesConstraintLayout;

  /**
   * Written by the subclass's setViewModel. It may be null, and getViewModel returns it as it is.
   */
  @Bindable
  protected NewBluetoothDeviceViewModel mViewModel;

  /**
   * The views come from the subclass, already cast and ordered as assigned. _localFieldCount tells
   * the base class how many observer slots to reserve.
   */
  protected ItemShowAllDevicesForNewBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton showAllButton, ConstraintLayout showAllDevicesConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showAllButton = showAllButton;
    this.showAllDevicesConstraintLayout = showAllDevicesConstraintLayout;
  }

  /**
   * The generated subclass both stores the value and marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable NewBluetoothDeviceViewModel viewModel);

  @Nullable
  public NewBluetoothDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload with the default component.
   */
  @NonNull
  public static ItemShowAllDevicesForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  @Deprecated
  public static ItemShowAllDevicesForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowAllDevicesForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_show_all_devices_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowAllDevicesForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowAllDevicesForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the caller must add the returned root view itself.
    return ViewDataBinding.<ItemShowAllDevicesForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_show_all_devices_for_new_bluetooth_device, null, false, component);
  }

  public static ItemShowAllDevicesForNewBluetoothDeviceBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowAllDevicesForNewBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from this row's layout.
    return (ItemShowAllDevicesForNewBluetoothDeviceBinding)bind(component, view, R.layout.item_show_all_devices_for_new_bluetooth_device);
  }
}
