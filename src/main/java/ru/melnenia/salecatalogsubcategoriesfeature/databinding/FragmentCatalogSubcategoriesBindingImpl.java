/*
 * Binds the catalog subcategories screen: it shows the current category name, toggles the progress
 * view and the empty-state group from LiveData flags, wires the back and close buttons to handler
 * listeners and applies top system insets to the toolbar card. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the same lock and updates just the views whose inputs changed. The three LiveData are
 * registered in slots 0 to 2, and onFieldChange maps a change in each slot back to its bit.
 */
package ru.melnenia.salecatalogsubcategoriesfeature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.catalogsubcategories.CatalogSubcategoriesViewModel;
import ru.melnenia.features.catalogsubcategories.ViewModelHandlers;
import ru.melnenia.salecatalogsubcategoriesfeature.BR;

public class FragmentCatalogSubcategoriesBindingImpl extends FragmentCatalogSubcategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get slots 7 to 9 in the bindings array, after
        // the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.melnenia.salecatalogsubcategoriesfeature.R.id.itemsRecyclerView, 7);
        sViewsWithIds.put(ru.melnenia.salecatalogsubcategoriesfeature.R.id.emptyImageView, 8);
        sViewsWithIds.put(ru.melnenia.salecatalogsubcategoriesfeature.R.id.emptyTextView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCatalogSubcategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per indexed view, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogSubcategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Once mapBindings has used the tags to place views into slots, they are cleared.
        this.backButton.setTag(null);
        this.catalogSubcategoriesProgressView.setTag(null);
        this.categoryTextView.setTag(null);
        this.closeButton.setTag(null);
        this.emptyGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarCardView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so the views show the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so this one bit forces every branch, including the insets call that only this
                // bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending LiveData change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was not taken; a matching
        // id with an object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ViewModelHandlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CatalogSubcategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ViewModelHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x8 reruns only the listener block (mask 0x28) and leaves the LiveData
            // registrations alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CatalogSubcategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData, while the click listeners stay as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.goods.GoodsCategory>) object, fieldId);
            case 1 :
                return onChangeViewModelIsListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.goods.GoodsCategory> ViewModelCategory, int fieldId) {
        // Only a whole-object change (BR._all) counts; bit 0x1 then makes the next pass re-read
        // the category and its name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving while views are updated sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryName = null;
        ru.melnenia.features.catalogsubcategories.ViewModelHandlers handlers = mHandlers;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListEmpty = null;
        java.lang.Boolean viewModelIsLoadingDataGetValue = null;
        ru.melnenia.features.catalogsubcategories.CatalogSubcategoriesViewModel viewModel = mViewModel;
        ru.melnenia.api.models.goods.GoodsCategory viewModelCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.goods.GoodsCategory> viewModelCategory = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingData = null;
        java.lang.Boolean viewModelIsListEmptyGetValue = null;
        View.OnClickListener handlersOnExitHandler = null;
        View.OnClickListener handlersOnGoBackHandler = null;

        // Example: after setHandlers the flags are 0x8, and 0x8 & 0x28 is nonzero, so both
        // listeners are read; a null handlers object leaves them null, which removes the buttons'
        // listeners below.
        if ((dirtyFlags & 0x28L) != 0) {
            if (handlers != null) {
                // read handlers.onExitHandler()
                handlersOnExitHandler = handlers.onExitHandler();
                // read handlers.onGoBackHandler()
                handlersOnGoBackHandler = handlers.onGoBackHandler();
            }
        }
        // 0x37 covers the three LiveData bits, the view model bit and the full-refresh bit;
        // without any of them the LiveData are neither read nor re-registered.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }
                // Called even with a null value, so slot 0 always receives the current category
                // LiveData, or null when there is no view model.
                updateLiveDataRegistration(0, viewModelCategory);


                if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    viewModelCategoryGetValue = viewModelCategory.getValue();
                }


                // A missing view model, LiveData or value leaves the name null, and the text view
                // then receives null.
                if (viewModelCategoryGetValue != null) {
                    // read viewModel.category.getValue().getName()
                    viewModelCategoryName = viewModelCategoryGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isListEmpty()
                    viewModelIsListEmpty = viewModel.isListEmpty();
                }
                updateLiveDataRegistration(1, viewModelIsListEmpty);


                if (viewModelIsListEmpty != null) {
                    // read viewModel.isListEmpty().getValue()
                    viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingData()
                    viewModelIsLoadingData = viewModel.isLoadingData();
                }
                updateLiveDataRegistration(2, viewModelIsLoadingData);


                if (viewModelIsLoadingData != null) {
                    // read viewModel.isLoadingData().getValue()
                    viewModelIsLoadingDataGetValue = viewModelIsLoadingData.getValue();
                }
            }
        }
        // Example: a category change alone sets 0x1; 0x1 & 0x31 is nonzero, while 0x32, 0x34 and
        // 0x28 miss it, so only the text is updated.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.catalogSubcategoriesProgressView, viewModelIsLoadingDataGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.backButton.setOnClickListener(handlersOnGoBackHandler);
            this.closeButton.setOnClickListener(handlersOnExitHandler);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.emptyGroup, viewModelIsListEmptyGetValue);
        }
        // Only a full invalidation sets 0x20, so the top insets are applied on the first pass and
        // after invalidateAll, not after variable or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarCardView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): viewModel.isListEmpty()
        flag 2 (0x4L): viewModel.isLoadingData()
        flag 3 (0x8L): handlers
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
