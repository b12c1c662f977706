/*
 * Fills the no-local-sales row from a SaleItemBase.HasNoLocalSales item: setItem stores the item
 * and marks a dirty bit, requestRebind schedules executeBindings, and that pass shows or hides the
 * hint through SalesBindingAdapters.bindShowIfTrue. The header text view gets no bound value and
 * is only located by its id.
 */
package ru.melnenia.features.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.sales.BR;

/**
 * Shows the hint about creating a sale only when the item says the new sale button is offered.
 */
public class ItemHasNoLocalSalesForSalesBindingImpl extends ItemHasNoLocalSalesForSalesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the header text view's id to index 1, so mapBindings finds it by id.
        sViewsWithIds.put(ru.melnenia.features.sales.R.id.hasNoLocalSalesTextView, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ItemHasNoLocalSalesForSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the header at 1 and the hint at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHasNoLocalSalesForSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the hint, because the header is located by id
        // instead.
        this.newSaleHintTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so the first pass after construction binds the hint even when there
                // is no item.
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
        if (BR.item == variableId) {
            setItem((ru.melnenia.features.sales.SaleItemBase.HasNoLocalSales) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ru.melnenia.features.sales.SaleItemBase.HasNoLocalSales Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; the next executeBindings sees that 0x1 & 0x3 is non-zero
            // and rebinds.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.sales.SaleItemBase.HasNoLocalSales item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item, or one with hasNewSaleButton false, passes false, so the hint shows
            // only when an item offers the new sale button; for example, an item with
            // hasNewSaleButton true passes true.
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindShowIfTrue(this.newSaleHintTextView, item != null && item.getHasNewSaleButton());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
