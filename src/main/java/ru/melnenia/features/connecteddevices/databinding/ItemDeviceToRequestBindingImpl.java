/*
 * Binds a single button row to a DeviceClass and a RequestNewDeviceViewModel. Setting either input
 * records a bit in mDirtyFlags and requests a rebind. executeBindings then sets the button label
 * through bindApplyDeviceClassGroupName and, on a full invalidation, attaches the click listener.
 * A click forwards the current device class to the view model's deviceRequestCommand. No
 * observable fields are watched, so onFieldChange reports nothing.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.connecteddevices.BR;

public class ItemDeviceToRequestBindingImpl extends ItemDeviceToRequestBinding implements ru.melnenia.features.connecteddevices.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are needed, because every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ItemDeviceToRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers the root layout at slot 0 and the button at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeviceToRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // The root layout is not exposed by the base class, so it is kept here.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.requestDeviceClassButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 1);
        // A full invalidation at the end of construction makes the first pass set both the label
        // and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is nonzero, so this bit alone binds the label as well as the listener.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false and leave the binding untouched.
        boolean variableSet = true;
        if (BR.deviceClass == variableId) {
            setDeviceClass((ru.melnenia.core.tools.DeviceClass) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceClass(@Nullable ru.melnenia.core.tools.DeviceClass DeviceClass) {
        this.mDeviceClass = DeviceClass;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5, so a new device class relabels the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceClass);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the view model is only read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter running during binding
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.core.tools.DeviceClass deviceClass = mDeviceClass;
        ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on full invalidation (bit
            // 0x4).
            this.requestDeviceClassButton.setOnClickListener(mCallback1);
        }
        // For example, after setDeviceClass the flags are 0x1: 0x1 & 0x5 is nonzero, so the label
        // updates, while 0x1 & 0x4 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindApplyDeviceClassGroupName(this.requestDeviceClassButton, deviceClass);
        }
    }
    /**
     * Reads both fields at click time. sourceId is ignored because mCallback1 is the only
     * callback. If the view model or its deviceRequestCommand is null, nothing runs; otherwise the
     * current device class is passed to execute_2, including null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // deviceClass
        ru.melnenia.core.tools.DeviceClass deviceClass = mDeviceClass;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel viewModel = mViewModel;
        // viewModel.deviceRequestCommand != null
        boolean viewModelDeviceRequestCommandJavaLangObjectNull = false;
        // viewModel.deviceRequestCommand
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<ru.melnenia.core.tools.DeviceClass> viewModelDeviceRequestCommand = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.deviceRequestCommand
            viewModelDeviceRequestCommand = viewModel.getDeviceRequestCommand();

            viewModelDeviceRequestCommandJavaLangObjectNull = (viewModelDeviceRequestCommand) != (null);
            if (viewModelDeviceRequestCommandJavaLangObjectNull) {




                viewModelDeviceRequestCommand.execute_2(deviceClass);
            }
        }
    }
    // callbacks
    @Nullable
    private final ru.melnenia.features.connecteddevices.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceClass
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
