/*
 * Binds the registration-code entry screen. It keeps the code field two-way synced with the view
 * model's regCode, enables doneButton from the confirm command's canExecute, shows the registrar
 * serial number and fiscal drive number from frStatus, and runs the confirm command on a tap.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the view groups whose mask
 * matches. Bit 0x10 marks a full pass, which also installs the text watcher, the click listener
 * and the insets handling. Every read and write of the flags is guarded by synchronized(this).
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;
import ru.melnenia.features.registrarautoregistrationadminarea.R;

/**
 * Implements the click-callback listener interface so the click object built in the constructor
 * can route doneButton taps back to _internalCallbackOnClick.
 */
public class LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBindingImpl extends LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding implements ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions. mapBindings finds them by id and
        // puts them at fixed slots 7, 8 and 9 of the 10-slot bindings array that the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.factoryNumberTitleTextView, 8);
        sViewsWithIds.put(R.id.fnNumberTitleTextView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLinearLayout;
    /**
     * Taken from slot 0 of the bindings array; contentLinearLayout comes from slot 1.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentTextChangedListener = new androidx.databinding.InverseBindingListener() {
        // Inverse direction of the two-way text binding: it copies the edit text's current text
        // into viewModel.regCode. If the view model or its regCode is null, the typed text is
        // dropped and not stored anywhere. Once regCode is registered in slot 1, its changes come
        // back through onFieldChange and set bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.regCode.getValue()
            //         is viewModel.regCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentTextInputEditText);
            // localize variables for thread safety
            // viewModel.regCode != null
            boolean viewModelRegCodeJavaLangObjectNull = false;
            // viewModel
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
            // viewModel.regCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {

                viewModelRegCode = viewModel.getRegCode();

                // viewModel.regCode != null
                viewModelRegCodeJavaLangObjectNull = (viewModelRegCode) != (null);
                if (viewModelRegCodeJavaLangObjectNull) {

                    viewModelRegCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The one click callback, with source id 1. It is created in the constructor and attached to
     * doneButton during a full binding pass.
     */
    private final android.view.View.OnClickListener mCallback116;
    // fields
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks root and fills a 10-slot array with the views it finds. The private
     * constructor then casts those slots into the view fields.
     */
    public LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for canExecute and slot 1 for
        // regCode. This matches the cases in onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Each view has already been taken from the bindings array, so the tag mapBindings used to
        // find it is cleared.
        this.cardConstraintLayout.setTag(null);
        this.commentTextInputEditText.setTag(null);
        this.doneButton.setTag(null);
        this.factoryNumberTextView.setTag(null);
        this.fnNumberTextView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLinearLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback116 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10. Every mask tested in executeBindings includes that bit, so the first
        // pass reads all values and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 0x10 alone already selects every branch, so any
                // other pending bits add nothing. It also replaces the initial -1L.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether from a setter, from a LiveData change or
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than frStatus or viewModel, which tells the caller that
        // this binding does not hold that variable.
        if (BR.frStatus == variableId) {
            setFrStatus((ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches only mask 0x14. Changing frStatus therefore refreshes the two number text
     * views and leaves the view model views alone.
     */
    public void setFrStatus(@Nullable ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus frStatus) {
        this.mFrStatus = frStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frStatus);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x19 and 0x1a. A new view model therefore re-reads both canExecute and
     * regCode and re-points both observers, while the frStatus text is left alone.
     */
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Returning true
        // asks the base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnteredRegistrationCodeCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRegCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnteredRegistrationCodeCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmEnteredRegistrationCodeCommandCanExecute, int fieldId) {
        // Only BR._all marks bit 0x1 and reports a change. Any other field id returns false and
        // sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegCode, int fieldId) {
        // Same rule for regCode, but it sets bit 0x2, which selects only the mask 0x1a branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus frStatus = mFrStatus;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelConfirmEnteredRegistrationCodeCommand = null;
        java.lang.String viewModelRegCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmEnteredRegistrationCodeCommandCanExecute = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegCode = null;
        java.lang.String frStatusFiscalDriveNumber = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
        boolean viewModelConfirmEnteredRegistrationCodeCommandCanExecuteGetValue = false;
        java.lang.String frStatusFiscalRegistrarSerialNumber = null;

        // 0x14 = 0x10 | 0x4, so this runs on a full pass or after setFrStatus. A null frStatus
        // leaves both strings null, which blanks the two text views.
        if ((dirtyFlags & 0x14L) != 0) {



                if (frStatus != null) {
                    // read frStatus.fiscalDriveNumber
                    frStatusFiscalDriveNumber = frStatus.getFiscalDriveNumber();
                    // read frStatus.fiscalRegistrarSerialNumber
                    frStatusFiscalRegistrarSerialNumber = frStatus.getFiscalRegistrarSerialNumber();
                }
        }
        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1, the union of the two inner masks. View model data is read
        // only when something that touches it has changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: a full pass, a new view model, or a canExecute change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEnteredRegistrationCodeCommand
                        viewModelConfirmEnteredRegistrationCodeCommand = viewModel.getConfirmEnteredRegistrationCodeCommand();
                    }


                    if (viewModelConfirmEnteredRegistrationCodeCommand != null) {
                        // read viewModel.confirmEnteredRegistrationCodeCommand.canExecute
                        viewModelConfirmEnteredRegistrationCodeCommandCanExecute = viewModelConfirmEnteredRegistrationCodeCommand.getCanExecute();
                    }
                    // Points slot 0 at the current canExecute LiveData, which is null when the
                    // view model or its command is missing. Later value changes then arrive as
                    // onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelConfirmEnteredRegistrationCodeCommandCanExecute);
                    if (viewModelConfirmEnteredRegistrationCodeCommandCanExecute != null) {
                        // read viewModel.confirmEnteredRegistrationCodeCommand.canExecute.getValue()
                        viewModelConfirmEnteredRegistrationCodeCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmEnteredRegistrationCodeCommandCanExecute.getValue());
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. For example, typing updates regCode and sets only 0x2.
            // Since 0x2 & 0x19 is 0, the button state is not re-read, but 0x2 & 0x1a is nonzero,
            // so the text is.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.regCode
                        viewModelRegCode = viewModel.getRegCode();
                    }
                    // Slot 1 is pointed at regCode again on every matching pass, so after a view
                    // model swap it follows the new view model's LiveData.
                    updateLiveDataRegistration(1, viewModelRegCode);


                    if (viewModelRegCode != null) {
                        // read viewModel.regCode.getValue()
                        viewModelRegCodeGetValue = viewModelRegCode.getValue();
                    }
            }
        }
        // Only a full pass sets 0x10. The watcher, the click listener and the insets handling are
        // therefore installed once per invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            // Only the after-change inverse listener is passed, so each edit is sent to
            // viewModel.regCode through commentTextChangedListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)commentTextChangedListener);
            this.doneButton.setOnClickListener(mCallback116);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.contentLinearLayout, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes regCode back into the field. The typed text and the LiveData value come from
            // the same source, so they stay equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextInputEditText, viewModelRegCodeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the unboxed canExecute value, so the button is disabled whenever the view
            // model, the command or its value is missing.
            this.doneButton.setEnabled(viewModelConfirmEnteredRegistrationCodeCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // factoryNumberTextView shows the registrar serial number, and fnNumberTextView shows
            // the fiscal drive number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factoryNumberTextView, frStatusFiscalRegistrarSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnNumberTextView, frStatusFiscalDriveNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
        // viewModel.confirmEnteredRegistrationCodeCommand != null
        boolean viewModelConfirmEnteredRegistrationCodeCommandJavaLangObjectNull = false;
        // viewModel.confirmEnteredRegistrationCodeCommand
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelConfirmEnteredRegistrationCodeCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because doneButton's callback, id 1, is the only one. The view
        // model is read when the tap happens, so a null view model or command makes the tap do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // read viewModel.confirmEnteredRegistrationCodeCommand
            viewModelConfirmEnteredRegistrationCodeCommand = viewModel.getConfirmEnteredRegistrationCodeCommand();

            viewModelConfirmEnteredRegistrationCodeCommandJavaLangObjectNull = (viewModelConfirmEnteredRegistrationCodeCommand) != (null);
            if (viewModelConfirmEnteredRegistrationCodeCommandJavaLangObjectNull) {

                // The command gets a null argument. This handler does not check canExecute itself;
                // the taps are kept out by the button being disabled.
                viewModelConfirmEnteredRegistrationCodeCommand.execute(null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmEnteredRegistrationCodeCommand.canExecute
        flag 1 (0x2L): viewModel.regCode
        flag 2 (0x4L): frStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
