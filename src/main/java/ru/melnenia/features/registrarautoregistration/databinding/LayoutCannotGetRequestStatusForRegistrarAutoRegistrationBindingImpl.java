/*
 * Concrete error-card binding that maps nine view slots, keeps six variables and wires two click
 * listeners. Each setter ORs its own bit into mDirtyFlags under the object's lock and requests a
 * rebind; invalidateAll sets the full-refresh bit 0x40. executeBindings takes and clears the
 * flags. It then runs each block whose mask meets them: visibility and text blocks for single
 * variables, and an inset-and-listener block that runs only on a full refresh. The clicks go
 * through _internalCallbackOnClick, which reads the current view model at click time. If the view
 * model or its command is null, the click does nothing.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.coreui.ui.CommonViewBindingAdapter;
import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.registrarautoregistration.BR;
import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter;
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel;

public class LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBindingImpl extends LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding implements ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // The title and image views have ids but no bound data. They take slots 7 and 8, after
        // bound slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.errorImageView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 is the root, 1 to 6 are views with bindings, and 7 and 8 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: card 1, reason title 2, reason text 3, retry 4, enter new code
        // 5, image 8, title 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // This clears the mapping tags on each bound view; the id-only title and image keep
        // theirs.
        this.cardConstraintLayout.setTag(null);
        this.enterNewCodeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The divider at slot 6 has no public field, so only this class can change its visibility.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.reasonTextView.setTag(null);
        this.reasonTitleTextView.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 come back as the sourceId in _internalCallbackOnClick, where they
        // pick the retry or the enter-new-code action.
        mCallback2 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 2);
        // The listeners are assigned before this call, so the first pass, which sees 0x40, can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and it is part of every mask in executeBindings.
                // This replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // There are no child bindings, so any set bit means a pass is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Six variable ids are matched. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.showButtonsDivider == variableId) {
            setShowButtonsDivider((Boolean) variable);
        }
        else if (BR.errorCode == variableId) {
            setErrorCode((String) variable);
        }
        else if (BR.canRetry == variableId) {
            setCanRetry((Boolean) variable);
        }
        else if (BR.canEnterNewCode == variableId) {
            setCanEnterNewCode((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters below use these bits: divider 0x1, errorCode 0x2, canRetry 0x4, canEnterNewCode
     * 0x8, viewModel 0x10, errorMessage 0x20.
     */
    @Override
    public void setShowButtonsDivider(@Nullable Boolean ShowButtonsDivider) {
        this.mShowButtonsDivider = ShowButtonsDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showButtonsDivider);
        super.requestRebind();
    }
    @Override
    public void setErrorCode(@Nullable String ErrorCode) {
        this.mErrorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorCode);
        super.requestRebind();
    }
    @Override
    public void setCanRetry(@Nullable Boolean CanRetry) {
        this.mCanRetry = CanRetry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canRetry);
        super.requestRebind();
    }
    @Override
    public void setCanEnterNewCode(@Nullable Boolean CanEnterNewCode) {
        this.mCanEnterNewCode = CanEnterNewCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canEnterNewCode);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x10, so this pass changes no view. The new model takes
     * effect through the click handlers.
     */
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorMessage);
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
            // The flags are copied and cleared under the setters' lock, so a setter that runs
            // mid-pass marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showButtonsDivider = mShowButtonsDivider;
        java.lang.String errorCode = mErrorCode;
        java.lang.Boolean canRetry = mCanRetry;
        java.lang.Boolean canEnterNewCode = mCanEnterNewCode;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;
        java.lang.String errorMessage = mErrorMessage;

        // This runs only on a full refresh, so the insets and the listeners are not reapplied when
        // a single variable changes.
        if ((dirtyFlags & 0x40L) != 0) {
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            this.enterNewCodeButton.setOnClickListener(mCallback2);
            this.retryButton.setOnClickListener(mCallback1);
        }
        // The mask 0x48 is the canEnterNewCode bit joined with the full-refresh bit. After only
        // setCanEnterNewCode, the flags are 0x8, which gives 0x8 & 0x48 = 0x8, so this block runs;
        // 0x8 & 0x44 is 0, so the retry block is skipped.
        if ((dirtyFlags & 0x48L) != 0) {
            CommonViewBindingAdapter.bindVisibleToView(this.enterNewCodeButton, canEnterNewCode);
        }
        // The mask 0x41 is the divider bit joined with the full-refresh bit.
        if ((dirtyFlags & 0x41L) != 0) {
            CommonViewBindingAdapter.bindVisibleToView(this.mboundView6, showButtonsDivider);
        }
        // The mask 0x60 covers errorMessage and full refresh. Visibility is applied before the
        // same string is set as the text.
        if ((dirtyFlags & 0x60L) != 0) {
            RegistrarAugoRegistrationBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTextView, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, errorMessage);
        }
        // The mask 0x42 covers errorCode and full refresh, and the code is applied to the reason
        // title in the same way.
        if ((dirtyFlags & 0x42L) != 0) {
            RegistrarAugoRegistrationBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTitleTextView, errorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTitleTextView, errorCode);
        }
        // The mask 0x44 covers canRetry and full refresh.
        if ((dirtyFlags & 0x44L) != 0) {
            CommonViewBindingAdapter.bindVisibleToView(this.retryButton, canRetry);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 match the listeners built in the constructor. Any other id is ignored.
        switch (sourceId) {
            case 1: {
                // retry button
                RegistrarAutoRegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The view model and the command are read fresh on each click. A null at
                    // either step makes the click a no-op.
                    AsyncCommand repeatCommand = viewModel.getRepeatCommand();
                    if (repeatCommand != null) {
                        // The command runs with a null parameter.
                        repeatCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // enter new code button
                RegistrarAutoRegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The enter-new-code click follows the same pattern with a synchronous
                    // Command, again run with a null parameter.
                    Command returnToEnterRegistrationCodeCommand = viewModel.getReturnToEnterRegistrationCodeCommand();
                    if (returnToEnterRegistrationCodeCommand != null) {
                        returnToEnterRegistrationCodeCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showButtonsDivider
        flag 1 (0x2L): errorCode
        flag 2 (0x4L): canRetry
        flag 3 (0x8L): canEnterNewCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): errorMessage
        flag 6 (0x40L): null
    flag mapping end*/
}
