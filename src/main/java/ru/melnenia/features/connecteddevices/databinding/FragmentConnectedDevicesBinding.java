/*
 * Gives typed access to the fragment_connected_devices layout, whose one exposed view is a
 * FragmentContainerView, and creates instances either by inflating that layout or by binding a
 * view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which passes
 * R.layout.fragment_connected_devices to ViewDataBinding.inflateInternal or bind. The subclass
 * hands the container view to the protected constructor.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.melnenia.features.connecteddevices.R;

public abstract class FragmentConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mainFragmentContainerView;

  protected FragmentConnectedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mainFragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentContainerView = mainFragmentContainerView;
  }

  @NonNull
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the view comes back unattached.
    return ViewDataBinding.<FragmentConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params,
    // so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_connected_devices, null, false, component);
  }

  public static FragmentConnectedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectedDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_connected_devices, because the layout
    // id passed here picks the binding type.
    return (FragmentConnectedDevicesBinding)bind(component, view, R.layout.fragment_connected_devices);
  }
}
