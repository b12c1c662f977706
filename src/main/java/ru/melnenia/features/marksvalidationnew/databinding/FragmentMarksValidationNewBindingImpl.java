/*
 * Wires the marks validation fragment's views to MarksValidationViewModel. Changes are tracked in
 * a bitmask of dirty flags: invalidateAll, setViewModel and uiState emissions set bits, and
 * requestRebind schedules executeBindings. executeBindings snapshots and clears the mask,
 * subscribes to the model's uiState StateFlow and pushes the current state into the binding
 * adapters. Button clicks arrive through numbered OnClickListener callbacks and run the view
 * model's commands. After construction, every read and write of the mask happens under the
 * instance lock.
 */
package ru.melnenia.features.marksvalidationnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.marksvalidationnew.BR;
import ru.melnenia.features.marksvalidationnew.R;
import ru.melnenia.features.marksvalidationnew.generated.callback.OnClickListener;

public class FragmentMarksValidationNewBindingImpl extends FragmentMarksValidationNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views without binding expressions to their slots in the bindings array. Here
        // headline and guideline take slots 10 and 11, after the expression-bound views in slots 0
        // to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineTextView, 10);
        sViewsWithIds.put(R.id.toolbarBottomGuideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarksValidationNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array: tagged views go in by
        // their tag index, and views listed in sViewsWithIds go in by their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMarksValidationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because uiState is the only observed field (local ID 0). The
        // casts depend on the slot layout; for example, slot 1 is appBarButton and slot 10 is
        // headlineTextView.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views. headlineTextView and
        // toolbarBottomGuideline were found by ID instead and are left untouched.
        this.appBarButton.setTag(null);
        this.bottomButtonsFlow.setTag(null);
        this.continueButton.setTag(null);
        this.dealPositionsRecyclerView.setTag(null);
        this.goBackButton.setTag(null);
        this.markValidationImageView.setTag(null);
        this.markValidationMessageTextView.setTag(null);
        this.markValidationMessageTextViewError.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for bindings with no dependency. State bindings test the mask
                // 0x7, which contains 0x4, so this single bit refreshes every block; that is why
                // it assigns instead of ORing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work pending; this check only reports it and
            // does not trigger a rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, and any other ID returns false. An object of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.marksvalidationnew.MarksValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.marksvalidationnew.MarksValidationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 falls inside the 0x7 mask, so the next rebind re-reads uiState from the new
            // model and re-registers its flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered uiState flow; it is the only ID, because the base class
        // was given one local field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<ru.melnenia.features.marksvalidationnew.MarksValidationUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<ru.melnenia.features.marksvalidationnew.MarksValidationUiState> ViewModelUiState, int fieldId) {
        // An emission reported as BR._all sets flag 0x1 and returns true, which makes the base
        // class request a rebind. Other field IDs are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. Changes that arrive while bindings run set
        // fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.marksvalidationnew.MarksValidationViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<ru.melnenia.features.marksvalidationnew.MarksValidationUiState> viewModelUiState = null;
        ru.melnenia.features.marksvalidationnew.MarksValidationUiState uiState = null;

        // Any of the three flags (a new model, a new flow value or a full invalidate) forces the
        // state to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Registers the flow in local slot 0, replacing the previous registration. When
                // there is no model, null is passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    uiState = viewModelUiState.getValue();
                }
        }
        // Runs only on full invalidation. The click listeners and the top-insets adapter depend on
        // no state, so they are set once rather than on every state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appBarButton.setOnClickListener(mCallback1);
            this.continueButton.setOnClickListener(mCallback3);
            this.goBackButton.setOnClickListener(mCallback2);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every adapter receives the same snapshot. It is null when the model or its flow is
            // null, so these adapters must accept a null state.
            ru.melnenia.features.marksvalidationnew.adapter.MarksValidationBindingAdapter.bindApplyMarksValidationControlsVisibility(this.bottomButtonsFlow, uiState);
            ru.melnenia.features.marksvalidationnew.adapter.MarksValidationBindingAdapter.bindApplyMarksValidationMarksListVisibility(this.dealPositionsRecyclerView, uiState);
            ru.melnenia.features.marksvalidationnew.adapter.MarksValidationBindingAdapter.bindApplyMarksValidationIconTint(this.markValidationImageView, uiState);
            ru.melnenia.features.marksvalidationnew.adapter.MarksValidationBindingAdapter.bindApplyMarksValidationMessage(this.markValidationMessageTextView, uiState);
            ru.melnenia.features.marksvalidationnew.adapter.MarksValidationBindingAdapter.bindApplyMarksValidationMessageError(this.markValidationMessageTextViewError, uiState);
            ru.melnenia.features.marksvalidationnew.adapter.MarksValidationBindingAdapter.bindApplyMarksValidationProgressViewVisibility(this.progressView, uiState);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, and nothing runs if the model or the command
        // is null. A click before any model is set is therefore dropped.
        switch(sourceId) {
            case 3: {
                // viewModel.completeSuccessfullyCommand != null
                boolean viewModelCompleteSuccessfullyCommandJavaLangObjectNull = false;
                // viewModel.completeSuccessfullyCommand
                Command viewModelCompleteSuccessfullyCommand = null;
                // viewModel
                ru.melnenia.features.marksvalidationnew.MarksValidationViewModel viewModel = mViewModel;



                viewModelCompleteSuccessfullyCommandJavaLangObjectNull = (viewModel) != (null);
                if (viewModelCompleteSuccessfullyCommandJavaLangObjectNull) {



                    viewModelCompleteSuccessfullyCommand = viewModel.getCompleteSuccessfullyCommand();

                    viewModelCompleteSuccessfullyCommandJavaLangObjectNull = (viewModelCompleteSuccessfullyCommand) != (null);
                    if (viewModelCompleteSuccessfullyCommandJavaLangObjectNull) {




                        // The command takes a Void argument, so null is the only value it can be
                        // given.
                        viewModelCompleteSuccessfullyCommand.execute((java.lang.Void) null);
                    }
                }
                break;
            }
            // appBarButton (source 1) and goBackButton (source 2) both run goBackCommand.
            case 1: {
                // viewModel.goBackCommand != null
                boolean viewModelGoBackCommandJavaLangObjectNull = false;
                // viewModel.goBackCommand
                Command viewModelGoBackCommand = null;
                // viewModel
                ru.melnenia.features.marksvalidationnew.MarksValidationViewModel viewModel = mViewModel;



                viewModelGoBackCommandJavaLangObjectNull = (viewModel) != (null);
                if (viewModelGoBackCommandJavaLangObjectNull) {



                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {




                        viewModelGoBackCommand.execute((java.lang.Void) null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel.goBackCommand
                Command viewModelGoBackCommand = null;
                // viewModel.goBackCommand != null
                boolean viewModelGoBackCommandJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.marksvalidationnew.MarksValidationViewModel viewModel = mViewModel;



                viewModelGoBackCommandJavaLangObjectNull = (viewModel) != (null);
                if (viewModelGoBackCommandJavaLangObjectNull) {



                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {




                        viewModelGoBackCommand.execute((java.lang.Void) null);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
