/*
 * Declares the views of the device-list layout and holds the NewBluetoothDeviceViewModel bound to
 * it. The views are an app bar button, headline text, RecyclerView and three ConstraintLayouts.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * layout_device_list_for_new_bluetooth_device, which returns the concrete binding for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.R;

@SuppressWarnings("unchecked")
public abstract class LayoutDeviceListForNewBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appBarButton;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Null until setViewModel is called; the Impl subclass writes it there and schedules a rebind,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected NewBluetoothDeviceViewModel mViewModel;

  /**
   * Takes views the subclass has already located in the inflated layout. _localFieldCount is how
   * many observable fields it can watch: 1 for the Impl, deviceClass.
   */
  protected LayoutDeviceListForNewBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton appBarButton, ConstraintLayout contentConstraintLayout,
      RecyclerView devicesRecyclerView, MaterialTextView headlineTextView,
      ConstraintLayout innerConstraintLayout, ConstraintLayout toolbarConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarButton = appBarButton;
    this.contentConstraintLayout = contentConstraintLayout;
    this.devicesRecyclerView = devicesRecyclerView;
    this.headlineTextView = headlineTextView;
    this.innerConstraintLayout = innerConstraintLayout;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  /**
   * Null is accepted; the headline adapter then receives a null device class on the next pass.
   */
  public abstract void setViewModel(@Nullable NewBluetoothDeviceViewModel viewModel);

  @Nullable
  public NewBluetoothDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutDeviceListForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceListForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceListForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.layout_device_list_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceListForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root element's layout_ attributes are not applied and the caller
    // must add the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceListForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceListForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.layout_device_list_for_new_bluetooth_device, null, false, component);
  }

  /**
   * For a view already inflated from layout_device_list_for_new_bluetooth_device.
   */
  @NonNull
  public static LayoutDeviceListForNewBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceListForNewBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDeviceListForNewBluetoothDeviceBinding)bind(component, view, R.layout.layout_device_list_for_new_bluetooth_device);
  }
}
