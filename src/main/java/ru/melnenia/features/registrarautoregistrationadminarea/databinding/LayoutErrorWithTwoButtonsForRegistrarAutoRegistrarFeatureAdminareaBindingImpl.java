/*
 * Binds an error screen with two buttons (retry and enter new code) to three error strings, two
 * Boolean visibility flags and a view model that supplies the commands for both buttons. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the views whose mask matches. The
 * included support layout is observed as local field 0 and is forwarded invalidation, pending
 * state and the lifecycle owner. Two click callbacks with ids 1 and 2 share
 * _internalCallbackOnClick, which looks up the matching view model command at tap time.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;

/**
 * Acts as the target of both click callbacks; the source id passed to _internalCallbackOnClick
 * tells the two buttons apart.
 */
public class LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBindingImpl extends LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding implements ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener.Listener {

    /**
     * One include under the root view (layout index 0), whose binding lands in slot 7 of the
     * mapped bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions: titleTextView goes to slot 8 and errorImageView to slot
     * 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 10 must equal the count passed to mapBindings; slots 0 to 6 hold views
        // with expressions and the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_support_for_registrar_auto_registration_adminarea"},
            new int[] {7},
            new int[] {ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_support_for_registrar_auto_registration_adminarea});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistrationadminarea.R.id.titleTextView, 8);
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistrationadminarea.R.id.errorImageView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-2 text view shows errorDescription and has no public field in the base class.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Created with id 2 and attached to enterNewCodeButton; mCallback5, with id 1, is attached to
     * retryButton.
     */
    private final android.view.View.OnClickListener mCallback6;

