/*
 * Fills the contacts card from a CustomerData. On each rebind it reads name, inn and contacts
 * once. For each one it passes the string to GroupBindingAdapter.visibleIfNotNullOrEmpty for the
 * matching Flow row and sets it as the text. The phone hint is set by
 * AdditionalDealAttributesAdapter.bindContactHintToTextView from the same contacts string. setItem
 * and invalidateAll set dirty bits, which executeBindings takes and clears under the object lock.
 * The view model is stored only.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.opensale.BR;
import ru.melnenia.features.opensale.R;

public class ItemSaleContactsForOpenSaleBindingImpl extends ItemSaleContactsForOpenSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions and go into slots 8 to 10; slots 0 to 7
        // hold the root card and the seven views that have expressions.
        sViewsWithIds.put(R.id.headerTextView, 8);
        sViewsWithIds.put(R.id.nameHintTextView, 9);
        sViewsWithIds.put(R.id.innHintTextView, 10);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    public ItemSaleContactsForOpenSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, covering both the tagged views and the three id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSaleContactsForOpenSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example innFlow is
        // slot 3, innTextView slot 7, nameFlow slot 1, phoneFlow slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags only on the root and the seven views with expressions; the three id-only
        // views from the table keep theirs.
        this.innFlow.setTag(null);
        this.innTextView.setTag(null);
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.nameFlow.setTag(null);
        this.nameTextView.setTag(null);
        this.phoneFlow.setTag(null);
        this.phoneHintTextView.setTag(null);
        this.phoneTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs all three adapters even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the invalidate bit, which the 0x5 mask covers.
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
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable is not in this layout.
        if (BR.item == variableId) {
            setItem((ru.melnenia.api.models.deals.CustomerData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.opensale.OpenSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.melnenia.api.models.deals.CustomerData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread all three strings, even if only one of
            // them changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.opensale.OpenSaleViewModel ViewModel) {
        // No dirty bit and no rebind: executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock lets a concurrent setItem leave
            // new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContacts = null;
        ru.melnenia.api.models.deals.CustomerData item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemInn = null;

        // 0x5 is item bit 0x1 plus invalidate bit 0x4; for example, the first pass after
        // construction has 0x4 & 0x5 = 0x4, so it runs with whatever mItem holds, possibly null.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all three strings stay null and every adapter and setText
                // below receives null.
                if (item != null) {
                    // read item.contacts
                    itemContacts = item.getContacts();
                    // read item.name
                    itemName = item.getName();
                    // read item.inn
                    itemInn = item.getInn();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each Flow gets its visibility from the same string that its text view shows, so a
            // row and its text always come from one value.
            ru.melnenia.features.opensale.adapters.GroupBindingAdapter.visibleIfNotNullOrEmpty(this.innFlow, itemInn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.innTextView, itemInn);
            ru.melnenia.features.opensale.adapters.GroupBindingAdapter.visibleIfNotNullOrEmpty(this.nameFlow, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, itemName);
            ru.melnenia.features.opensale.adapters.GroupBindingAdapter.visibleIfNotNullOrEmpty(this.phoneFlow, itemContacts);
            // The phone hint is derived from the contacts string through the adapter rather than
            // set as fixed text, so it is rebound with the phone number.
            ru.melnenia.features.opensale.adapters.AdditionalDealAttributesAdapter.bindContactHintToTextView(this.phoneHintTextView, itemContacts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, itemContacts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
