/*
 * Implements the date row binding. The root and the date text view are found by their tags into a
 * two-slot array. On each rebind, the bound OffsetDateTime goes to
 * SalesBindingAdapters.bindApplyFormattedDate. setDate and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the lock,
 * then passes the date, null included, to the adapter.
 */
package ru.melnenia.features.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import org.threeten.bp.OffsetDateTime;

import ru.melnenia.features.sales.BR;
import ru.melnenia.features.sales.adapters.SalesBindingAdapters;

public class ItemDateForSalesBindingImpl extends ItemDateForSalesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is reached by id alone; both views carry binding tags.
        sViewsWithIds = null;
    }

    public ItemDateForSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root ConstraintLayout and bindings[1] is the date text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDateForSalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Both tags are cleared because both views were found by tag. setRootTag then attaches
        // this binding to the root.
        this.dateTextView.setTag(null);
        this.saleDateConstraintLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.date is accepted; other ids return false. A value that is not an OffsetDateTime
        // fails the cast.
        if (BR.date == variableId) {
            setDate((OffsetDateTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable OffsetDateTime Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // date
        OffsetDateTime date = mDate;

        // Either flag triggers the call: 0x1 from setDate or 0x2 from invalidateAll. A null date
        // is passed through as is, so the adapter decides what an empty date shows.
        if ((dirtyFlags & 0x3L) != 0) {
            SalesBindingAdapters.bindApplyFormattedDate(this.dateTextView, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
