/*
 * Binds the driver-names dialog layout without any binding expressions. No field is observed,
 * onFieldChange always reports no change, and executeBindings only clears the dirty flags.
 * setViewModel stores the model without scheduling a pass, so the views are not updated from it.
 * The dirty flag still lets hasPendingBindings report true from construction until the first pass.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.R;

public class FragmentDriverNamesDialogForConnectedDevicesBindingImpl extends FragmentDriverNamesDialogForConnectedDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        // Header, recycler and close button take slots 1 to 3 by id; slot 0, the root layout, is
        // filled by mapBindings from its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 1);
        sViewsWithIds.put(R.id.driverNamesRecyclerView, 2);
        sViewsWithIds.put(R.id.closeDeviceButton, 3);
    }

    public FragmentDriverNamesDialogForConnectedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDriverNamesDialogForConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange never handling a slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only the root's tag is cleared because only slot 0 was found by tag.
        this.contentConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses, so hasPendingBindings turns true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means the pass scheduled by invalidateAll has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only the viewModel id; any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no property notification and no rebind, so the
        // value is reachable only through getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
