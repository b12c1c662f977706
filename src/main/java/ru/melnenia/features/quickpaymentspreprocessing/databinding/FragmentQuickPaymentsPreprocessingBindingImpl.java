/*
 * Connects the preprocessing screen's cancel and retry buttons to the view model's commands. The
 * constructor maps the layout into a ten-slot view array and hands the slots to the base class. It
 * then creates two OnClickListener adapters numbered 1 and 2 and marks the binding dirty. On the
 * next rebind, executeBindings attaches the adapters. A click then comes back into
 * _internalCallbackOnClick, which reads mViewModel at that moment and runs its cancel or retry
 * command. mDirtyFlags, guarded by synchronized(this), is the state that the setters and
 * executeBindings share.
 */
package ru.melnenia.features.quickpaymentspreprocessing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.quickpaymentspreprocessing.BR;
import ru.melnenia.features.quickpaymentspreprocessing.R;

public class FragmentQuickPaymentsPreprocessingBindingImpl extends FragmentQuickPaymentsPreprocessingBinding implements ru.melnenia.features.quickpaymentspreprocessing.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no nested layouts are mapped; sViewsWithIds maps view ids to their
     * slots in the array that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are found by id. Slots 0 to 2 (the root and both buttons) are not listed
        // here, yet the private constructor reads them from the same array.
        sViewsWithIds.put(R.id.cardProcessingErrorTextView, 3);
        sViewsWithIds.put(R.id.cardProcessingProgressTextView, 4);
        sViewsWithIds.put(R.id.cardProcessingErrorImageView, 5);
        sViewsWithIds.put(R.id.cardProcessingProgressBar, 6);
        sViewsWithIds.put(R.id.cardProcessingErrorSubtitleTitleTextView, 7);
        sViewsWithIds.put(R.id.errorGroup, 8);
        sViewsWithIds.put(R.id.progressGroup, 9);
    }
    /**
     * mCallback1 sends cancel clicks (source id 1) and mCallback2 sends retry clicks (source id 2)
     * into _internalCallbackOnClick; each is created once per binding.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentQuickPaymentsPreprocessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array, indices 0 to 9, which matches the highest slot the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuickPaymentsPreprocessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange returning false: no observable fields
        // are watched. Each cast takes a view from its slot; for example, slot 1 becomes
        // cardProcessingErrorCancelButton and slot 0 the root layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The three views taken from slots 0 to 2 have their tags reset to null after mapping;
        // setRootTag then records this binding on the root view.
        this.cardProcessingErrorCancelButton.setTag(null);
        this.cardProcessingErrorRetryButton.setTag(null);
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.quickpaymentspreprocessing.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.melnenia.features.quickpaymentspreprocessing.generated.callback.OnClickListener(this, 2);
        // Comes last so that the rebind it requests finds both callbacks already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. After the field initializer sets all ones, this leaves
                // exactly 0x2, the bit that executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setViewModel or 0x2 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((ru.melnenia.features.quickpaymentspreprocessing.QuickPaymentsPreprocessingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.quickpaymentspreprocessing.QuickPaymentsPreprocessingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings acts only on 0x2. Setting a
            // model after the first bind therefore updates no views; clicks read mViewModel
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock means that bits set by another thread after this
            // point stay in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.melnenia.features.quickpaymentspreprocessing.QuickPaymentsPreprocessingViewModel viewModel = mViewModel;
        // Worked case: construction leaves 0x2 and setViewModel adds 0x1, so the first pass sees
        // 0x3, attaches both listeners and clears the flags. A later setViewModel gives 0x1 and
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardProcessingErrorCancelButton.setOnClickListener(mCallback1);
            this.cardProcessingErrorRetryButton.setOnClickListener(mCallback2);
        }
    }

    /**
     * Called by each OnClickListener with its own source id; the model is read here, at click
     * time, not when the bindings ran.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.quickpaymentspreprocessing.QuickPaymentsPreprocessingViewModel viewModel = mViewModel;
        // viewModel.cancelCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelCancelCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.getCancelCommand() != null
        boolean viewModelCancelCommandJavaLangObjectNull1 = false;
        // viewModel.getRetryCommand() != null
        boolean viewModelRetryCommandJavaLangObjectNull = false;
        // viewModel.getRetryCommand()
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelRetryCommandGetReturnValue = null;


        // Id 1 runs cancelCommand and id 2 runs retryCommand; any other id does nothing. A null
        // model or a null command skips the call, and both commands are executed with a null
        // argument.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCancelCommand = viewModel.getCancelCommand();

                    // viewModel.getCancelCommand() != null
                    viewModelCancelCommandJavaLangObjectNull1 = (viewModelCancelCommand) != (null);
                    if (viewModelCancelCommandJavaLangObjectNull1) {


                        viewModelCancelCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModelRetryCommandGetReturnValue = viewModel.getRetryCommand();

                    // viewModel.getRetryCommand() != null
                    viewModelRetryCommandJavaLangObjectNull = (viewModelRetryCommandGetReturnValue) != (null);
                    if (viewModelRetryCommandJavaLangObjectNull) {


                        viewModelRetryCommandGetReturnValue.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