    public LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 10-slot array, then lets the private constructor cast each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves index 0 for supportLayout. retryButton is slot 5 and
        // enterNewCodeButton is slot 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Each captured view's tag is cleared once it has been taken from the bindings array.
        this.cardConstraintLayout.setTag(null);
        this.enterNewCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reasonTextView.setTag(null);
        this.reasonTitleTextView.setTag(null);
        this.retryButton.setTag(null);
        // Registering the include lets its whole-object changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.supportLayout);
        // Links the root view to this binding for later lookup from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 1);
        // The ids set here are the sourceId values tested in _internalCallbackOnClick: 1 means
        // retry and 2 means enter new code.
        mCallback6 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist so that the first full pass attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this layout and the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces the all-ones start value and any pending bits; it is contained in
                // every mask tested in executeBindings (0x80, 0x88, 0xc0, 0xa0, 0x82 and 0x84).
                mDirtyFlags = 0x80L;
        }
        // Keeps the included layout in step with a full refresh.
        supportLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending here.
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. An unknown id returns false with no state change, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorCode == variableId) {
            setErrorCode((java.lang.String) variable);
        }
        else if (BR.canRetry == variableId) {
            setCanRetry((java.lang.Boolean) variable);
        }
        else if (BR.canEnterNewCode == variableId) {
            setCanEnterNewCode((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (BR.errorDescription == variableId) {
            setErrorDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the field, set their bit under the lock, notify observers, then request a
     * rebind. errorCode uses bit 0x2, which is tested by mask 0x82.
     */
    @Override
    public void setErrorCode(@Nullable java.lang.String ErrorCode) {
        this.mErrorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorCode);
        super.requestRebind();
    }
    /**
     * canRetry uses bit 0x4. Example: 0x4 & 0x84 is non-zero, so retryButton visibility is
     * rebound, while 0x4 & 0x88 = 0 leaves enterNewCodeButton alone.
     */
    @Override
    public void setCanRetry(@Nullable java.lang.Boolean CanRetry) {
        this.mCanRetry = CanRetry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canRetry);
        super.requestRebind();
    }
    /**
     * canEnterNewCode uses bit 0x8, which is tested by mask 0x88 for enterNewCodeButton.
     */
    @Override
    public void setCanEnterNewCode(@Nullable java.lang.Boolean CanEnterNewCode) {
        this.mCanEnterNewCode = CanEnterNewCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canEnterNewCode);
        super.requestRebind();
    }
    /**
     * viewModel uses bit 0x10, but no mask in executeBindings tests it; the buttons read
     * mViewModel only when tapped, so a new view model is used from the next tap on.
     */
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * errorMessage uses bit 0x20, which is tested by mask 0xa0.
     */
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }
    /**
     * errorDescription uses bit 0x40, which is tested by mask 0xc0.
     */
    @Override
    public void setErrorDescription(@Nullable java.lang.String ErrorDescription) {
        this.mErrorDescription = ErrorDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorDescription);
        super.requestRebind();
    }

    /**
     * The included layout observes the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        supportLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included layout, is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSupportLayout((ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportLayout(ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding SupportLayout, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other field id is ignored. The include
        // is executed on every pass whatever the state of that bit.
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
        // The snapshot and clear happen together under the lock, so a setter racing this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so all views in this pass use one consistent set of
        // values.
        java.lang.String errorCode = mErrorCode;
        java.lang.Boolean canRetry = mCanRetry;
        java.lang.Boolean canEnterNewCode = mCanEnterNewCode;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String errorDescription = mErrorDescription;
        // Insets and both click listeners are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            this.enterNewCodeButton.setOnClickListener(mCallback6);
            this.retryButton.setOnClickListener(mCallback5);
        }
        // Runs for a full rebind or when canEnterNewCode changed (bit 0x8).
        if ((dirtyFlags & 0x88L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.enterNewCodeButton, canEnterNewCode);
        }
        // 0xc0 is the full-rebind bit plus bit 0x40 from setErrorDescription.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, errorDescription);
        }
        // 0xa0 combines 0x80 with 0x20. The visibility adapter and the text both receive
        // errorMessage.
        if ((dirtyFlags & 0xa0L) != 0) {

            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTextView, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, errorMessage);
        }
        // 0x82 combines 0x80 with 0x2 from setErrorCode; the title gets the same
        // visibility-then-text treatment.
        if ((dirtyFlags & 0x82L) != 0) {

            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTitleTextView, errorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTitleTextView, errorCode);
        }
        // Runs for a full rebind or when canRetry changed (bit 0x4).
        if ((dirtyFlags & 0x84L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.retryButton, canRetry);
        }
        // The included layout is bound last, on every pass.
        executeBindingsOn(supportLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback5 on retryButton.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getRepeatCommand()
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelGetRepeatCommand = null;
                // viewModel
                ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
                // viewModel.getRepeatCommand() != null
                boolean viewModelGetRepeatCommandJavaLangObjectNull = false;



                // mViewModel is copied into a local, so a concurrent setViewModel cannot change it
                // between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The command is fetched at tap time, so any replacement done inside the view
                    // model is picked up.
                    viewModelGetRepeatCommand = viewModel.getRepeatCommand();

                    viewModelGetRepeatCommandJavaLangObjectNull = (viewModelGetRepeatCommand) != (null);
                    // A missing view model or command turns the tap into a no-op.
                    if (viewModelGetRepeatCommandJavaLangObjectNull) {


                        // The command always receives null as its parameter.
                        viewModelGetRepeatCommand.execute(null);
                    }
                }
                break;
            }
            // Id 2 comes from mCallback6 on enterNewCodeButton.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getReturnToEnterRegistrationCodeCommand()
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGetReturnToEnterRegistrationCodeCommand = null;
                // viewModel
                ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
                // viewModel.getReturnToEnterRegistrationCodeCommand() != null
                boolean viewModelGetReturnToEnterRegistrationCodeCommandJavaLangObjectNull = false;



                // The same local-copy and null-check pattern as the retry case applies here.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Here the command is fetched from the view model when the button is tapped.
                    viewModelGetReturnToEnterRegistrationCodeCommand = viewModel.getReturnToEnterRegistrationCodeCommand();

                    viewModelGetReturnToEnterRegistrationCodeCommandJavaLangObjectNull = (viewModelGetReturnToEnterRegistrationCodeCommand) != (null);
                    if (viewModelGetReturnToEnterRegistrationCodeCommandJavaLangObjectNull) {


                        // The command is executed with a null parameter; a null view model or
                        // command skips this call.
                        viewModelGetReturnToEnterRegistrationCodeCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportLayout
        flag 1 (0x2L): errorCode
        flag 2 (0x4L): canRetry
        flag 3 (0x8L): canEnterNewCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): errorMessage
        flag 6 (0x40L): errorDescription
        flag 7 (0x80L): null
    flag mapping end*/
}
