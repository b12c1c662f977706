/*
 * Keeps the views in sync with three bindable values through a dirty-bit mask. Each setter stores
 * its value, sets a bit (0x2 error code, 0x4 view model, 0x8 error message) and requests a rebind.
 * executeBindings later takes and clears the mask under the object lock and updates only the views
 * whose bits are set. 0x10 marks a full invalidation and 0x1 a change in the included support
 * layout. Two click listeners route retry and enter-new-code taps into _internalCallbackOnClick,
 * which reads the current view model at tap time and runs one of its commands.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;

public class LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBindingImpl extends LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding implements ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are laid out as follows: tagged views fill 0 to 5, the support layout's
        // binding fills 6, and the two views found only by id fill 7 and 8, matching the casts in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside view 0, the root, and its binding is stored at slot 6 using the
        // support layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_support_for_registrar_auto_registration_adminarea"},
            new int[] {6},
            new int[] {ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_support_for_registrar_auto_registration_adminarea});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistrationadminarea.R.id.titleTextView, 7);
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistrationadminarea.R.id.errorImageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate views; titleTextView and errorImageView
        // are not cleared here because they were found by id, not by tag.
        this.cardConstraintLayout.setTag(null);
        this.enterNewCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonTextView.setTag(null);
        this.reasonTitleTextView.setTag(null);
        this.retryButton.setTag(null);
        setContainedBinding(this.supportLayout);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 1);
        this.mCallback4 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 mask with the full-invalidation bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which loses nothing: 0x10
                // passes the 0x18, 0x10 and 0x12 checks, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        supportLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer is true if work is pending either here or in the nested support layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorCode == variableId) {
            setErrorCode((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorCode(@Nullable String ErrorCode) {
        this.mErrorCode = ErrorCode;
        synchronized(this) {
            // Example: with only this setter called, the mask is 0x2. Then 0x2 & 0x12 refreshes
            // reasonTitleTextView, while 0x2 & 0x18 and 0x2 & 0x10 are zero, so those views are
            // left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorCode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x4; the view model is read only when a button is
            // tapped, so a replacement takes effect on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the support layout the same lifecycle owner, so both bindings follow one owner.
        supportLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the support layout, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSupportLayout((ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportLayout(ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding SupportLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other property id of the nested
        // binding returns false.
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
        // Because the mask is copied and zeroed under the lock, a setter racing with this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorCode = mErrorCode;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
        java.lang.String errorMessage = mErrorMessage;
        // 0x18 is the error-message bit 0x8 plus the full-invalidation bit 0x10, so the reason
        // text is refreshed on either.
        if ((dirtyFlags & 0x18L) != 0) {
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTextView, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, errorMessage);
        }
        // The insets argument and both listeners are fixed, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            this.enterNewCodeButton.setOnClickListener(mCallback4);
            this.retryButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTitleTextView, errorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTitleTextView, errorCode);
        }
        // Runs the support layout's own pending bindings as part of this pass.
        executeBindingsOn(supportLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mViewModel into a local once per tap; if there is no view model or no command,
        // the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
                // viewModel.getRepeatCommand()
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelRepeatCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelRepeatCommand = viewModel.getRepeatCommand();

                    if (viewModelRepeatCommand != null) {
                        viewModelRepeatCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
                // viewModel.getReturnToEnterRegistrationCodeCommand()
                ru.melnenia.core.tools.mvvm.commands.Command viewModelReturnToEnterRegistrationCodeCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelReturnToEnterRegistrationCodeCommand = viewModel.getReturnToEnterRegistrationCodeCommand();

                    if (viewModelReturnToEnterRegistrationCodeCommand != null) {
                        // This command is a Command rather than an AsyncCommand and is started
                        // through execute_2 with a null argument.
                        viewModelReturnToEnterRegistrationCodeCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
}
