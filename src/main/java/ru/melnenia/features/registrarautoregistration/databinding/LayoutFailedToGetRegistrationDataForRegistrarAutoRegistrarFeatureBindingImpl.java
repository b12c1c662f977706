/*
 * Binds the failure layout to an error code, an error message and a view model, and forwards taps
 * on its two buttons to commands taken from that view model. Setters store a value, set a bit in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears the
 * bits and updates only the text views whose bits are set. Bit 0x8 from invalidateAll also applies
 * top insets and attaches both click listeners. Source id 1 reaches the retry command and source
 * id 2 reaches the return-to-code-entry command, each looked up on the view model at the moment of
 * the tap.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistration.BR;
import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel;

/**
 * Acts as the listener for both button callbacks and tells them apart by source id.
 */
public class LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBindingImpl extends LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding implements ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleTextView and errorImageView carry no bound expression and are found by id into
        // slots 6 and 7.
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.errorImageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback9 has source id 1 and is attached to the retry button; mCallback10 has id 2 and is
     * attached to the enter-new-code button.
     */
    private final android.view.View.OnClickListener mCallback9;

    public LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the base: 1 card, 5 enter-new-code button, 7 image, 3 reason text,
        // 2 reason title, 4 retry button, 6 title; slot 0 is the root layout kept below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears lookup tags on the bound views after they are located.
        this.cardConstraintLayout.setTag(null);
        this.enterNewCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonTextView.setTag(null);
        this.reasonTitleTextView.setTag(null);
        this.retryButton.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        mCallback10 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 2);
        // The ids set here must match the cases in _internalCallbackOnClick; swapping them would
        // swap the buttons' actions.
        mCallback9 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, since the first bind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this single bit refreshes every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; values of the wrong type fail at the cast.
        boolean variableSet = true;
        if (BR.errorCode == variableId) {
            setErrorCode((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RegistrarAutoRegistrationViewModel) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorCode(@Nullable java.lang.String ErrorCode) {
        // Bit 0x1 selects the reason-title update.
        this.mErrorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorCode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RegistrarAutoRegistrationViewModel ViewModel) {
        // Bit 0x2 is in no mask, so a new view model changes no view; the click handlers read
        // mViewModel when the tap happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        // Bit 0x4 selects the reason-text update.
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear together, so a setter running during the pass leaves a bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorCode = mErrorCode;
        RegistrarAutoRegistrationViewModel viewModel = mViewModel;
        java.lang.String errorMessage = mErrorMessage;

        // Insets and listeners are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            this.enterNewCodeButton.setOnClickListener(mCallback10);
            this.retryButton.setOnClickListener(mCallback9);
        }
        // 0xc is errorMessage (0x4) or full refresh (0x8). For example, after setErrorMessage
        // alone, 0x4 & 0xc is nonzero but 0x4 & 0x9 is 0, so only the reason text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTextView, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, errorMessage);
        }
        // 0x9 is errorCode (0x1) or full refresh; the adapter sets visibility from null or empty
        // before the text is set.
        if ((dirtyFlags & 0x9L) != 0) {

            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTitleTextView, errorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTitleTextView, errorCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case, so nothing runs.
        switch(sourceId) {
            // retry button
            case 1: {
                // viewModel.repeatCommand
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelRepeatCommand = null;
                // viewModel
                ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;
                // viewModel.repeatCommand != null
                boolean viewModelRepeatCommandJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If no view model is set, the retry tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fetched on every tap, so a command replaced on the view model is used
                    // without a rebind.
                    viewModelRepeatCommand = viewModel.getRepeatCommand();
                    viewModelRepeatCommandJavaLangObjectNull = (viewModelRepeatCommand) != (null);
                    if (viewModelRepeatCommandJavaLangObjectNull) {


                        // Runs the retry command with no parameter, and only when it is non-null.
                        viewModelRepeatCommand.execute(null);
                    }
                }
                break;
            }
            // enter new code button
            case 2: {
                // viewModel.returnToEnterRegistrationCodeCommand != null
                boolean viewModelReturnToEnterRegistrationCodeCommandJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.returnToEnterRegistrationCodeCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelReturnToEnterRegistrationCodeCommand = null;



                // If no view model is set, this tap is dropped too.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Looked up on the view model at tap time, like the retry command.
                    viewModelReturnToEnterRegistrationCodeCommand = viewModel.getReturnToEnterRegistrationCodeCommand();
                    viewModelReturnToEnterRegistrationCodeCommandJavaLangObjectNull = (viewModelReturnToEnterRegistrationCodeCommand) != (null);
                    if (viewModelReturnToEnterRegistrationCodeCommandJavaLangObjectNull) {


                        // Called with a null parameter, and only when the command is non-null.
                        viewModelReturnToEnterRegistrationCodeCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): errorMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
