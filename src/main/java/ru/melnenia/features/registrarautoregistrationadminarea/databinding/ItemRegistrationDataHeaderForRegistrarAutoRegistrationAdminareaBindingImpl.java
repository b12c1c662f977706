/*
 * Concrete header binding. The ConstraintLayout root and the title view are mapped from the
 * inflated tree, and the only binding applied is top system insets on the root. invalidateAll sets
 * the single dirty bit and requests a rebind. executeBindings clears the bit and applies the
 * insets adapter when the bit was set.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.registrarautoregistrationadminarea.R;

public class ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBindingImpl extends ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view has an id but no expression, so it is found by id and placed in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root, and index 1 is the title view from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means a full rebind.
                mDirtyFlags = 1L;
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
            // No variables exist, so nothing is stored for any id.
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
            mDirtyFlags = 0;
        }

        // Only the initial value and invalidateAll set bit 0, so the insets adapter runs after
        // construction and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes true to apply the top system inset to the root layout.
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
        }
    }
}
