/*
 * Connects a SaleCustomerViewModel to the views of the sale customer screen, where fifteen
 * LiveData values drive text, enabled state, visibility, validation errors and pickers. Changes
 * reach the views in two steps. First, setViewModel, invalidateAll or an onFieldChange callback
 * sets a bit in the shared mDirtyFlags word and asks for a rebind. Later, executeBindings takes
 * and clears that word, rereads only the values whose masks match, and pushes them to the views.
 * Each method that touches mDirtyFlags does so under the instance lock, so flags raised while a
 * pass runs are kept for the next pass. The constructor locates the views and ends with
 * invalidateAll, so the first pass sees bit 16 and fills every view.
 */
package ru.melnenia.features.salecustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.salecustomer.BR;
import ru.melnenia.features.salecustomer.R;

/**
 * Binds one view model variable and observes fifteen LiveData objects reached through it, each in
 * its own local field slot numbered 0 to 14. Each slot number is also the index of its dirty bit,
 * so slot 9 (document type) maps to 0x200.
 */
public class FragmentSaleCustomerBindingImpl extends FragmentSaleCustomerBinding  {

    /**
     * Null because the layout has no included sub-layouts; mapBindings and hasPendingBindings
     * therefore have no child bindings to handle.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots in the
     * bindings array. Views with expressions are found through their tags and fill slots 0 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 24 line up with the casts in the private constructor: slot 20 is the close
        // button and slot 24 is the plain View above the birthdate layout. Changing these numbers
        // without changing the constructor would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 20);
        sViewsWithIds.put(R.id.toolbarTextView, 21);
        sViewsWithIds.put(R.id.additionalDataCheckBoxLinearLayout, 22);
        sViewsWithIds.put(R.id.birthdateInputLayout, 23);
        sViewsWithIds.put(R.id.birthdateInputLayoutTopView, 24);
    }
    // bits 0-14: view model live data, bit 15: viewModel variable, bit 16: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 25 slots, one per indexed
     * view (0 to 24). The private constructor then casts each slot to its concrete view type.
     */
    public FragmentSaleCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose view is absent from the inflated layout stays null, and the matching field in
     * the base class is null too.
     */
    private FragmentSaleCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observable local fields the base class must
        // allocate. It must match the ids 0 to 14 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[2]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[11]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, so the tags
        // no longer hold binding markers. The five views found by id through sViewsWithIds are not
        // listed because they were never tagged.
        this.additionalCustomerDataCheckBox.setTag(null);
        this.addressInputLayout.setTag(null);
        this.addressTextInputEditText.setTag(null);
        this.birthdateTextInputEditText.setTag(null);
        this.buyerTextInputEditText.setTag(null);
        this.citizenshipAutoCompleteTextView.setTag(null);
        this.citizenshipInputLayout.setTag(null);
        this.contactsTextInputEditText.setTag(null);
        this.correctionDateFrameLayout.setTag(null);
        this.customerInputLayout.setTag(null);
        this.documentDataInputLayout.setTag(null);
        this.documentDataTextInputEditText.setTag(null);
        this.documentTypeAutoCompleteTextView.setTag(null);
        this.documentTypeInputLayout.setTag(null);
        this.innInputLayout.setTag(null);
        this.innTextInputEditText.setTag(null);
        this.phoneEmailInputLayout.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.saveButton.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets bit 16 and requests the first pass. Because every read and write block tests a mask
        // that includes bit 16, the first executeBindings fills every view, including the one-time
        // insets setup.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing drops any pending bits, and nothing is lost by it. Every other
     * mask also contains 0x10000, so bit 16 alone triggers every block: for example 0x18002 &
     * 0x10000 is nonzero.
     */
    @Override
    public void invalidateAll() {
        // The lock guards the flag word against observer callbacks and setViewModel calls that may
        // run while executeBindings swaps it out.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Only schedules a pass. The views are updated later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any of the 17 used bits is set. With no included layouts, no
     * child binding needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false so the caller knows the variable does
     * not belong to this layout. An object of the wrong type for viewModel fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salecustomer.SaleCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and raises bit 15, which every view-model block mask contains, so
     * the next pass rereads each LiveData from the new model. It also moves the observer
     * registrations onto the new LiveData objects. Passing null is allowed: all reads are skipped,
     * text bindings receive null and unboxed booleans receive false.
     */
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.salecustomer.SaleCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its viewModel property changed, independent of the
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when the LiveData observed in slot localFieldId changes. Each case
     * casts the object to that slot's LiveData type and sets bit 1 << localFieldId. A true result
     * means a rebind is needed. An id outside 0 to 14 changes nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInnValidateStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAdditionalCustomerDataEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBuyer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditContactsCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEditInnCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelContactsValidateStatus((androidx.lifecycle.MutableLiveData<ru.melnenia.features.salecustomer.ContactsValidator.ValidateStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelInn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmailOrPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDocumentType((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.IdentityDocumentTypes>) object, fieldId);
            case 10 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDocumentData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCitizenship((androidx.lifecycle.MutableLiveData<ru.melnenia.common.enums.CountryCodes>) object, fieldId);
            case 13 :
                return onChangeViewModelBirthdate((androidx.lifecycle.MutableLiveData<org.threeten.bp.OffsetDateTime>) object, fieldId);
            case 14 :
                return onChangeViewModelEditNameCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the slot dirty, which is the field id used when a whole LiveData value
     * changes. Slot 0 sets 0x1, which later drives the INN validation error on innInputLayout.
     */
    private boolean onChangeViewModelInnValidateStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInnValidateStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the checkbox state and the visibility of five input layouts, so a single
     * change here reshapes the form.
     */
    private boolean onChangeViewModelAdditionalCustomerDataEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdditionalCustomerDataEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates only the buyer text field.
     */
    private boolean onChangeViewModelBuyer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuyer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 comes from the canExecute LiveData of the edit-contacts command, not from the
     * command itself, and enables or disables phoneEmailInputLayout.
     */
    private boolean onChangeViewModelEditContactsCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditContactsCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 tracks the edit-INN command's canExecute LiveData and controls whether
     * innInputLayout is enabled.
     */
    private boolean onChangeViewModelEditInnCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditInnCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 carries the contacts validation status object, which is shown as an error on
     * phoneEmailInputLayout.
     */
    private boolean onChangeViewModelContactsValidateStatus(androidx.lifecycle.MutableLiveData<ru.melnenia.features.salecustomer.ContactsValidator.ValidateStatus> ViewModelContactsValidateStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the INN text field.
     */
    private boolean onChangeViewModelInn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the contacts text field bound to the email-or-phone value.
     */
    private boolean onChangeViewModelEmailOrPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailOrPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the address text field.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the document type picker binding, which also rereads the plain list of
     * document types.
     */
    private boolean onChangeViewModelDocumentType(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.IdentityDocumentTypes> ViewModelDocumentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls only the save button's enabled state.
     */
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the document data text field.
     */
    private boolean onChangeViewModelDocumentData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the citizenship picker binding together with a fresh read of the country
     * code list.
     */
    private boolean onChangeViewModelCitizenship(androidx.lifecycle.MutableLiveData<ru.melnenia.common.enums.CountryCodes> ViewModelCitizenship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reformats the birthdate field through bindBirthdate.
     */
    private boolean onChangeViewModelBirthdate(androidx.lifecycle.MutableLiveData<org.threeten.bp.OffsetDateTime> ViewModelBirthdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 follows the edit-name command's canExecute LiveData and enables or disables
     * customerInputLayout.
     */
    private boolean onChangeViewModelEditNameCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditNameCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every value whose mask matches the snapshot, then it
     * writes those values to the views under the same masks, so each view gets the value computed
     * in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A LiveData change that arrives
        // during the pass sets a fresh bit and triggers another pass instead of being cleared
        // along with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so that a setViewModel call from another thread cannot switch
        // models halfway through the pass.
        ru.melnenia.features.salecustomer.SaleCustomerViewModel viewModel = mViewModel;
        // All locals start as null or false. A block that is skipped, or a null view model or
        // LiveData, therefore yields null text or false for enabled and checked states.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInnValidateStatus = null;
        java.lang.Boolean viewModelInnValidateStatusCastTypeBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInnValidateStatus = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAdditionalCustomerDataEnabled = null;
        java.lang.Boolean viewModelAdditionalCustomerDataEnabledCastTypeBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAdditionalCustomerDataEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuyer = null;
        java.lang.String viewModelBuyerCastTypeString = null;
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<java.lang.String> viewModelEditInnCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditInnCommandCanExecute = null;
        java.lang.Boolean viewModelEditInnCommandCanExecuteCastTypeBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditInnCommandCanExecute = false;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.salecustomer.ContactsValidator.ValidateStatus> viewModelContactsValidateStatus = null;
        ru.melnenia.features.salecustomer.ContactsValidator.ValidateStatus viewModelContactsValidateStatusCastTypeValidateStatus = null;
        java.util.List<ru.melnenia.common.enums.CountryCodes> viewModelCountryCodes = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.common.enums.CountryCodes> viewModelCitizenship = null;
        ru.melnenia.common.enums.CountryCodes viewModelCitizenshipCastTypeCountryCodes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInn = null;
        java.lang.String viewModelInnCastTypeString = null;
        java.util.List<ru.melnenia.api.models.deals.IdentityDocumentTypes> viewModelDocumentTypes = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.IdentityDocumentTypes> viewModelDocumentType = null;
        ru.melnenia.api.models.deals.IdentityDocumentTypes viewModelDocumentTypeCastTypeIdentityDocumentTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailOrPhone = null;
        java.lang.String viewModelEmailOrPhoneCastTypeString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressCastTypeString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        java.lang.Boolean viewModelSaveEnabledCastTypeBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabled = false;
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<java.lang.String> viewModelEditContactsCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditContactsCommandCanExecute = null;
        java.lang.Boolean viewModelEditContactsCommandCanExecuteCastTypeBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditContactsCommandCanExecute = false;
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<java.lang.String> viewModelEditNameCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditNameCommandCanExecute = null;
        java.lang.Boolean viewModelEditNameCommandCanExecuteCastTypeBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditNameCommandCanExecute = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentData = null;
        java.lang.String viewModelDocumentDataCastTypeString = null;
        androidx.lifecycle.MutableLiveData<org.threeten.bp.OffsetDateTime> viewModelBirthdate = null;
        org.threeten.bp.OffsetDateTime viewModelBirthdateCastTypeOffsetDateTime = null;

        // 0x1ffff covers bits 0 to 16, so any pending change enters the read phase. A pass with
        // nothing set skips straight to the write checks, which then all fail.
        if ((dirtyFlags & 0x1ffffL) != 0) {
                // 0x18001 combines bit 0 (the INN status value changed), bit 15 (a new view model)
                // and bit 16 (a full rebind). Each later block follows the same pattern with its
                // own slot bit.
                if ((dirtyFlags & 0x18001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getInnValidateStatus()
                            viewModelInnValidateStatus = viewModel.getInnValidateStatus();
                        }
                        // Moves observer slot 0 onto the LiveData of the current view model. With
                        // null, the slot no longer points at the old model's LiveData.
                        updateLiveDataRegistration(0, viewModelInnValidateStatus);
                        if (viewModelInnValidateStatus != null) {
                            // read viewModelInnValidateStatus.getValue()
                            viewModelInnValidateStatusCastTypeBoolean = viewModelInnValidateStatus.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so an unset status gives the
                        // adapter false rather than throwing on unboxing.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelInnValidateStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInnValidateStatusCastTypeBoolean);
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAdditionalCustomerDataEnabled()
                            viewModelAdditionalCustomerDataEnabled = viewModel.getAdditionalCustomerDataEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelAdditionalCustomerDataEnabled);
                        if (viewModelAdditionalCustomerDataEnabled != null) {
                            // read viewModelAdditionalCustomerDataEnabled.getValue()
                            viewModelAdditionalCustomerDataEnabledCastTypeBoolean = viewModelAdditionalCustomerDataEnabled.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAdditionalCustomerDataEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdditionalCustomerDataEnabledCastTypeBoolean);
                }
                // The buyer value stays a String and goes straight to setText, so a null value
                // reaches the view as null.
                if ((dirtyFlags & 0x18004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBuyer()
                            viewModelBuyer = viewModel.getBuyer();
                        }
                        updateLiveDataRegistration(2, viewModelBuyer);
                        if (viewModelBuyer != null) {
                            // read viewModelBuyer.getValue()
                            viewModelBuyerCastTypeString = viewModelBuyer.getValue();
                        }
                }
                // The observed LiveData sits two levels down: view model, then command, then
                // canExecute. If the command is null, canExecute stays null, unboxes to false, and
                // innInputLayout ends up disabled.
                if ((dirtyFlags & 0x18010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEditInnCommand()
                            viewModelEditInnCommand = viewModel.getEditInnCommand();
                        }
                        if (viewModelEditInnCommand != null) {
                            // read viewModelEditInnCommand.getCanExecute()
                            viewModelEditInnCommandCanExecute = viewModelEditInnCommand.getCanExecute();
                        }
                        updateLiveDataRegistration(4, viewModelEditInnCommandCanExecute);
                        if (viewModelEditInnCommandCanExecute != null) {
                            // read viewModelEditInnCommandCanExecute.getValue()
                            viewModelEditInnCommandCanExecuteCastTypeBoolean = viewModelEditInnCommandCanExecute.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEditInnCommandCanExecute = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditInnCommandCanExecuteCastTypeBoolean);
                }
                // The validation status is passed on as an object without unboxing, so
                // bindContactsValidateStatus may receive null.
                if ((dirtyFlags & 0x18020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getContactsValidateStatus()
                            viewModelContactsValidateStatus = viewModel.getContactsValidateStatus();
                        }
                        updateLiveDataRegistration(5, viewModelContactsValidateStatus);
                        if (viewModelContactsValidateStatus != null) {
                            // read viewModelContactsValidateStatus.getValue()
                            viewModelContactsValidateStatusCastTypeValidateStatus = viewModelContactsValidateStatus.getValue();
                        }
                }
                // The country code list is a plain List with no observer. It is refreshed only
                // when bit 12, 15 or 16 is set, so replacing the list alone does not update the
                // picker.
                if ((dirtyFlags & 0x19000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCountryCodes()
                            viewModelCountryCodes = viewModel.getCountryCodes();
                            // read viewModel.getCitizenship()
                            viewModelCitizenship = viewModel.getCitizenship();
                        }
                        // Only the selected citizenship is registered in slot 12. The list read
                        // beside it has no slot of its own.
                        updateLiveDataRegistration(12, viewModelCitizenship);
                        if (viewModelCitizenship != null) {
                            // read viewModelCitizenship.getValue()
                            viewModelCitizenshipCastTypeCountryCodes = viewModelCitizenship.getValue();
                        }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getInn()
                            viewModelInn = viewModel.getInn();
                        }
                        updateLiveDataRegistration(6, viewModelInn);
                        if (viewModelInn != null) {
                            // read viewModelInn.getValue()
                            viewModelInnCastTypeString = viewModelInn.getValue();
                        }
                }
                // As with citizenship, the document type list is read on every run of this block
                // but never observed. Only the selected type in slot 9 triggers the block.
                if ((dirtyFlags & 0x18200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDocumentTypes()
                            viewModelDocumentTypes = viewModel.getDocumentTypes();
                            // read viewModel.getDocumentType()
                            viewModelDocumentType = viewModel.getDocumentType();
                        }
                        updateLiveDataRegistration(9, viewModelDocumentType);
                        if (viewModelDocumentType != null) {
                            // read viewModelDocumentType.getValue()
                            viewModelDocumentTypeCastTypeIdentityDocumentTypes = viewModelDocumentType.getValue();
                        }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmailOrPhone()
                            viewModelEmailOrPhone = viewModel.getEmailOrPhone();
                        }
                        updateLiveDataRegistration(7, viewModelEmailOrPhone);
                        if (viewModelEmailOrPhone != null) {
                            // read viewModelEmailOrPhone.getValue()
                            viewModelEmailOrPhoneCastTypeString = viewModelEmailOrPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAddress()
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(8, viewModelAddress);
                        if (viewModelAddress != null) {
                            // read viewModelAddress.getValue()
                            viewModelAddressCastTypeString = viewModelAddress.getValue();
                        }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSaveEnabled()
                            viewModelSaveEnabled = viewModel.getSaveEnabled();
                        }
                        updateLiveDataRegistration(10, viewModelSaveEnabled);
                        if (viewModelSaveEnabled != null) {
                            // read viewModelSaveEnabled.getValue()
                            viewModelSaveEnabledCastTypeBoolean = viewModelSaveEnabled.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledCastTypeBoolean);
                }
                // Same two-level read as the INN command, using slot 3. A missing edit-contacts
                // command leaves the contacts layout disabled.
                if ((dirtyFlags & 0x18008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEditContactsCommand()
                            viewModelEditContactsCommand = viewModel.getEditContactsCommand();
                        }
                        if (viewModelEditContactsCommand != null) {
                            // read viewModelEditContactsCommand.getCanExecute()
                            viewModelEditContactsCommandCanExecute = viewModelEditContactsCommand.getCanExecute();
                        }
                        updateLiveDataRegistration(3, viewModelEditContactsCommandCanExecute);
                        if (viewModelEditContactsCommandCanExecute != null) {
                            // read viewModelEditContactsCommandCanExecute.getValue()
                            viewModelEditContactsCommandCanExecuteCastTypeBoolean = viewModelEditContactsCommandCanExecute.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEditContactsCommandCanExecute = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditContactsCommandCanExecuteCastTypeBoolean);
                }
                // 0x1c000 is bit 14 combined with bits 15 and 16. A single 0x4000 change from the
                // edit-name command's canExecute therefore enters this block.
                if ((dirtyFlags & 0x1c000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEditNameCommand()
                            viewModelEditNameCommand = viewModel.getEditNameCommand();
                        }
                        if (viewModelEditNameCommand != null) {
                            // read viewModelEditNameCommand.getCanExecute()
                            viewModelEditNameCommandCanExecute = viewModelEditNameCommand.getCanExecute();
                        }
                        updateLiveDataRegistration(14, viewModelEditNameCommandCanExecute);
                        if (viewModelEditNameCommandCanExecute != null) {
                            // read viewModelEditNameCommandCanExecute.getValue()
                            viewModelEditNameCommandCanExecuteCastTypeBoolean = viewModelEditNameCommandCanExecute.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEditNameCommandCanExecute = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditNameCommandCanExecuteCastTypeBoolean);
                }
                // Document data text, slot 11.
                if ((dirtyFlags & 0x18800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDocumentData()
                            viewModelDocumentData = viewModel.getDocumentData();
                        }
                        updateLiveDataRegistration(11, viewModelDocumentData);
                        if (viewModelDocumentData != null) {
                            // read viewModelDocumentData.getValue()
                            viewModelDocumentDataCastTypeString = viewModelDocumentData.getValue();
                        }
                }
                // 0x1a000 is bit 13 (birthdate) combined with bits 15 and 16. The OffsetDateTime
                // may be null when the LiveData has no value.
                if ((dirtyFlags & 0x1a000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBirthdate()
                            viewModelBirthdate = viewModel.getBirthdate();
                        }
                        updateLiveDataRegistration(13, viewModelBirthdate);
                        if (viewModelBirthdate != null) {
                            // read viewModelBirthdate.getValue()
                            viewModelBirthdateCastTypeOffsetDateTime = viewModelBirthdate.getValue();
                        }
                }
        }
        // The checkbox receives the unboxed flag, but the five visibility bindings receive the
        // boxed Boolean, so a null value reaches bindVisibleToView unchanged. The same boolean
        // controls all five layouts together.
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.additionalCustomerDataCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelAdditionalCustomerDataEnabled);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.addressInputLayout, viewModelAdditionalCustomerDataEnabledCastTypeBoolean);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.citizenshipInputLayout, viewModelAdditionalCustomerDataEnabledCastTypeBoolean);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.correctionDateFrameLayout, viewModelAdditionalCustomerDataEnabledCastTypeBoolean);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.documentDataInputLayout, viewModelAdditionalCustomerDataEnabledCastTypeBoolean);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.documentTypeInputLayout, viewModelAdditionalCustomerDataEnabledCastTypeBoolean);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the new text matches the
            // current text, so echoing a value the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextInputEditText, viewModelAddressCastTypeString);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Formatting of the date, and handling of a null date, is left to bindBirthdate.
            ru.melnenia.features.salecustomer.SaleCustomerBindingAdapters.bindBirthdate(this.birthdateTextInputEditText, viewModelBirthdateCastTypeOffsetDateTime);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerTextInputEditText, viewModelBuyerCastTypeString);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Passes the list and the selected value together, so the adapter always sees a
            // selection taken from the same pass as the list.
            ru.melnenia.features.salecustomer.SaleCustomerBindingAdapters.bindCountryCodes(this.citizenshipAutoCompleteTextView, viewModelCountryCodes, viewModelCitizenshipCastTypeCountryCodes);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsTextInputEditText, viewModelEmailOrPhoneCastTypeString);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Disabling the whole input layout, not just its edit text, blocks editing of the
            // customer name whenever the command cannot run.
            this.customerInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEditNameCommandCanExecute);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentDataTextInputEditText, viewModelDocumentDataCastTypeString);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Document type picker, updated from the list and the current selection read in the
            // same block.
            ru.melnenia.features.salecustomer.SaleCustomerBindingAdapters.bindDocumentTypes(this.documentTypeAutoCompleteTextView, viewModelDocumentTypes, viewModelDocumentTypeCastTypeIdentityDocumentTypes);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // innInputLayout is bound twice from separate bits: enabled state from bit 4 here and
            // the validation error from bit 0 below. A change in one does not reapply the other.
            this.innInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEditInnCommandCanExecute);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The unboxed boolean is used here, so a null INN status is shown the same way as
            // false.
            ru.melnenia.features.salecustomer.ValidateErrorBindingAdapter.bindInnValidateStatus(this.innInputLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelInnValidateStatus);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.innTextInputEditText, viewModelInnCastTypeString);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // phoneEmailInputLayout is likewise split: bit 3 sets enabled state and bit 5 sets the
            // validation error.
            this.phoneEmailInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEditContactsCommandCanExecute);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            ru.melnenia.features.salecustomer.ValidateErrorBindingAdapter.bindContactsValidateStatus(this.phoneEmailInputLayout, viewModelContactsValidateStatusCastTypeValidateStatus);
        }
        // Tests only bit 16. Insets are applied on the first pass and after invalidateAll, but not
        // when just the view model changes, because the value passed is the constant true.
        if ((dirtyFlags & 0x10000L) != 0) {
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.rootConstraintLayout, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
        // With a null view model or an unset saveEnabled, safeUnbox gives false and the save
        // button stays disabled.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabled);
        }
    }
}
