/*
 * Concrete binding that shows the header's progress indicator according to the view model's
 * areOtherDevicesSearching LiveData. Replacing the view model or a change in the LiveData sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under a lock,
 * re-registers observer slot 0 on the current LiveData, reads its value and passes it to
 * bindShowIfTrue. The header text is only located, never bound.
 */
package ru.melnenia.features.newbluetoothdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.newbluetoothdevice.BR;
import ru.melnenia.features.newbluetoothdevice.R;

/**
 * Shows the search progress next to the header while viewModel.areOtherDevicesSearching is true. Dirty bits:
 * 0x1 areOtherDevicesSearching LiveData changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class ItemOtherDevicesHeaderForNewBluetoothDeviceBindingImpl extends ItemOtherDevicesHeaderForNewBluetoothDeviceBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, so mapBindings finds them by id rather than
     * by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 must match the bindings[2] slot that the private constructor casts to
        // MaterialTextView.
        sViewsWithIds.put(R.id.headerTextView, 2);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root for 3 views and returns them by index: 0 is the root layout, 1 is the
     * progress indicator and 2 is the header text.
     */
    public ItemOtherDevicesHeaderForNewBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOtherDevicesHeaderForNewBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, the id that
        // updateLiveDataRegistration and onFieldChange use for the searching LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            );
        // Clears the layout tags used to locate these views in mapBindings.
        this.otherDevicesHeaderConstraintLayout.setTag(null);
        this.searchProgressIndicator.setTag(null);
        setRootTag(root);
        // The field starts with all bits set; this call narrows it to the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full rebind covers every partial bit that
                // may be pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, which tells the
        // caller that this binding did not take the variable.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable viewModel property, then schedules executeBindings,
        // which acts on bit 0x2.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; changes from any other slot are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLive, int fieldId) {
        // LiveData reports its changes as BR._all. Returning true makes the base class request a
        // rebind, which picks up bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock that writers use, so a change that
        // arrives during binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLive = null;
        java.lang.Boolean viewModelLiveGetValue = null;

        // 0x7 covers all three bits. For example, flags of 0x1 (a LiveData change only) still
        // re-read the current value.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, viewModelLive stays null, so the registration below is
                // cleared and a null value is passed on.
                if (viewModel != null) {
                    // read viewModel.getAreOtherDevicesSearching
                    viewModelLive = viewModel.getAreOtherDevicesSearching();
                }
                // Passing null drops the observer left by a previous view model.
                updateLiveDataRegistration(0, viewModelLive);

                // getValue() is null until the LiveData has been given a value, and that null also
                // reaches bindShowIfTrue.
                if (viewModelLive != null) {
                    viewModelLiveGetValue = viewModelLive.getValue();
                }
        }
        // Listeners and insets are set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

        }
        // Runs on every dirty pass, so the indicator always reflects the value read above.
        if ((dirtyFlags & 0x7L) != 0) {

                ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindShowIfTrue(this.searchProgressIndicator, viewModelLiveGetValue);
        }
    }
}
