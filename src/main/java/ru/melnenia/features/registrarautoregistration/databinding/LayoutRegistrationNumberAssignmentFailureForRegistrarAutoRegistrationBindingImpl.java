/*
 * Keeps the failure scene in step with its two variables. setDeclineReason and setViewModel each
 * set their own bit in mDirtyFlags and request a rebind, and invalidateAll sets the full-rebind
 * bit 2. executeBindings takes and clears the bits under the object lock. It rewrites the reason
 * text when bit 0 or bit 2 is set, and installs the click listener and top insets only when bit 2
 * is set. The view model is not read during binding; a button click reaches
 * _internalCallbackOnClick, which reads mViewModel at that moment.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistration.BR;
import ru.melnenia.features.registrarautoregistration.R;

/**
 * mCallback1 is built with this object and source id 1, and _internalCallbackOnClick switches on
 * that id.
 */
public class LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationBindingImpl extends LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationBinding implements ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleTextView and errorImageView have ids but no expressions, so they are found by id
        // into slots 4 and 5. Slots 0 to 3 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.errorImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // fields
    private long mDirtyFlags = -1L;

    public LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, card, reason text, button, title and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.cardConstraintLayout.setTag(null);
        this.reasonTextView.setTag(null);
        this.enterNewCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first binding pass installs a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, because both masks in executeBindings, 0x4 and 0x5,
                // include it.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id that this layout does not declare.
        if (BR.declineReason == variableId) {
            setDeclineReason((ru.melnenia.features.registrarautoregistration.RequestStatusMonitor.DeclineReason) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeclineReason(@Nullable ru.melnenia.features.registrarautoregistration.RequestStatusMonitor.DeclineReason declineReason) {
        this.mDeclineReason = declineReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.declineReason);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 is in no mask of executeBindings, so the rebind this requests only clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.registrarautoregistration.RequestStatusMonitor.DeclineReason declineReason = mDeclineReason;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;
        // Installed once per full rebind. The listener reads mViewModel at click time, so a later
        // setViewModel needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            this.enterNewCodeButton.setOnClickListener(mCallback1);
        }
        // Example: setDeclineReason leaves 0x1, and 0x1 & 0x5 is nonzero, so the text is
        // rewritten. setViewModel alone leaves 0x2, and 0x2 & 0x5 is 0, so nothing is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            // Also runs with a null reason when none has been set.
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindDeclineReasonToTextView(this.reasonTextView, declineReason);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only sourceId 1, the id that mCallback1 carries, does anything.
        switch(sourceId) {
            case 1: {
                ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;
                // A click before any view model is set, or with a null command, does nothing.
                if ((viewModel) != (null)) {
                    ru.melnenia.core.tools.mvvm.commands.ICommand command = viewModel.getReturnToEnterRegistrationCodeCommand();
                    if ((command) != (null)) {
                        command.execute(null);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): declineReason
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
