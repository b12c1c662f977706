/*
 * Exposes the views of the item_device_for_connected_devices layout as final fields: header card
 * and layout, indicator card, serial number and vendor-and-name texts and a warning image. It
 * holds two bindable variables, a DeviceViewModel for the item and a ConnectedDevicesViewModel,
 * whose setters subclasses implement. Static inflate and bind methods create or attach an instance
 * through ViewDataBinding with this layout id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.DeviceViewModel;
import ru.melnenia.features.connecteddevices.R;

public abstract class ItemDeviceForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView headerCardView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final MaterialCardView indicatorCardView;

  @NonNull
  public final MaterialTextView serialNumberTextView;

  @NonNull
  public final MaterialTextView vendorAndNameTextView;

  @NonNull
  public final ShapeableImageView warningShapeableImageView;

  /**
   * Holds the item's own view model, written only by the subclass setter; the getter returns it as
   * stored, possibly null.
   */
  @Bindable
  protected DeviceViewModel mDeviceViewModel;

  /**
   * Holds the screen-level view model, separate from the per-item one above.
   */
  @Bindable
  protected ConnectedDevicesViewModel mViewModel;

  /**
   * The subclass passes the views already cast from its bindings array, plus how many observable
   * values it may register.
   */
  protected ItemDeviceForConnectedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView headerCardView,
      ConstraintLayout headerConstraintLayout, MaterialCardView indicatorCardView,
      MaterialTextView serialNumberTextView, MaterialTextView vendorAndNameTextView,
      ShapeableImageView warningShapeableImageView) {
    // Must run before the fields are assigned so the base class is set up for the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCardView = headerCardView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.indicatorCardView = indicatorCardView;
    this.serialNumberTextView = serialNumberTextView;
    this.vendorAndNameTextView = vendorAndNameTextView;
    this.warningShapeableImageView = warningShapeableImageView;
  }

  /**
   * The subclass decides whether setting this marks bindings dirty and schedules a rebind.
   */
  public abstract void setDeviceViewModel(@Nullable DeviceViewModel deviceViewModel);

  @Nullable
  public DeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  /**
   * As with the device view model, the subclass decides how this change reaches the views.
   */
  public abstract void setViewModel(@Nullable ConnectedDevicesViewModel viewModel);

  @Nullable
  public ConnectedDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemDeviceForConnectedDevicesBinding>inflateInternal(inflater, R.layout.item_device_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a view with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemDeviceForConnectedDevicesBinding>inflateInternal(inflater, R.layout.item_device_for_connected_devices, null, false, component);
  }

  @NonNull
  public static ItemDeviceForConnectedDevicesBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated item_device_for_connected_devices layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ItemDeviceForConnectedDevicesBinding)bind(component, view, R.layout.item_device_for_connected_devices);
  }
}
