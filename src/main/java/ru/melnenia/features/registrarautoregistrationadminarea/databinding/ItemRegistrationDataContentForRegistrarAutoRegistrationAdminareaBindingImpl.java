/*
 * Concrete binding for the content row: the root MaterialTextView shows the text of the bound
 * ContentItem. setItem and setVariable record a change as bit 0 of mDirtyFlags, while
 * invalidateAll sets bit 1; both request a rebind. executeBindings later takes and clears the
 * flags under the lock, reads item.getText() and writes it to the text view whenever either bit is
 * set.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;

public class ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBindingImpl extends ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout root itself, since the row consists of a single text view.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView0;

    private long mDirtyFlags = -1L;
    public ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, no includes and no id map, so only the root at index 0 is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full rebind, so the text is refreshed even when setItem
                // has never been called.
                mDirtyFlags = 2L;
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
        // Only the item variable id is recognized; any other id returns false so the caller knows
        // the value was not consumed.
        if (BR.item == variableId) {
            setItem((ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.Item.ContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.Item.ContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed, and OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before scheduling the rebind.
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
            // Copies and clears the flags in one locked step, so a change arriving during binding
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.Item.ContentItem item = mItem;
        String itemText = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit. For example, after setItem
        // alone the flags are 0x1, 0x1 & 0x3 is 1, and the text is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemText null, so null is what gets passed to setText.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
        }
    }
}
