package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter;

/**
 * Concrete binding for the title row. Dirty bit 0x1 is the item and 0x2 forces a full rebind.
 */
public class ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBindingImpl extends ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding {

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
    private final com.google.android.material.textview.MaterialTextView mboundView0;

    public ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine-argument mapBindings collects exactly one bound view, the root text view. There are
        // no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        // The tag only served to locate the view during mapping. Clearing it frees the tag before
        // setRootTag links root and binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every pending bit with the full-rebind bit. Because
                // executeBindings tests mask 0x3, the text is rewritten even if the item never
                // changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters update the flags inside synchronized blocks.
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
            setItem((RegistrationDataAdapter.Item.TitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RegistrationDataAdapter.Item.TitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is added, so a pending full rebind is kept. notifyPropertyChanged
            // then tells observers of this binding about the new item.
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
            // Snapshot and clear under one lock. A setter that runs after this point sets its bit
            // again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.Item.TitleItem item = mItem;

        // 0x3 means the item bit or the full-rebind bit. If the item is null, itemText stays null
        // and null is written to the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
