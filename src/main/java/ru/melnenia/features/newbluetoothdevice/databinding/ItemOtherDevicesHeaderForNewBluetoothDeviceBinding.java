/*
 * Abstract data-binding base for the "other devices" header row. It exposes the row's three views
 * and holds the bindable view model, which the generated subclass fills through setViewModel.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this row's
 * layout id. The overloads without a component argument pass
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.R;

/**
 * Binding for item_other_devices_header_for_new_bluetooth_device.
 * Each public field is a view from that layout, assigned once in the
 * constructor and never reassigned.
 */
@SuppressWarnings("unused")
public abstract class ItemOtherDevicesHeaderForNewBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final ConstraintLayout otherDevicesHeaderConstraintLayout;

  @NonNull
  public final CircularProgressIndicator searchProgressIndicator;

  /**
   * Set only by the subclass's setViewModel and read by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected NewBluetoothDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already located by the subclass, in the order in which they are assigned below.
   */
  protected ItemOtherDevicesHeaderForNewBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerTextView, ConstraintLayout otherDevicesHeaderConstraintLayout, CircularProgressIndicator searchProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.otherDevicesHeaderConstraintLayout = otherDevicesHeaderConstraintLayout;
    this.searchProgressIndicator = searchProgressIndicator;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty so the views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable NewBluetoothDeviceViewModel viewModel);

  @Nullable
  public NewBluetoothDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Standard entry point; it delegates to the deprecated overload with the default binding
   * component.
   */
  @NonNull
  public static ItemOtherDevicesHeaderForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row's layout. When attachToRoot is false, root only supplies layout parameters
   * and the row is not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemOtherDevicesHeaderForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherDevicesHeaderForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_other_devices_header_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherDevicesHeaderForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherDevicesHeaderForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned row is detached.
    return ViewDataBinding.<ItemOtherDevicesHeaderForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_other_devices_header_for_new_bluetooth_device, null, false, component);
  }

  /**
   * Binds an existing view tree rather than inflating a new one.
   */
  public static ItemOtherDevicesHeaderForNewBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherDevicesHeaderForNewBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this row's layout.
    return (ItemOtherDevicesHeaderForNewBluetoothDeviceBinding)bind(component, view, R.layout.item_other_devices_header_for_new_bluetooth_device);
  }
}
