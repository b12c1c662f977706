/*
 * Wires the new-sale row's button to a SalesViewModel: setViewModel stores the model and marks a
 * dirty bit, requestRebind schedules executeBindings, and that pass sets a click listener that
 * runs goToNewSaleCommand. Nothing else in the row depends on the model, so each pass only
 * replaces the listener.
 */
package ru.melnenia.features.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.sales.BR;

/**
 * A click on the new sale button runs the view model's go-to-new-sale command.
 */
public class ItemNewSaleForSalesBindingImpl extends ItemNewSaleForSalesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public ItemNewSaleForSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the button at 1; no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewSaleForSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newSaleButton.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the listener is set even before any view model arrives.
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
            // Any set bit, from a new model or from a full invalidation, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.sales.SalesViewModel) variable);
        }
        else {
            // Only viewModel belongs to this layout; other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.sales.SalesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags are 0 after a pass; this makes them 0x1, which passes the 0x3
            // mask on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the setters' lock, so a model set mid-pass keeps its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        ru.melnenia.features.sales.SalesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            this.newSaleButton.setOnClickListener(v -> {
                // Reading the field at click time uses the latest model even before a rebind; with
                // no model the click is ignored.
                ru.melnenia.features.sales.SalesViewModel clickViewModel = mViewModel;
                if (clickViewModel != null) {
                    clickViewModel.getGoToNewSaleCommand().execute(null);
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
