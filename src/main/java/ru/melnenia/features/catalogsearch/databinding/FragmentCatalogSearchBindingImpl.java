/*
 * Keeps the catalog search views in step with a CatalogSearchViewModel and a ViewModelHandlers
 * object through a bit mask of dirty flags. Setters and LiveData change callbacks only set bits
 * and ask for a rebind; executeBindings later takes the mask, re-reads just the values behind the
 * set bits and pushes them into the views. Three LiveData values (text, isListEmpty,
 * isLoadingData) are observed in local slots 0 to 2, and edits in the text field flow back into
 * viewModel.text through an inverse binding listener, making the text two-way.
 */
package ru.melnenia.features.catalogsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.melnenia.features.catalogsearch.BR;
import ru.melnenia.features.catalogsearch.CatalogSearchViewModel;
import ru.melnenia.features.catalogsearch.R;

public class FragmentCatalogSearchBindingImpl extends FragmentCatalogSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id only; they carry no bindings and fill slots 7 and 8 just
        // so the superclass constructor can receive them.
        sViewsWithIds.put(R.id.itemsRecyclerView, 7);
        sViewsWithIds.put(R.id.emptyTextView, 8);
    }
    /**
     * Root ConstraintLayout, kept so the first binding pass can apply bottom system insets to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back into viewModel.text
    private InverseBindingListener textEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when either the view model or its text LiveData is null, so edits
            // typed before setViewModel are not stored anywhere.
            java.lang.String textString = TextViewBindingAdapter.getTextString(textEditText);
            CatalogSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.setValue(textString);
                }
            }
        }
    };

    public FragmentCatalogSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into an array, using the ids above for two of them; the
        // array index decides which cast below applies to which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.backButton.setTag(null);
        this.catalogSearchProgressView.setTag(null);
        this.clearButton.setTag(null);
        this.emptyGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEditText.setTag(null);
        this.toolbarCardView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get their initial values without the caller
        // forcing one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
                // executeBindings includes it, so one pass refreshes every binding.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than handlers and viewModel; a wrong object type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.features.catalogsearch.ViewModelHandlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.catalogsearch.CatalogSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ru.melnenia.features.catalogsearch.ViewModelHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Flag 0x8 makes the next pass re-read both click listeners; the rebind is only
            // requested here and runs later.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.melnenia.features.catalogsearch.CatalogSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in all three view-model masks, so a new view model, or null, makes
            // every LiveData be re-read and re-registered, while the click listeners are left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id leaves the flags unchanged
        // and returns false.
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
        // Takes and clears the mask under the lock, so a change that lands while this pass runs
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGetValue = null;
        ru.melnenia.features.catalogsearch.ViewModelHandlers handlers = mHandlers;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        java.lang.Boolean viewModelIsListEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingData = null;
        ru.melnenia.features.catalogsearch.CatalogSearchViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingDataGetValue = null;
        android.view.View.OnClickListener handlersOnClearTextHandler = null;
        android.view.View.OnClickListener handlersOnGoBackHandler = null;

        // 0x37 covers every bit that affects view-model values: the three LiveData flags, the view
        // model and the first pass; a change of handlers alone (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


                // Example: setViewModel sets 0x10; 0x10 & 0x31 is 0x10, so text is re-read, and
                // the same holds for the other two masks, while 0x10 & 0x28 is 0, so the listeners
                // stay as they were.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                        // Runs even when viewModelText is null, which drops the observer on the
                        // previous LiveData in slot 0; a new non-null LiveData is observed in its
                        // place.
                        updateLiveDataRegistration(0, viewModelText);

                        if (viewModelText != null) {
                            // read viewModel.text.getValue()
                            viewModelTextGetValue = viewModelText.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isListEmpty
                            viewModelIsListEmpty = viewModel.isListEmpty();
                        }
                        updateLiveDataRegistration(1, viewModelIsListEmpty);

                        if (viewModelIsListEmpty != null) {
                            // read viewModel.isListEmpty.getValue()
                            viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoadingData
                            viewModelIsLoadingData = viewModel.isLoadingData();
                        }
                        updateLiveDataRegistration(2, viewModelIsLoadingData);

                        if (viewModelIsLoadingData != null) {
                            // read viewModel.isLoadingData.getValue()
                            viewModelIsLoadingDataGetValue = viewModelIsLoadingData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // With null handlers both listeners stay null, which removes the click listeners
                // from both buttons below.
                if (handlers != null) {
                    // read handlers::onClearTextHandler
                    handlersOnClearTextHandler = handlers.onClearTextHandler();
                    // read handlers::onGoBackHandler
                    handlersOnGoBackHandler = handlers.onGoBackHandler();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.backButton.setOnClickListener(handlersOnGoBackHandler);
            this.clearButton.setOnClickListener(handlersOnClearTextHandler);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.catalogSearchProgressView, viewModelIsLoadingDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.emptyGroup, viewModelIsListEmptyGetValue);
        }
        // Only invalidateAll sets 0x20, so the insets adapters and the text watcher are installed
        // once per full invalidation, not on each update.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textEditTextandroidTextAttrChanged);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarCardView, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text is pushed only when the text LiveData, the view model or the first pass is
            // dirty; a null LiveData or value passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEditText, viewModelTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.isListEmpty
        flag 2 (0x4L): viewModel.isLoadingData
        flag 3 (0x8L): handlers
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
