/*
 * Connects a SalePositionIntegerQuantityViewModel to the quantity screen's views. Six LiveData
 * sources are observed: save-enabled, deal position, allowed maximum, edit-enabled, quantity and
 * unit of measure. Each change sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits and updates only the views whose inputs changed. Two extra bits
 * have a wider reach. Replacing the view model (bit 6) and invalidateAll (bit 7) are included in
 * every mask, so either one re-reads every source and refreshes every view. All reads and writes
 * of mDirtyFlags are synchronized on this. Change notifications can therefore arrive while a bind
 * pass runs, and none is lost.
 */
package ru.melnenia.features.salepositionintegerquantity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.salepositionintegerquantity.BR;
import ru.melnenia.features.salepositionintegerquantity.R;

public class FragmentSalePositionIntegerQuantityBindingImpl extends FragmentSalePositionIntegerQuantityBinding {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * backButton goes to slot 7, toolbarTextView to 8, closeButton to 9 and topBackgroundView to
     * 10. Slots 0 to 6 hold the views that do carry bindings.
     */
    @Nullable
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSalePositionIntegerQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills an array of 11 slots, one for each view index
        // 0 to 10. The private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSalePositionIntegerQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData fields tracked. It matches localFieldId 0 to 5 in
        // onFieldChange and the indices passed to updateLiveDataRegistration. Each cast index must
        // agree with sViewsWithIds and the layout. For example, bindings[7] is the backButton,
        // because that id was mapped to slot 7.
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
            , (android.view.View) bindings[10]
            );
        // The bound views are found by their tags during mapBindings. Once stored in fields, those
        // tags are cleared.
        this.mainDigitalKeyboardView.setTag(null);
        this.maxQuantityTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.quantityTextView.setTag(null);
        this.saveButton.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Makes the first executeBindings run every branch, including the one-time insets setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 (bit 7) already forces every branch. Each
                // mask tested in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityViewModel ViewModel) {
        // Bit 6 (0x40) is in every mask. A new model therefore causes every LiveData to be read
        // again and re-registered, which drops observation of the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anything observing this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. For
        // example, 4 is quantity and 5 is uom. Any other id returns false and triggers no rebind.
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
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        // BR._all is the id reported when the LiveData value itself changes. Only then is bit 0
        // set and true returned, which makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
     * Typed as read-only LiveData, unlike the other five sources, but flagged the same way with
     * bit 2.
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
    private boolean onChangeViewModelEditQuantityEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditQuantityEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
        // Takes a copy of the flags and clears them under the lock. A change arriving mid-pass
        // then sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled = null;
        ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditQuantityEnabled = null;
        java.lang.Boolean ViewModelSaveEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAllowedMaxQuantityOfMarkedPackage = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition> ViewModelDealPosition = null;
        ru.melnenia.api.models.deals.DealPosition ViewModelDealPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuantity = null;
        java.lang.Boolean ViewModelEditQuantityEnabledGetValue = null;
        ru.melnenia.api.models.Uom ViewModelUomGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom> ViewModelUom = null;
        java.lang.Integer ViewModelQuantityGetValue = null;
        java.lang.Integer ViewModelAllowedMaxQuantityOfMarkedPackageGetValue = null;
        boolean viewModelSaveEnabledGetValueViewModelSaveEnabledGetValueBoolean = false;
        boolean viewModelEditQuantityEnabledGetValueViewModelEditQuantityEnabledGetValueBoolean = false;

        // 0xff covers all eight bits. With no bit set, nothing is read or updated.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus bits 6 and 7. saveEnabled is re-read when it changes, when the
            // model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        ViewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    // Runs even when the model is null. Registering null stops observing the
                    // previous LiveData in slot 0.
                    updateLiveDataRegistration(0, ViewModelSaveEnabled);


                    if (ViewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        ViewModelSaveEnabledGetValue = ViewModelSaveEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                    viewModelSaveEnabledGetValueViewModelSaveEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSaveEnabledGetValue);
            }


            // 0xc2 is bit 1 plus bits 6 and 7. The deal position is the only input to
            // nameTextView.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealPosition
                        ViewModelDealPosition = viewModel.getDealPosition();
                    }
                    updateLiveDataRegistration(1, ViewModelDealPosition);


                    if (ViewModelDealPosition != null) {
                        // read viewModel.dealPosition.getValue()
                        ViewModelDealPositionGetValue = ViewModelDealPosition.getValue();
                    }
            }


            // 0xc4 is bit 2 plus bits 6 and 7. A null LiveData or a null value reaches
            // bindMaxQuantity as null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowedMaxQuantityOfMarkedPackage
                        ViewModelAllowedMaxQuantityOfMarkedPackage = viewModel.getAllowedMaxQuantityOfMarkedPackage();
                    }
                    updateLiveDataRegistration(2, ViewModelAllowedMaxQuantityOfMarkedPackage);


                    if (ViewModelAllowedMaxQuantityOfMarkedPackage != null) {
                        // read viewModel.allowedMaxQuantityOfMarkedPackage.getValue()
                        ViewModelAllowedMaxQuantityOfMarkedPackageGetValue = ViewModelAllowedMaxQuantityOfMarkedPackage.getValue();
                    }
            }


            // 0xc8 is bit 3 plus bits 6 and 7. As with saveEnabled, a null value unboxes to false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editQuantityEnabled
                        ViewModelEditQuantityEnabled = viewModel.getEditQuantityEnabled();
                    }
                    updateLiveDataRegistration(3, ViewModelEditQuantityEnabled);


                    if (ViewModelEditQuantityEnabled != null) {
                        // read viewModel.editQuantityEnabled.getValue()
                        ViewModelEditQuantityEnabledGetValue = ViewModelEditQuantityEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editQuantityEnabled.getValue())
                    viewModelEditQuantityEnabledGetValueViewModelEditQuantityEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEditQuantityEnabledGetValue);
            }


            // 0xf0 is bits 4 through 7. Quantity and uom feed the same adapter, so a change to
            // either re-reads and re-registers both.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        ViewModelQuantity = viewModel.getQuantity();
                        // read viewModel.uom
                        ViewModelUom = viewModel.getUom();
                    }
                    updateLiveDataRegistration(4, ViewModelQuantity);
                    updateLiveDataRegistration(5, ViewModelUom);


                    if (ViewModelQuantity != null) {
                        // read viewModel.quantity.getValue()
                        ViewModelQuantityGetValue = ViewModelQuantity.getValue();
                    }
                    if (ViewModelUom != null) {
                        // read viewModel.uom.getValue()
                        ViewModelUomGetValue = ViewModelUom.getValue();
                    }
            }
                // The keyboard is enabled only when editQuantityEnabled holds true. Null or false
                // disables it.
                if((dirtyFlags & 0xc8L) != 0) {

                    this.mainDigitalKeyboardView.setEnabled(viewModelEditQuantityEnabledGetValueViewModelEditQuantityEnabledGetValueBoolean);
                }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // The adapter receives the raw Integer, which may be null when the model or
                    // its value is absent.
                    ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityBindingAdapter.bindMaxQuantity(this.maxQuantityTextView, ViewModelAllowedMaxQuantityOfMarkedPackageGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // The adapter receives the raw DealPosition, which may be null.
                    ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityBindingAdapter.bindDealPositionName(this.nameTextView, ViewModelDealPositionGetValue);
            }
            if ((dirtyFlags & 0xf0L) != 0) {

                    // Both values are passed together, either of which may be null. For example, a
                    // quantity change alone still re-reads uom and calls the adapter with the
                    // current pair.
                    ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityBindingAdapter.bindDealPositionQuantity(this.quantityTextView, ViewModelQuantityGetValue, ViewModelUomGetValue);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    // Uses the unboxed value from the 0xc1 branch, which is computed under the
                    // same mask.
                    this.saveButton.setEnabled(viewModelSaveEnabledGetValueViewModelSaveEnabledGetValueBoolean);
            }
            if ((dirtyFlags & 0x80L) != 0) {

                    // Tests 0x80 alone, so the top system insets are applied to the toolbar only
                    // on invalidateAll, as in the constructor. Replacing the view model does not
                    // apply them again.
                    ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
            }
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
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
