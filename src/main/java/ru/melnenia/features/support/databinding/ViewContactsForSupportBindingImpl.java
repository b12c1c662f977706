/*
 * Tracks three dirty bits: 0x1 for the click listener, 0x2 for the item, and 0x4 for a full
 * rebind. Each setter records its value, sets its bit, notifies observers and requests a rebind.
 * executeBindings then takes a snapshot of the bits and updates only the views that depend on a
 * set bit, with the icons going through SupportBindingAdapter and the text through
 * TextViewBindingAdapter.
 */
package ru.melnenia.features.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.support.BR;

/**
 * One contact row. A click on the row goes to clickListener; the icons are set through the iconRes adapter.
 */
public class ViewContactsForSupportBindingImpl extends ViewContactsForSupportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map; the four views are found through the binding tags they carry in the
        // layout.
        sViewsWithIds = null;
    }

    public ViewContactsForSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewContactsForSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, which also serves as contactConstraintLayout; the other slots
        // follow the layout's binding tags, so these casts must match that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags used for mapping are cleared so that they don't stay on the views.
        this.backgroundImageView.setTag(null);
        this.contactConstraintLayout.setTag(null);
        this.contactTextView.setTag(null);
        this.iconImageView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind bit, and it passes both masks in executeBindings, so
                // every view is refreshed.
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
        // Unknown ids fall through to false, which tells the caller this layout has no such
        // variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((ru.melnenia.features.support.ContactItem) variable);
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
            // Marks only the listener bit, so the item views are left alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ru.melnenia.features.support.ContactItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the item property are told of the change before the rebind is requested.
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
            // The bits are taken and reset under the lock, and the views are updated outside it; a
            // setter that runs in the meantime sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ru.melnenia.features.support.ContactItem item = mItem;
        // 0x5 combines the listener bit and the full rebind bit. For example, after only setItem
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.contactConstraintLayout.setOnClickListener(clickListener);
        }
        // 0x6 combines the item bit and the full rebind bit; 0x2 & 0x6 is 0x2, so an item change
        // reaches this branch and the two below it.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item passes null as the icon resource, and the adapter decides how the view
            // handles it.
            ru.melnenia.features.support.SupportBindingAdapter.bindIconResToImageView(this.iconImageView, item != null ? item.getIconRes() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.melnenia.features.support.SupportBindingAdapter.bindIconResToImageView(this.backgroundImageView, item != null ? item.getBackgroundIconRes() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three item branches share one mask, so the icon, background and text always
            // update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactTextView, item != null ? item.getContacts() : null);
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
