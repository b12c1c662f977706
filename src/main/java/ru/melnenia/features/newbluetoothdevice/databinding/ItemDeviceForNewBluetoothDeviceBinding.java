/*
 * Wraps the item_device_for_new_bluetooth_device layout for one device row. It exposes the card
 * header, its inner ConstraintLayout, the name and serial text views, the progress view and the
 * error icon. It also holds the two @Bindable variables the layout reads: a DeviceViewModel for
 * the row and a NewBluetoothDeviceViewModel that owns the click commands. The setters are abstract
 * so the concrete subclass can mark its dirty flags and request a rebind, while the getters return
 * whatever was last set. Inflate and bind overloads resolve to the item layout id, using the
 * default component when none is given.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.newbluetoothdevice.DeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.R;

public abstract class ItemDeviceForNewBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView errorShapeableImageView;

  @NonNull
  public final MaterialCardView headerCardView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final NewProgressView otherDevicesNewProgressView;

  @NonNull
  public final MaterialTextView serialNumberTextView;

  @NonNull
  public final MaterialTextView vendorAndNameTextView;

  /**
   * Holds the last model passed to setDeviceViewModel and is null until one is set. The row's
   * text, progress and error views read their flows from it.
   */
  @Bindable
  protected DeviceViewModel mDeviceViewModel;

  /**
   * Holds the last model passed to setViewModel. It supplies the commands run when the header or
   * the error icon is clicked.
   */
  @Bindable
  protected NewBluetoothDeviceViewModel mViewModel;

  /**
   * Each view arrives already found by the subclass, so these final fields stay fixed for the life
   * of the binding.
   */
  protected ItemDeviceForNewBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView errorShapeableImageView,
      MaterialCardView headerCardView, ConstraintLayout headerConstraintLayout,
      NewProgressView otherDevicesNewProgressView, MaterialTextView serialNumberTextView,
      MaterialTextView vendorAndNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorShapeableImageView = errorShapeableImageView;
    this.headerCardView = headerCardView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.otherDevicesNewProgressView = otherDevicesNewProgressView;
    this.serialNumberTextView = serialNumberTextView;
    this.vendorAndNameTextView = vendorAndNameTextView;
  }

  /**
   * Implementations store the model and request a rebind, so the views refresh from it on the next
   * pass.
   */
  public abstract void setDeviceViewModel(@Nullable DeviceViewModel deviceViewModel);

  @Nullable
  public DeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  public abstract void setViewModel(@Nullable NewBluetoothDeviceViewModel viewModel);

  @Nullable
  public NewBluetoothDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this binding
    // class.
    return ViewDataBinding.<ItemDeviceForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_device_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_device_for_new_bluetooth_device, null, false, component);
  }

  public static ItemDeviceForNewBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceForNewBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This only succeeds for a view inflated from the item layout, since the layout id selects the
    // binding class.
    return (ItemDeviceForNewBluetoothDeviceBinding)bind(component, view, R.layout.item_device_for_new_bluetooth_device);
  }
}
