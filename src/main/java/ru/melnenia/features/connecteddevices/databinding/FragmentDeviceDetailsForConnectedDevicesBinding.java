/*
 * Holds typed references to the views of the fragment_device_details_for_connected_devices layout
 * and the ConnectedDevicesViewModel bound to it, the same view model type the connection-type
 * dialog binding uses. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the binding through a concrete subclass. That subclass supplies
 * every view through the constructor and implements setViewModel. Callers use the final view
 * fields directly, while the view model comes in only through setViewModel.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.R;

public abstract class FragmentDeviceDetailsForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appBarButton;

  @NonNull
  public final MaterialButton applyBaseKLKByHostButton;

  @NonNull
  public final MaterialButton applyManuallyBaseKLKButton;

  @NonNull
  public final MaterialButton closeBankShiftButton;

  @NonNull
  public final MaterialButton closeFiscalShiftButton;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final MaterialButton deferredModeButton;

  @NonNull
  public final MaterialButton deleteKeysButton;

  /**
   * Six rows follow one pattern of three references each: a ConstraintLayout field, a field ending
   * in SubtitleTextView and a field ending in TextView. The rows are named Bluetooth MAC address,
   * Bluetooth name, info, model, serial and vendor.
   */
  @NonNull
  public final ConstraintLayout deviceBluetoothMacAddressConstraintLayout;

  @NonNull
  public final MaterialTextView deviceBluetoothMacAddressSubtitleTextView;

  @NonNull
  public final MaterialTextView deviceBluetoothMacAddressTextView;

  @NonNull
  public final ConstraintLayout deviceBluetoothNameConstraintLayout;

  @NonNull
  public final MaterialTextView deviceBluetoothNameSubtitleTextView;

  @NonNull
  public final MaterialTextView deviceBluetoothNameTextView;

  @NonNull
  public final ConstraintLayout deviceInfoConstraintLayout;

  @NonNull
  public final MaterialTextView deviceInfoSubtitleTextView;

  @NonNull
  public final MaterialTextView deviceInfoTextView;

  @NonNull
  public final ConstraintLayout deviceModelConstraintLayout;

  @NonNull
  public final MaterialTextView deviceModelSubtitleTextView;

  @NonNull
  public final MaterialTextView deviceModelTextView;

  @NonNull
  public final ConstraintLayout deviceSerialConstraintLayout;

  @NonNull
  public final MaterialTextView deviceSerialSubtitleTextView;

  @NonNull
  public final MaterialTextView deviceSerialTextView;

  @NonNull
  public final ConstraintLayout deviceVendorConstraintLayout;

  @NonNull
  public final MaterialTextView deviceVendorSubtitleTextView;

  @NonNull
  public final MaterialTextView deviceVendorTextView;

  @NonNull
  public final MaterialButton disableSharedFiscalizationButton;

  @NonNull
  public final MaterialButton enableSharedFiscalizationButton;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final LinearLayout innerLinearLayout;

  @NonNull
  public final MaterialButton openFiscalShiftButton;

  @NonNull
  public final MaterialButton printInterimShiftReportButton;

  @NonNull
  public final MaterialButton printShiftFullReportButton;

  @NonNull
  public final MaterialButton printShiftSummaryReportButton;

  @NonNull
  public final MaterialButton refreshWorkingKeysButton;

  /**
   * Typed as NewProgressView from ru.melnenia.coreui rather than a Material component, so its API
   * is defined in that package.
   */
  @NonNull
  public final NewProgressView reloadingNewProgressView;

  @NonNull
  public final MaterialButton removeDeviceButton;

  @NonNull
  public final MaterialButton requestAdditionalDeviceButton;

  /**
   * This and headlineTextView are the only text views outside the six rows.
   */
  @NonNull
  public final MaterialTextView requestDeviceInProgressTextView;

  @NonNull
  public final MaterialButton showKeyCheckValuesButton;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialButton useDeviceAsDefaultButton;

  @NonNull
  public final MaterialButton validateFiscalDocumentsButton;

  /**
   * Null until setViewModel is called on the subclass. getViewModel returns it without any check.
   */
  @Bindable
  protected ConnectedDevicesViewModel mViewModel;

  /**
   * The parameter list is positional and each argument goes into the field of the same name, so a
   * subclass must pass views in exactly this order. Swapping two views of the same type would
   * still compile but wire the wrong view to the field.
   */
  protected FragmentDeviceDetailsForConnectedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton appBarButton, MaterialButton applyBaseKLKByHostButton,
      MaterialButton applyManuallyBaseKLKButton, MaterialButton closeBankShiftButton,
      MaterialButton closeFiscalShiftButton, NestedScrollView contentNestedScrollView,
      MaterialButton deferredModeButton, MaterialButton deleteKeysButton,
      ConstraintLayout deviceBluetoothMacAddressConstraintLayout,
      MaterialTextView deviceBluetoothMacAddressSubtitleTextView,
      MaterialTextView deviceBluetoothMacAddressTextView,
      ConstraintLayout deviceBluetoothNameConstraintLayout,
      MaterialTextView deviceBluetoothNameSubtitleTextView,
      MaterialTextView deviceBluetoothNameTextView, ConstraintLayout deviceInfoConstraintLayout,
      MaterialTextView deviceInfoSubtitleTextView, MaterialTextView deviceInfoTextView,
      ConstraintLayout deviceModelConstraintLayout, MaterialTextView deviceModelSubtitleTextView,
      MaterialTextView deviceModelTextView, ConstraintLayout deviceSerialConstraintLayout,
      MaterialTextView deviceSerialSubtitleTextView, MaterialTextView deviceSerialTextView,
      ConstraintLayout deviceVendorConstraintLayout, MaterialTextView deviceVendorSubtitleTextView,
      MaterialTextView deviceVendorTextView, MaterialButton disableSharedFiscalizationButton,
      MaterialButton enableSharedFiscalizationButton, MaterialTextView headlineTextView,
      LinearLayout innerLinearLayout, MaterialButton openFiscalShiftButton,
      MaterialButton printInterimShiftReportButton, MaterialButton printShiftFullReportButton,
      MaterialButton printShiftSummaryReportButton, MaterialButton refreshWorkingKeysButton,
      NewProgressView reloadingNewProgressView, MaterialButton removeDeviceButton,
      MaterialButton requestAdditionalDeviceButton,
      MaterialTextView requestDeviceInProgressTextView, MaterialButton showKeyCheckValuesButton,
      ConstraintLayout toolbarConstraintLayout, MaterialButton useDeviceAsDefaultButton,
      MaterialButton validateFiscalDocumentsButton) {
    // _localFieldCount sizes the base class's store for the observable local fields the subclass
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarButton = appBarButton;
    this.applyBaseKLKByHostButton = applyBaseKLKByHostButton;
    this.applyManuallyBaseKLKButton = applyManuallyBaseKLKButton;
    this.closeBankShiftButton = closeBankShiftButton;
    this.closeFiscalShiftButton = closeFiscalShiftButton;
    this.contentNestedScrollView = contentNestedScrollView;
    this.deferredModeButton = deferredModeButton;
    this.deleteKeysButton = deleteKeysButton;
    this.deviceBluetoothMacAddressConstraintLayout = deviceBluetoothMacAddressConstraintLayout;
    this.deviceBluetoothMacAddressSubtitleTextView = deviceBluetoothMacAddressSubtitleTextView;
    this.deviceBluetoothMacAddressTextView = deviceBluetoothMacAddressTextView;
    this.deviceBluetoothNameConstraintLayout = deviceBluetoothNameConstraintLayout;
    this.deviceBluetoothNameSubtitleTextView = deviceBluetoothNameSubtitleTextView;
    this.deviceBluetoothNameTextView = deviceBluetoothNameTextView;
    this.deviceInfoConstraintLayout = deviceInfoConstraintLayout;
    this.deviceInfoSubtitleTextView = deviceInfoSubtitleTextView;
    this.deviceInfoTextView = deviceInfoTextView;
    this.deviceModelConstraintLayout = deviceModelConstraintLayout;
    this.deviceModelSubtitleTextView = deviceModelSubtitleTextView;
    this.deviceModelTextView = deviceModelTextView;
    this.deviceSerialConstraintLayout = deviceSerialConstraintLayout;
    this.deviceSerialSubtitleTextView = deviceSerialSubtitleTextView;
    this.deviceSerialTextView = deviceSerialTextView;
    this.deviceVendorConstraintLayout = deviceVendorConstraintLayout;
    this.deviceVendorSubtitleTextView = deviceVendorSubtitleTextView;
    this.deviceVendorTextView = deviceVendorTextView;
    this.disableSharedFiscalizationButton = disableSharedFiscalizationButton;
    this.enableSharedFiscalizationButton = enableSharedFiscalizationButton;
    this.headlineTextView = headlineTextView;
    this.innerLinearLayout = innerLinearLayout;
    this.openFiscalShiftButton = openFiscalShiftButton;
    this.printInterimShiftReportButton = printInterimShiftReportButton;
    this.printShiftFullReportButton = printShiftFullReportButton;
    this.printShiftSummaryReportButton = printShiftSummaryReportButton;
    this.refreshWorkingKeysButton = refreshWorkingKeysButton;
    this.reloadingNewProgressView = reloadingNewProgressView;
    this.removeDeviceButton = removeDeviceButton;
    this.requestAdditionalDeviceButton = requestAdditionalDeviceButton;
    this.requestDeviceInProgressTextView = requestDeviceInProgressTextView;
    this.showKeyCheckValuesButton = showKeyCheckValuesButton;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.useDeviceAsDefaultButton = useDeviceAsDefaultButton;
    this.validateFiscalDocumentsButton = validateFiscalDocumentsButton;
  }

  /**
   * An implementation must store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable ConnectedDevicesViewModel viewModel);

  @Nullable
  public ConnectedDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceDetailsForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated tree to root; false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailsForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device_details_for_connected_devices and returns
    // the binding for that new view tree.
    return ViewDataBinding.<FragmentDeviceDetailsForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_device_details_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailsForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailsForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetailsForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_device_details_for_connected_devices, null, false, component);
  }

  public static FragmentDeviceDetailsForConnectedDevicesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailsForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view comes from this layout, because bind then returns this layout's
    // binding.
    return (FragmentDeviceDetailsForConnectedDevicesBinding)bind(component, view, R.layout.fragment_device_details_for_connected_devices);
  }
}
