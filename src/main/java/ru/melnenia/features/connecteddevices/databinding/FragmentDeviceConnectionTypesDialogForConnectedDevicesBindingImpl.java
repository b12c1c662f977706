/*
 * Binds the connection-type dialog to ConnectedDevicesViewModel. Each of the four select buttons
 * and its matching image view is shown according to the set from
 * getDeviceConnectionTypesForConnectingNewDevice. Each button click runs the view model's select
 * command with its own DeviceConnectionType. Setters only record dirty bits and request a rebind;
 * executeBindings later reads and clears those bits under the object lock and pushes values to the
 * views. Clicks arrive through OnClickListener objects that carry a numeric source id, which
 * _internalCallbackOnClick maps back to a connection type.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand;
import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.R;
import ru.melnenia.features.connecteddevices.generated.callback.OnClickListener;

public class FragmentDeviceConnectionTypesDialogForConnectedDevicesBindingImpl extends FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses this table to place views by id into the 12-slot bindings array:
        // headerTextView in slot 9, spaceView in 10 and closeDeviceButton in 11. Slots 0 to 8 hold
        // the tagged views that the constructor reads.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 9);
        sViewsWithIds.put(R.id.spaceView, 10);
        sViewsWithIds.put(R.id.closeDeviceButton, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    /**
     * Together with mboundView2, these image views go through the same adapters as the buttons: 2
     * with Bluetooth, 4 with USB, 6 with LAN and 8 with WAN.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView6;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind.
     * mCallback33 (id 1) goes to the Bluetooth button, 34 (id 2) to USB, 35 (id 3) to LAN and 36
     * (id 4) to WAN.
     */
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    // dirty flags: 0x1L viewModel, 0x2L initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree from root and returns the 12 views by slot, which the
     * private constructor then casts and stores.
     */
    public FragmentDeviceConnectionTypesDialogForConnectedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceConnectionTypesDialogForConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps each layout view to a base-class field: slot 0 is the content layout, 1
        // the Bluetooth button, 3 USB, 5 LAN and 7 WAN. Slots 9 to 11 are the id-mapped views.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[10]
            );
        // mapBindings used the tags to find these views, and they are cleared once the references
        // are stored. The root instead gets a tag pointing to this binding through setRootTag.
        this.contentConstraintLayout.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.selectBluetoothButton.setTag(null);
        this.selectLanButton.setTag(null);
        this.selectUsbButton.setTag(null);
        this.selectWanButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        // Marks the initial binding as pending, so the first executeBindings pass sets visibility
        // and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the current flags rather than adding to them. 0x2 alone is enough
                // because executeBindings lets 0x2 trigger both the view-model block (mask 0x3)
                // and the listener block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel (0x1) or invalidateAll (0x2), means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. A value
        // of a different type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. Null is allowed; executeBindings then hands null to every visibility adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable viewModel property, then asks for executeBindings to
        // run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count passed up is 0), so no change ever
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A change made while
        // views are updating sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no view model is set, and that null reaches every adapter below.
        java.util.Set<ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType> viewModelGetDeviceConnectionTypesForConnectingNewDevice = null;
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;

        // Either bit triggers visibility work. After setViewModel the flags are 0x1 and only this
        // path runs; after invalidateAll they are 0x2, and both this block and the listener block
        // run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceConnectionTypesForConnectingNewDevice
                    viewModelGetDeviceConnectionTypesForConnectingNewDevice = viewModel.getDeviceConnectionTypesForConnectingNewDevice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image view and its button go through the same adapter with the same set, so
            // they are treated alike: Bluetooth for mboundView2 and selectBluetoothButton, USB for
            // mboundView4 and selectUsbButton, LAN for mboundView6 and selectLanButton, WAN for
            // mboundView8 and selectWanButton.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfContainsBluetooth(this.mboundView2, viewModelGetDeviceConnectionTypesForConnectingNewDevice);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfContainsUsb(this.mboundView4, viewModelGetDeviceConnectionTypesForConnectingNewDevice);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfContainsLan(this.mboundView6, viewModelGetDeviceConnectionTypesForConnectingNewDevice);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfContainsWan(this.mboundView8, viewModelGetDeviceConnectionTypesForConnectingNewDevice);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfContainsBluetooth(this.selectBluetoothButton, viewModelGetDeviceConnectionTypesForConnectingNewDevice);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfContainsLan(this.selectLanButton, viewModelGetDeviceConnectionTypesForConnectingNewDevice);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfContainsUsb(this.selectUsbButton, viewModelGetDeviceConnectionTypesForConnectingNewDevice);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfContainsWan(this.selectWanButton, viewModelGetDeviceConnectionTypesForConnectingNewDevice);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation (0x2), not on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.selectBluetoothButton.setOnClickListener(mCallback33);
            this.selectLanButton.setOnClickListener(mCallback35);
            this.selectUsbButton.setOnClickListener(mCallback34);
            this.selectWanButton.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 is Bluetooth, 2 USB, 3
        // LAN and 4 WAN. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel.selectConnectionTypeForConnectingNewDeviceCommand
                ParameterizedCommand<ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType> viewModelSelectConnectionTypeForConnectingNewDeviceCommand = null;
                // viewModel.selectConnectionTypeForConnectingNewDeviceCommand != null
                boolean viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If either the view model or its select command is null, the click is dropped
                // without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectConnectionTypeForConnectingNewDeviceCommand = viewModel.getSelectConnectionTypeForConnectingNewDeviceCommand();

                    viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectConnectionTypeForConnectingNewDeviceCommand) != (null);
                    if (viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull) {




                        // Sends BLUETOOTH through execute_2. The other cases differ only in the
                        // constant they pass.
                        viewModelSelectConnectionTypeForConnectingNewDeviceCommand.execute_2(ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType.BLUETOOTH);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel.selectConnectionTypeForConnectingNewDeviceCommand
                ParameterizedCommand<ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType> viewModelSelectConnectionTypeForConnectingNewDeviceCommand = null;
                // viewModel.selectConnectionTypeForConnectingNewDeviceCommand != null
                boolean viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectConnectionTypeForConnectingNewDeviceCommand = viewModel.getSelectConnectionTypeForConnectingNewDeviceCommand();

                    viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectConnectionTypeForConnectingNewDeviceCommand) != (null);
                    if (viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull) {




                        // Id 2 belongs to mCallback34 on selectUsbButton, so this case sends USB.
                        viewModelSelectConnectionTypeForConnectingNewDeviceCommand.execute_2(ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType.USB);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel.selectConnectionTypeForConnectingNewDeviceCommand
                ParameterizedCommand<ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType> viewModelSelectConnectionTypeForConnectingNewDeviceCommand = null;
                // viewModel.selectConnectionTypeForConnectingNewDeviceCommand != null
                boolean viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectConnectionTypeForConnectingNewDeviceCommand = viewModel.getSelectConnectionTypeForConnectingNewDeviceCommand();

                    viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectConnectionTypeForConnectingNewDeviceCommand) != (null);
                    if (viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull) {




                        // Id 3 belongs to mCallback35 on selectLanButton, so this case sends LAN.
                        viewModelSelectConnectionTypeForConnectingNewDeviceCommand.execute_2(ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType.LAN);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel.selectConnectionTypeForConnectingNewDeviceCommand
                ParameterizedCommand<ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType> viewModelSelectConnectionTypeForConnectingNewDeviceCommand = null;
                // viewModel.selectConnectionTypeForConnectingNewDeviceCommand != null
                boolean viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectConnectionTypeForConnectingNewDeviceCommand = viewModel.getSelectConnectionTypeForConnectingNewDeviceCommand();

                    viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectConnectionTypeForConnectingNewDeviceCommand) != (null);
                    if (viewModelSelectConnectionTypeForConnectingNewDeviceCommandJavaLangObjectNull) {




                        // Id 4 belongs to mCallback36 on selectWanButton, so this case sends WAN.
                        viewModelSelectConnectionTypeForConnectingNewDeviceCommand.execute_2(ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType.WAN);
                    }
                }
                break;
            }
        }
    }
}
