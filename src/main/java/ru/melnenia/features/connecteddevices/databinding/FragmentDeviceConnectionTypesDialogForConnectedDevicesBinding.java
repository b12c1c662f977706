/*
 * Holds typed references to the views of the
 * fragment_device_connection_types_dialog_for_connected_devices layout, together with the
 * ConnectedDevicesViewModel bound to it. The static inflate and bind factories pass the layout id
 * to ViewDataBinding, which builds the binding and runs a concrete subclass constructor. That
 * subclass fills the view fields through this constructor and implements setViewModel. Callers
 * read the views directly, hand the view model in through setViewModel and read it back through
 * getViewModel.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.R;

public abstract class FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton closeDeviceButton;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final MaterialButton selectBluetoothButton;

  @NonNull
  public final MaterialButton selectLanButton;

  @NonNull
  public final MaterialButton selectUsbButton;

  @NonNull
  public final MaterialButton selectWanButton;

  @NonNull
  public final View spaceView;

  /**
   * Written only by the subclass's setViewModel. It stays null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ConnectedDevicesViewModel mViewModel;

  /**
   * Views arrive already located in the inflated tree, so the fields are final and non-null. The
   * parameter order must match the casts in the subclass constructor, which passes 0 for
   * _localFieldCount.
   */
  protected FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FloatingActionButton closeDeviceButton,
      ConstraintLayout contentConstraintLayout, MaterialTextView headerTextView,
      MaterialButton selectBluetoothButton, MaterialButton selectLanButton,
      MaterialButton selectUsbButton, MaterialButton selectWanButton, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDeviceButton = closeDeviceButton;
    this.contentConstraintLayout = contentConstraintLayout;
    this.headerTextView = headerTextView;
    this.selectBluetoothButton = selectBluetoothButton;
    this.selectLanButton = selectLanButton;
    this.selectUsbButton = selectUsbButton;
    this.selectWanButton = selectWanButton;
    this.spaceView = spaceView;
  }

  /**
   * An implementation must store the value in mViewModel and request a rebind, so the view states
   * follow the new model.
   */
  public abstract void setViewModel(@Nullable ConnectedDevicesViewModel viewModel);

  @Nullable
  public ConnectedDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_device_connection_types_dialog_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_device_connection_types_dialog_for_connected_devices, null, false, component);
  }

  public static FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding bind(
      @NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding)bind(component, view, R.layout.fragment_device_connection_types_dialog_for_connected_devices);
  }
}
