/*
 * Concrete binding for the import order layout. Its id table maps contentFrameLayout to slot 1 and
 * menuButton to slot 2, and mapBindings fills a three-slot array. The constructor casts those
 * slots into the abstract class's fields and keeps the LinearLayout root. It then tags the root
 * and calls invalidateAll, which sets the one dirty flag and schedules a pass; executeBindings
 * only clears the flag.
 */
package ru.melnenia.features.importorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Import order screen: the menu button and the frame that hosts the connection state screens. The layout has no variables; the views are only looked up.
 */
public class FragmentImportOrderBindingImpl extends FragmentImportOrderBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.features.importorder.R.id.contentFrameLayout, 1);
        // These slot numbers have to agree with the bindings[1] and bindings[2] casts in the
        // constructor and with the array size 3.
        sViewsWithIds.put(ru.melnenia.features.importorder.R.id.menuButton, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImportOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the root at index 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImportOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the abstract constructor, with the frame first and the button
        // second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root for later DataBindingUtil.getBinding lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set start value with flag 0, the only flag defined.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the scheduled pass zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll, so an invalidation that comes after this still
            // marks the binding dirty.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
