/*
 * Abstract data-binding base for the "suitable devices" header row. It exposes the header text, a
 * search progress indicator and the row's root layout, and holds the bindable view model that the
 * generated subclass sets. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this row's layout id. Those without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.R;

/**
 * Binding for item_suitable_devices_header_for_new_bluetooth_device.
 * Each public field is a view from that layout, assigned once in the
 * constructor and never reassigned.
 */
@SuppressWarnings("unused")
public abstract class ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final CircularProgressIndicator searchProgressIndicator;

  @NonNull
  public final ConstraintLayout suitableDevicesHeaderConstraintLayout;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel. It is null until a
   * view model is set.
   */
  @Bindable
  protected NewBluetoothDeviceViewModel mViewModel;

  /**
   * The views are passed in an order that differs from the other-devices header: text, indicator,
   * then root layout. A subclass must pass them in exactly this order. _localFieldCount reserves
   * the subclass's observer slots.
   */
  protected ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerTextView, CircularProgressIndicator searchProgressIndicator, ConstraintLayout suitableDevicesHeaderConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.searchProgressIndicator = searchProgressIndicator;
    this.suitableDevicesHeaderConstraintLayout = suitableDevicesHeaderConstraintLayout;
  }

  /**
   * The generated subclass stores the view model and marks the binding dirty so the views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable NewBluetoothDeviceViewModel viewModel);

  @Nullable
  public NewBluetoothDeviceViewModel getViewModel() {
    // Returns the stored reference, which may be null.
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload with the default component.
   */
  @NonNull
  public static ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  @Deprecated
  public static ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_suitable_devices_header_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned row unattached.
    return ViewDataBinding.<ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_suitable_devices_header_for_new_bluetooth_device, null, false, component);
  }

  public static ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from this row's layout.
    return (ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding)bind(component, view, R.layout.item_suitable_devices_header_for_new_bluetooth_device);
  }
}
