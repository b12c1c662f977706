/*
 * Binds the marks-count change screen to its view model by pushing six LiveData values into the
 * views and keeping a bitmask of what is stale. The constructor maps the inflated hierarchy into
 * an eleven-slot array, hands the views to the superclass, and calls invalidateAll so that the
 * first pass binds everything. Changes arrive two ways: setViewModel sets the view-model bit, and
 * onFieldChange sets one bit for each observed LiveData. Both lead to requestRebind, and
 * executeBindings later takes and clears the bits, re-reads and re-observes only the affected
 * LiveData, and updates only the matching views. mDirtyFlags is the shared state, and it is always
 * touched under synchronized(this).
 */
package ru.melnenia.features.salepositionchangemarkscount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.salepositionchangemarkscount.BR;
import ru.melnenia.features.salepositionchangemarkscount.R;

public class FragmentSalePositionMarksCountChangeBindingImpl extends FragmentSalePositionMarksCountChangeBinding {

    /**
     * Stays null because the layout includes no other binding layouts; mapBindings receives it as
     * is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots 7 to 10 in the bindings
     * array; mapBindings finds the tagged views for slots 0 to 6 by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.toolbarTextView, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
        sViewsWithIds.put(R.id.topBackgroundView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentSalePositionMarksCountChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSalePositionMarksCountChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching ids 0 to 5 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order. Slot 0, the root, is not
        // passed up and is kept in rootConstraintLayout instead.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (ru.melnenia.coreui.ui.customview.DigitalKeyboardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (View) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so that the views do not keep
        // them once they are mapped.
        this.mainDigitalKeyboardView.setTag(null);
        this.maxQuantityTextView.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.nameTextView.setTag(null);
        this.quantityTextView.setTag(null);
        this.saveButton.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        // Stores this binding on the root view so that the binding can be fetched again from that
        // view.
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x80, which every view-update mask below
        // includes, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 already forces every block to run. For
                // example, 0x80 & 0xc1 = 0x80 is nonzero, so the save button is set. 0x80 is also
                // the only bit that applies the toolbar insets.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountViewModel ViewModel) {
        // The field is set before the bit, so a rebind triggered by the bit reads the new view
        // model. 0x40 is part of every read mask, so all six LiveData are re-read and re-observed
        // from the new model, or cleared if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDealPosition((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition>) object, fieldId);
            case 2 :
                return onChangeViewModelAllowedMaxQuantityOfMarkedPackage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEditQuantityEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelUom((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, 0) marks the bit. That is the id reported when an
     * observed LiveData emits, so any new value of saveEnabled sets 0x1.
     */
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which beyond the 0x40 and 0x80 bits is checked only by the name update.
     */
    private boolean onChangeViewModelDealPosition(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition> ViewModelDealPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives only the re-read of the maximum and the max-quantity text.
     */
    private boolean onChangeViewModelAllowedMaxQuantityOfMarkedPackage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAllowedMaxQuantityOfMarkedPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which drives only the enabled state of the keyboard.
     */
    private boolean onChangeViewModelEditQuantityEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditQuantityEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10. The quantity text shares its mask 0xf0 with uom, so both values are re-read
     * together.
     */
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20. It shares the 0xf0 block with quantity, because the quantity text needs both
     * values.
     */
    private boolean onChangeViewModelUom(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom> ViewModelUom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSaveEnable0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        ru.melnenia.api.models.deals.DealPosition viewModelDealPositionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuantity = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom> viewModelUom = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition> viewModelDealPosition = null;
        java.lang.Integer viewModelAllowedMaxQuantityOfMarkedPackageValue = null;
        boolean viewModelEditQuantityEnable = false;
        java.lang.Integer viewModelQuantityValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAllowedMaxQuantityOfMarkedPackage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditQuantityEnabled = null;
        java.lang.Boolean viewModelEditQuantityEnabled0 = null;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        ru.melnenia.api.models.deals.DealPosition viewModelDealPositionGetValue = null;
        java.lang.Integer viewModelQuantityGetValue = null;
        ru.melnenia.api.models.Uom viewModelUomGetValue = null;
        ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountViewModel viewModel = mViewModel;
        ru.melnenia.api.models.Uom viewModelUomValue = null;

        // 0xff covers all eight bits. If none is set, no LiveData is read and every view block
        // below is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is saveEnabled (0x1) plus view model (0x40) plus initial (0x80). For example,
            // after only saveEnabled emits, the mask is 0x1: 0x1 & 0xc1 is nonzero, so this runs,
            // while 0x1 & 0xc2 = 0, so dealPosition is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.getSaveEnabled() : null
                    viewModelSaveEnabled = (((viewModel) != null) ? (viewModel).getSaveEnabled() : null);
                    // read viewModel.getSaveEnabled().getValue()
                    viewModelSaveEnabledGetValue = ((viewModelSaveEnabled) != null) ? (viewModelSaveEnabled).getValue() : null;

                    // Points observer slot 0 at the current LiveData, or at nothing when it is
                    // null. Later emissions then come back through onFieldChange with id 0, and a
                    // LiveData from a replaced view model stops being watched.
                    updateLiveDataRegistration(0, viewModelSaveEnabled);


                    // read viewModel.getSaveEnabled().getValue() ? true : false
                    viewModelSaveEnable0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
            }
            // 0xc2 reacts to dealPosition (0x2) or to a new view model or full invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.getDealPosition() : null
                    viewModelDealPosition = (((viewModel) != null) ? (viewModel).getDealPosition() : null);
                    // read viewModel.getDealPosition().getValue()
                    viewModelDealPositionGetValue = ((viewModelDealPosition) != null) ? (viewModelDealPosition).getValue() : null;

                    // Re-observes slot 1, so that emissions of a new deal position set bit 0x2.
                    updateLiveDataRegistration(1, viewModelDealPosition);


                    viewModelDealPositionValue = viewModelDealPositionGetValue;
            }
            // 0xc4 reacts to the maximum quantity (0x4) or to a new view model or full
            // invalidation. The value stays a boxed Integer and may be null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.getAllowedMaxQuantityOfMarkedPackage() : null
                    viewModelAllowedMaxQuantityOfMarkedPackage = (((viewModel) != null) ? (viewModel).getAllowedMaxQuantityOfMarkedPackage() : null);
                    // read viewModel.getAllowedMaxQuantityOfMarkedPackage().getValue()
                    viewModelAllowedMaxQuantityOfMarkedPackageValue = ((viewModelAllowedMaxQuantityOfMarkedPackage) != null) ? (viewModelAllowedMaxQuantityOfMarkedPackage).getValue() : null;

