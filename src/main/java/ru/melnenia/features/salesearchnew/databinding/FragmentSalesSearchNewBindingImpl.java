/*
 * Keeps the sales-search fragment's views in sync with a SalesSearchViewModel and routes the
 * fragment's clicks and typed text back to it. Four LiveData values from the view model (initial
 * error, initial loading flag, list status, search text) are observed in slots 0 to 3. A change
 * only sets a bit in mDirtyFlags and schedules a rebind. executeBindings later reads the flagged
 * values and pushes them into views through binding adapters. Four numbered click wrappers call
 * _internalCallbackOnClick, which runs the matching view model command. An InverseBindingListener
 * writes edited text back into textToSearch, closing a two-way loop with setText.
 */
package ru.melnenia.features.salesearchnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.salesearchnew.BR;
import ru.melnenia.features.salesearchnew.R;

/**
 * Implementing the Listener interface lets each OnClickListener wrapper, created with this object
 * and a numeric source id, report clicks back to _internalCallbackOnClick.
 */
public class FragmentSalesSearchNewBindingImpl extends FragmentSalesSearchNewBinding implements ru.melnenia.features.salesearchnew.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The recycler and the retry hint are located by resource id and
        // placed at slots 10 and 11 of the bindings array; the other slots are located through
        // layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemsRecyclerView, 10);
        sViewsWithIds.put(R.id.retryHintTextView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click wrapper source ids: mCallback2 has id 1 (back), mCallback3 id 2 (clear), mCallback4 id
     * 3 (check online), mCallback5 id 4 (retry). The field number and the source id differ by one,
     * so keep them paired when editing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 12 slots, indexes 0 to 11, from the inflated root; slot 0 is the root
     * ConstraintLayout.
     */
    public FragmentSalesSearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSalesSearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves LiveData slots 0 to 3, matching onFieldChange's cases. Array slots map as
        // 1 toolbar card, 2 back button, 3 clear button, 4 edit text, 5 empty text, 6 check
        // online, 7 retry text, 8 retry group, 9 progress view, 10 recycler, 11 retry hint.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Clears the tags that were used to find these views; the recycler and retry hint were
        // found by id, so their tags are left alone.
        this.backButton.setTag(null);
        this.checkOnlineTextView.setTag(null);
        this.clearButton.setTag(null);
        this.emptyTextView.setTag(null);
        this.mainProgressView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryGroup.setTag(null);
        this.retryTextView.setTag(null);
        this.textEditText.setTag(null);
        this.toolbarCardView.setTag(null);
        // Stores this binding on the root view, so a later bind(root) finds this instance instead
        // of creating another.
        setRootTag(root);
        // listeners
        mCallback4 = new ru.melnenia.features.salesearchnew.generated.callback.OnClickListener(this, 3);
        mCallback2 = new ru.melnenia.features.salesearchnew.generated.callback.OnClickListener(this, 1);
        mCallback5 = new ru.melnenia.features.salesearchnew.generated.callback.OnClickListener(this, 4);
        mCallback3 = new ru.melnenia.features.salesearchnew.generated.callback.OnClickListener(this, 2);
        // Makes sure the first executeBindings pass installs the listeners and insets and reads
        // every LiveData.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20 rather than all six bits. That is enough: every mask tested in
     * executeBindings includes 0x20, so each LiveData is re-read and the one-time listener and
     * insets block runs again too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.viewModel. For any other id it changes nothing and returns false. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salesearchnew.SalesSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is part of all four LiveData masks but not 0x20. Swapping the view
     * model therefore re-reads and re-registers every LiveData without reinstalling click
     * listeners, which read mViewModel at click time anyway.
     */
    public void setViewModel(@Nullable ru.melnenia.features.salesearchnew.SalesSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. A true result tells the base
     * class the binding is dirty and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInitialError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingInitialData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListStatus((androidx.lifecycle.LiveData<ru.melnenia.features.salesearchnew.SalesSearchViewModel.ListStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelTextToSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with BR._all, so only that id sets bit 0x1; any other field id
     * is ignored and triggers no rebind. The three handlers below follow the same rule for bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelInitialError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelInitialError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingInitialData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingInitialData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListStatus(androidx.lifecycle.LiveData<ru.melnenia.features.salesearchnew.SalesSearchViewModel.ListStatus> ViewModelListStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextToSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextToSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag bits: 0x1 initialError, 0x2 isLoadingInitialData, 0x4 listStatus, 0x8 textToSearch,
     * 0x10 view model replaced, 0x20 full invalidation. Each LiveData block tests its own bit
     * together with 0x10 and 0x20.
     */
    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives while views are
        // updating sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelInitialErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingInitialData = null;
        ru.melnenia.features.salesearchnew.SalesSearchViewModel viewModel = mViewModel;
        ru.melnenia.features.salesearchnew.SalesSearchViewModel.ListStatus viewModelListStatusGetValue = null;
        java.lang.Boolean viewModelIsLoadingInitialDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextToSearch = null;
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelInitialError = null;
        androidx.lifecycle.LiveData<ru.melnenia.features.salesearchnew.SalesSearchViewModel.ListStatus> viewModelListStatus = null;
        java.lang.String viewModelTextToSearchGetValue = null;

        // 0x3f covers all six bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20, 0x10 and 0x1. A new initialError value alone sets 0x1, so only this
            // block and the retry group update run; a view model swap (0x10) matches all four
            // masks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initialError
                        viewModelInitialError = viewModel.getInitialError();
                    }
                    // Runs even when viewModel is null. Passing null drops the observer from the
                    // previous view model's LiveData, so an old view model stops driving these
                    // views.
                    updateLiveDataRegistration(0, viewModelInitialError);


                    // The value stays null when the view model, the LiveData or its current value
                    // is missing, and the adapters below then receive null.
                    if (viewModelInitialError != null) {
                        // read viewModel.initialError.getValue()
                        viewModelInitialErrorGetValue = viewModelInitialError.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingInitialData
                        viewModelIsLoadingInitialData = viewModel.isLoadingInitialData();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoadingInitialData);


                    if (viewModelIsLoadingInitialData != null) {
                        // read viewModel.isLoadingInitialData.getValue()
                        viewModelIsLoadingInitialDataGetValue = viewModelIsLoadingInitialData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listStatus
                        viewModelListStatus = viewModel.getListStatus();
                    }
                    updateLiveDataRegistration(2, viewModelListStatus);


                    if (viewModelListStatus != null) {
                        // read viewModel.listStatus.getValue()
                        viewModelListStatusGetValue = viewModelListStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textToSearch
                        viewModelTextToSearch = viewModel.getTextToSearch();
                    }
                    updateLiveDataRegistration(3, viewModelTextToSearch);


                    if (viewModelTextToSearch != null) {
                        // read viewModel.textToSearch.getValue()
                        viewModelTextToSearchGetValue = viewModelTextToSearch.getValue();
                    }
            }
        }
        // Set only on full invalidation, including the initial all-ones value, so listeners,
        // insets handling and the text watcher are installed once rather than on every data
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
            this.checkOnlineTextView.setOnClickListener(mCallback4);
            this.clearButton.setOnClickListener(mCallback3);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
            this.retryTextView.setOnClickListener(mCallback5);
            // Only the last argument is non-null: after each text change the watcher calls
            // textEditTextandroidTextAttrChanged, which copies the text into textToSearch.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textEditTextandroidTextAttrChanged);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarCardView, true);
        }
        // One listStatus value drives both the check-online link and the empty-list text, so they
        // always update in the same pass.
        if ((dirtyFlags & 0x34L) != 0) {

            ru.melnenia.features.salesearchnew.view.SalesSearchBindingAdapters.bindApplyListStatusToSearchOnline(this.checkOnlineTextView, viewModelListStatusGetValue);
            ru.melnenia.features.salesearchnew.view.SalesSearchBindingAdapters.bindApplyListStatusToEmptyText(this.emptyTextView, viewModelListStatusGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The Boolean may be null when no value has been posted yet; the visibility adapter
            // receives it as is.
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.mainProgressView, viewModelIsLoadingInitialDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.melnenia.features.salesearchnew.view.SalesSearchBindingAdapters.bindApplyErrorToRetryGroup(this.retryGroup, viewModelInitialErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Pushes textToSearch into the edit text; together with the text watcher this makes
            // the search field two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEditText, viewModelTextToSearchGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local, so one reference is used for both the null
        // check and the call even if setViewModel runs meanwhile. It then executes the matching
        // command with a null argument. The clicked view is not passed on. A null view model or a
        // null command makes the click do nothing.
        switch(sourceId) {
            // Source id 1, from the back button.
            case 1: {
                // localize variables for thread safety
                // viewModel.getGoBackCommand()
                Command viewModelGetGoBackCommand = null;
                // viewModel
                ru.melnenia.features.salesearchnew.SalesSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetGoBackCommand = viewModel.getGoBackCommand();
                }

                if (viewModelGetGoBackCommand != null) {

                    viewModelGetGoBackCommand.execute_2(null);
                }
                break;
            }
            // Source id 3, from the check-online text.
            case 3: {
                // localize variables for thread safety
                // viewModel.getCheckOnlineResultsCommand()
                Command viewModelGetCheckOnlineResultsCommand = null;
                // viewModel
                ru.melnenia.features.salesearchnew.SalesSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetCheckOnlineResultsCommand = viewModel.getCheckOnlineResultsCommand();
                }

                if (viewModelGetCheckOnlineResultsCommand != null) {

                    viewModelGetCheckOnlineResultsCommand.execute_2(null);
                }
                break;
            }
            // Source id 2, from the clear button.
            case 2: {
                // localize variables for thread safety
                // viewModel.getClearTextToSearchCommand()
                Command viewModelGetClearTextToSearchCommand = null;
                // viewModel
                ru.melnenia.features.salesearchnew.SalesSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetClearTextToSearchCommand = viewModel.getClearTextToSearchCommand();
                }

                if (viewModelGetClearTextToSearchCommand != null) {

                    viewModelGetClearTextToSearchCommand.execute_2(null);
                }
                break;
            }
            // Source id 4, from the retry text.
            case 4: {
                // localize variables for thread safety
                // viewModel.getRetryCommand()
                Command viewModelGetRetryCommand = null;
                // viewModel
                ru.melnenia.features.salesearchnew.SalesSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetRetryCommand = viewModel.getRetryCommand();
                }

                if (viewModelGetRetryCommand != null) {

                    viewModelGetRetryCommand.execute_2(null);
                }
                break;
            }
        }
    }
    // Listeners, ObservableFields and methods for LiveDatas
    private InverseBindingListener textEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit text's current content as a String and stores it in textToSearch. With no
        // view model or no LiveData, the typed text is kept nowhere else.
        @Override
        public void onChange() {
            // Inverse of viewModel.textToSearch.getValue()
            //         is viewModel.textToSearch.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEditText);
            // viewModel.textToSearch
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextToSearch = null;
            // viewModel
            ru.melnenia.features.salesearchnew.SalesSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextToSearch = viewModel.getTextToSearch();


                if (viewModelTextToSearch != null) {
                    // setValue notifies this binding's own slot 3 observer, which sets bit 0x8;
                    // the next pass then sets the same text back on the edit text.
                    viewModelTextToSearch.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
