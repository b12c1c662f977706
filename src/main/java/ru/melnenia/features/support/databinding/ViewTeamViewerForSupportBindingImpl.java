/*
 * Keeps one support-list row's button in step with two variables: a click listener and an item
 * whose text labels the button. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step and updates only what the bits name. The constructor ends with invalidateAll, so the
 * first pass writes both the listener and the text even if neither was set.
 */
package ru.melnenia.features.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.support.BR;

/**
 * The TeamViewer row. The button text comes from the item, its click goes to clickListener.
 */
public class ViewTeamViewerForSupportBindingImpl extends ViewTeamViewerForSupportBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ViewTeamViewerForSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the inflated tree: index 0 is the root layout and
        // index 1 the button. With no id table, both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTeamViewerForSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used for mapping are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.teamViewerButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them: bit 0x4 alone stands
                // for everything, since both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and changes nothing; a value of the wrong type for a known
        // id fails the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((ru.melnenia.features.support.TeamViewerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ru.melnenia.features.support.TeamViewerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and zeroing the flags in one locked block means a setter that runs meanwhile
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ru.melnenia.features.support.TeamViewerItem item = mItem;
        // Example: after only setItem the flags are 0x2; 0x2 & 0x5 is 0, so the listener stays as
        // it was, while 0x2 & 0x6 is 2, so the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            this.teamViewerButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item passes null text to the button instead of dereferencing the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamViewerButton, item != null ? item.getText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
