/*
 * Concrete binding for fragment_catalog that keeps the views in step with a CatalogViewModel and
 * ViewModelHandlers. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and runs only the blocks whose masks
 * overlap them. Two LiveData of the view model, isListEmpty and isLoadingData, are observed under
 * local field ids 0 and 1 and drive the visibility of the empty group and the progress view. The
 * handlers supply the back and search click listeners.
 */
package ru.melnenia.features.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.catalog.BR;
import ru.melnenia.features.catalog.R;

public class FragmentCatalogBindingImpl extends FragmentCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indexes 6 and 7 go to views that have ids but no binding expressions. Indexes 0 to 5 come
     * from the tagged views, which is why mapBindings is asked for 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemsRecyclerView, 6);
        sViewsWithIds.put(R.id.emptyTextView, 7);
    }
    /**
     * The root ConstraintLayout at index 0, kept so executeBindings can apply bottom system insets
     * to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot per observed LiveData. The array indexes cast here
        // must agree with the sViewsWithIds entries, or a cast picks the wrong view.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.catalogProgressView.setTag(null);
        this.emptyGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton.setTag(null);
        this.toolbarCardView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which writes every binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 is part of every mask in executeBindings, so
                // this single bit makes the next pass run every block, including the insets
                // adapters that only 0x10 reaches.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than handlers and viewModel, so a caller can tell the
     * variable does not belong to this layout. A value of the wrong type throws ClassCastException
     * from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.features.catalog.ViewModelHandlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.catalog.CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ru.melnenia.features.catalog.ViewModelHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x4 falls only in mask 0x14, so a new handlers object reassigns the two click
            // listeners and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.melnenia.features.catalog.CatalogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x1a but not in 0x14 or 0x10. For example, setting a view
            // model with flags at 0 gives 0x8 & 0x19 = 0x8 and 0x8 & 0x1a = 0x8, so both LiveData
            // are read and re-registered while the listeners and insets stay untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 for
        // isListEmpty and 1 for isLoadingData. Returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsListEmpty, int fieldId) {
        // LiveData observers report changes with fieldId BR._all, so this branch handles each new
        // value. Bit 0x1 then selects only the blocks that re-read isListEmpty and bind the empty
        // group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingData, int fieldId) {
        // Same as above for isLoadingData; bit 0x2 limits the pass to re-reading it and binding
        // the progress view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized step means a change that arrives
            // while views are being written sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.catalog.ViewModelHandlers handlers = mHandlers;
        java.lang.Boolean viewModelIsListEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingData = null;
        ru.melnenia.features.catalog.CatalogViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingDataGetValue = null;
        android.view.View.OnClickListener handlersOnOpenSearchHandler = null;
        android.view.View.OnClickListener handlersOnGoBackHandler = null;

        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isListEmpty
                            viewModelIsListEmpty = viewModel.isListEmpty();
                        }
                        // Called even when viewModelIsListEmpty is null, so the observer on the
                        // previous LiveData is removed when the view model is cleared or returns a
                        // different instance.
                        updateLiveDataRegistration(0, viewModelIsListEmpty);

                        // getValue is null until the LiveData holds a value, and that null is
                        // passed on to the visibility adapter unchanged.
                        if (viewModelIsListEmpty != null) {
                            // read viewModel.isListEmpty.getValue()
                            viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoadingData
                            viewModelIsLoadingData = viewModel.isLoadingData();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoadingData);

                        if (viewModelIsLoadingData != null) {
                            // read viewModel.isLoadingData.getValue()
                            viewModelIsLoadingDataGetValue = viewModelIsLoadingData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With null handlers both listeners stay null, so the buttons' click listeners are
                // cleared rather than left over from the previous handlers.
                if (handlers != null) {
                    // read handlers::onOpenSearchHandler
                    handlersOnOpenSearchHandler = handlers.onOpenSearchHandler();
                    // read handlers::onGoBackHandler
                    handlersOnGoBackHandler = handlers.onGoBackHandler();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.backButton.setOnClickListener(handlersOnGoBackHandler);
            this.searchButton.setOnClickListener(handlersOnOpenSearchHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.catalogProgressView, viewModelIsLoadingDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.emptyGroup, viewModelIsListEmptyGetValue);
        }
        // Only invalidateAll sets 0x10, so the insets adapters run on full passes and not on
        // variable or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarCardView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isListEmpty
        flag 1 (0x2L): viewModel.isLoadingData
        flag 2 (0x4L): handlers
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
