/*
 * Binds a category row's views to five variables: a nested-count text, an id string, a full name,
 * a short name and a handlers object that supplies the card's click listener. Each setter stores
 * its value, ORs one bit into mDirtyFlags under the instance lock, notifies property observers and
 * asks for a rebind. executeBindings later copies and clears the flags in one locked step, then
 * updates only the views whose mask overlaps the copied bits. Bit 0x20 means a full refresh, and
 * the constructor ends with invalidateAll, so the first pass fills every view.
 */
package ru.melnenia.features.catalogcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.catalogcore.BR;
import ru.melnenia.features.catalogcore.R;

public class ItemCategoryForCatalogCoreBindingSw360dpImpl extends ItemCategoryForCatalogCoreBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to slot 5 of the bindings array so mapBindings can find it by id;
     * slots 0 to 4 hold the views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainImageView, 5);
    }

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the row's views into a six-slot array, one slot per index up to 5, before handing
     * it to the private constructor.
     */
    public ItemCategoryForCatalogCoreBindingSw360dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects; the sixth view argument is
     * passed as null, and the image view comes from slot 5.
     */
    private ItemCategoryForCatalogCoreBindingSw360dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , null
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags these views carried from the layout and then tags the root, before the
        // first refresh is requested.
        this.cardBackgroundView.setTag(null);
        this.categoryConstraintLayout.setTag(null);
        this.countTextView.setTag(null);
        this.itemNameTextView.setTag(null);
        this.shortTitleTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only 0x20; every mask in executeBindings
        // contains that bit, so the first pass sets the listener and all three texts.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in, which drops any single-variable bits; this is harmless
     * because 0x20 alone satisfies every mask, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true after a setter or invalidateAll has run and before executeBindings has cleared
     * the flags.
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
     * Dispatches a BR variable id to its typed setter; a value of the wrong type makes the cast
     * throw ClassCastException, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.numberOfNestedCategoriesAndGoods == variableId) {
            setNumberOfNestedCategoriesAndGoods((String) variable);
        }
        else if (BR.guid == variableId) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit: count 0x1, guid 0x2, full name 0x4, handlers 0x8, short name 0x10.
     * The OR happens under the same lock that executeBindings uses to copy and clear, so a bit set
     * after a pass has taken its copy is kept for the next pass.
     */
    public void setNumberOfNestedCategoriesAndGoods(@Nullable String NumberOfNestedCategoriesAndGoods) {
        this.mNumberOfNestedCategoriesAndGoods = NumberOfNestedCategoriesAndGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.numberOfNestedCategoriesAndGoods);
        super.requestRebind();
    }
    public void setGuid(@Nullable String Guid) {
        this.mGuid = Guid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guid);
        super.requestRebind();
    }
    public void setFullName(@Nullable String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fullName);
        super.requestRebind();
    }
    public void setHandlers(@Nullable ru.melnenia.features.catalogcore.IViewModelHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setShortName(@Nullable String ShortName) {
        this.mShortName = ShortName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shortName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under one lock ensures each set bit is handled by exactly one pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numberOfNestedCategoriesAndGoods = mNumberOfNestedCategoriesAndGoods;
        java.lang.String guid = mGuid;
        java.lang.String fullName = mFullName;
        ru.melnenia.features.catalogcore.IViewModelHandlers handlers = mHandlers;
        java.lang.String shortName = mShortName;
        android.view.View.OnClickListener handlersOnSelectSubCategoryHandlerGuid = null;

        // 0x2a is 0x20 | 0x8 | 0x2, so the listener is rebuilt on a full refresh or when handlers
        // or guid change. For example, after setGuid alone dirtyFlags is 0x2, and 0x2 & 0x2a is
        // 0x2, so onSelectSubCategoryHandler is called with the new guid.
        long dirtyFlagsAndHandlersJavaLangObjectNull = dirtyFlags & 0x2aL;
        if (dirtyFlagsAndHandlersJavaLangObjectNull != 0) {
            // With no handlers object the listener stays null, and setting null below removes any
            // earlier click listener from the card.
            if (handlers != null) {
                // read handlers::onSelectSubCategoryHandler
                handlersOnSelectSubCategoryHandlerGuid = handlers.onSelectSubCategoryHandler(guid);
            }
        }
        if ((dirtyFlagsAndHandlersJavaLangObjectNull) != 0) {
            this.cardBackgroundView.setOnClickListener(handlersOnSelectSubCategoryHandlerGuid);
        }
        // 0x21 pairs the full-refresh bit with the count bit; 0x24 and 0x30 below do the same for
        // full name and short name. After setFullName alone (0x4), only the 0x24 test passes, so
        // only itemNameTextView is written.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, numberOfNestedCategoriesAndGoods);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, fullName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortTitleTextView, shortName);
        }
    }
}