                    updateLiveDataRegistration(2, viewModelAllowedMaxQuantityOfMarkedPackage);




            }
            // 0xc8 reacts to editQuantityEnabled (0x8) or to a new view model or full
            // invalidation.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.getEditQuantityEnabled() : null
                    viewModelEditQuantityEnabled = (((viewModel) != null) ? (viewModel).getEditQuantityEnabled() : null);
                    // read viewModel.getEditQuantityEnabled().getValue()
                    viewModelEditQuantityEnabled0 = ((viewModelEditQuantityEnabled) != null) ? (viewModelEditQuantityEnabled).getValue() : null;

                    updateLiveDataRegistration(3, viewModelEditQuantityEnabled);


                    // read viewModel.getEditQuantityEnabled().getValue() ? true : false
                    viewModelEditQuantityEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditQuantityEnabled0);
            }
            // 0xf0 covers quantity (0x10), uom (0x20), the view model and initial bits. A change
            // to either value re-reads both, because the quantity text is built from the pair.
            if ((dirtyFlags & 0xf0L) != 0) {

                    // read viewModel != null ? viewModel.getQuantity() : null
                    viewModelQuantity = (((viewModel) != null) ? (viewModel).getQuantity() : null);
                    // read viewModel != null ? viewModel.getUom() : null
                    viewModelUom = (((viewModel) != null) ? (viewModel).getUom() : null);
                    // read viewModel.getQuantity().getValue()
                    viewModelQuantityGetValue = ((viewModelQuantity) != null) ? (viewModelQuantity).getValue() : null;
                    // read viewModel.getUom().getValue()
                    viewModelUomGetValue = ((viewModelUom) != null) ? (viewModelUom).getValue() : null;

                    // Slots 4 and 5 are registered one after the other, so each of the two
                    // LiveData keeps its own observer.
                    updateLiveDataRegistration(4, viewModelQuantity);
                    updateLiveDataRegistration(5, viewModelUom);


                    viewModelQuantityValue = viewModelQuantityGetValue;
                    viewModelUomValue = viewModelUomGetValue;
            }
        }
        // View updates run only after all reads are done and use the same snapshot of the mask.
        // Each check repeats the mask of the read block that produced its value.
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null view model, LiveData or value was unboxed to false above, so the keyboard is
            // disabled in any of those cases.
            this.mainDigitalKeyboardView.setEnabled(viewModelEditQuantityEnable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives the boxed Integer unchanged, including null when there is no view model or
            // no value.
            ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountBindingAdapter.bindMaxQuantity(this.maxQuantityTextView, viewModelAllowedMaxQuantityOfMarkedPackageValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives null when there is no view model or the deal position has no value.
            ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountBindingAdapter.bindDealPositionName(this.nameTextView, viewModelDealPositionValue);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Both values are passed together, and either may be null independently, for example
            // when the quantity is set but uom has no value yet.
            ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountBindingAdapter.bindDealPositionQuantity(this.quantityTextView, viewModelQuantityValue, viewModelUomValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null saveEnabled value was unboxed to false, so the save button stays disabled
            // until the view model emits true.
            this.saveButton.setEnabled(viewModelSaveEnable0);
        }
        // Only invalidateAll sets 0x80. Because the call binds a constant and no variable,
        // setViewModel and LiveData changes never repeat it.
        if ((dirtyFlags & 0x80L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnabled
        flag 1 (0x2L): viewModel.dealPosition
        flag 2 (0x4L): viewModel.allowedMaxQuantityOfMarkedPackage
        flag 3 (0x8L): viewModel.editQuantityEnabled
        flag 4 (0x10L): viewModel.quantity
        flag 5 (0x20L): viewModel.uom
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
