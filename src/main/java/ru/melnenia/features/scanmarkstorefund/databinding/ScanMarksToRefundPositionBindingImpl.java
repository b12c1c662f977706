/*
 * Concrete binding for a refund position row: mapBindings fills a six-slot array with the root
 * LinearLayout and five text views found by id, and the constructor passes those five to the
 * parent. The dirty-flag cycle runs with nothing to bind. invalidateAll sets the single bit and
 * requests a rebind, and executeBindings merely clears it, so hasPendingBindings turns false after
 * the first pass.
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The position row has no variables; ScannedPositionsAdapter fills its five text views.
 */
public class ScanMarksToRefundPositionBindingImpl extends ScanMarksToRefundPositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the alphabetical order of the id names, the same order the
        // constructor hands them to the parent.
        sViewsWithIds.put(ru.melnenia.features.scanmarkstorefund.R.id.dividerTextView, 1);
        sViewsWithIds.put(ru.melnenia.features.scanmarkstorefund.R.id.onlyFullRefundTextView, 2);
        sViewsWithIds.put(ru.melnenia.features.scanmarkstorefund.R.id.scannedQuantityTextView, 3);
        sViewsWithIds.put(ru.melnenia.features.scanmarkstorefund.R.id.titleTextView, 4);
        sViewsWithIds.put(ru.melnenia.features.scanmarkstorefund.R.id.totalQuantityTextView, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ScanMarksToRefundPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanMarksToRefundPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five share the MaterialTextView type, so a wrong slot here would compile yet swap
        // which view each parent field names.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the text views are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag; while set, hasPendingBindings reports true.
                mDirtyFlags = 0x1L;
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
            // The row declares no variables, so every id is rejected and false is returned.
            variableSet = false;
            return variableSet;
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
            // Clearing is the whole pass; no view property here depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
