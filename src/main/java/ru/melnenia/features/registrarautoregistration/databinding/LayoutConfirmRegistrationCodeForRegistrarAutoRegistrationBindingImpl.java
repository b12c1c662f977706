/*
 * Binds the registration-code screen to a RegistrarAutoRegistrationViewModel and a
 * FiscalRegistrarStatus. It shows the status's serial and fiscal drive numbers, keeps the code
 * field and the view model's regCode LiveData in sync both ways, and enables the done button from
 * the confirm command's canExecute LiveData. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads the bits and refreshes only the
 * views those bits touch. Clicks are routed through the OnClickListener callback to
 * _internalCallbackOnClick, which runs the confirm command.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.registrarautoregistration.BR;
import ru.melnenia.features.registrarautoregistration.R;

public class LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBindingImpl extends LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding implements ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 7, 8 and 9 of the bindings array, so mapBindings can find those
     * views by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.factoryNumberTitleTextView, 8);
        sViewsWithIds.put(R.id.fnNumberTitleTextView, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the code field, through the text watcher attached in
        // executeBindings. It copies the field's current text into viewModel.regCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.regCode.getValue()
            //         is viewModel.regCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentTextInputEditText);
            // localize variables for thread safety
            // viewModel.regCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;

            // Each null check guards one link of the chain. If there is no view model, or no
            // regCode LiveData, the typed text is dropped and nothing else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegCode = viewModel.getRegCode();

                viewModelJavaLangObjectNull = (viewModelRegCode) != (null);
                if (viewModelJavaLangObjectNull) {

                    // setValue changes regCode, which reaches onChangeViewModelRegCode and marks
                    // bit 0x2. The rebind then calls setText with the same string, and that
                    // adapter's setText skips writes whose content is unchanged, so typing does
                    // not loop.
                    viewModelRegCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array (indices 0 to 9). Each slot
     * holds one view, located either by binding tag or through sViewsWithIds.
     */
    public LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the confirm command's
        // canExecute LiveData and index 1 is regCode. Each slot index cast below must match the
        // position mapBindings gave that view.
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
        // Clears the tag that mapBindings used to locate each bound view, leaving the views' tags
        // empty for other use.
        this.cardConstraintLayout.setTag(null);
        this.commentTextInputEditText.setTag(null);
        this.doneButton.setTag(null);
        this.factoryNumberTextView.setTag(null);
        this.fnNumberTextView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit set here makes the first executeBindings run every block, including
        // the one-time listener and insets setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 is part of every mask
                // tested in executeBindings. Bits: 0x1 canExecute changed, 0x2 regCode changed,
                // 0x4 frStatus set, 0x8 viewModel set, 0x10 full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. The field starts at -1L, so a binding is pending
            // even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than frStatus or viewModel, so a caller can tell that this
     * layout does not declare that variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.frStatus == variableId) {
            setFrStatus((ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the status and marks bit 0x4. Only the two serial-number texts are refreshed by this
     * change.
     */
    public void setFrStatus(@Nullable ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus FrStatus) {
        this.mFrStatus = FrStatus;
        synchronized(this) {
            // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set while
            // bindings run is kept for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frStatus);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which feeds both the regCode block (mask 0x1a) and the canExecute block (mask
     * 0x19). Those blocks re-read the LiveData from the new view model and move their observers
     * onto it.
     */
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration (0 or 1). Returning true
     * makes the base class request a rebind, while any other index is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnteredRegistrationCodeCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRegCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnteredRegistrationCodeCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmEnteredRegistrationCodeCommandCanExecute, int fieldId) {
        // LiveData reports changes with BR._all, so only that id marks the canExecute bit. Any
        // other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegCode, int fieldId) {
        // Same rule for regCode: a BR._all change marks bit 0x2, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and zeroed under the lock before any view work. A change arriving
     * during the pass therefore re-marks mDirtyFlags and schedules another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus frStatus = mFrStatus;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;
        java.lang.String frStatusFiscalDriveNumber = null;
        java.lang.String frStatusFiscalRegistrarSerialNumber = null;
        java.lang.String viewModelRegCodeGetValue = null;
        boolean viewModelConfirmEnteredRegistrationCodeCommandCanExecuteGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmEnteredRegistrationCodeCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelConfirmEnteredRegistrationCodeCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegCode = null;

        // 0x14 covers frStatus set (0x4) and full rebind (0x10). For example, calling setFrStatus
        // alone gives 0x4 & 0x14 = 0x4, so only the two number texts are rewritten.
        boolean dirtyFlagsWithFrStatusVariable = (dirtyFlags & 0x14L) != 0;
        if (dirtyFlagsWithFrStatusVariable) {
            // A null status leaves both strings null, which blanks the two text views.
            if (frStatus != null) {
                // read frStatus.fiscalDriveNumber
                frStatusFiscalDriveNumber = frStatus.getFiscalDriveNumber();
                // read frStatus.fiscalRegistrarSerialNumber
                frStatusFiscalRegistrarSerialNumber = frStatus.getFiscalRegistrarSerialNumber();
            }
        }
        // 0x1a covers full rebind, viewModel set and regCode changed. For example, setViewModel
        // gives 0x8 & 0x1a = 0x8, so regCode is fetched from the new view model.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.regCode
                    viewModelRegCode = viewModel.getRegCode();
                }

                // Registers the binding as an observer of regCode at local index 1. A null
                // argument drops the previous registration, so the binding stops observing a
                // replaced view model. As with any LiveData in a binding, updates arrive only
                // while a lifecycle owner is set.
                updateLiveDataRegistration(1, viewModelRegCode);

                if (viewModelRegCode != null) {
                    // read viewModel.regCode.getValue()
                    viewModelRegCodeGetValue = viewModelRegCode.getValue();
                }
        }
        // 0x19 covers full rebind, viewModel set and canExecute changed. A regCode-only change
        // (0x2) gives 0x2 & 0x19 = 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmEnteredRegistrationCodeCommand
                    viewModelConfirmEnteredRegistrationCodeCommand = viewModel.getConfirmEnteredRegistrationCodeCommand();
                }

                if (viewModelConfirmEnteredRegistrationCodeCommand != null) {
                    // read viewModel.confirmEnteredRegistrationCodeCommand.canExecute
                    viewModelConfirmEnteredRegistrationCodeCommandCanExecute = viewModelConfirmEnteredRegistrationCodeCommand.getCanExecute();
                }

                // Observes canExecute at local index 0, so the button's enabled state follows that
                // LiveData's later values.
                updateLiveDataRegistration(0, viewModelConfirmEnteredRegistrationCodeCommandCanExecute);

                // safeUnbox turns a null Boolean into false. The button is therefore disabled
                // whenever the view model, the command, canExecute or its value is null.
                if (viewModelConfirmEnteredRegistrationCodeCommandCanExecute != null) {
                    // read viewModel.confirmEnteredRegistrationCodeCommand.canExecute.getValue()
                    viewModelConfirmEnteredRegistrationCodeCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmEnteredRegistrationCodeCommandCanExecute.getValue());
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            this.doneButton.setEnabled(viewModelConfirmEnteredRegistrationCodeCommandCanExecuteGetValue);
        }
        // Runs only on a full rebind, because listeners and insets need attaching once and do not
        // depend on any variable. A viewModel change alone does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            // Attaches commentTextInputEditTextandroidTextAttrChanged as the after-change hook,
            // which is what carries typed text back into regCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentTextInputEditTextandroidTextAttrChanged);
            // The listener reads mViewModel at click time, so it does not need rebinding when the
            // view model changes.
            this.doneButton.setOnClickListener(mCallback3);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null regCode or view model sets a null text, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextInputEditText, viewModelRegCodeGetValue);
        }
        if (dirtyFlagsWithFrStatusVariable) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factoryNumberTextView, frStatusFiscalRegistrarSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnNumberTextView, frStatusFiscalDriveNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model and its command are read when the click happens. With either one null,
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelConfirmEnteredRegistrationCodeCommand = viewModel.getConfirmEnteredRegistrationCodeCommand();
            if (viewModelConfirmEnteredRegistrationCodeCommand != null) {
                // A null argument is passed to execute. sourceId is not checked, because 1 is the
                // only callback id this binding creates.
                viewModelConfirmEnteredRegistrationCodeCommand.execute(null);
            }
        }
    }
}
