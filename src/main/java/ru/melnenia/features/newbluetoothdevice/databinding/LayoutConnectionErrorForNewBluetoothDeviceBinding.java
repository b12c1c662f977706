/*
 * Declares the views of the connection-error layout and holds the NewBluetoothDeviceViewModel
 * bound to it. The views are its back and repeat buttons, error image and texts, and root
 * ConstraintLayout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with layout_connection_error_for_new_bluetooth_device, which returns the concrete binding
 * for that layout. Overloads without a component argument pass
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.R;

@SuppressWarnings("unchecked")
public abstract class LayoutConnectionErrorForNewBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final MaterialTextView errorCodeTextView;

  @NonNull
  public final MaterialTextView errorHelpTextView;

  @NonNull
  public final MaterialTextView errorMessageTextView;

  @NonNull
  public final ShapeableImageView errorShapeableImageView;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final MaterialButton repeatButton;

  /**
   * Null until setViewModel is called; the Impl subclass's setViewModel writes it and schedules a
   * rebind, and getViewModel returns it unchanged.
   */
  @Bindable
  protected NewBluetoothDeviceViewModel mViewModel;

  /**
   * Takes views the subclass has already located in the inflated layout. _localFieldCount is how
   * many observable fields the subclass can watch: 2 for the Impl, errorDevice and its
   * connectionError.
   */
  protected LayoutConnectionErrorForNewBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, ConstraintLayout contentConstraintLayout,
      MaterialTextView errorCodeTextView, MaterialTextView errorHelpTextView,
      MaterialTextView errorMessageTextView, ShapeableImageView errorShapeableImageView,
      MaterialTextView headlineTextView, MaterialButton repeatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentConstraintLayout = contentConstraintLayout;
    this.errorCodeTextView = errorCodeTextView;
    this.errorHelpTextView = errorHelpTextView;
    this.errorMessageTextView = errorMessageTextView;
    this.errorShapeableImageView = errorShapeableImageView;
    this.headlineTextView = headlineTextView;
    this.repeatButton = repeatButton;
  }

  /**
   * Null is accepted; the next binding pass then hands a null Throwable to the error text
   * adapters.
   */
  public abstract void setViewModel(@Nullable NewBluetoothDeviceViewModel viewModel);

  @Nullable
  public NewBluetoothDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params for the root view.
   */
  @NonNull
  public static LayoutConnectionErrorForNewBluetoothDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionErrorForNewBluetoothDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding attached to
    // the new root view.
    return ViewDataBinding.<LayoutConnectionErrorForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.layout_connection_error_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectionErrorForNewBluetoothDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the root element's layout_ attributes are not applied and the caller
    // must add the view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionErrorForNewBluetoothDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectionErrorForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.layout_connection_error_for_new_bluetooth_device, null, false, component);
  }

  /**
   * For a view that was already inflated from layout_connection_error_for_new_bluetooth_device.
   */
  @NonNull
  public static LayoutConnectionErrorForNewBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionErrorForNewBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutConnectionErrorForNewBluetoothDeviceBinding)bind(component, view, R.layout.layout_connection_error_for_new_bluetooth_device);
  }
}
