/*
 * Binds a good row for a layout with five mapped views and no short-title view, so
 * shortTitleTextView is passed as null and executeBindings writes no short name. The setters for
 * id, full name, handlers and price store the value, OR a bit into mDirtyFlags under the instance
 * lock, notify observers and request a rebind. executeBindings swaps the flags for zero under that
 * lock and updates the listener and the two texts whose masks overlap the taken bits, with 0x20 as
 * the full-refresh bit.
 */
package ru.melnenia.features.catalogcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.catalogcore.BR;
import ru.melnenia.features.catalogcore.R;

public class ItemGoodForCatalogCoreBindingSw240dpImpl extends ItemGoodForCatalogCoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image view is slot 4 here, one lower than in the six-slot variants, because only five
     * slots are allocated.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainImageView, 4);
    }

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five slots: four views found through the layout plus the image view in slot 4.
     */
    public ItemGoodForCatalogCoreBindingSw240dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots into base-constructor order; the short-title argument is null, so only four
     * views have their tags cleared below.
     */
    private ItemGoodForCatalogCoreBindingSw240dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , null
            );
        this.goodConstraintLayout.setTag(null);
        this.itemBackgroundView.setTag(null);
        this.itemNameTextView.setTag(null);
        this.priceTextView.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sets the listener and both texts after every
        // field above has been assigned.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x20 alone and schedules a rebind; 0x20 is part of all three masks in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the same five BR ids as the other good variants, so callers can set the same
     * variables on any layout; a wrong type throws ClassCastException, and an unknown id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guid == variableId) {
            setGuid((String) variable);
        }
        else if (BR.fullName == variableId) {
            setFullName((String) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.features.catalogcore.IViewModelHandlers) variable);
        }
        else if (BR.shortName == variableId) {
            setShortName((String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits used by these setters: guid 0x1, full name 0x2, handlers 0x4, price 0x10.
     */
    public void setGuid(@Nullable String Guid) {
        this.mGuid = Guid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guid);
        super.requestRebind();
    }
    public void setFullName(@Nullable String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fullName);
        super.requestRebind();
    }
    public void setHandlers(@Nullable ru.melnenia.features.catalogcore.IViewModelHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setShortName(@Nullable String ShortName) {
        this.mShortName = ShortName;
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field ever reports here and the result is
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock makes copy-and-clear a single step, so a bit set by a later setter survives for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guid = mGuid;
        java.lang.String fullName = mFullName;
        ru.melnenia.features.catalogcore.IViewModelHandlers handlers = mHandlers;
        java.lang.String price = mPrice;
        android.view.View.OnClickListener handlersOnGoodSelectedCommandGuid = null;

        // 0x25 covers a full refresh, handlers (0x4) and guid (0x1). For example, setHandlers
        // alone gives 0x4, and 0x4 & 0x25 is 0x4, so onGoodSelectedCommand runs with the current
        // guid even though guid did not change.
        long dirtyFlagsAndHandlersJavaLangObjectNull = dirtyFlags & 0x25L;
        if (dirtyFlagsAndHandlersJavaLangObjectNull != 0) {
            // A null handlers leaves the listener null, which clears the click listener on
            // itemBackgroundView.
            if (handlers != null) {
                // read handlers::onGoodSelectedCommand
                handlersOnGoodSelectedCommandGuid = handlers.onGoodSelectedCommand(guid);
            }
        }
        if ((dirtyFlagsAndHandlersJavaLangObjectNull) != 0) {
            this.itemBackgroundView.setOnClickListener(handlersOnGoodSelectedCommandGuid);
        }
        // 0x22 is the full-refresh bit plus the full-name bit; 0x30 below is the full-refresh bit
        // plus the price bit.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, fullName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, price);
        }
    }
}
