/*
 * Gives typed access to the fragment_device_classes_dialog_for_connected_devices layout: a header
 * text, a spacer view, a floating close button, a ConstraintLayout and six MaterialButtons for
 * connecting devices. It also carries one bindable ConnectedDevicesViewModel variable. The
 * subclass passes every view into the protected constructor and implements setViewModel, which
 * writes mViewModel; getViewModel only reads that field back. Each inflate or bind overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so every route yields the same
 * binding type.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.R;

public abstract class FragmentDeviceClassesDialogForConnectedDevicesBinding extends ViewDataBinding {
  /**
   * Unlike the six connect buttons, this button gets no click listener and no visibility binding
   * in the subclass's executeBindings.
   */
  @NonNull
  public final FloatingActionButton closeDeviceButton;

  @NonNull
  public final MaterialButton connectBarcodeScannerButton;

  @NonNull
  public final MaterialButton connectFiscalRegistrarButton;

  @NonNull
  public final MaterialButton connectPaymentTerminalButton;

  @NonNull
  public final MaterialButton connectQuickPaymentsDisplayButton;

  @NonNull
  public final MaterialButton connectQuickPaymentsTerminalButton;

  @NonNull
  public final MaterialButton connectReceiptPrinterButton;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final View spaceView;

  /**
   * Only the subclass's setViewModel writes this field. While it is null the subclass binds a null
   * device-class set, and button clicks do nothing.
   */
  @Bindable
  protected ConnectedDevicesViewModel mViewModel;

  protected FragmentDeviceClassesDialogForConnectedDevicesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FloatingActionButton closeDeviceButton,
      MaterialButton connectBarcodeScannerButton, MaterialButton connectFiscalRegistrarButton,
      MaterialButton connectPaymentTerminalButton,
      MaterialButton connectQuickPaymentsDisplayButton,
      MaterialButton connectQuickPaymentsTerminalButton,
      MaterialButton connectReceiptPrinterButton, ConstraintLayout contentConstraintLayout,
      MaterialTextView headerTextView, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDeviceButton = closeDeviceButton;
    this.connectBarcodeScannerButton = connectBarcodeScannerButton;
    this.connectFiscalRegistrarButton = connectFiscalRegistrarButton;
    this.connectPaymentTerminalButton = connectPaymentTerminalButton;
    this.connectQuickPaymentsDisplayButton = connectQuickPaymentsDisplayButton;
    this.connectQuickPaymentsTerminalButton = connectQuickPaymentsTerminalButton;
    this.connectReceiptPrinterButton = connectReceiptPrinterButton;
    this.contentConstraintLayout = contentConstraintLayout;
    this.headerTextView = headerTextView;
    // Every view field is final and set exactly once, in the order the subclass passes its mapped
    // views.
    this.spaceView = spaceView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so button
   * visibility is recomputed from the new model at the next bind pass.
   */
  public abstract void setViewModel(@Nullable ConnectedDevicesViewModel viewModel);

  @Nullable
  public ConnectedDevicesViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceClassesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceClassesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceClassesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentDeviceClassesDialogForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_device_classes_dialog_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceClassesDialogForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a root without parent layout params, which the
    // caller must attach itself.
    return ViewDataBinding.<FragmentDeviceClassesDialogForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_device_classes_dialog_for_connected_devices, null, false, component);
  }

  public static FragmentDeviceClassesDialogForConnectedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceClassesDialogForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of
    // fragment_device_classes_dialog_for_connected_devices.
    return (FragmentDeviceClassesDialogForConnectedDevicesBinding)bind(component, view, R.layout.fragment_device_classes_dialog_for_connected_devices);
  }
}
