/*
 * Keeps the restore-pincode views in step with five LiveData values of RestorePincodeViewModel.
 * Each source has one bit in mDirtyFlags: bits 0x1 to 0x10 stand for confirmationCode,
 * canAskConfirmationCode, phone, phoneIsValidated and timerLiveData, 0x20 for the view model
 * itself and 0x40 for a full pass. setViewModel, invalidateAll or a LiveData change reported
 * through onFieldChange sets bits, and a rebind is then requested. executeBindings later takes and
 * clears the flags under the object lock, re-reads only the marked LiveData and re-registers their
 * observers. It then pushes the values into the views through setters and
 * RestorePincodeBindingAdapter.
 */
package ru.melnenia.features.restorepincode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.restorepincode.BR;
import ru.melnenia.features.restorepincode.R;
import ru.melnenia.features.restorepincode.RestorePincodeViewModel;

public class FragmentRestorePincodeBindingImpl extends FragmentRestorePincodeBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 8 to 21 of the bindings
        // array; slots 0 to 7 belong to the eight views with expressions, which mapBindings finds
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal2Guideline, 8);
        sViewsWithIds.put(R.id.horizontal3Guideline, 9);
        sViewsWithIds.put(R.id.headerTextView, 10);
        sViewsWithIds.put(R.id.restorePincodeHintTextView, 11);
        sViewsWithIds.put(R.id.pincodeRecalledLinearLayoutCompat, 12);
        sViewsWithIds.put(R.id.recalledPincodeTextView, 13);
        sViewsWithIds.put(R.id.enterAccountTextView, 14);
        sViewsWithIds.put(R.id.timerLinearLayoutCompat, 15);
        sViewsWithIds.put(R.id.sendAgainTextView, 16);
        sViewsWithIds.put(R.id.receiveAgainTextView, 17);
        sViewsWithIds.put(R.id.authorizeMaterialButton, 18);
        sViewsWithIds.put(R.id.mainDigitalKeyboardView, 19);
        sViewsWithIds.put(R.id.mainProgressView, 20);
        sViewsWithIds.put(R.id.horizontal1Guideline, 21);
    }

    public FragmentRestorePincodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the 8 tagged views plus the 14 ids mapped above; the array goes to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRestorePincodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match the ids 0 to 4 used by updateLiveDataRegistration and
        // onFieldChange. The slot order here must follow the base constructor's parameter order;
        // for example, authorizeMaterialButton comes from slot 18 and rootConstraintLayout from
        // slot 0.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (ru.melnenia.coreui.ui.customview.CodeMaskView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (ru.melnenia.coreui.ui.customview.DigitalKeyboardView) bindings[19]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The tags of the eight tagged views served only to locate them in mapBindings, and they
        // are cleared now that the fields hold the views.
        this.confimationHintTextView.setTag(null);
        this.continueMaterialButton.setTag(null);
        this.emailOrPhoneNumberTextInputLayout.setTag(null);
        this.hiddenCodeMaskView.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.pincodeIsSendAccountTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.timerTextView.setTag(null);
        // Marks the root with this binding, so a later bind or getBinding on the same view finds
        // it.
        setRootTag(root);
        // Schedules the first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed. 0x40 alone is enough because each block
                // mask in executeBindings includes it; for example, 0x40 & 0x61 = 0x40, so all
                // five LiveData are read and all views written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored,
        // while a value that is not a RestorePincodeViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RestorePincodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RestorePincodeViewModel ViewModel) {
        // The field is stored before the flag, so the next executeBindings reads the new model.
        // Bit 0x20 is part of all five LiveData masks, so a new model, or null, makes every
        // LiveData be looked up and observed again. With null, each lookup yields null, its
        // observer is dropped, and the views are given null strings and false booleans.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so 0
        // to 4 map to the five LiveData in that order; a true result tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanAskConfirmationCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneIsValidated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTimerLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmationCode, int fieldId) {
        // LiveData observers report every change with BR._all; any other fieldId leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAskConfirmationCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanAskConfirmationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneIsValidated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneIsValidated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmationCodeGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelTimerLiveDataGetValue = null;
        // mViewModel is read once, so a single pass works against one model even if setViewModel
        // runs in the meantime.
        ru.melnenia.features.restorepincode.RestorePincodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.Boolean viewModelCanAskConfirmationCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanAskConfirmationCode = null;
        boolean viewModelCanAskConfirmationCodeGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimerLiveData = null;
        boolean viewModelPhoneIsValidatedGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneIsValidated = null;
        java.lang.Boolean viewModelPhoneIsValidatedGetValue1 = null;

        // 0x7f covers all seven bits; the reads below run only if some source is marked.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the confirmationCode bit 0x1, the model bit 0x20 and the full-pass bit
            // 0x40; the other masks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmationCode
                        viewModelConfirmationCode = viewModel.getConfirmationCode();
                    }
                    // Moves the observer at slot 0 to the current LiveData, or removes it when the
                    // model or LiveData is null, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelConfirmationCode);


                    if (viewModelConfirmationCode != null) {
                        // read viewModel.confirmationCode.getValue()
                        viewModelConfirmationCodeGetValue = viewModelConfirmationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canAskConfirmationCode
                        viewModelCanAskConfirmationCode = viewModel.getCanAskConfirmationCode();
                    }
                    updateLiveDataRegistration(1, viewModelCanAskConfirmationCode);


                    if (viewModelCanAskConfirmationCode != null) {
                        // read viewModel.canAskConfirmationCode.getValue()
                        viewModelCanAskConfirmationCodeGetValue = viewModelCanAskConfirmationCode.getValue();
                    }


                    // read safeUnbox(viewModel.canAskConfirmationCode.getValue())
                    viewModelCanAskConfirmationCodeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAskConfirmationCodeGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneIsValidated
                        viewModelPhoneIsValidated = viewModel.getPhoneIsValidated();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneIsValidated);


                    if (viewModelPhoneIsValidated != null) {
                        // read viewModel.phoneIsValidated.getValue()
                        viewModelPhoneIsValidatedGetValue1 = viewModelPhoneIsValidated.getValue();
                    }


                    // read safeUnbox(viewModel.phoneIsValidated.getValue())
                    viewModelPhoneIsValidatedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneIsValidatedGetValue1);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerLiveData
                        viewModelTimerLiveData = viewModel.getTimerLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelTimerLiveData);


                    if (viewModelTimerLiveData != null) {
                        // read viewModel.timerLiveData.getValue()
                        viewModelTimerLiveDataGetValue = viewModelTimerLiveData.getValue();
                    }
            }
        }
        // One phone value feeds three views; a null phone, from an unset LiveData or a null model,
        // is passed to the adapters as is.
        if ((dirtyFlags & 0x64L) != 0) {

            ru.melnenia.features.restorepincode.RestorePincodeBindingAdapter.bindPhoneNumberToConfirmationCodeText(this.confimationHintTextView, viewModelPhoneGetValue);
            ru.melnenia.features.restorepincode.RestorePincodeBindingAdapter.applyPhoneMaskToEditText(this.phoneNumberEditText, viewModelPhoneGetValue);
            ru.melnenia.features.restorepincode.RestorePincodeBindingAdapter.bindPhoneNumberToPincodeText(this.pincodeIsSendAccountTextView, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.continueMaterialButton.setEnabled(viewModelCanAskConfirmationCodeGetValueUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.melnenia.features.restorepincode.RestorePincodeBindingAdapter.bindValidatedToInputLayout(this.emailOrPhoneNumberTextInputLayout, viewModelPhoneIsValidatedGetValueUnboxed);
        }
        // The mask view is given the raw confirmation code string, null included.
        if ((dirtyFlags & 0x61L) != 0) {

            this.hiddenCodeMaskView.setSymbols(viewModelConfirmationCodeGetValue);
        }
        // Only invalidateAll sets 0x40, so top insets are applied to the root once per full pass
        // and not on LiveData changes or setViewModel.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The timer text follows timerLiveData and is null until the LiveData holds a value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTextView, viewModelTimerLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmationCode
        flag 1 (0x2L): viewModel.canAskConfirmationCode
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.phoneIsValidated
        flag 4 (0x10L): viewModel.timerLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
