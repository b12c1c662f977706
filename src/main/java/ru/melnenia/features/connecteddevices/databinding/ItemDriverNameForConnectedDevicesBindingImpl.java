/*
 * Binds one button to a driver name and a ConnectedDevicesViewModel. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings writes the name into the button with
 * TextViewBindingAdapter.setText and, on full invalidation, attaches the click listener. A click
 * passes the current name to the view model's selectDriverNameForConnectingNewDeviceCommand.
 * Nothing observable is watched, so onFieldChange always reports no change.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.connecteddevices.BR;

public class ItemDriverNameForConnectedDevicesBindingImpl extends ItemDriverNameForConnectedDevicesBinding implements ru.melnenia.features.connecteddevices.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id-only table is needed.
        sViewsWithIds = null;
    }

    public ItemDriverNameForConnectedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers the header layout, which is the root, at slot 0 and the button at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDriverNameForConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the header constraint layout is the root view at bindings[0].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.driverNameButton.setTag(null);
        this.headerConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 1);
        // The full invalidation at the end of construction makes the first pass set both the text
        // and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is nonzero, so a full invalidation also rewrites the button text.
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
        // Ids other than driverName and viewModel return false without changing state.
        boolean variableSet = true;
        if (BR.driverName == variableId) {
            setDriverName((java.lang.String) variable);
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
    public void setDriverName(@Nullable java.lang.String DriverName) {
        this.mDriverName = DriverName;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new name updates the button text on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.driverName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the view model matters only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a concurrent setter leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverName = mDriverName;
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
        // mCallback9 never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.driverNameButton.setOnClickListener(mCallback9);
        }
        // For example, setDriverName alone leaves 0x1: 0x1 & 0x5 is nonzero, so the text updates,
        // and 0x1 & 0x4 is zero, so the listener is left in place.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameButton, driverName);
        }
    }
    /**
     * Reads the name and the view model when the click happens. sourceId is ignored because
     * mCallback9 is the only callback. If the view model or its command is null, the click does
     * nothing; otherwise the name, possibly null, goes to execute_2.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // driverName
        java.lang.String driverName = mDriverName;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
        // viewModel.selectDriverNameForConnectingNewDeviceCommand != null
        boolean viewModelSelectDriverNameForConnectingNewDeviceCommandJavaLangObjectNull = false;
        // viewModel.selectDriverNameForConnectingNewDeviceCommand
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<java.lang.String> viewModelSelectDriverNameForConnectingNewDeviceCommand = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.selectDriverNameForConnectingNewDeviceCommand
            viewModelSelectDriverNameForConnectingNewDeviceCommand = viewModel.getSelectDriverNameForConnectingNewDeviceCommand();

            viewModelSelectDriverNameForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectDriverNameForConnectingNewDeviceCommand) != (null);
            if (viewModelSelectDriverNameForConnectingNewDeviceCommandJavaLangObjectNull) {




                viewModelSelectDriverNameForConnectingNewDeviceCommand.execute_2(driverName);
            }
        }
    }
    // callbacks
    @Nullable
    private final ru.melnenia.features.connecteddevices.generated.callback.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
