/*
 * Typed handle for the permission screen layout: seven view references fixed at construction and a
 * bindable slot for the shared NewBluetoothDeviceViewModel. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the permission layout resource, and the shorter
 * overloads fill in DataBindingUtil's default component. A subclass supplies the views and
 * implements setViewModel. Callers get an instance here, then set the view model so that click
 * handling and the request button's enabled state can reach it.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.R;

@SuppressWarnings("unused")
public abstract class LayoutPermissionForNewBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final MaterialTextView helpTextView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final ShapeableImageView permissionShapeableImageView;

  @NonNull
  public final MaterialButton requestPermissionButton;

  /**
   * Read by the subclass in each binding pass and again at click time, so a view model replaced
   * through setViewModel takes effect on the next pass and the next tap.
   */
  @Bindable
  protected NewBluetoothDeviceViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation in this
   * package passes 1 for its single watched LiveData.
   */
  protected LayoutPermissionForNewBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, ConstraintLayout contentConstraintLayout,
      MaterialTextView headlineTextView, MaterialTextView helpTextView,
      MaterialTextView messageTextView, ShapeableImageView permissionShapeableImageView,
      MaterialButton requestPermissionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentConstraintLayout = contentConstraintLayout;
    this.headlineTextView = headlineTextView;
    this.helpTextView = helpTextView;
    this.messageTextView = messageTextView;
    this.permissionShapeableImageView = permissionShapeableImageView;
    this.requestPermissionButton = requestPermissionButton;
  }

  public abstract void setViewModel(@Nullable NewBluetoothDeviceViewModel viewModel);

  @Nullable
  public NewBluetoothDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a caller-supplied parent; when attachToRoot is false, LayoutInflater uses the
   * parent only for layout parameters.
   */
  @NonNull
  public static LayoutPermissionForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPermissionForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPermissionForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.layout_permission_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPermissionForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPermissionForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<LayoutPermissionForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.layout_permission_for_new_bluetooth_device, null, false, component);
  }

  public static LayoutPermissionForNewBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionForNewBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the permission
    // layout resource.
    return (LayoutPermissionForNewBluetoothDeviceBinding)bind(component, view, R.layout.layout_permission_for_new_bluetooth_device);
  }
}
