/*
 * Concrete binding for the registration screen: its constructor maps the view tree into a
 * three-slot array, hands the slots to the base-class fields, and schedules a first binding pass.
 * Its only binding work is applying top system insets to the root ConstraintLayout. A single dirty
 * bit drives that work: invalidateAll sets it and executeBindings clears it, both while holding
 * this object's lock.
 */
package ru.melnenia.features.registerfiscalregistrar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.registerfiscalregistrar.R;

public class FragmentRegisterFiscalRegistrarBindingImpl extends FragmentRegisterFiscalRegistrarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two child views in array slots 1 and 2; mapBindings places the root view in
        // slot 0, which is why three slots are requested and bindings[0] is cast to
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 1);
        sViewsWithIds.put(R.id.emptyTextView, 2);
    }

    /**
     * Starts with every bit set so that a pass counts as pending even before invalidateAll runs;
     * only bit 0x1 is ever read.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("this-escape")
    public FragmentRegisterFiscalRegistrarBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterFiscalRegistrarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears any tag left on the root before setRootTag associates the view with this binding.
        this.rootConstraintLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Taking the snapshot and resetting it under the lock means an invalidateAll arriving
            // after this point sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs on every pass that follows an invalidation, passing the root layout and
                // true to the insets adapter.
                InsetsBindingAdapter.bindApplyTopSystemInsetsToView(rootConstraintLayout, true);
        }
    }
}
