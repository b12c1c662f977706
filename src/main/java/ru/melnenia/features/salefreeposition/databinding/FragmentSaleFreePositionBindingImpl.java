/*
 * Connects the sale-free-position view model to the layout's views: it finds the views in the
 * inflated tree, observes thirteen LiveData values of the model and writes their values into the
 * views on each binding pass. State lives in one bit mask, mDirtyFlags, where bits 0–12 stand for
 * the observed LiveData (the same numbers as the observer slots), bit 13 for the viewModel
 * variable and bit 14 for a full invalidation. onFieldChange, setViewModel and invalidateAll only
 * set bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads only
 * the properties whose masks overlap it, re-registers observers and updates the matching views.
 */
package ru.melnenia.features.salefreeposition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.salefreeposition.BR;
import ru.melnenia.features.salefreeposition.R;

public class FragmentSaleFreePositionBindingImpl extends FragmentSaleFreePositionBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no binding expressions, each mapped to its index in the bindings
     * array (10, 11 and 12); indices 0–9 are the views that have expressions and are cleared of
     * tags in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menuButton, 10);
        sViewsWithIds.put(R.id.toolbarTextView, 11);
        sViewsWithIds.put(R.id.saveButton, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSaleFreePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, indices 0–12, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSaleFreePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which field, e.g. slot 5 becomes itemAutoCompleteTextView
        // and slot 10 menuButton. The 13 passed to the base class is the LiveData slot count
        // handled by onFieldChange cases 0–12, not the view count.
        super(bindingComponent, root, 13
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[8]
            );
        // Views with binding expressions are located by tag during mapBindings; their tags are
        // cleared once the fields are assigned so the views carry no leftover tags.
        this.itemAutoCompleteTextView.setTag(null);
        this.itemInputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInputLayout.setTag(null);
        this.nameTextInputEditText.setTag(null);
        this.ndsAutoCompleteTextView.setTag(null);
        this.ndsInputLayout.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        this.uomAutoCompleteTextView.setTag(null);
        this.uomInputLayout.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first pass
        // so every view gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by bit 14 alone; this also overwrites
     * the all-ones starting value of mDirtyFlags when the constructor calls it. One bit is enough
     * because every read block in executeBindings tests a mask containing 0x4000, so all thirteen
     * properties are re-read and every view is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Only the mask is checked; with no bits set there is nothing left to push to the views.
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
     * Accepts only BR.viewModel and returns false for any other id, so the caller can tell the
     * variable is not declared in this layout; a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salefreeposition.SaleFreePositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 13 (0x2000) under the lock. Every property block's
     * mask includes 0x2000, so the next pass re-reads all thirteen values from the new model and
     * moves each observer slot onto its LiveData. Bit 14 is not set, so the insets block does not
     * run again.
     */
    public void setViewModel(@Nullable ru.melnenia.features.salefreeposition.SaleFreePositionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
     * each case sets bit 1 << slot, e.g. slot 10 (uom) sets 0x400. Returning true is what makes
     * the base class ask for a rebind; unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUomValidated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFreePositionTypes((androidx.lifecycle.MutableLiveData<ru.melnenia.core.interactors.sale.FreePositionTypes>) object, fieldId);
            case 2 :
                return onChangeViewModelNameChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNameValidated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTaxValidated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSettlementSubjectChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTaxChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSettlementSubject((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.goods.SettlementSubjects>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUomChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUom((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom>) object, fieldId);
            case 11 :
                return onChangeViewModelGoodTypeValidated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelValueAddedTaxRates((androidx.lifecycle.MutableLiveData<ru.melnenia.common.enums.ValueAddedTaxRates>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the slot dirty; any other fieldId returns false, so no
     * rebind follows. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelUomValidated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUomValidated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in three view masks (0x6082, 0x6402, 0x7002), so a change here rebuilds the
     * item, nds and uom lists together.
     */
    private boolean onChangeViewModelFreePositionTypes(androidx.lifecycle.MutableLiveData<ru.melnenia.core.interactors.sale.FreePositionTypes> ViewModelFreePositionTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameChangedCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValidated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameValidated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxValidated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTaxValidated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementSubjectChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSettlementSubjectChangedCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTaxChangedCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the pass read settlementSubject and also freePositionTypes, because the item
     * list adapter takes the pair.
     */
    private boolean onChangeViewModelSettlementSubject(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.goods.SettlementSubjects> ViewModelSettlementSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUomChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUomChangedCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUom(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom> ViewModelUom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodTypeValidated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoodTypeValidated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueAddedTaxRates(androidx.lifecycle.MutableLiveData<ru.melnenia.common.enums.ValueAddedTaxRates> ViewModelValueAddedTaxRates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask in one locked step, so a LiveData change that lands during the
     * pass sets fresh bits and triggers another pass instead of being wiped by this one. All later
     * tests use the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps the whole pass on one model even if setViewModel runs
        // meanwhile; that call sets bit 13 again, which brings a further pass.
        ru.melnenia.features.salefreeposition.SaleFreePositionViewModel viewModel = mViewModel;
        // Every value starts null. A property whose block does not run keeps null, but then no
        // view that uses it is touched either, because each view update tests a mask that is
        // covered by the masks of the reads it uses.
        java.lang.Boolean viewModelUomValidatedGet = null;
        java.lang.Boolean viewModelNameChangedCommandCanExecuteGet = null;
        ru.melnenia.core.interactors.sale.FreePositionTypes viewModelFreePositionTypesGet = null;
        java.lang.Boolean viewModelTaxValidatedGet = null;
        java.lang.Boolean viewModelNameValidatedGet = null;
        java.lang.Boolean viewModelSettlementSubjectChangedCommandCanExecuteGet = null;
        java.lang.Boolean viewModelTaxChangedCommandCanExecuteGet = null;
        ru.melnenia.common.enums.ValueAddedTaxRates viewModelValueAddedTaxRatesGet = null;
        ru.melnenia.api.models.goods.SettlementSubjects viewModelSettlementSubjectGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUomValidated = null;
        java.lang.Boolean viewModelUomChangedCommandCanExecuteGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGoodTypeValidated = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.core.interactors.sale.FreePositionTypes> viewModelFreePositionTypes = null;
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<java.lang.String> viewModelNameChangedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNameChangedCommandCanExecute = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNameValidated = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTaxValidated = null;
        java.lang.Boolean viewModelUomValidatedGetBoolean0 = null;
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<ru.melnenia.api.models.goods.SettlementSubjects> viewModelSettlementSubjectChangedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSettlementSubjectChangedCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<ru.melnenia.common.enums.ValueAddedTaxRates> viewModelTaxChangedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTaxChangedCommandCanExecute = null;
        java.lang.Boolean viewModelNameChangedCommandCanExecuteGetBoolean0 = null;
        java.lang.Boolean viewModelGoodTypeValidatedGetBoolean0 = null;
        java.lang.Boolean viewModelGoodTypeValidatedGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.Boolean viewModelTaxValidatedGetBoolean0 = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.goods.SettlementSubjects> viewModelSettlementSubject = null;
        java.lang.Boolean viewModelNameValidatedGetBoolean0 = null;
        java.lang.Boolean viewModelSettlementSubjectChangedCommandCanExecuteGetBoolean0 = null;
        java.lang.Boolean viewModelTaxChangedCommandCanExecuteGetBoolean0 = null;
        java.lang.Boolean viewModelUomChangedCommandCanExecuteGetBoolean0 = null;
        ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<ru.melnenia.api.models.Uom> viewModelUomChangedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUomChangedCommandCanExecute = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.common.enums.ValueAddedTaxRates> viewModelValueAddedTaxRates = null;
        ru.melnenia.api.models.Uom viewModelUomGet = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom> viewModelUom = null;

        // 0x7fff covers bits 0–14; with no bit set nothing is read. The view updates below sit
        // outside this check, but their masks are subsets of it, so they are skipped as well.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 14 (full invalidation), bit 13 (new view model) and bit 0
            // (uomValidated changed); any one of them re-reads uomValidated.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uomValidated
                        viewModelUomValidated = viewModel.getUomValidated();
                    }
                    // Points observer slot 0 at the current LiveData, or at none when the model is
                    // null, so later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelUomValidated);


                    // safeUnbox below turns a null Boolean into false, so a missing model or unset
                    // value passes false to bindValidatedToInputLayout for the uom field.
                    if (viewModelUomValidated != null) {
                        // read viewModel.uomValidated.getValue()
                        viewModelUomValidatedGet = viewModelUomValidated.getValue();
                    }

                    // read safeUnbox(viewModel.uomValidated.getValue())
                    viewModelUomValidatedGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUomValidatedGet);
            }
            // Only the canExecute LiveData is observed, not the command itself; a command object
            // replaced inside the model is picked up only when bit 13 or bit 14 is set.
            if ((dirtyFlags & 0x6004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameChangedCommand
                    viewModelNameChangedCommand = viewModel.getNameChangedCommand();
                }

                if (viewModelNameChangedCommand != null) {
                    // read viewModel.nameChangedCommand.getCanExecute()
                    viewModelNameChangedCommandCanExecute = viewModelNameChangedCommand.getCanExecute();
                }
                updateLiveDataRegistration(2, viewModelNameChangedCommandCanExecute);


                if (viewModelNameChangedCommandCanExecute != null) {
                    // read viewModel.nameChangedCommand.getCanExecute().getValue()
                    viewModelNameChangedCommandCanExecuteGet = viewModelNameChangedCommandCanExecute.getValue();
                }

                    // read safeUnbox(viewModel.nameChangedCommand.getCanExecute().getValue())
                    viewModelNameChangedCommandCanExecuteGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameChangedCommandCanExecuteGet);
            }
            // 0x7482 is the union of the three list masks 0x6082, 0x6402 and 0x7002, so
            // freePositionTypes is read whenever any list will be rebound, even if only that
            // list's selected value changed.
            if ((dirtyFlags & 0x7482L) != 0) {


                if (viewModel != null) {
                    // read viewModel.freePositionTypes
                    viewModelFreePositionTypes = viewModel.getFreePositionTypes();
                }
                updateLiveDataRegistration(1, viewModelFreePositionTypes);


                // No unboxing here: a null value goes to the list adapters as is.
                if (viewModelFreePositionTypes != null) {
                    // read viewModel.freePositionTypes.getValue()
                    viewModelFreePositionTypesGet = viewModelFreePositionTypes.getValue();
                }
            }
            // Bit 0x40 tracks the tax command's canExecute, which later sets ndsInputLayout's
            // enabled state.
            if ((dirtyFlags & 0x6040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.taxChangedCommand
                    viewModelTaxChangedCommand = viewModel.getTaxChangedCommand();
                }

                if (viewModelTaxChangedCommand != null) {
                    // read viewModel.taxChangedCommand.getCanExecute()
                    viewModelTaxChangedCommandCanExecute = viewModelTaxChangedCommand.getCanExecute();
                }
                updateLiveDataRegistration(6, viewModelTaxChangedCommandCanExecute);


                if (viewModelTaxChangedCommandCanExecute != null) {
                    // read viewModel.taxChangedCommand.getCanExecute().getValue()
                    viewModelTaxChangedCommandCanExecuteGet = viewModelTaxChangedCommandCanExecute.getValue();
                }

                    // read safeUnbox(viewModel.taxChangedCommand.getCanExecute().getValue())
                    viewModelTaxChangedCommandCanExecuteGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaxChangedCommandCanExecuteGet);
            }
            // Bit 0x20 tracks the settlement-subject command's canExecute, which drives
            // itemInputLayout's enabled state.
            if ((dirtyFlags & 0x6020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.settlementSubjectChangedCommand
                    viewModelSettlementSubjectChangedCommand = viewModel.getSettlementSubjectChangedCommand();
                }

                if (viewModelSettlementSubjectChangedCommand != null) {
                    // read viewModel.settlementSubjectChangedCommand.getCanExecute()
                    viewModelSettlementSubjectChangedCommandCanExecute = viewModelSettlementSubjectChangedCommand.getCanExecute();
                }
                updateLiveDataRegistration(5, viewModelSettlementSubjectChangedCommandCanExecute);


                if (viewModelSettlementSubjectChangedCommandCanExecute != null) {
                    // read viewModel.settlementSubjectChangedCommand.getCanExecute().getValue()
                    viewModelSettlementSubjectChangedCommandCanExecuteGet = viewModelSettlementSubjectChangedCommandCanExecute.getValue();
                }

                    // read safeUnbox(viewModel.settlementSubjectChangedCommand.getCanExecute().getValue())
                    viewModelSettlementSubjectChangedCommandCanExecuteGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettlementSubjectChangedCommandCanExecuteGet);
            }
            // The validation flags (name 0x8, tax 0x10, uom 0x1, goodType 0x800) each feed only
            // bindValidatedToInputLayout for their own InputLayout.
            if ((dirtyFlags & 0x6008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameValidated
                    viewModelNameValidated = viewModel.getNameValidated();
                }
                updateLiveDataRegistration(3, viewModelNameValidated);


                if (viewModelNameValidated != null) {
                    // read viewModel.nameValidated.getValue()
                    viewModelNameValidatedGet = viewModelNameValidated.getValue();
                }

                    // read safeUnbox(viewModel.nameValidated.getValue())
                    viewModelNameValidatedGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameValidatedGet);
            }
            if ((dirtyFlags & 0x6010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.taxValidated
                    viewModelTaxValidated = viewModel.getTaxValidated();
                }
                updateLiveDataRegistration(4, viewModelTaxValidated);


                if (viewModelTaxValidated != null) {
                    // read viewModel.taxValidated.getValue()
                    viewModelTaxValidatedGet = viewModelTaxValidated.getValue();
                }

                    // read safeUnbox(viewModel.taxValidated.getValue())
                    viewModelTaxValidatedGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaxValidatedGet);
            }
            // Bit 0x200 tracks the uom command's canExecute, which drives uomInputLayout's enabled
            // state.
            if ((dirtyFlags & 0x6200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.uomChangedCommand
                    viewModelUomChangedCommand = viewModel.getUomChangedCommand();
                }

                if (viewModelUomChangedCommand != null) {
                    // read viewModel.uomChangedCommand.getCanExecute()
                    viewModelUomChangedCommandCanExecute = viewModelUomChangedCommand.getCanExecute();
                }
                updateLiveDataRegistration(9, viewModelUomChangedCommandCanExecute);


                if (viewModelUomChangedCommandCanExecute != null) {
                    // read viewModel.uomChangedCommand.getCanExecute().getValue()
                    viewModelUomChangedCommandCanExecuteGet = viewModelUomChangedCommandCanExecute.getValue();
                }

                    // read safeUnbox(viewModel.uomChangedCommand.getCanExecute().getValue())
                    viewModelUomChangedCommandCanExecuteGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUomChangedCommandCanExecuteGet);
            }
            // Runs on 0x80 or on 0x2, since a change in freePositionTypes also rebinds the item
            // list with the current subject.
            if ((dirtyFlags & 0x6082L) != 0) {


                if (viewModel != null) {
                    // read viewModel.settlementSubject
                    viewModelSettlementSubject = viewModel.getSettlementSubject();
                }
                updateLiveDataRegistration(7, viewModelSettlementSubject);


                if (viewModelSettlementSubject != null) {
                    // read viewModel.settlementSubject.getValue()
                    viewModelSettlementSubjectGet = viewModelSettlementSubject.getValue();
                }
            }
            // name is the only String property; it is not unboxed and may reach the text field as
            // null.
            if ((dirtyFlags & 0x6100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(8, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGet = viewModelName.getValue();
                }
            }
            // Same pairing as settlementSubject: 0x6402 combines uom (0x400) with
            // freePositionTypes (0x2) for the uom list.
            if ((dirtyFlags & 0x6402L) != 0) {


                if (viewModel != null) {
                    // read viewModel.uom
                    viewModelUom = viewModel.getUom();
                }
                updateLiveDataRegistration(10, viewModelUom);


                if (viewModelUom != null) {
                    // read viewModel.uom.getValue()
                    viewModelUomGet = viewModelUom.getValue();
                }
            }
            // goodTypeValidated (0x800) feeds the validation state of itemInputLayout, the same
            // layout whose list comes from settlementSubject.
            if ((dirtyFlags & 0x6800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goodTypeValidated
                    viewModelGoodTypeValidated = viewModel.getGoodTypeValidated();
                }
                updateLiveDataRegistration(11, viewModelGoodTypeValidated);


                if (viewModelGoodTypeValidated != null) {
                    // read viewModel.goodTypeValidated.getValue()
                    viewModelGoodTypeValidatedGet = viewModelGoodTypeValidated.getValue();
                }

                    // read safeUnbox(viewModel.goodTypeValidated.getValue())
                    viewModelGoodTypeValidatedGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoodTypeValidatedGet);
            }
            // 0x7002 pairs the selected rate (0x1000) with freePositionTypes (0x2) for the nds
            // list.
            if ((dirtyFlags & 0x7002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.valueAddedTaxRates
                    viewModelValueAddedTaxRates = viewModel.getValueAddedTaxRates();
                }
                updateLiveDataRegistration(12, viewModelValueAddedTaxRates);


                if (viewModelValueAddedTaxRates != null) {
                    // read viewModel.valueAddedTaxRates.getValue()
                    viewModelValueAddedTaxRatesGet = viewModelValueAddedTaxRates.getValue();
                }
            }
        }
        // Both arguments come from blocks that ran in this pass, since 0x6082 lies inside 0x7482
        // and equals the subject block's own mask.
        if ((dirtyFlags & 0x6082L) != 0) {

            ru.melnenia.features.salefreeposition.SaleFreePositionBindingAdapter.bindSettlementSubjectItems(this.itemAutoCompleteTextView, viewModelFreePositionTypesGet, viewModelSettlementSubjectGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Enabled state follows the command's canExecute; a null value becomes false, so the
            // layout is disabled.
            this.itemInputLayout.setEnabled(viewModelSettlementSubjectChangedCommandCanExecuteGetBoolean0);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            ru.melnenia.features.salefreeposition.SaleFreePositionBindingAdapter.bindValidatedToInputLayout(this.itemInputLayout, viewModelGoodTypeValidatedGetBoolean0);
        }
        // Runs only on bit 14, that is after invalidateAll; setting a new view model (bit 13) does
        // not apply the insets again. The root takes bottom system insets and the toolbar
        // container takes top ones.
        if ((dirtyFlags & 0x4000L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.nameInputLayout.setEnabled(viewModelNameChangedCommandCanExecuteGetBoolean0);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            ru.melnenia.features.salefreeposition.SaleFreePositionBindingAdapter.bindValidatedToInputLayout(this.nameInputLayout, viewModelNameValidatedGetBoolean0);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // One-way only: nothing in this class writes user edits back to name.
            // TextViewBindingAdapter.setText skips the update when the text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextInputEditText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x7002L) != 0) {

            // The nds list shares freePositionTypes with the other two lists and adds the selected
            // rate.
            ru.melnenia.features.salefreeposition.SaleFreePositionBindingAdapter.bindTaxRatesItems(this.ndsAutoCompleteTextView, viewModelFreePositionTypesGet, viewModelValueAddedTaxRatesGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.ndsInputLayout.setEnabled(viewModelTaxChangedCommandCanExecuteGetBoolean0);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            ru.melnenia.features.salefreeposition.SaleFreePositionBindingAdapter.bindValidatedToInputLayout(this.ndsInputLayout, viewModelTaxValidatedGetBoolean0);
        }
        if ((dirtyFlags & 0x6402L) != 0) {

            // The uom list takes freePositionTypes plus the selected Uom, and null values are
            // passed through unchanged.
            ru.melnenia.features.salefreeposition.SaleFreePositionBindingAdapter.bindUomItems(this.uomAutoCompleteTextView, viewModelFreePositionTypesGet, viewModelUomGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.uomInputLayout.setEnabled(viewModelUomChangedCommandCanExecuteGetBoolean0);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ru.melnenia.features.salefreeposition.SaleFreePositionBindingAdapter.bindValidatedToInputLayout(this.uomInputLayout, viewModelUomValidatedGetBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uomValidated
        flag 1 (0x2L): viewModel.freePositionTypes
        flag 2 (0x4L): viewModel.nameChangedCommand.canExecute
        flag 3 (0x8L): viewModel.nameValidated
        flag 4 (0x10L): viewModel.taxValidated
        flag 5 (0x20L): viewModel.settlementSubjectChangedCommand.canExecute
        flag 6 (0x40L): viewModel.taxChangedCommand.canExecute
        flag 7 (0x80L): viewModel.settlementSubject
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel.uomChangedCommand.canExecute
        flag 10 (0x400L): viewModel.uom
        flag 11 (0x800L): viewModel.goodTypeValidated
        flag 12 (0x1000L): viewModel.valueAddedTaxRates
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
