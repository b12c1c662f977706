/*
 * Binds a good row's views to five variables: an id string, a full name, a short name, a price and
 * a handlers object that supplies the background view's click listener. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the instance lock, notifies observers and requests a
 * rebind. executeBindings swaps the flags for zero under the same lock and writes only the views
 * whose mask overlaps the taken bits. Bit 0x20 is the full-refresh bit: invalidateAll sets it, and
 * every mask includes it.
 */
package ru.melnenia.features.catalogcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.catalogcore.BR;
import ru.melnenia.features.catalogcore.R;

public class ItemGoodForCatalogCoreBindingImpl extends ItemGoodForCatalogCoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Reserves slot 5 of the bindings array for the image view, found by its id; it receives no
     * bound values here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainImageView, 5);
    }

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Six slots: five views found through the layout plus the image view in slot 5.
     */
    public ItemGoodForCatalogCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor order: layout, background, name, image, price, short
     * title. The slot indices follow a different order; for example, price is slot 4 and short
     * title is slot 2.
     */
    private ItemGoodForCatalogCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.goodConstraintLayout.setTag(null);
        this.itemBackgroundView.setTag(null);
        this.itemNameTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.shortTitleTextView.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings runs only after every view field above has
        // been assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 alone and schedules a rebind; because every mask below
     * includes 0x20, all texts and the listener are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true between a setter or invalidateAll and the executeBindings pass that zeroes the
     * flags.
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
     * Routes a BR id to its typed setter; a value of the wrong type fails the cast with
     * ClassCastException, and an unknown id returns false without changing state.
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
     * Bits in this class: guid 0x1, full name 0x2, handlers 0x4, short name 0x8, price 0x10. This
     * order differs from the category binding, so masks from one class do not apply to the other.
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
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shortName);
        super.requestRebind();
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
     * No observable fields were registered, so nothing is handled here and the result is always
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
        // Taking and zeroing the flags in one locked step means a setter that runs afterwards sets
        // its bit again for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guid = mGuid;
        java.lang.String fullName = mFullName;
        ru.melnenia.features.catalogcore.IViewModelHandlers handlers = mHandlers;
        java.lang.String shortName = mShortName;
        java.lang.String price = mPrice;
        android.view.View.OnClickListener handlersOnGoodSelectedCommandGuid = null;

        // 0x25 is 0x20 | 0x4 | 0x1, so the listener is rebuilt on a full refresh or when handlers
        // or guid change. For example, setPrice alone gives 0x10, and 0x10 & 0x25 is 0, so
        // onGoodSelectedCommand is not called; only the 0x30 test below passes.
        long dirtyFlagsAndHandlersJavaLangObjectNull = dirtyFlags & 0x25L;
        if (dirtyFlagsAndHandlersJavaLangObjectNull != 0) {
            // When handlers is null the listener stays null, and setOnClickListener(null) below
            // clears any earlier listener.
            if (handlers != null) {
                // read handlers::onGoodSelectedCommand
                handlersOnGoodSelectedCommandGuid = handlers.onGoodSelectedCommand(guid);
            }
        }
        if ((dirtyFlagsAndHandlersJavaLangObjectNull) != 0) {
            this.itemBackgroundView.setOnClickListener(handlersOnGoodSelectedCommandGuid);
        }
        // 0x22, 0x30 and 0x28 pair the full-refresh bit with the full-name, price and short-name
        // bits in turn.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, fullName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, price);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortTitleTextView, shortName);
        }
    }
}
