/*
 * Base type for the item_device_to_request layout binding. It exposes requestDeviceClassButton and
 * two bindable inputs, a DeviceClass and a RequestNewDeviceViewModel, whose setters are left to a
 * subclass. The static inflate and bind methods hand the layout id to the data binding library,
 * which returns the concrete binding.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.core.tools.DeviceClass;
import ru.melnenia.features.connecteddevices.R;
import ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel;

public abstract class ItemDeviceToRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton requestDeviceClassButton;

  @Bindable
  protected DeviceClass mDeviceClass;

  @Bindable
  protected RequestNewDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemDeviceToRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton requestDeviceClassButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestDeviceClassButton = requestDeviceClassButton;
  }

  /**
   * Setters are abstract so the subclass can mark its dirty bits and rebind, while getters only
   * read the protected fields.
   */
  public abstract void setDeviceClass(@Nullable DeviceClass deviceClass);

  @Nullable
  public DeviceClass getDeviceClass() {
    return mDeviceClass;
  }

  public abstract void setViewModel(@Nullable RequestNewDeviceViewModel viewModel);

  @Nullable
  public RequestNewDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceToRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Variants without a component argument fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceToRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceToRequestBinding>inflateInternal(inflater, R.layout.item_device_to_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceToRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceToRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached from any parent.
    return ViewDataBinding.<ItemDeviceToRequestBinding>inflateInternal(inflater, R.layout.item_device_to_request, null, false, component);
  }

  public static ItemDeviceToRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceToRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to the item_device_to_request layout.
    return (ItemDeviceToRequestBinding)bind(component, view, R.layout.item_device_to_request);
  }
}
