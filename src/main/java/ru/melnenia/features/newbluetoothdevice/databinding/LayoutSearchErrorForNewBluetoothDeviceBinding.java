/*
 * Typed handle for the search-error screen layout: eight view references fixed at construction and
 * a bindable slot for NewBluetoothDeviceViewModel. The inflate and bind overloads all resolve to
 * the search-error layout resource through ViewDataBinding.inflateInternal or bind, and the
 * shorter ones use DataBindingUtil's default component. A subclass supplies the views and
 * implements setViewModel. Once the view model is set, it drives the error text views and the
 * repeat and back buttons.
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
public abstract class LayoutSearchErrorForNewBluetoothDeviceBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewModel; read during binding passes and again when a button is
   * tapped.
   */
  @Bindable
  protected NewBluetoothDeviceViewModel mViewModel;

  /**
   * The implementation in this package passes 2 as _localFieldCount: one slot for the search error
   * LiveData and one for the repeat command's canExecute LiveData.
   */
  protected LayoutSearchErrorForNewBluetoothDeviceBinding(Object _bindingComponent, View _root,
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
   * Abstract so that the subclass can record a dirty bit and request a rebind as well as store the
   * value.
   */
  public abstract void setViewModel(@Nullable NewBluetoothDeviceViewModel viewModel);

  @Nullable
  public NewBluetoothDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSearchErrorForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: the same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchErrorForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchErrorForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.layout_search_error_for_new_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchErrorForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchErrorForNewBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns a detached root.
    return ViewDataBinding.<LayoutSearchErrorForNewBluetoothDeviceBinding>inflateInternal(inflater, R.layout.layout_search_error_for_new_bluetooth_device, null, false, component);
  }

  public static LayoutSearchErrorForNewBluetoothDeviceBinding bind(@NonNull View view) {
    // Maps an existing view of this layout to its binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchErrorForNewBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the search-error layout.
    return (LayoutSearchErrorForNewBluetoothDeviceBinding)bind(component, view, R.layout.layout_search_error_for_new_bluetooth_device);
  }
}
