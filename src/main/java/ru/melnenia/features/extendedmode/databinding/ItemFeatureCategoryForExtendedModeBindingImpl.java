/*
 * Binds the feature category item layout, which has three views looked up by id and no variables.
 * mapBindings fills four slots: slot 0 holds the root LinearLayout and slots 1 to 3 hold the ids
 * listed in sViewsWithIds. The constructor passes slots 1 to 3 to the base fields in that order.
 * With no variables, invalidateAll and executeBindings only set and clear flag bit 0x1.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.extendedmode.R;

public class ItemFeatureCategoryForExtendedModeBindingImpl extends ItemFeatureCategoryForExtendedModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the index the constructor reads: 1 for
        // categoryCircleImageView, 2 for categoryImageView and 3 for categoryTextView. Swapping
        // two of them would hand the wrong view, or a wrong type, to the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryCircleImageView, 1);
        sViewsWithIds.put(R.id.categoryImageView, 2);
        sViewsWithIds.put(R.id.categoryTextView, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeatureCategoryForExtendedModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeatureCategoryForExtendedModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; it makes hasPendingBindings return
                // true until the next pass clears it.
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
        // Returns true for any id and stores nothing; this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
