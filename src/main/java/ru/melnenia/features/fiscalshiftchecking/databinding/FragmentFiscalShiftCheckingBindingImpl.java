/*
 * Concrete binding for the fiscal shift checking layout. It maps tagged views to array slots and
 * hands them to the parent's fields. On a binding pass it applies top system insets to the root
 * layout. It has no variables or observable fields, so its only work is the single insets call,
 * guarded by dirty bit 0x1. invalidateAll sets that bit and requests a rebind, and executeBindings
 * clears the flags under the lock before acting, so the insets are applied once per invalidation.
 */
package ru.melnenia.features.fiscalshiftchecking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.fiscalshiftchecking.R;

public class FragmentFiscalShiftCheckingBindingImpl extends FragmentFiscalShiftCheckingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 1 to 4 index the array built by mapBindings. Slot 0 is the root, which
        // is why the constructor casts bindings[0] to the ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 1);
        sViewsWithIds.put(R.id.mainProgressView, 2);
        sViewsWithIds.put(R.id.progressOfCheckingTextView, 3);
        sViewsWithIds.put(R.id.statusOfCheckingTextView, 4);
    }
    // all flags start dirty so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFiscalShiftCheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy into a 5-slot array: one slot for the root
        // plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFiscalShiftCheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the layout tag from the root once mapping is done. setRootTag then links this
        // binding to the root view so later lookups find it.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending, so the insets adapter runs on the next rebind or
        // executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
            // The snapshot and the reset happen together under the lock. An invalidation that
            // arrives while bindings execute sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.constraintlayout.widget.ConstraintLayout androidxConstraintlayoutWidgetConstraintLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) this.rootConstraintLayout;
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(androidxConstraintlayoutWidgetConstraintLayout11, true);
        }
    }
}
