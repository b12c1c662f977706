/*
 * Concrete binding for the Mertech scanner guide. The constructor finds the root and the
 * instruction text view, passes them up and queues a first rebind. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags but sets
 * nothing on any view, so a rebind changes no view.
 */
package ru.melnenia.features.deviceconnectionguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.deviceconnectionguide.BR;
import ru.melnenia.features.deviceconnectionguide.R;

/**
 * The guide text is static; the view model is only held for the layout. Dirty bits: 0x1 view
 * model replaced, 0x2 full rebind.
 */
public class FragmentMertechScannerGuideBindingImpl extends FragmentMertechScannerGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The instruction text view has an id and no expressions, so it is found by id at index 1.
        // The root at index 0 is found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructionTextView, 1);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMertechScannerGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size, with slots for indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMertechScannerGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the layout tags used to locate these views in mapBindings.
        this.guideConstraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which leaves one pending full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets a setViewModel call during this pass queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel viewModel = mViewModel;
        // Listeners and insets are set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

        }
    }
}
