/*
 * Keeps the settings screen's views in step with a SettingsViewModel. The constructor pulls the
 * inflated views out of a 25-slot array into fields. Each LiveData the screen reads is observed
 * under a local slot from 0 to 16, and a change sets that slot's bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes the bits, re-reads only the view model values whose bits are set,
 * and pushes them to switches, dropdowns and visibility through static binding adapters. The back
 * and equipment buttons reach _internalCallbackOnClick through two listener wrappers, and that
 * method runs the view model's commands. Setting the view model or invalidating marks bits that
 * every property mask contains, so the next pass rebinds all bound views.
 */
package ru.melnenia.features.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.settings.BR;
import ru.melnenia.features.settings.R;

/**
 * Implementing the callback Listener interface lets the two click wrappers built in the
 * constructor call back into this instance with their source ids, so clicks are always resolved
 * against the current mViewModel.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ru.melnenia.features.settings.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot each view found by resource id goes into. These are slots
     * 18 to 24, which the private constructor then casts and hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means mapBindings has no included-layout bookkeeping to do while walking the
        // view tree.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 is passed last to the superclass constructor, so the index stored here and the
        // position in that call must stay in step.
        sViewsWithIds.put(R.id.toolbarTextView, 18);
        // Slots 19 and 20, the equipment row's layout and arrow image, are passed to the
        // superclass but no binding expression updates them.
        sViewsWithIds.put(R.id.equipmentButtonConstraintLayout, 19);
        sViewsWithIds.put(R.id.equipmentButtonArrowShapeableImageView, 20);
        // The finalization and pin-code rows, slots 21 to 24, are also only passed through to the
        // superclass for direct access.
        sViewsWithIds.put(R.id.finalizationScreenSettingConstraintLayout, 21);
        sViewsWithIds.put(R.id.finalizationScreenSettingTextView, 22);
        sViewsWithIds.put(R.id.skipPinCodeSettingConstraintLayout, 23);
        sViewsWithIds.put(R.id.skipPinCodeSettingTextView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * The view's visibility follows the canExecute LiveData of the view model's printing-method
     * command, through slot 2 and flag 0x4.
     */
    @NonNull
    private final ru.melnenia.coreui.ui.customview.InputLayout printingMethodInputLayout;
    /**
     * The view's visibility follows the canExecute LiveData of the SoftPOS driver mode command,
     * through slot 1 and flag 0x2.
     */
    @NonNull
    private final ru.melnenia.coreui.ui.customview.InputLayout softPosDriverModeInputLayout;
    /**
     * The view's visibility follows the canExecute LiveData of the extended-mode command, through
     * slot 3 and flag 0x8.
     */
    @NonNull
    private final android.widget.LinearLayout extendedModeLinearLayout;
    /**
     * This view gets the negated loading value, so it is shown exactly when the progress view is
     * told it is not loading.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The view's visibility follows the canExecute LiveData of the sale add-type command, through
     * slot 16 and flag 0x10000.
     */
    @NonNull
    private final ru.melnenia.coreui.ui.customview.InputLayout saleAddTypeInputLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 has source id 1 and goes on the back button. mCallback2 has source id 2 and goes
     * on the equipment button. The ids must match the cases in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Stores the view model, marks flag 17 (0x20000), tells observers of this binding, and
     * schedules a rebind. Every per-property mask contains 0x20000, so the next pass re-reads
     * every LiveData from the new view model and moves all observer registrations over to it. The
     * listener block under 0x40000 is not rerun, because the click handlers read mViewModel when
     * they fire.
     */
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.settings.SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        // The lock is needed because LiveData change handlers also OR bits into mDirtyFlags, and
        // executeBindings reads and clears it. Without the lock a bit could be lost between a read
        // and a write.
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // notifyPropertyChanged with BR.viewModel lets anything observing this binding's viewModel
        // variable react before the rebind happens.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * mapBindings walks the root and fills an array of 25 slots (0 to 24). Views with binding
     * expressions go into the slots given by their tags, and the ids in sViewsWithIds fill slots
     * 18 to 24.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to super is the number of local observable slots, matching cases 0 to 16 in
     * onFieldChange and the registration indices in executeBindings. The casts must follow the
     * superclass constructor's parameter order. Each slot index must be the one mapBindings used,
     * or a ClassCastException or a wrong view follows.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[17]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // The tags are cleared once the views have been mapped into fields, so the binding tags
        // left on views by the layout do not leak into later code that uses getTag.
        this.automaticShiftManagementSwitchCompat.setTag(null);
        this.backButton.setTag(null);
        this.equipmentButtonMaterialButton.setTag(null);
        this.extendedModeSwitchCompat.setTag(null);
        this.finalizationScreenSettingSwitchCompat.setTag(null);
        this.mainToolbar.setTag(null);
        // Views that only this class needs are stored in its own fields instead of the superclass.
        // The root is slot 0, and these also get their tags cleared.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.printingMethodInputLayout = (ru.melnenia.coreui.ui.customview.InputLayout) bindings[11];
        this.printingMethodInputLayout.setTag(null);
        this.softPosDriverModeInputLayout = (ru.melnenia.coreui.ui.customview.InputLayout) bindings[13];
        this.softPosDriverModeInputLayout.setTag(null);
        this.extendedModeLinearLayout = (android.widget.LinearLayout) bindings[15];
        this.extendedModeLinearLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.saleAddTypeInputLayout = (ru.melnenia.coreui.ui.customview.InputLayout) bindings[9];
        this.saleAddTypeInputLayout.setTag(null);
        this.preferredInputMethodAutoCompleteTextView.setTag(null);
        this.printModeAutoCompleteTextView.setTag(null);
        this.progressNewProgressView.setTag(null);
        this.screenAfterSaleAutoCompleteTextView.setTag(null);
        this.skipPincodeSwitchCompat.setTag(null);
        this.softPosModeAutoCompleteTextView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.settings.generated.callback.OnClickListener(this, 1);
        // The wrappers must exist before invalidateAll, since the first pass attaches them under
        // flag 0x40000.
        mCallback2 = new ru.melnenia.features.settings.generated.callback.OnClickListener(this, 2);
        // This schedules the first full pass. mDirtyFlags starts as all ones, and invalidateAll
        // replaces it with 0x40000, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Any pending bits are dropped, but nothing is lost, because
        // 0x40000 appears in every mask and forces every read and adapter block, the click
        // listeners and the toolbar insets to run again.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. There are no child bindings, so the flags alone decide the
     * answer.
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
     * Only BR.viewModel is recognized. Any other id returns false, so a caller setting variables
     * generically can tell the layout has no such variable. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot index that executeBindings passed to updateLiveDataRegistration.
     * Each case casts the observed object back to its LiveData type and sets flag 1 << slot; for
     * example, slot 8 sets 0x100. Unknown slots return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChangePreferredSoftPosDriverModeCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChangePreferredPrintingMethodCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChangeExtendedModeEnabledCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPreferredSoftPosModeChoices((androidx.lifecycle.LiveData<java.util.List<ru.melnenia.core.storage.SoftPosDriverMode>>) object, fieldId);
            case 5 :
                return onChangeViewModelPreferredSoftPosDriverMode((androidx.lifecycle.LiveData<ru.melnenia.core.storage.SoftPosDriverMode>) object, fieldId);
            case 6 :
                return onChangeViewModelPreferredSaleScreenToOpenChoices((androidx.lifecycle.LiveData<java.util.List<ru.melnenia.core.storage.PreferredSaleScreenToOpen>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAutomaticShiftManagementEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPreferredSaleAddType((androidx.lifecycle.LiveData<ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods>) object, fieldId);
            case 9 :
                return onChangeViewModelPreferredSaleAddTypeChoices((androidx.lifecycle.LiveData<java.util.List<ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods>>) object, fieldId);
            case 10 :
                return onChangeViewModelPreferredSaleScreenToOpen((androidx.lifecycle.LiveData<ru.melnenia.core.storage.PreferredSaleScreenToOpen>) object, fieldId);
            case 11 :
                return onChangeViewModelPreferredPrintingMode((androidx.lifecycle.LiveData<ru.melnenia.features.settings.PrintingMode>) object, fieldId);
            case 12 :
                return onChangeViewModelPreferredPrintingModeChoices((androidx.lifecycle.LiveData<java.util.List<ru.melnenia.features.settings.PrintingMode>>) object, fieldId);
            case 13 :
                return onChangeViewModelIsExtendedModeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsFinalizationScreenEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelPincodeSkipEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelChangePreferredSaleAddTypeCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which a LiveData change reports, sets bit 0x1. Returning true
     * asks the base class to schedule executeBindings, which then updates the scroll view and the
     * progress view.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, and the next pass re-reads the SoftPOS command's canExecute value for the
     * driver-mode input layout's visibility.
     */
    private boolean onChangeViewModelChangePreferredSoftPosDriverModeCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChangePreferredSoftPosDriverModeCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, and the next pass refreshes the printing-method input layout's visibility.
     */
    private boolean onChangeViewModelChangePreferredPrintingMethodCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChangePreferredPrintingMethodCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, and the next pass refreshes the extended-mode container's visibility.
     */
    private boolean onChangeViewModelChangeExtendedModeEnabledCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChangeExtendedModeEnabledCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. Because the SoftPOS dropdown block masks 0x30, a new choices list also
     * makes the selected mode be re-read.
     */
    private boolean onChangeViewModelPreferredSoftPosModeChoices(androidx.lifecycle.LiveData<java.util.List<ru.melnenia.core.storage.SoftPosDriverMode>> ViewModelPreferredSoftPosModeChoices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which shares the SoftPOS dropdown block with the choices in slot 4.
     */
    private boolean onChangeViewModelPreferredSoftPosDriverMode(androidx.lifecycle.LiveData<ru.melnenia.core.storage.SoftPosDriverMode> ViewModelPreferredSoftPosDriverMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, paired with slot 10 (0x400) in the block that feeds the screen-after-sale
     * dropdown.
     */
    private boolean onChangeViewModelPreferredSaleScreenToOpenChoices(androidx.lifecycle.LiveData<java.util.List<ru.melnenia.core.storage.PreferredSaleScreenToOpen>> ViewModelPreferredSaleScreenToOpenChoices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, and the next pass updates the automatic shift management switch.
     */
    private boolean onChangeViewModelIsAutomaticShiftManagementEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutomaticShiftManagementEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, paired with slot 9 (0x200) for the preferred input method dropdown.
     */
    private boolean onChangeViewModelPreferredSaleAddType(androidx.lifecycle.LiveData<ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods> ViewModelPreferredSaleAddType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200. Changing the input-method choices re-reads the selected value too, since
     * both sit in mask 0x60300.
     */
    private boolean onChangeViewModelPreferredSaleAddTypeChoices(androidx.lifecycle.LiveData<java.util.List<ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods>> ViewModelPreferredSaleAddTypeChoices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the selected screen half of the screen-after-sale dropdown pair.
     */
    private boolean onChangeViewModelPreferredSaleScreenToOpen(androidx.lifecycle.LiveData<ru.melnenia.core.storage.PreferredSaleScreenToOpen> ViewModelPreferredSaleScreenToOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, paired with slot 12 (0x1000) for the print mode dropdown.
     */
    private boolean onChangeViewModelPreferredPrintingMode(androidx.lifecycle.LiveData<ru.melnenia.features.settings.PrintingMode> ViewModelPreferredPrintingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000. Block mask 0x61800 re-reads both the selected print mode and the
     * choices.
     */
    private boolean onChangeViewModelPreferredPrintingModeChoices(androidx.lifecycle.LiveData<java.util.List<ru.melnenia.features.settings.PrintingMode>> ViewModelPreferredPrintingModeChoices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, and the next pass updates the extended mode switch.
     */
    private boolean onChangeViewModelIsExtendedModeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExtendedModeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, and the next pass updates the finalization screen switch.
     */
    private boolean onChangeViewModelIsFinalizationScreenEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFinalizationScreenEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, and the next pass updates the skip pin-code switch.
     */
    private boolean onChangeViewModelPincodeSkipEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPincodeSkipEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000. This is bit 16, so its mask 0x70000 looks different from the 0x6xxxx
     * masks of the lower bits, though it follows the same rule.
     */
    private boolean onChangeViewModelChangePreferredSaleAddTypeCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChangePreferredSaleAddTypeCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values for each group whose mask matches, then it calls
     * the adapters under the same masks. Taking and clearing the flags under the lock means a
     * change that arrives during the pass sets fresh bits and triggers another pass instead of
     * being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile. If it is null, every local below stays null or false, so the adapters receive
        // nulls and each registration call is given null for its slot.
        ru.melnenia.features.settings.SettingsViewModel viewModel = mViewModel;
        // All locals start as null or false so that groups skipped by their masks still compile.
        // Their values are only used by adapter blocks guarded by the same masks, so a stale
        // default is never pushed to a view.
        boolean notViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand<ru.melnenia.core.storage.SoftPosDriverMode> viewModelChangePreferredSoftPosDriverModeCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChangePreferredSoftPosDriverModeCommandCanExecute = null;
        java.lang.Boolean viewModelChangePreferredSoftPosDriverModeCommandCanExecuteGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand<ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods> viewModelChangePreferredSaleAddTypeCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChangePreferredSaleAddTypeCommandCanExecute = null;
        java.lang.Boolean viewModelChangePreferredSaleAddTypeCommandCanExecuteGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ru.melnenia.core.storage.SoftPosDriverMode>> viewModelPreferredSoftPosModeChoices = null;
        java.util.List<ru.melnenia.core.storage.SoftPosDriverMode> viewModelPreferredSoftPosModeChoicesGetValue = null;
        androidx.lifecycle.LiveData<ru.melnenia.core.storage.SoftPosDriverMode> viewModelPreferredSoftPosDriverMode = null;
        ru.melnenia.core.storage.SoftPosDriverMode viewModelPreferredSoftPosDriverModeGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand<java.lang.Boolean> viewModelChangeExtendedModeEnabledCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChangeExtendedModeEnabledCommandCanExecute = null;
        java.lang.Boolean viewModelChangeExtendedModeEnabledCommandCanExecuteGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ru.melnenia.core.storage.PreferredSaleScreenToOpen>> viewModelPreferredSaleScreenToOpenChoices = null;
        java.util.List<ru.melnenia.core.storage.PreferredSaleScreenToOpen> viewModelPreferredSaleScreenToOpenChoicesGetValue = null;
        androidx.lifecycle.LiveData<ru.melnenia.core.storage.PreferredSaleScreenToOpen> viewModelPreferredSaleScreenToOpen = null;
        ru.melnenia.core.storage.PreferredSaleScreenToOpen viewModelPreferredSaleScreenToOpenGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutomaticShiftManagementEnabled = null;
        java.lang.Boolean viewModelIsAutomaticShiftManagementEnabledGetValue = null;
        androidx.lifecycle.LiveData<ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods> viewModelPreferredSaleAddType = null;
        ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods viewModelPreferredSaleAddTypeGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods>> viewModelPreferredSaleAddTypeChoices = null;
        java.util.List<ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods> viewModelPreferredSaleAddTypeChoicesGetValue = null;
        androidx.lifecycle.LiveData<ru.melnenia.features.settings.PrintingMode> viewModelPreferredPrintingMode = null;
        ru.melnenia.features.settings.PrintingMode viewModelPreferredPrintingModeGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ru.melnenia.features.settings.PrintingMode>> viewModelPreferredPrintingModeChoices = null;
        java.util.List<ru.melnenia.features.settings.PrintingMode> viewModelPreferredPrintingModeChoicesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExtendedModeEnabled = null;
        java.lang.Boolean viewModelIsExtendedModeEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFinalizationScreenEnabled = null;
        java.lang.Boolean viewModelIsFinalizationScreenEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPincodeSkipEnabled = null;
        java.lang.Boolean viewModelPincodeSkipEnabledGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand<ru.melnenia.features.settings.PrintingMode> viewModelChangePreferredPrintingMethodCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChangePreferredPrintingMethodCommandCanExecute = null;
        java.lang.Boolean viewModelChangePreferredPrintingMethodCommandCanExecuteGetValue = null;

        // The mask 0x7ffff covers flags 0 to 18. If none is set, no reads happen, and every
        // adapter block below is skipped too, since their masks lie within it.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // The mask 0x60001 combines the loading bit with the view-model bit (0x20000) and the
            // invalidate-all bit (0x40000). A loading change, a new view model and a full refresh
            // all re-read isLoading.
            if ((dirtyFlags & 0x60001L) != 0) {

                        // read viewModel.isLoading()
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.isLoading();
                        }

                        // The registration runs even when the LiveData is null, so slot 0 always
                        // tracks what the current view model returns and an observer on an older
                        // LiveData is not kept alive for this slot.
                        updateLiveDataRegistration(0, viewModelIsLoading);


                        // A null LiveData or a null value unboxes to false through safeUnbox. The
                        // negated flag is then true: the scroll view is shown while the progress
                        // view is passed the raw null.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }
                    // read !viewModel.isLoading().getValue()
                    notViewModelIsLoadingGetValue = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
                }
                // Only the command's canExecute LiveData is observed, not the command. If the view
                // model hands out a different command object, it is picked up only when bit
                // 0x20000 or 0x40000 forces this block.
                if ((dirtyFlags & 0x60002L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getChangePreferredSoftPosDriverModeCommand()
                            viewModelChangePreferredSoftPosDriverModeCommand = viewModel.getChangePreferredSoftPosDriverModeCommand();
                        }


                        if (viewModelChangePreferredSoftPosDriverModeCommand != null) {
                            // read viewModel.getChangePreferredSoftPosDriverModeCommand().getCanExecute()
                            viewModelChangePreferredSoftPosDriverModeCommandCanExecute = viewModelChangePreferredSoftPosDriverModeCommand.getCanExecute();
                        }
                        // Slot 1 is re-registered on every run of this block, including with null
                        // when the command or its canExecute is missing.
                        updateLiveDataRegistration(1, viewModelChangePreferredSoftPosDriverModeCommandCanExecute);


                        if (viewModelChangePreferredSoftPosDriverModeCommandCanExecute != null) {
                            // read viewModel.getChangePreferredSoftPosDriverModeCommand().getCanExecute().getValue()
                            viewModelChangePreferredSoftPosDriverModeCommandCanExecuteGetValue = viewModelChangePreferredSoftPosDriverModeCommandCanExecute.getValue();
                        }
                }
                // The mask 0x70000 is 0x10000 for this canExecute slot plus the view-model and
                // invalidate-all bits.
                if ((dirtyFlags & 0x70000L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getChangePreferredSaleAddTypeCommand()
                            viewModelChangePreferredSaleAddTypeCommand = viewModel.getChangePreferredSaleAddTypeCommand();
                        }


                        if (viewModelChangePreferredSaleAddTypeCommand != null) {
                            // read viewModel.getChangePreferredSaleAddTypeCommand().getCanExecute()
                            viewModelChangePreferredSaleAddTypeCommandCanExecute = viewModelChangePreferredSaleAddTypeCommand.getCanExecute();
                        }
                        updateLiveDataRegistration(16, viewModelChangePreferredSaleAddTypeCommandCanExecute);


                        if (viewModelChangePreferredSaleAddTypeCommandCanExecute != null) {
                            // read viewModel.getChangePreferredSaleAddTypeCommand().getCanExecute().getValue()
                            viewModelChangePreferredSaleAddTypeCommandCanExecuteGetValue = viewModelChangePreferredSaleAddTypeCommandCanExecute.getValue();
                        }
                }
                // The mask 0x60030 joins choices (0x10) and the selected mode (0x20), because one
                // adapter call needs both. A change to either re-reads both values and
                // re-registers both slots 4 and 5.
                if ((dirtyFlags & 0x60030L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getPreferredSoftPosModeChoices()
                            viewModelPreferredSoftPosModeChoices = viewModel.getPreferredSoftPosModeChoices();
                            // read viewModel.getPreferredSoftPosDriverMode()
                            viewModelPreferredSoftPosDriverMode = viewModel.getPreferredSoftPosDriverMode();
                        }

                        updateLiveDataRegistration(4, viewModelPreferredSoftPosModeChoices);
                        updateLiveDataRegistration(5, viewModelPreferredSoftPosDriverMode);


                        if (viewModelPreferredSoftPosModeChoices != null) {
                            // read viewModel.getPreferredSoftPosModeChoices().getValue()
                            viewModelPreferredSoftPosModeChoicesGetValue = viewModelPreferredSoftPosModeChoices.getValue();
                        }
                        if (viewModelPreferredSoftPosDriverMode != null) {
                            // read viewModel.getPreferredSoftPosDriverMode().getValue()
                            viewModelPreferredSoftPosDriverModeGetValue = viewModelPreferredSoftPosDriverMode.getValue();
                        }
                }
                // The mask 0x60008 re-reads the extended-mode command's canExecute, which sets the
                // extended-mode container's visibility.
                if ((dirtyFlags & 0x60008L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getChangeExtendedModeEnabledCommand()
                            viewModelChangeExtendedModeEnabledCommand = viewModel.getChangeExtendedModeEnabledCommand();
                        }


                        if (viewModelChangeExtendedModeEnabledCommand != null) {
                            // read viewModel.getChangeExtendedModeEnabledCommand().getCanExecute()
                            viewModelChangeExtendedModeEnabledCommandCanExecute = viewModelChangeExtendedModeEnabledCommand.getCanExecute();
                        }
                        updateLiveDataRegistration(3, viewModelChangeExtendedModeEnabledCommandCanExecute);


                        if (viewModelChangeExtendedModeEnabledCommandCanExecute != null) {
                            // read viewModel.getChangeExtendedModeEnabledCommand().getCanExecute().getValue()
                            viewModelChangeExtendedModeEnabledCommandCanExecuteGetValue = viewModelChangeExtendedModeEnabledCommandCanExecute.getValue();
                        }
                }
                // The mask 0x60440 joins bit 0x40 (choices) and bit 0x400 (selected screen). These
                // bits are not adjacent because the slot numbers are not grouped by dropdown.
                if ((dirtyFlags & 0x60440L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getPreferredSaleScreenToOpenChoices()
                            viewModelPreferredSaleScreenToOpenChoices = viewModel.getPreferredSaleScreenToOpenChoices();
                            // read viewModel.getPreferredSaleScreenToOpen()
                            viewModelPreferredSaleScreenToOpen = viewModel.getPreferredSaleScreenToOpen();
                        }

                        updateLiveDataRegistration(6, viewModelPreferredSaleScreenToOpenChoices);
                        updateLiveDataRegistration(10, viewModelPreferredSaleScreenToOpen);


                        if (viewModelPreferredSaleScreenToOpenChoices != null) {
                            // read viewModel.getPreferredSaleScreenToOpenChoices().getValue()
                            viewModelPreferredSaleScreenToOpenChoicesGetValue = viewModelPreferredSaleScreenToOpenChoices.getValue();
                        }
                        if (viewModelPreferredSaleScreenToOpen != null) {
                            // read viewModel.getPreferredSaleScreenToOpen().getValue()
                            viewModelPreferredSaleScreenToOpenGetValue = viewModelPreferredSaleScreenToOpen.getValue();
                        }
                }
                // The mask 0x60080 refreshes only the automatic shift management value, for its
                // switch.
                if ((dirtyFlags & 0x60080L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isAutomaticShiftManagementEnabled()
                            viewModelIsAutomaticShiftManagementEnabled = viewModel.isAutomaticShiftManagementEnabled();
                        }

                        updateLiveDataRegistration(7, viewModelIsAutomaticShiftManagementEnabled);


                        if (viewModelIsAutomaticShiftManagementEnabled != null) {
                            // read viewModel.isAutomaticShiftManagementEnabled().getValue()
                            viewModelIsAutomaticShiftManagementEnabledGetValue = viewModelIsAutomaticShiftManagementEnabled.getValue();
                        }
                }
                // The mask 0x60300 joins the selected input method (0x100) and its choices
                // (0x200), registered as slots 8 and 9.
                if ((dirtyFlags & 0x60300L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getPreferredSaleAddType()
                            viewModelPreferredSaleAddType = viewModel.getPreferredSaleAddType();
                            // read viewModel.getPreferredSaleAddTypeChoices()
                            viewModelPreferredSaleAddTypeChoices = viewModel.getPreferredSaleAddTypeChoices();
                        }

                        updateLiveDataRegistration(8, viewModelPreferredSaleAddType);
                        updateLiveDataRegistration(9, viewModelPreferredSaleAddTypeChoices);


                        if (viewModelPreferredSaleAddType != null) {
                            // read viewModel.getPreferredSaleAddType().getValue()
                            viewModelPreferredSaleAddTypeGetValue = viewModelPreferredSaleAddType.getValue();
                        }
                        if (viewModelPreferredSaleAddTypeChoices != null) {
                            // read viewModel.getPreferredSaleAddTypeChoices().getValue()
                            viewModelPreferredSaleAddTypeChoicesGetValue = viewModelPreferredSaleAddTypeChoices.getValue();
                        }
                }
                // The mask 0x61800 joins the selected print mode (0x800) and its choices (0x1000),
                // registered as slots 11 and 12.
                if ((dirtyFlags & 0x61800L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getPreferredPrintingMode()
                            viewModelPreferredPrintingMode = viewModel.getPreferredPrintingMode();
                            // read viewModel.getPreferredPrintingModeChoices()
                            viewModelPreferredPrintingModeChoices = viewModel.getPreferredPrintingModeChoices();
                        }

                        updateLiveDataRegistration(11, viewModelPreferredPrintingMode);
                        updateLiveDataRegistration(12, viewModelPreferredPrintingModeChoices);


                        if (viewModelPreferredPrintingMode != null) {
                            // read viewModel.getPreferredPrintingMode().getValue()
                            viewModelPreferredPrintingModeGetValue = viewModelPreferredPrintingMode.getValue();
                        }
                        if (viewModelPreferredPrintingModeChoices != null) {
                            // read viewModel.getPreferredPrintingModeChoices().getValue()
                            viewModelPreferredPrintingModeChoicesGetValue = viewModelPreferredPrintingModeChoices.getValue();
                        }
                }
                // The mask 0x62000 re-reads the extended mode flag for the switch. It is separate
                // from the command's canExecute, which controls the container's visibility.
                if ((dirtyFlags & 0x62000L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isExtendedModeEnabled()
                            viewModelIsExtendedModeEnabled = viewModel.isExtendedModeEnabled();
                        }

                        updateLiveDataRegistration(13, viewModelIsExtendedModeEnabled);


                        if (viewModelIsExtendedModeEnabled != null) {
                            // read viewModel.isExtendedModeEnabled().getValue()
                            viewModelIsExtendedModeEnabledGetValue = viewModelIsExtendedModeEnabled.getValue();
                        }
                }
                // The mask 0x64000 re-reads the finalization screen flag for its switch.
                if ((dirtyFlags & 0x64000L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isFinalizationScreenEnabled()
                            viewModelIsFinalizationScreenEnabled = viewModel.isFinalizationScreenEnabled();
                        }

                        updateLiveDataRegistration(14, viewModelIsFinalizationScreenEnabled);


                        if (viewModelIsFinalizationScreenEnabled != null) {
                            // read viewModel.isFinalizationScreenEnabled().getValue()
                            viewModelIsFinalizationScreenEnabledGetValue = viewModelIsFinalizationScreenEnabled.getValue();
                        }
                }
                // The mask 0x68000 re-reads the pin-code skip flag for its switch.
                if ((dirtyFlags & 0x68000L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getPincodeSkipEnabled()
                            viewModelPincodeSkipEnabled = viewModel.getPincodeSkipEnabled();
                        }

                        updateLiveDataRegistration(15, viewModelPincodeSkipEnabled);


                        if (viewModelPincodeSkipEnabled != null) {
                            // read viewModel.getPincodeSkipEnabled().getValue()
                            viewModelPincodeSkipEnabledGetValue = viewModelPincodeSkipEnabled.getValue();
                        }
                }
                // The mask 0x60004 re-reads the printing-method command's canExecute, which
                // controls the printing-method input layout's visibility.
                if ((dirtyFlags & 0x60004L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getChangePreferredPrintingMethodCommand()
                            viewModelChangePreferredPrintingMethodCommand = viewModel.getChangePreferredPrintingMethodCommand();
                        }


                        if (viewModelChangePreferredPrintingMethodCommand != null) {
                            // read viewModel.getChangePreferredPrintingMethodCommand().getCanExecute()
                            viewModelChangePreferredPrintingMethodCommandCanExecute = viewModelChangePreferredPrintingMethodCommand.getCanExecute();
                        }
                        updateLiveDataRegistration(2, viewModelChangePreferredPrintingMethodCommandCanExecute);


                        if (viewModelChangePreferredPrintingMethodCommandCanExecute != null) {
                            // read viewModel.getChangePreferredPrintingMethodCommand().getCanExecute().getValue()
                            viewModelChangePreferredPrintingMethodCommandCanExecuteGetValue = viewModelChangePreferredPrintingMethodCommandCanExecute.getValue();
                        }
                }
        }
        // Each adapter block below uses the same mask as its read block, so it only runs after its
        // values were just read. A switch is sent a Boolean that may be null, unboxed or not as
        // the adapter decides.
        if ((dirtyFlags & 0x60080L) != 0) {

            ru.melnenia.features.settings.SettingsBindingAdapters.bindCheckedWithoutAnimation(this.automaticShiftManagementSwitchCompat, viewModelIsAutomaticShiftManagementEnabledGetValue);
        }
        // Only the full-refresh bit 0x40000 reaches this block, so click listeners and top insets
        // are applied on invalidateAll, not on setViewModel. The listeners look up mViewModel at
        // click time, so they stay correct without being reattached.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.equipmentButtonMaterialButton.setOnClickListener(mCallback2);
            // The literal true is passed to the insets adapter for the toolbar on each full
            // refresh.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mainToolbar, true);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            ru.melnenia.features.settings.SettingsBindingAdapters.bindCheckedWithoutAnimation(this.extendedModeSwitchCompat, viewModelIsExtendedModeEnabledGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            ru.melnenia.features.settings.SettingsBindingAdapters.bindCheckedWithoutAnimation(this.finalizationScreenSettingSwitchCompat, viewModelIsFinalizationScreenEnabledGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // The raw canExecute Boolean, possibly null, goes to the visibility adapter for the
            // printing-method input layout.
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.printingMethodInputLayout, viewModelChangePreferredPrintingMethodCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.softPosDriverModeInputLayout, viewModelChangePreferredSoftPosDriverModeCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.extendedModeLinearLayout, viewModelChangeExtendedModeEnabledCommandCanExecuteGetValue);
        }
        // The scroll view and the progress view get opposite readings of one value. With loading
        // true, the scroll view gets false and the progress view gets true. With loading null, the
        // scroll view gets true and the progress view gets null.
        if ((dirtyFlags & 0x60001L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.scrollView, notViewModelIsLoadingGetValue);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.progressNewProgressView, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.saleAddTypeInputLayout, viewModelChangePreferredSaleAddTypeCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x60300L) != 0) {

            // For each dropdown, the adapter gets the choices list first and then the selected
            // value. Both come from the same pass, so they never mix old and new data.
            ru.melnenia.features.settings.SettingsBindingAdapters.bindPreferredSaleAddType(this.preferredInputMethodAutoCompleteTextView, viewModelPreferredSaleAddTypeChoicesGetValue, viewModelPreferredSaleAddTypeGetValue);
        }
        if ((dirtyFlags & 0x61800L) != 0) {

            ru.melnenia.features.settings.SettingsBindingAdapters.bindPreferredPrintingMode(this.printModeAutoCompleteTextView, viewModelPreferredPrintingModeChoicesGetValue, viewModelPreferredPrintingModeGetValue);
        }
        if ((dirtyFlags & 0x60440L) != 0) {

            ru.melnenia.features.settings.SettingsBindingAdapters.bindPreferredSaleScreenToOpen(this.screenAfterSaleAutoCompleteTextView, viewModelPreferredSaleScreenToOpenChoicesGetValue, viewModelPreferredSaleScreenToOpenGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // The skip pin-code switch is fed from slot 15's value by the same adapter used for
            // the other three switches.
            ru.melnenia.features.settings.SettingsBindingAdapters.bindCheckedWithoutAnimation(this.skipPincodeSwitchCompat, viewModelPincodeSkipEnabledGetValue);
        }
        if ((dirtyFlags & 0x60030L) != 0) {

            ru.melnenia.features.settings.SettingsBindingAdapters.bindPreferredSoftPosDriverMode(this.softPosModeAutoCompleteTextView, viewModelPreferredSoftPosModeChoicesGetValue, viewModelPreferredSoftPosDriverModeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.settings.SettingsViewModel viewModel = mViewModel;



        // sourceId is the id given to each click wrapper: 2 for the equipment button, which runs
        // the go-to-devices command, and 1 for the back button, which runs the go-back command.
        // Any other id does nothing, and the clicked view is not passed on; execute_2 always gets
        // null.
        switch(sourceId) {
            case 2: {
                // A null view model or a null command makes the click a silent no-op instead of a
                // crash.
                if (viewModel != null) {
                    // viewModel.getGoToDevicesCommand()
                    ru.melnenia.core.tools.mvvm.commands.Command viewModelGoToDevicesCommand = viewModel.getGoToDevicesCommand();
                    if (viewModelGoToDevicesCommand != null) {
                        viewModelGoToDevicesCommand.execute_2(null);
                    }
                }
                break;
            }
            case 1: {
                // The back command is read from the view model on each click, so replacing the
                // view model takes effect at once without rebinding the listener.
                if (viewModel != null) {
                    // viewModel.getGoBackCommand()
                    ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = viewModel.getGoBackCommand();
                    if (viewModelGoBackCommand != null) {
                        viewModelGoBackCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.changePreferredSoftPosDriverModeCommand.canExecute
        flag 2 (0x4L): viewModel.changePreferredPrintingMethodCommand.canExecute
        flag 3 (0x8L): viewModel.changeExtendedModeEnabledCommand.canExecute
        flag 4 (0x10L): viewModel.preferredSoftPosModeChoices
        flag 5 (0x20L): viewModel.preferredSoftPosDriverMode
        flag 6 (0x40L): viewModel.preferredSaleScreenToOpenChoices
        flag 7 (0x80L): viewModel.isAutomaticShiftManagementEnabled()
        flag 8 (0x100L): viewModel.preferredSaleAddType
        flag 9 (0x200L): viewModel.preferredSaleAddTypeChoices
        flag 10 (0x400L): viewModel.preferredSaleScreenToOpen
        flag 11 (0x800L): viewModel.preferredPrintingMode
        flag 12 (0x1000L): viewModel.preferredPrintingModeChoices
        flag 13 (0x2000L): viewModel.isExtendedModeEnabled()
        flag 14 (0x4000L): viewModel.isFinalizationScreenEnabled()
        flag 15 (0x8000L): viewModel.pincodeSkipEnabled
        flag 16 (0x10000L): viewModel.changePreferredSaleAddTypeCommand.canExecute
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
