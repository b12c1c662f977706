/*
 * Gives typed access to the driver-names dialog layout through four view references and a bindable
 * view-model slot. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those call
 * inflateInternal or the base bind with this layout's id. How a new model reaches the views is
 * left to the subclass through the abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.R;

/**
 * Abstract so the factories can hand back the subclass registered for this layout id while callers
 * see only the typed fields.
 */
public abstract class FragmentDriverNamesDialogForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton closeDeviceButton;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final RecyclerView driverNamesRecyclerView;

  @NonNull
  public final MaterialTextView headerTextView;

  /**
   * Stays null until the subclass's setViewModel writes it; getViewModel returns whatever is
   * stored.
   */
  @Bindable
  protected ConnectedDevicesViewModel mViewModel;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this sequence;
   * _localFieldCount goes to the base class unchanged.
   */
  protected FragmentDriverNamesDialogForConnectedDevicesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FloatingActionButton closeDeviceButton,
      ConstraintLayout contentConstraintLayout, RecyclerView driverNamesRecyclerView,
      MaterialTextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDeviceButton = closeDeviceButton;
    this.contentConstraintLayout = contentConstraintLayout;
    this.driverNamesRecyclerView = driverNamesRecyclerView;
    this.headerTextView = headerTextView;
  }

  public abstract void setViewModel(@Nullable ConnectedDevicesViewModel viewModel);

  @Nullable
  public ConnectedDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDriverNamesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component so this path matches the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNamesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentDriverNamesDialogForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_driver_names_dialog_for_connected_devices, null, false, component);
  }

  @NonNull
  public static FragmentDriverNamesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot go through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNamesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, both with the same layout id.
    return ViewDataBinding.<FragmentDriverNamesDialogForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_driver_names_dialog_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverNamesDialogForConnectedDevicesBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNamesDialogForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding type registered for this layout id.
    return (FragmentDriverNamesDialogForConnectedDevicesBinding)bind(component, view, R.layout.fragment_driver_names_dialog_for_connected_devices);
  }
}
