/*
 * Binds a NewBluetoothDeviceViewModel to the connection-error layout. It first locates the views,
 * then keeps a bit set, mDirtyFlags, of inputs that changed. On each binding pass it reads the
 * chain viewModel.errorDevice, that device's connectionError flow, then the Throwable in it, and
 * feeds the Throwable to three adapters for the code, help and message texts. errorDevice is
 * observed as LiveData and connectionError as a StateFlow, so a change to either sets a flag and
 * schedules another pass. The repeat and back buttons both route through _internalCallbackOnClick,
 * which reads the view model at click time and runs connectDeviceCommand or goBackCommand.
 */
package ru.melnenia.features.newbluetoothdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.newbluetoothdevice.BR;
import ru.melnenia.features.newbluetoothdevice.R;
import ru.melnenia.features.newbluetoothdevice.generated.callback.OnClickListener;

public class LayoutConnectionErrorForNewBluetoothDeviceBindingImpl extends LayoutConnectionErrorForNewBluetoothDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The headline and image views have no bindings or listeners, so they are mapped by id to
     * slots 6 and 7 of the bindings array; slots 0 to 5 hold the root and the views that are
     * bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineTextView, 6);
        sViewsWithIds.put(R.id.errorShapeableImageView, 7);
    }
    /**
     * Built once in the constructor. mCallback1 carries source id 1 and is attached to
     * repeatButton; mCallback2 carries id 2 and goes to backButton. Both call back into
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public LayoutConnectionErrorForNewBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per located view, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutConnectionErrorForNewBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: connectionError watched under id 0 and errorDevice under id
        // 1. Slots are passed in the parent constructor's order, so slot 0 is the root
        // ConstraintLayout, slot 4 the repeat button and slot 5 the back button.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tags mapBindings used to find the bound views; the headline and image views
        // were found by id and keep their tags.
        this.backButton.setTag(null);
        this.contentConstraintLayout.setTag(null);
        this.errorCodeTextView.setTag(null);
        this.errorHelpTextView.setTag(null);
        this.errorMessageTextView.setTag(null);
        this.repeatButton.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must come after the listeners are created, because the first binding pass attaches them.
        // It replaces the all-ones initial flag value with 0x8 and schedules that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because the data blocks in
                // executeBindings run on any bit in 0xf, and 0x8 also reattaches the listeners and
                // insets.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any input changed since the last executeBindings, including before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing, so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is set under the same lock executeBindings uses for its snapshot, so the bit
            // is either taken by a pass already running or left for the next one.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the @Bindable viewModel property are told first, then a binding pass is
        // scheduled rather than run at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration in executeBindings: 0 for the
        // connectionError StateFlow, 1 for the errorDevice LiveData. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorDeviceConnectionError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorDevice((androidx.lifecycle.MutableLiveData<ru.melnenia.features.newbluetoothdevice.DeviceViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorDeviceConnectionError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Throwable> ViewModelErrorDeviceConnectionError, int fieldId) {
        // Only BR._all sets flag 0 (0x1); any other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDevice(androidx.lifecycle.MutableLiveData<ru.melnenia.features.newbluetoothdevice.DeviceViewModel> ViewModelErrorDevice, int fieldId) {
        // Same rule for errorDevice: only BR._all sets flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelErrorDeviceGetConnectionErrorGetValue = null;
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.newbluetoothdevice.DeviceViewModel> viewModelErrorDevice = null;
        ru.melnenia.features.newbluetoothdevice.DeviceViewModel viewModelErrorDeviceGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Throwable> viewModelErrorDeviceGetConnectionError = null;

        // Mask 0xf covers all four flags, so any change rereads the whole chain. Each link is
        // null-checked, and a missing link leaves the Throwable null. Example: a later
        // setViewModel alone gives dirtyFlags 0x4, so this block and the text block run while the
        // 0x8 listener block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorDevice
                        viewModelErrorDevice = viewModel.getErrorDevice();
                    }
                    // Moves the LiveData observer in local field 1 to the current errorDevice, or
                    // drops it when null, so later values set flag 0x2.
                    updateLiveDataRegistration(1, viewModelErrorDevice);


                    if (viewModelErrorDevice != null) {
                        // read viewModel.errorDevice.getValue()
                        viewModelErrorDeviceGetValue = viewModelErrorDevice.getValue();
                    }


                    if (viewModelErrorDeviceGetValue != null) {
                        // read viewModel.errorDevice.getValue().getConnectionError()
                        viewModelErrorDeviceGetConnectionError = viewModelErrorDeviceGetValue.getConnectionError();
                    }
                    // Must follow the errorDevice read. When errorDevice now holds a different
                    // DeviceViewModel, this moves the StateFlow observer in local field 0 to that
                    // device's connectionError, so the old device's flow stops setting flag 0x1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelErrorDeviceGetConnectionError);


                    if (viewModelErrorDeviceGetConnectionError != null) {
                        // read viewModel.errorDevice.getValue().getConnectionError().getValue()
                        viewModelErrorDeviceGetConnectionErrorGetValue = viewModelErrorDeviceGetConnectionError.getValue();
                    }
        }
        // Only invalidateAll sets 0x8, so the click listeners and the top system insets are
        // applied on the first pass and after an explicit invalidateAll, never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.contentConstraintLayout, true);
            this.repeatButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The same Throwable, possibly null, feeds all three adapters.
            ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyErrorCode(this.errorCodeTextView, viewModelErrorDeviceGetConnectionErrorGetValue);
            ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyErrorHelp(this.errorHelpTextView, viewModelErrorDeviceGetConnectionErrorGetValue);
            ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyErrorMessage(this.errorMessageTextView, viewModelErrorDeviceGetConnectionErrorGetValue);
        }
    }
    /**
     * Handles clicks by the source id given to each OnClickListener: 1 is repeatButton, 2 is
     * backButton. The view model and every link below are read at click time, not taken from the
     * last binding pass, and any null link makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.connectDeviceCommand
        ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand<java.lang.String> viewModelConnectDeviceCommand = null;
        // viewModel.connectDeviceCommand != null
        boolean viewModelConnectDeviceCommandJavaLangObjectNull = false;
        // viewModel.errorDevice
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.newbluetoothdevice.DeviceViewModel> viewModelErrorDevice = null;
        // viewModel.errorDevice != null
        boolean viewModelErrorDeviceJavaLangObjectNull = false;
        // viewModel.errorDevice.getValue()
        ru.melnenia.features.newbluetoothdevice.DeviceViewModel viewModelErrorDeviceGetValue = null;
        // viewModel.errorDevice.getValue() != null
        boolean viewModelErrorDeviceGetValueJavaLangObjectNull = false;
        // viewModel.errorDevice.getValue().getBluetoothMacAddress()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelErrorDeviceGetValueBluetoothMacAddress = null;
        // viewModel.errorDevice.getValue().getBluetoothMacAddress() != null
        boolean viewModelErrorDeviceGetValueBluetoothMacAddressJavaLangObjectNull = false;
        // viewModel.errorDevice.getValue().getBluetoothMacAddress().getValue()
        java.lang.String viewModelErrorDeviceGetValueBluetoothMacAddressGetValue = null;
        // viewModel
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.goBackCommand != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;
        // viewModel.goBackCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;



        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.goBackCommand
                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    // viewModel.goBackCommand != null
                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {




                        viewModelGoBackCommand.execute_2(null);
                    }
                }
                break;
            }
            // Runs connectDeviceCommand with the current value of the errorDevice's
            // bluetoothMacAddress flow.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.connectDeviceCommand
                    viewModelConnectDeviceCommand = viewModel.getConnectDeviceCommand();

                    // viewModel.connectDeviceCommand != null
                    viewModelConnectDeviceCommandJavaLangObjectNull = (viewModelConnectDeviceCommand) != (null);
                    if (viewModelConnectDeviceCommandJavaLangObjectNull) {
                        // viewModel.errorDevice
                        viewModelErrorDevice = viewModel.getErrorDevice();

                        // viewModel.errorDevice != null
                        viewModelErrorDeviceJavaLangObjectNull = (viewModelErrorDevice) != (null);
                        if (viewModelErrorDeviceJavaLangObjectNull) {


                            // viewModel.errorDevice.getValue()
                            viewModelErrorDeviceGetValue = viewModelErrorDevice.getValue();

                            // viewModel.errorDevice.getValue() != null
                            viewModelErrorDeviceGetValueJavaLangObjectNull = (viewModelErrorDeviceGetValue) != (null);
                            if (viewModelErrorDeviceGetValueJavaLangObjectNull) {


                                // viewModel.errorDevice.getValue().getBluetoothMacAddress()
                                viewModelErrorDeviceGetValueBluetoothMacAddress = viewModelErrorDeviceGetValue.getBluetoothMacAddress();

                                // viewModel.errorDevice.getValue().getBluetoothMacAddress() != null
                                viewModelErrorDeviceGetValueBluetoothMacAddressJavaLangObjectNull = (viewModelErrorDeviceGetValueBluetoothMacAddress) != (null);
                                if (viewModelErrorDeviceGetValueBluetoothMacAddressJavaLangObjectNull) {


                                    // viewModel.errorDevice.getValue().getBluetoothMacAddress().getValue()
                                    viewModelErrorDeviceGetValueBluetoothMacAddressGetValue = viewModelErrorDeviceGetValueBluetoothMacAddress.getValue();


                                    // The flow's value itself is not null-checked, so a null
                                    // String can reach execute.
                                    viewModelConnectDeviceCommand.execute(viewModelErrorDeviceGetValueBluetoothMacAddressGetValue);
                                }
                            }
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
        flag 0 (0x1L): viewModel.errorDevice.connectionError
        flag 1 (0x2L): viewModel.errorDevice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
