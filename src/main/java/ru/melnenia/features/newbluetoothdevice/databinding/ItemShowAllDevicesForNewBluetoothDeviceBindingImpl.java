/*
 * Concrete binding that turns clicks on the "show all" button into a run of the view model's
 * showOtherDevicesCommand. It observes nothing. A full invalidation attaches one shared
 * OnClickListener callback with source id 1. A click reaches _internalCallbackOnClick, which reads
 * mViewModel at that moment. Because of that, replacing the view model takes effect without
 * re-attaching the listener.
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

/**
 * Wires the "show all" button to viewModel.showOtherDevicesCommand. Dirty bits: 0x1 view model
 * replaced, 0x2 full rebind.
 */
public class ItemShowAllDevicesForNewBluetoothDeviceBindingImpl extends ItemShowAllDevicesForNewBluetoothDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the root layout and the button are both located through their binding tags.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShowAllDevicesForNewBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: bindings[0] is the root layout and bindings[1] is the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShowAllDevicesForNewBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tags used to locate these views in mapBindings.
        this.showAllDevicesConstraintLayout.setTag(null);
        this.showAllButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the case handled in _internalCallbackOnClick. The listener is created
        // once and reused on every rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that causes executeBindings to attach the listener.
                mDirtyFlags = 0x2L;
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
        // Any id other than viewModel is rejected with false.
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
            // Only bit 0x1 is set here, and executeBindings does not act on it. The new view model
            // is still used, because clicks read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;
        // Listeners and insets are set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                // Attached only on the first bind and after invalidateAll, the two cases that set
                // bit 0x2.
                this.showAllButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;

        // A null view model or command makes the click do nothing.
        switch(sourceId) {
            // Matches the source id given to mCallback1 in the constructor.
            case 1: {
                if (viewModel != null) {
                    ru.melnenia.core.tools.mvvm.commands.Command viewModelShowOtherDevicesCommand = viewModel.getShowOtherDevicesCommand();
                    if (viewModelShowOtherDevicesCommand != null) {
                        // The command is executed with a null argument.
                        viewModelShowOtherDevicesCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
}
