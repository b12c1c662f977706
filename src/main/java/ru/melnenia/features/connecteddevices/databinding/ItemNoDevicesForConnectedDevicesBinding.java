/*
 * Holds the views of the item_no_devices_for_connected_devices layout, a ConstraintLayout and a
 * MaterialTextView, and has no bindable variables. Every inflate and bind overload resolves
 * through ViewDataBinding with a binding component, the default one unless another is passed, and
 * returns the subclass instance for this layout. Callers then use the two public view fields
 * directly.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.connecteddevices.R;

public abstract class ItemNoDevicesForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final MaterialTextView headerTextView;

  /**
   * _localFieldCount counts the observable fields; the subclass passes 0 because the layout has
   * none.
   */
  protected ItemNoDevicesForConnectedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerConstraintLayout,
      MaterialTextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerConstraintLayout = headerConstraintLayout;
    this.headerTextView = headerTextView;
  }

  @NonNull
  public static ItemNoDevicesForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoDevicesForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds its views in one step.
    return ViewDataBinding.<ItemNoDevicesForConnectedDevicesBinding>inflateInternal(inflater, R.layout.item_no_devices_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoDevicesForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoDevicesForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated with no layout params and is not attached.
    return ViewDataBinding.<ItemNoDevicesForConnectedDevicesBinding>inflateInternal(inflater, R.layout.item_no_devices_for_connected_devices, null, false, component);
  }

  @NonNull
  public static ItemNoDevicesForConnectedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoDevicesForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by layout id; the cast holds only for a view inflated from this layout.
    return (ItemNoDevicesForConnectedDevicesBinding)bind(component, view, R.layout.item_no_devices_for_connected_devices);
  }
}
