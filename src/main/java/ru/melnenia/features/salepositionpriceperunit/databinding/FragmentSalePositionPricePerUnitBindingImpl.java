/*
 * Binds the price-per-unit screen's views to SalePositionPricePerUnitViewModel and observes four
 * of its LiveData values: edit-price enabled, save enabled, the deal position and the price text.
 * A change to one of them sets a bit in mDirtyFlags through onFieldChange; setViewModel sets
 * another bit and invalidateAll a sixth. executeBindings then takes and clears the bits under the
 * lock, reads back only the values those bits call for, re-registers their observers and pushes
 * the results to the keyboard, the text views, the save button and the toolbar. Every flag read
 * and write goes through synchronized(this).
 */
package ru.melnenia.features.salepositionpriceperunit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.salepositionpriceperunit.BR;
import ru.melnenia.features.salepositionpriceperunit.R;

public class FragmentSalePositionPricePerUnitBindingImpl extends FragmentSalePositionPricePerUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take part in no expression are found by resource id, and the number is the
        // view's slot in the bindings array; slots 0 to 7 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.toolbarTextView, 9);
        sViewsWithIds.put(R.id.closeButton, 10);
        sViewsWithIds.put(R.id.topBackgroundView, 11);
        sViewsWithIds.put(R.id.nameConstraintLayout, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSalePositionPricePerUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, 0 through 12, that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSalePositionPricePerUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields this binding observes, matching local field ids 0 to
        // 3 in onFieldChange. Each bindings index below must hold a view of the cast type, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (ru.melnenia.coreui.ui.customview.DigitalKeyboardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.mainDigitalKeyboardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.quantityHintTextView.setTag(null);
        this.quantityTextView.setTag(null);
        this.saveButton.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        // Stores this binding on the root view, which is how the library later finds an existing
        // binding for that view.
        setRootTag(root);
        // Schedules the first full bind. Until a view model is set, that bind disables the
        // keyboard and save button and passes nulls to the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 5 is set, yet every update block in executeBindings tests a mask that contains
        // 0x20 (0x20 & 0x31, 0x32, 0x34 and 0x3c are all non-zero). One invalidation therefore
        // rebinds every view and also applies the toolbar insets.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so callers can tell that this layout
        // has no such variable; the cast throws if the viewModel id arrives with an object of
        // another type.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 (0x10) is part of the masks 0x31, 0x32, 0x34 and 0x3c, so a new model makes all four
     * LiveData values be read and observed again. It is not part of 0x20, so the toolbar insets
     * are not applied again.
     */
    public void setViewModel(@Nullable ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditPriceEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDealPosition((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditPriceEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditPriceEnabled, int fieldId) {
        // Only the whole-object id BR._all marks the field dirty; any other property id is ignored
        // and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealPosition(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition> ViewModelDealPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that lands while the views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditPriceEnabled = null;
        java.lang.Boolean viewModelEditPriceEnabledGetValue = null;
        java.lang.String viewModelPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditPriceEnabledGetValue = false;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition> viewModelDealPosition = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = false;
        ru.melnenia.api.models.deals.DealPosition viewModelDealPositionGetValue = null;
        ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitViewModel viewModel = mViewModel;

        // 0x3f covers flags 0 to 5; with none of them set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flags 0, 4 and 5, so the edit-price value is read again when it changed,
            // when the model changed or on full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.EditPriceEnabled
                    viewModelEditPriceEnabled = viewModel.getEditPriceEnabled();
                }
                // Runs whether or not the model supplied a LiveData, so slot 0 follows the current
                // model's field after a model switch.
                updateLiveDataRegistration(0, viewModelEditPriceEnabled);


                if (viewModelEditPriceEnabled != null) {
                    // read viewModel.EditPriceEnabled.getValue()
                    viewModelEditPriceEnabledGetValue = viewModelEditPriceEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.EditPriceEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditPriceEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditPriceEnabledGetValue);
            }
            // 0x32 is flags 1, 4 and 5; a null value here likewise unboxes to false and disables
            // the save button.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.SaveEnabled
                    viewModelSaveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(1, viewModelSaveEnabled);


                if (viewModelSaveEnabled != null) {
                    // read viewModel.SaveEnabled.getValue()
                    viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.SaveEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
            }
            // 0x3c is flags 2 to 5, so the deal position is read even when only the price changed,
            // because the total and the price text need both values.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read ru.melnenia.api.models.deals.DealPosition
                    viewModelDealPosition = viewModel.getDealPosition();
                }
                updateLiveDataRegistration(2, viewModelDealPosition);


                if (viewModelDealPosition != null) {
                    // read ru.melnenia.api.models.deals.DealPosition.getValue()
                    viewModelDealPositionGetValue = viewModelDealPosition.getValue();
                }
            }
            // Uses the same mask as the deal position block, so the price and the deal position
            // are read together and passed together to the adapters below.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.Price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mainDigitalKeyboardView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEditPriceEnabledGetValue);
        }
        // 0x34 leaves out the price flag. A price change alone (0x8) gives 0x8 & 0x34 = 0, so the
        // name and quantity hint keep their text, while 0x8 & 0x3c = 0x8 rebinds the total and the
        // editable price.
        if ((dirtyFlags & 0x34L) != 0) {

            ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitBindingAdapter.bindDealPositionName(this.nameTextView, viewModelDealPositionGetValue);
            ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitBindingAdapter.bindDealPositionQuantity(this.quantityHintTextView, viewModelDealPositionGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitBindingAdapter.bindTotalSum(this.priceTextView, viewModelPriceGetValue, viewModelDealPositionGetValue);
            ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitBindingAdapter.bindEditablePrice(this.quantityTextView, viewModelPriceGetValue, viewModelDealPositionGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue);
        }
        // Only full invalidation sets 0x20, so the top system insets are applied to the toolbar
        // container on the first bind and after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.EditPriceEnabled
        flag 1 (0x2L): viewModel.SaveEnabled
        flag 2 (0x4L): ru.melnenia.api.models.deals.DealPosition
        flag 3 (0x8L): viewModel.Price
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
