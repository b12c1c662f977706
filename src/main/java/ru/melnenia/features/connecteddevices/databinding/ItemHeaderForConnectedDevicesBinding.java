/*
 * Declares the views and variables of the item_header_for_connected_devices layout: a
 * ConstraintLayout, a MaterialTextView and a ShapeableImageView, plus a DeviceClass and a nullable
 * Boolean warning flag. Setters are abstract; the Impl subclass stores each value, marks it dirty
 * and later pushes it into the views. The static inflate and bind overloads go through
 * ViewDataBinding, with the default binding component unless one is given, so the layout's views
 * land in these fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.DeviceClass;
import ru.melnenia.features.connecteddevices.R;

public abstract class ItemHeaderForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final ShapeableImageView warningShapeableImageView;

  /**
   * Read back by getDeviceClass; only the subclass setter writes it, and null is accepted.
   */
  @Bindable
  protected DeviceClass mDeviceClass;

  /**
   * Boxed so it can stay null when no warning state has been set; getShowWarning returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mShowWarning;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemHeaderForConnectedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerConstraintLayout,
      MaterialTextView headerTextView, ShapeableImageView warningShapeableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerConstraintLayout = headerConstraintLayout;
    this.headerTextView = headerTextView;
    this.warningShapeableImageView = warningShapeableImageView;
  }

  public abstract void setDeviceClass(@Nullable DeviceClass deviceClass);

  @Nullable
  public DeviceClass getDeviceClass() {
    return mDeviceClass;
  }

  public abstract void setShowWarning(@Nullable Boolean showWarning);

  @Nullable
  public Boolean getShowWarning() {
    return mShowWarning;
  }

  @NonNull
  public static ItemHeaderForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true needs a non-null root to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding already attached to its root
    // view.
    return ViewDataBinding.<ItemHeaderForConnectedDevicesBinding>inflateInternal(inflater, R.layout.item_header_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is inflated standalone, without layout params
    // from a parent.
    return ViewDataBinding.<ItemHeaderForConnectedDevicesBinding>inflateInternal(inflater, R.layout.item_header_for_connected_devices, null, false, component);
  }

  @NonNull
  public static ItemHeaderForConnectedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to create for the view; the
    // cast holds only for a view inflated from this layout.
    return (ItemHeaderForConnectedDevicesBinding)bind(component, view, R.layout.item_header_for_connected_devices);
  }
}
