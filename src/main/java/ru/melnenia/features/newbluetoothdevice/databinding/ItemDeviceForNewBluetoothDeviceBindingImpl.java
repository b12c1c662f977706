/*
 * Binds one device row. Four StateFlows from DeviceViewModel drive the name text, the serial text,
 * the progress view's visibility and the error icon. Two click listeners pass the device's MAC
 * address to commands on NewBluetoothDeviceViewModel. Setters and flow emissions set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and, for each view, re-reads only the flows whose mask is hit. The flows are observed as
 * local fields 0 to 3, so their emissions return through onFieldChange.
 */
package ru.melnenia.features.newbluetoothdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand;
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand;
import ru.melnenia.features.newbluetoothdevice.BR;
import ru.melnenia.features.newbluetoothdevice.DeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel;
import ru.melnenia.features.newbluetoothdevice.R;

public class ItemDeviceForNewBluetoothDeviceBindingImpl extends ItemDeviceForNewBluetoothDeviceBinding implements ru.melnenia.features.newbluetoothdevice.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * headerConstraintLayout is found by its id and stored at index 5, after the five tagged views
   * at indices 0 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerConstraintLayout, 5);
  }
  // listeners
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;

  public ItemDeviceForNewBluetoothDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the length of the bindings array, covering indices 0 to 5 as cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDeviceForNewBluetoothDeviceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 4 is the number of observed-field slots, one per flow registered in executeBindings and
    // dispatched in onFieldChange.
    super(bindingComponent, root, 4
      , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // The binding tags used to locate the five tagged views are cleared once mapping is done.
    // headerConstraintLayout was found by id instead.
    this.errorShapeableImageView.setTag(null);
    this.headerCardView.setTag(null);
    this.otherDevicesNewProgressView.setTag(null);
    this.serialNumberTextView.setTag(null);
    this.vendorAndNameTextView.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for the
    // header card and 2 for the error icon.
    mCallback3 = new ru.melnenia.features.newbluetoothdevice.generated.callback.OnClickListener(this, 1);
    mCallback4 = new ru.melnenia.features.newbluetoothdevice.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x40 appears in every mask that executeBindings tests (0x51, 0x52, 0x54, 0x58 and
      // 0x40). A full invalidation therefore re-reads all four flows and re-attaches both click
      // listeners. It also replaces the all-ones starting value.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR ids route to the typed setters and any other id returns false. An object of the wrong
    // type for a known id fails the cast.
    if (BR.deviceViewModel == variableId) {
      setDeviceViewModel((ru.melnenia.features.newbluetoothdevice.DeviceViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDeviceViewModel(@Nullable ru.melnenia.features.newbluetoothdevice.DeviceViewModel DeviceViewModel) {
    this.mDeviceViewModel = DeviceViewModel;
    synchronized(this) {
      // Bit 0x10 is in the mask of each flow-driven view, so a new device model re-reads and
      // re-registers all four flows.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.deviceViewModel);
    super.requestRebind();
  }
  public void setViewModel(@Nullable ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in none of executeBindings' masks, so a new screen model changes no view. The
      // click handlers read mViewModel only at click time.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a flow was registered under: 0 for the name, 1 for the connection
    // error, 2 for the MAC address and 3 for the connecting state. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceViewModelBluetoothNameOrDefault((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDeviceViewModelConnectionError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Throwable>) object, fieldId);
      case 2 :
        return onChangeDeviceViewModelBluetoothMacAddress((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDeviceViewModelIsConnecting((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceViewModelBluetoothNameOrDefault(kotlinx.coroutines.flow.StateFlow<java.lang.String> DeviceViewModelBluetoothNameOrDefault, int fieldId) {
    // Only a whole-value change (BR._all) counts. Returning true makes the base class schedule a
    // rebind, and bit 0x1 limits that pass to the name text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceViewModelConnectionError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Throwable> DeviceViewModelConnectionError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 re-reads the error flow and updates only the error icon.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceViewModelBluetoothMacAddress(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> DeviceViewModelBluetoothMacAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x4 re-reads the MAC flow and updates only the serial text.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceViewModelIsConnecting(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> DeviceViewModelIsConnecting, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x8 re-reads the connecting flow and updates only the progress view.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String deviceViewModelBluetoothNameOrDefaultGetValue = null;
    ru.melnenia.features.newbluetoothdevice.DeviceViewModel deviceViewModel = mDeviceViewModel;
    StateFlow<String> deviceViewModelBluetoothNameOrDefault = null;
    java.lang.String deviceViewModelBluetoothMacAddressGetValue = null;
    java.lang.Boolean deviceViewModelIsConnectingGetValue = null;
    ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;
    MutableStateFlow<Boolean> deviceViewModelIsConnecting = null;
    MutableStateFlow<Throwable> deviceViewModelConnectionError = null;
    MutableStateFlow<String> deviceViewModelBluetoothMacAddress = null;
    java.lang.Throwable deviceViewModelConnectionErrorGetValue = null;

    // 0x51 combines 0x40 (full invalidation), 0x10 (new device model) and 0x1 (name flow emitted).
    // For example, a name emission alone gives dirtyFlags 0x1, which enters this block and no
    // other.
    if ((dirtyFlags & 0x51L) != 0) {
        if (deviceViewModel != null) {
          // read DeviceViewModel.bluetoothNameOrDefault
          deviceViewModelBluetoothNameOrDefault = deviceViewModel.getBluetoothNameOrDefault();
        }
        // Registering slot 0 even with null replaces the flow observed before. A row rebound to
        // another device, or to none, stops hearing the old flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, deviceViewModelBluetoothNameOrDefault);

        if (deviceViewModelBluetoothNameOrDefault != null) {
          // read DeviceViewModel.bluetoothNameOrDefault.getValue()
          deviceViewModelBluetoothNameOrDefaultGetValue = deviceViewModelBluetoothNameOrDefault.getValue();
        }
    }
    // 0x54 covers the MAC flow, observed in slot 2, which feeds the serial text.
    if ((dirtyFlags & 0x54L) != 0) {
        if (deviceViewModel != null) {
          // read DeviceViewModel.bluetoothMacAddress
          deviceViewModelBluetoothMacAddress = deviceViewModel.getBluetoothMacAddress();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, deviceViewModelBluetoothMacAddress);

        if (deviceViewModelBluetoothMacAddress != null) {
          // read DeviceViewModel.bluetoothMacAddress.getValue()
          deviceViewModelBluetoothMacAddressGetValue = deviceViewModelBluetoothMacAddress.getValue();
        }
    }
    // 0x58 covers the connecting flow in slot 3, which drives the progress view.
    if ((dirtyFlags & 0x58L) != 0) {
        if (deviceViewModel != null) {
          // read DeviceViewModel.isConnecting
          deviceViewModelIsConnecting = deviceViewModel.isConnecting();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, deviceViewModelIsConnecting);

        if (deviceViewModelIsConnecting != null) {
          // read DeviceViewModel.isConnecting.getValue()
          deviceViewModelIsConnectingGetValue = deviceViewModelIsConnecting.getValue();
        }
    }
    // 0x52 covers the connection error flow in slot 1. The error icon below uses the same mask.
    if ((dirtyFlags & 0x52L) != 0) {
        if (deviceViewModel != null) {
          // read DeviceViewModel.connectionError
          deviceViewModelConnectionError = deviceViewModel.getConnectionError();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, deviceViewModelConnectionError);

        if (deviceViewModelConnectionError != null) {
          // read DeviceViewModel.connectionError.getValue()
          deviceViewModelConnectionErrorGetValue = deviceViewModelConnectionError.getValue();
        }
    }
    // Only a full invalidation re-attaches the listeners, since they are fixed objects that read
    // the models themselves when clicked.
    if ((dirtyFlags & 0x40L) != 0) {
      this.errorShapeableImageView.setOnClickListener(mCallback4);
      this.headerCardView.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // The Throwable is passed as is. With no device model or no flow it is null.
      ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindShowIfNotNull(this.errorShapeableImageView, deviceViewModelConnectionErrorGetValue);
    }
    if ((dirtyFlags & 0x58L) != 0) {
      // The Boolean is null when no device model is set.
      ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindShowIfTrue(this.otherDevicesNewProgressView, deviceViewModelIsConnectingGetValue);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberTextView, deviceViewModelBluetoothMacAddressGetValue);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorAndNameTextView, deviceViewModelBluetoothNameOrDefaultGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // sourceId is the id given to the listener in the constructor. Any other id does nothing.
    switch (sourceId) {
      case 1: {
        // header click: connect to the device by its MAC address
        DeviceViewModel deviceViewModel = mDeviceViewModel;
        NewBluetoothDeviceViewModel viewModel = mViewModel;
        if (viewModel != null) {
          AsyncParameterizedCommand<String> connectDeviceCommand = viewModel.getConnectDeviceCommand();
          if (connectDeviceCommand != null && deviceViewModel != null) {
            MutableStateFlow<String> bluetoothMacAddress = deviceViewModel.getBluetoothMacAddress();
            if (bluetoothMacAddress != null) {
              // Nothing runs unless the screen model, its command, the device model and its MAC
              // flow are all present. The MAC value itself may still be null when passed.
              connectDeviceCommand.execute(bluetoothMacAddress.getValue());
            }
          }
        }
        break;
      }
      case 2: {
        // error icon click: show the connection error for the device
        DeviceViewModel deviceViewModel = mDeviceViewModel;
        NewBluetoothDeviceViewModel viewModel = mViewModel;
        if (viewModel != null) {
          ParameterizedCommand<String> goToConnectionErrorCommand = viewModel.getGoToConnectionErrorCommand();
          if (goToConnectionErrorCommand != null && deviceViewModel != null) {
            MutableStateFlow<String> bluetoothMacAddress = deviceViewModel.getBluetoothMacAddress();
            if (bluetoothMacAddress != null) {
              // This uses the same null checks as the header click, but calls execute_2 on a
              // ParameterizedCommand.
              goToConnectionErrorCommand.execute_2(bluetoothMacAddress.getValue());
            }
          }
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deviceViewModel.bluetoothNameOrDefault
      flag 1 (0x2L): deviceViewModel.connectionError
      flag 2 (0x4L): deviceViewModel.bluetoothMacAddress
      flag 3 (0x8L): deviceViewModel.isConnecting
      flag 4 (0x10L): deviceViewModel
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
