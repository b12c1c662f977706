/*
 * Wraps the fragment_new_bluetooth_device layout and exposes its root ConstraintLayout as
 * sceneConstraintLayout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used. The result is the subclass that the data binding
 * library maps to this layout.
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

public abstract class FragmentNewBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  /**
   * The subclass passes in the views it has already located. _localFieldCount sets how many
   * observed-field slots the base class keeps.
   */
  protected FragmentNewBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  @NonNull
  public static FragmentNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view. attachToRoot decides
    // whether that view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the view detached, with no parent for its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_bluetooth_device, null, false, component);
  }

  public static FragmentNewBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated fragment_new_bluetooth_device
    // layout, because the layout id selects the binding class.
    return (FragmentNewBluetoothDeviceBinding)bind(component, view, R.layout.fragment_new_bluetooth_device);
  }
}
