/*
 * Binds one connected-device row to a DeviceViewModel and a ConnectedDevicesViewModel. Each setter
 * records which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears that mask, pulls values from the device model, and pushes them into the views
 * through ConnectedDevicesBindingAdapters. The device model's indicatorType and isUsedAsDefault
 * MutableLiveData are watched through local field slots 0 and 1, so their changes set their own
 * bits without any setter call. A click on the header card sends the current device model to the
 * list view model's selectDeviceForDetailsCommand.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.R;

/**
 * Implements the click Listener so the shared OnClickListener object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemDeviceForConnectedDevicesBindingImpl extends ItemDeviceForConnectedDevicesBinding implements ru.melnenia.features.connecteddevices.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so that mapBindings can
        // place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The header layout is put at slot 6, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.headerConstraintLayout, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView indicatorTypeTextView;

    public ItemDeviceForConnectedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: tagged views 0 to 5 plus the id-only header at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceForConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields (slot 0 for indicatorType, slot 1 for
        // isUsedAsDefault), matching the cases in onFieldChange; the array indices pick each view
        // out of the mapped slots.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            );
        // mapBindings finds views by their layout tags, and the tags are cleared once the views
        // are stored.
        this.headerCardView.setTag(null);
        this.indicatorCardView.setTag(null);
        // The indicator type text view is not exposed by the base class, so it is kept privately
        // here from slot 3.
        this.indicatorTypeTextView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.indicatorTypeTextView.setTag(null);
        this.serialNumberTextView.setTag(null);
        this.vendorAndNameTextView.setTag(null);
        this.warningShapeableImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full invalidation, so the first binding pass sets every view
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask that executeBindings tests (0x14, 0x15, 0x16,
                // 0x17), so this single bit makes every branch run.
                mDirtyFlags = 0x10L;
        }
        // Defers the view updates to executeBindings rather than applying them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input changed after the last executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables generically can tell whether the value was taken.
        boolean variableSet = true;
        if (BR.deviceViewModel == variableId) {
            setDeviceViewModel((ru.melnenia.features.connecteddevices.DeviceViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceViewModel(@Nullable ru.melnenia.features.connecteddevices.DeviceViewModel DeviceViewModel) {
        this.mDeviceViewModel = DeviceViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14, 0x15 and 0x16, so a new device model recomputes serial,
            // device, indicator and default flag, and moves both LiveData registrations to the new
            // model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, so this setter changes
            // no view; the list view model is only read when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values are the slots passed to updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false and so causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceViewModelIndicatorType((androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.IndicatorType>) object, fieldId);
            case 1 :
                return onChangeDeviceViewModelIsUsedAsDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceViewModelIndicatorType(androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.IndicatorType> DeviceViewModelIndicatorType, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for this change.
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelIsUsedAsDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceViewModelIsUsedAsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the branches guarded by 0x16, which re-read isUsedAsDefault
                    // and update the warning image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // bindings run sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceViewModelDeviceSerial = null;
        java.lang.Boolean deviceViewModelIsUsedAsDefaultGetValue = null;
        ru.melnenia.features.connecteddevices.DeviceViewModel.IndicatorType deviceViewModelIndicatorTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceViewModelIsUsedAsDefault = null;
        ru.melnenia.periphery.drivers.IPeripheryDevice deviceViewModelDevice = null;
        ru.melnenia.features.connecteddevices.DeviceViewModel deviceViewModel = mDeviceViewModel;
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.IndicatorType> deviceViewModelIndicatorType = null;

        // 0x17 covers bits 0, 1, 2 and 4, meaning either LiveData field, the device model, or a
        // full invalidation; if only 0x8 is set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {



                // Device and serial depend only on the model reference, so they are read for bit
                // 0x4 or 0x10 but not for LiveData changes alone.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (deviceViewModel != null) {
                            // read deviceViewModel.device
                            deviceViewModelDevice = deviceViewModel.getDevice();
                        }


                        // A null model or a null device leaves the serial null, and that null is
                        // passed on to the adapter unchanged.
                        if (deviceViewModelDevice != null) {
                            // read deviceViewModel.device.serial
                            deviceViewModelDeviceSerial = deviceViewModelDevice.getSerial();
                        }
                }
                // 0x15 adds bit 0 to 0x14, so a new indicatorType value alone is enough to re-read
                // it.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (deviceViewModel != null) {
                            // read deviceViewModel.indicatorType
                            deviceViewModelIndicatorType = deviceViewModel.getIndicatorType();
                        }
                    // Called even when the LiveData is null, so slot 0 stops watching a previous
                    // model's indicatorType.
                    updateLiveDataRegistration(0, deviceViewModelIndicatorType);


                    if (deviceViewModelIndicatorType != null) {
                        // read deviceViewModel.indicatorType.getValue()
                        deviceViewModelIndicatorTypeGetValue = deviceViewModelIndicatorType.getValue();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (deviceViewModel != null) {
                            // read deviceViewModel.isUsedAsDefault
                            deviceViewModelIsUsedAsDefault = deviceViewModel.isUsedAsDefault();
                        }
                    // Same as slot 0: a null value drops the old isUsedAsDefault observation.
                    updateLiveDataRegistration(1, deviceViewModelIsUsedAsDefault);


                    if (deviceViewModelIsUsedAsDefault != null) {
                        // read deviceViewModel.isUsedAsDefault.getValue()
                        deviceViewModelIsUsedAsDefaultGetValue = deviceViewModelIsUsedAsDefault.getValue();
                    }
                }
        }
        // mCallback7 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerCardView.setOnClickListener(mCallback7);
        }
        // For example, if only indicatorType fired, the flags are 0x1: 0x1 & 0x15 is nonzero, so
        // both indicator views update, while the 0x14 and 0x16 branches are skipped.
        if ((dirtyFlags & 0x15L) != 0) {

            // The card and the text view receive the same IndicatorType value, which may be null.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfEnabled(this.indicatorCardView, deviceViewModelIndicatorTypeGetValue);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindApplyIndicatorType(this.indicatorTypeTextView, deviceViewModelIndicatorTypeGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Serial and device are passed as they are, including null when there is no model or
            // no device.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindApplyFormattedSerial(this.serialNumberTextView, deviceViewModelDeviceSerial);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindApplyDeviceVendorAndModel(this.vendorAndNameTextView, deviceViewModelDevice);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The boxed Boolean is passed as is, so a LiveData holding null reaches the adapter as
            // null.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.warningShapeableImageView, deviceViewModelIsUsedAsDefaultGetValue);
        }
    }
    /**
     * Reads mDeviceViewModel and mViewModel at click time, so a click uses whatever models are set
     * at that moment. sourceId is not checked because mCallback7, with id 1, is the only callback.
     * If the list view model or its command is null, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // deviceViewModel
        ru.melnenia.features.connecteddevices.DeviceViewModel deviceViewModel = mDeviceViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
        // viewModel.selectDeviceForDetailsCommand != null
        boolean viewModelSelectDeviceForDetailsCommandJavaLangObjectNull = false;
        // viewModel.selectDeviceForDetailsCommand
        ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand<ru.melnenia.features.connecteddevices.DeviceViewModel> viewModelSelectDeviceForDetailsCommand = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.selectDeviceForDetailsCommand
            viewModelSelectDeviceForDetailsCommand = viewModel.getSelectDeviceForDetailsCommand();

            viewModelSelectDeviceForDetailsCommandJavaLangObjectNull = (viewModelSelectDeviceForDetailsCommand) != (null);
            if (viewModelSelectDeviceForDetailsCommandJavaLangObjectNull) {




                // The device model is passed as is and may be null if none was set.
                viewModelSelectDeviceForDetailsCommand.execute(deviceViewModel);
            }
        }
    }
    // callbacks
    @Nullable
    private final ru.melnenia.features.connecteddevices.generated.callback.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceViewModel.indicatorType
        flag 1 (0x2L): deviceViewModel.isUsedAsDefault
        flag 2 (0x4L): deviceViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
