/*
 * Gives typed access to the fragment_container_for_connected_devices layout, whose one exposed
 * view is a FragmentContainerView named for dialogs, and creates instances by inflating that
 * layout or by binding a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads hand
 * R.layout.fragment_container_for_connected_devices to ViewDataBinding.inflateInternal or bind,
 * and the subclass supplies the container view through the protected constructor.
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

public abstract class FragmentContainerForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView dialogFragmentContainerView;

  protected FragmentContainerForConnectedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView dialogFragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the subclass maps; the field is final and annotated
    // non-null.
    this.dialogFragmentContainerView = dialogFragmentContainerView;
  }

  @NonNull
  public static FragmentContainerForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params and leaves the view unattached.
    return ViewDataBinding.<FragmentContainerForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_container_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, which the caller has to
    // place in its own container.
    return ViewDataBinding.<FragmentContainerForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_container_for_connected_devices, null, false, component);
  }

  public static FragmentContainerForConnectedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_container_for_connected_devices.
    return (FragmentContainerForConnectedDevicesBinding)bind(component, view, R.layout.fragment_container_for_connected_devices);
  }
}
