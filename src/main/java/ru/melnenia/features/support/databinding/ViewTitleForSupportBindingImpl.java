/*
 * Writes a TitleItem's title and hint into two text views. setItem stores the item, sets bit 0x1
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears the
 * flags, then writes both texts when bit 0x1 or the all-invalid bit 0x2 is set. The constructor
 * ends with invalidateAll, so both views are filled on the first pass.
 */
package ru.melnenia.features.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.support.BR;

/**
 * A section title. Both texts come from the item and may be empty.
 */
public class ViewTitleForSupportBindingImpl extends ViewTitleForSupportBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    public ViewTitleForSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound views: index 0 is the root LinearLayout, index 1 the title and
        // index 2 the hint, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTitleForSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor takes the hint first, so bindings[2] goes to hintTextView and
        // bindings[1] to titleTextView; swapping them would put each text in the other view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintTextView.setTag(null);
        this.titleTextView.setTag(null);
        // The mapping tags on all three views are cleared before the binding is tagged onto the
        // root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, the bit both 0x3 checks in executeBindings
                // accept as a full rebind.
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
        // Only BR.item is handled; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((ru.melnenia.features.support.TitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.melnenia.features.support.TitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // One bit covers both texts, so any item change rewrites the title and the hint
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and zeroing the flags under the lock keeps a setItem that runs meanwhile for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.support.TitleItem item = mItem;
        // Example: with flags 0x1, 0x1 & 0x3 is 1, so the title is written; a null item writes
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, item != null ? item.getTitle() : null);
        }
        // This tests the same mask as the title check, so the hint is never updated without the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, item != null ? item.getHint() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
