/*
 * Connects FiscalProvideCorrectionDataViewModel to the fragment's views through a bitmask of dirty
 * flags kept in mDirtyFlags. setViewModel and the LiveData change callbacks only set bits under
 * this object's lock and request a rebind. executeBindings later takes and clears the whole mask,
 * re-reads only the LiveData that the set bits cover, and moves observers onto them. It then
 * pushes the values to FiscalProvideCorrectionDataBindingAdapter, InsetsBindingAdapter and the
 * save button. A click on the save button comes back through callback 1 into
 * _internalCallbackOnClick, which runs the model's save command.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.features.fiscalprovidecorrectiondata.BR;
import ru.melnenia.features.fiscalprovidecorrectiondata.R;
import ru.melnenia.features.fiscalprovidecorrectiondata.generated.callback.OnClickListener;

public class FragmentFiscalProvideCorrectionDataBindingImpl extends FragmentFiscalProvideCorrectionDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids to array slots 5–11 for views that have no binding expression and are found by id
     * alone; slots 0–4 are found through their layout tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings index cast in the private constructor, for
        // example 5 for progressView.
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.headlineTextView, 6);
        sViewsWithIds.put(R.id.dateTextInputLayout, 7);
        sViewsWithIds.put(R.id.dateClickView, 8);
        sViewsWithIds.put(R.id.initiatorTextInputLayout, 9);
        sViewsWithIds.put(R.id.docNumberTextInputEditText, 10);
        sViewsWithIds.put(R.id.contentGroup, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFiscalProvideCorrectionDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFiscalProvideCorrectionDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, ids 0–4 as dispatched in onFieldChange. The
        // cast order must follow the base constructor's parameter order, so bindings[1] becomes
        // dateTextInputEditText and bindings[3] becomes docNumberTextInputLayout.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Once the lookup tags on the expression views have been resolved, they are cleared.
        this.dateTextInputEditText.setTag(null);
        this.docNumberTextInputLayout.setTag(null);
        this.initiatorMaterialAutoCompleteTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveMaterialButton.setTag(null);
        // Marks the root view so that a later bind on it finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the initial flag so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 and appears in every mask that executeBindings tests (0x61, 0x62,
                // 0x64, 0x68, 0x70, 0x40). Assigning it rather than OR-ing it in therefore still
                // leads to a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout, and a wrong object type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.fiscalprovidecorrectiondata.FiscalProvideCorrectionDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.fiscalprovidecorrectiondata.FiscalProvideCorrectionDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of every read mask, so a new model re-reads all five LiveData
            // sources. For example, 0x20 & 0x61 is nonzero, so the type list is re-read.
            mDirtyFlags |= 0x20L;
        }
        // Listeners watching the viewModel property are told first; the rebind is then scheduled
        // and runs later, not inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true return makes
        // ViewDataBinding request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCorrectionTypesList((androidx.lifecycle.LiveData<java.util.List<ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes>>) object, fieldId);
            case 1 :
                return onChangeViewModelDocNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaveCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCorrectionType((androidx.lifecycle.LiveData<ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes>) object, fieldId);
            case 4 :
                return onChangeViewModelCorrectionDate((androidx.lifecycle.LiveData<org.threeten.bp.OffsetDateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCorrectionTypesList(androidx.lifecycle.LiveData<java.util.List<ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes>> ViewModelCorrectionTypesList, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the bit; a narrower fieldId
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the docNumber read and the bindDocNumber write.
     */
    private boolean onChangeViewModelDocNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls only the enabled state of the save button.
     */
    private boolean onChangeViewModelSaveCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to bindCorrectionType on the same layout that docNumber writes to.
     */
    private boolean onChangeViewModelCorrectionType(androidx.lifecycle.LiveData<ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes> ViewModelCorrectionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the date field through bindCorrectionDate.
     */
    private boolean onChangeViewModelCorrectionDate(androidx.lifecycle.LiveData<org.threeten.bp.OffsetDateTime> ViewModelCorrectionDate, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes> viewModelCorrectionTypesListGetValue = null;
        ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes viewModelCorrectionTypeGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes>> viewModelCorrectionTypesList = null;
        java.lang.String viewModelDocNumberGetValue = null;
        org.threeten.bp.OffsetDateTime viewModelCorrectionDateGetValue = null;
        androidx.lifecycle.LiveData<ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes> viewModelCorrectionType = null;
        java.lang.Boolean viewModelSaveCommandCanExecuteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDocNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveCommandCanExecute = null;
        androidx.lifecycle.LiveData<org.threeten.bp.OffsetDateTime> viewModelCorrectionDate = null;
        // The model is read once into a local so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        ru.melnenia.features.fiscalprovidecorrectiondata.FiscalProvideCorrectionDataViewModel viewModel = mViewModel;

        // 0x7f covers bits 0–6, so any set bit can require a read below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Entered when the canExecute bit (0x4), the model bit (0x20) or the initial bit
            // (0x40) is set.
            if ((dirtyFlags & 0x64L) != 0) {

                    // With a null model or a null save command, canExecute stays null.
                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        AsyncCommand viewModelSaveCommand = viewModel.getSaveCommand();


                        if (viewModelSaveCommand != null) {
                            // read viewModel.saveCommand.canExecute
                            viewModelSaveCommandCanExecute = viewModelSaveCommand.getCanExecute();
                        }
                    }


                    // Moves observer slot 2 onto this LiveData and drops the one on any earlier
                    // instance; passing null only removes the observer.
                    updateLiveDataRegistration(2, viewModelSaveCommandCanExecute);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                    // turns it into false.
                    if (viewModelSaveCommandCanExecute != null) {
                        // read viewModel.saveCommand.canExecute.getValue()
                        viewModelSaveCommandCanExecuteGetValue = viewModelSaveCommandCanExecute.getValue();
                    }


                    // read safeUnbox(viewModel.saveCommand.canExecute.getValue())
                    viewModelSaveCommandCanExecuteGetValue = ViewDataBinding.safeUnbox(viewModelSaveCommandCanExecuteGetValue);
            }
            // 0x61 is bit 0 plus the model and initial bits, for the correction type list.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctionTypesList
                        viewModelCorrectionTypesList = viewModel.getCorrectionTypesList();
                    }


                    updateLiveDataRegistration(0, viewModelCorrectionTypesList);


                    if (viewModelCorrectionTypesList != null) {
                        // read viewModel.correctionTypesList.getValue()
                        viewModelCorrectionTypesListGetValue = viewModelCorrectionTypesList.getValue();
                    }
            }
            // 0x62 is the docNumber bit plus the model and initial bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docNumber
                        viewModelDocNumber = viewModel.getDocNumber();
                    }


                    updateLiveDataRegistration(1, viewModelDocNumber);


                    if (viewModelDocNumber != null) {
                        // read viewModel.docNumber.getValue()
                        viewModelDocNumberGetValue = viewModelDocNumber.getValue();
                    }
            }
            // 0x68 is the correctionType bit plus the model and initial bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctionType
                        viewModelCorrectionType = viewModel.getCorrectionType();
                    }


                    updateLiveDataRegistration(3, viewModelCorrectionType);


                    if (viewModelCorrectionType != null) {
                        // read viewModel.correctionType.getValue()
                        viewModelCorrectionTypeGetValue = viewModelCorrectionType.getValue();
                    }
            }
            // 0x70 is the correctionDate bit plus the model and initial bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctionDate
                        viewModelCorrectionDate = viewModel.getCorrectionDate();
                    }


                    updateLiveDataRegistration(4, viewModelCorrectionDate);


                    if (viewModelCorrectionDate != null) {
                        // read viewModel.correctionDate.getValue()
                        viewModelCorrectionDateGetValue = viewModelCorrectionDate.getValue();
                    }
            }
        }
        // All writes come after all reads, and each write reuses the mask of its read, so a value
        // is pushed only after it is read again. With only 0x10 dirty, only bindCorrectionDate
        // runs.
        if ((dirtyFlags & 0x70L) != 0) {

            ru.melnenia.features.fiscalprovidecorrectiondata.adapter.FiscalProvideCorrectionDataBindingAdapter.bindCorrectionDate(this.dateTextInputEditText, viewModelCorrectionDateGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both this call and bindDocNumber target docNumberTextInputLayout. When both are
            // dirty, the type is applied first and the document number second.
            ru.melnenia.features.fiscalprovidecorrectiondata.adapter.FiscalProvideCorrectionDataBindingAdapter.bindCorrectionType(this.docNumberTextInputLayout, viewModelCorrectionTypeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.melnenia.features.fiscalprovidecorrectiondata.adapter.FiscalProvideCorrectionDataBindingAdapter.bindDocNumber(this.docNumberTextInputLayout, viewModelDocNumberGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.melnenia.features.fiscalprovidecorrectiondata.adapter.FiscalProvideCorrectionDataBindingAdapter.bindCorrectionTypeItems(this.initiatorMaterialAutoCompleteTextView, viewModelCorrectionTypesListGetValue);
        }
        // Only invalidateAll sets 0x40, so insets and the click listener are applied on a full
        // invalidation, not on a model swap or LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyVerticalSystemInsetsToView(this.mboundView0, true);
            this.saveMaterialButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Because of the earlier safeUnbox, a missing model, command or value disables the
            // button rather than throwing.
            this.saveMaterialButton.setEnabled(viewModelSaveCommandCanExecuteGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.saveCommand != null
        boolean viewModelSaveCommandJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.fiscalprovidecorrectiondata.FiscalProvideCorrectionDataViewModel viewModel = mViewModel;
        // viewModel.saveCommand
        AsyncCommand viewModelSaveCommand = null;



        // sourceId is not checked, since only callback 1 exists. If the model or its save command
        // is null, the click does nothing; otherwise execute receives null as its argument.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSaveCommand = viewModel.getSaveCommand();

            viewModelSaveCommandJavaLangObjectNull = (viewModelSaveCommand) != (null);
            if (viewModelSaveCommandJavaLangObjectNull) {


                viewModelSaveCommand.execute(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.correctionTypesList
        flag 1 (0x2L): viewModel.docNumber
        flag 2 (0x4L): viewModel.saveCommand.canExecute
        flag 3 (0x8L): viewModel.correctionType
        flag 4 (0x10L): viewModel.correctionDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
