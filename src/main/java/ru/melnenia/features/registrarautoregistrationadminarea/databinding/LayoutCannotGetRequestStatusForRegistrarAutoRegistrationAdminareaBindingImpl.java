/*
 * Binds the "cannot get request status" layout: it pushes the error texts and the two Boolean
 * flags into views and routes button clicks to commands on the view model. Each setter stores its
 * value, sets one bit in mDirtyFlags under a lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose mask matches.
 * One-time work (insets and click listeners) runs only on the "invalidate all" bit. The two click
 * wrappers carry source ids 1 and 2, which _internalCallbackOnClick turns into the repeat command
 * or the return-to-code command. The included support binding is invalidated, checked for pending
 * work and executed together with this binding.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.CommonViewBindingAdapter;
import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.registrarautoregistrationadminarea.BR;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter;
import ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two callback wrappers can call back into
 * _internalCallbackOnClick with their source id.
 */
public class LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBindingImpl extends LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, matching the count given to mapBindings; indices 0 through 8 are the
        // positions read from the bindings array in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The support layout is included under the root at index 0 and its binding is stored in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_support_for_registrar_auto_registration_adminarea"},
            new int[] {6},
            new int[] {ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_support_for_registrar_auto_registration_adminarea});
        // Views that have ids but no bound expressions are mapped as well: titleTextView goes to
        // slot 7 and errorImageView to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistrationadminarea.R.id.titleTextView, 7);
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistrationadminarea.R.id.errorImageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback7 serves retryButton and mCallback8 serves enterNewCodeButton; both are created
     * once and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only supportLayout, which is local field 0
        // in onFieldChange.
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
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.cardConstraintLayout.setTag(null);
        this.enterNewCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonTextView.setTag(null);
        this.reasonTitleTextView.setTag(null);
        this.retryButton.setTag(null);
        // Makes this binding the container of the support binding so the two work as one unit.
        setContainedBinding(this.supportLayout);
        // Stores this binding on the root view so later lookups of the root can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Runs last, after the listeners exist, so the first executeBindings sets every view,
        // including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
                // executeBindings (0x40, 0x48, 0x60, 0x42, 0x44) contains it.
                mDirtyFlags = 0x40L;
        }
        // The support binding is invalidated too, so it also rebinds fully on the next pass.
        supportLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit in this binding, or pending work in the support binding, makes this
        // return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id leaves everything unchanged and returns false, while
     * a value of the wrong type fails on the cast.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store, mark its bit under the lock, notify, then request
     * a rebind. For example, setErrorCode sets 0x2, and the next pass finds 0x2 & 0x42 nonzero, so
     * it updates only reasonTitleTextView.
     */
    public void setErrorCode(@Nullable java.lang.String ErrorCode) {
        this.mErrorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorCode);
        super.requestRebind();
    }
    public void setCanRetry(@Nullable java.lang.Boolean CanRetry) {
        this.mCanRetry = CanRetry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canRetry);
        super.requestRebind();
    }
    public void setCanEnterNewCode(@Nullable java.lang.Boolean CanEnterNewCode) {
        this.mCanEnterNewCode = CanEnterNewCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canEnterNewCode);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is not tested by any block in executeBindings, so setting the view model alone
     * changes no view. The click handler reads mViewModel when a click happens.
     */
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        supportLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the support binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSupportLayout((ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportLayout(ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding ViewModel, int fieldId) {
        // Only a BR._all change from the support binding marks bit 0x1 and is reported as a
        // change; changes to single fields return false.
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass uses one consistent set of
        // values.
        java.lang.String errorCode = mErrorCode;
        java.lang.Boolean canRetry = mCanRetry;
        java.lang.Boolean canEnterNewCode = mCanEnterNewCode;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
        java.lang.String errorMessage = mErrorMessage;

        // Only on full invalidation: the top-inset handling and the click listeners need to be set
        // just once, because the listener objects never change.
        if ((dirtyFlags & 0x40L) != 0) {
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            this.enterNewCodeButton.setOnClickListener(mCallback8);
            this.retryButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Example: setCanEnterNewCode(false) sets 0x8, and 0x8 & 0x48 is nonzero, so false is
            // passed to bindVisibleToView. A null flag is passed through unchanged.
            CommonViewBindingAdapter.bindVisibleToView(this.enterNewCodeButton, canEnterNewCode);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both the visibility adapter and the text setter depend on the errorMessage bit 0x20,
            // so the visibility and the text change together.
            RegistrarAutoRegistrationAdminareaBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTextView, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, errorMessage);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            RegistrarAutoRegistrationAdminareaBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTitleTextView, errorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTitleTextView, errorCode);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            CommonViewBindingAdapter.bindVisibleToView(this.retryButton, canRetry);
        }
        // The support binding runs on every pass regardless of this binding's flags; its own dirty
        // state decides what it updates.
        executeBindingsOn(supportLayout);
    }
    /**
     * sourceId 1 comes from retryButton and 2 from enterNewCodeButton. A null view model or a null
     * command makes the click do nothing, and any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getRepeatCommand()
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelGetRepeatCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.getReturnToEnterRegistrationCodeCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGetReturnToEnterRegistrationCodeCommand = null;
        // viewModel.getReturnToEnterRegistrationCodeCommand() != null
        boolean viewModelGetReturnToEnterRegistrationCodeCommandJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getRepeatCommand()
                    viewModelGetRepeatCommand = viewModel.getRepeatCommand();
                    if (viewModelGetRepeatCommand != null) {
                        // The command is executed with a null argument.
                        viewModelGetRepeatCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.getReturnToEnterRegistrationCodeCommand()
                    viewModelGetReturnToEnterRegistrationCodeCommand = viewModel.getReturnToEnterRegistrationCodeCommand();
                    // viewModel.getReturnToEnterRegistrationCodeCommand() != null
                    viewModelGetReturnToEnterRegistrationCodeCommandJavaLangObjectNull = (viewModelGetReturnToEnterRegistrationCodeCommand) != (null);
                    if (viewModelGetReturnToEnterRegistrationCodeCommandJavaLangObjectNull) {


                        // Executed with a null argument, as the repeat command is.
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
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
