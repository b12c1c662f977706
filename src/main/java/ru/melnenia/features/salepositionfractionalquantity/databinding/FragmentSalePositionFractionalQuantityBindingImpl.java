/*
 * Binds the fractional-quantity sale position screen's views to a view model. Setting the view
 * model, or a change in one of its five LiveData fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits, re-reads only the fields whose bits
 * are set, and pushes their values into the views. The constructor resolves the view array from
 * the root, clears tags and starts the first pass through invalidateAll. Every read or write of
 * mDirtyFlags is done while synchronized on this, so a bit set after a pass has taken its snapshot
 * waits for the next pass.
 */
package ru.melnenia.features.salepositionfractionalquantity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.salepositionfractionalquantity.BR;
import ru.melnenia.features.salepositionfractionalquantity.R;

public class FragmentSalePositionFractionalQuantityBindingImpl extends FragmentSalePositionFractionalQuantityBinding  {

    /**
     * No included layouts are bound here, so the included-layout table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 6 to 9 of the bindings array,
        // after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.toolbarTextView, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
        sViewsWithIds.put(R.id.topBackgroundView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSalePositionFractionalQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers the six tagged views plus the four id-only views; mapBindings
        // fills every slot from the root before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSalePositionFractionalQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange and
        // the registration slots used in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (ru.melnenia.coreui.ui.customview.DigitalKeyboardView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Once the array is built, the tags that were used to find these views are cleared.
        this.mainDigitalKeyboardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.quantityTextView.setTag(null);
        this.saveButton.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Queues the first pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x40 rather than OR-ing it in. Because 0x40 belongs to every group
                // mask in executeBindings (0x61, 0x62, 0x64, 0x78), this single bit refreshes all
                // five fields and also the insets binding.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked, since it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every group mask, so a new view model re-reads all five fields
            // and re-points their observers. It is not part of the 0x40 test, so the insets
            // adapter is not run again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Each case sets
        // the matching dirty bit, and a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDealPosition((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition>) object, fieldId);
            case 2 :
                return onChangeViewModelEditQuantityEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUom((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks saveEnabled dirty; any other field
        // id returns false and causes no rebind.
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
    private boolean onChangeViewModelEditQuantityEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditQuantityEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUom(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom> ViewModelUom, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set while this
            // pass runs are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditQuantityEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
        java.lang.Boolean viewModelEditQuantityEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.deals.DealPosition> viewModelDealPosition = null;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Uom> viewModelUom = null;
        boolean viewModelSaveEnabledGetValueUnboxed = false;
        ru.melnenia.api.models.deals.DealPosition viewModelDealPositionGetValue = null;
        ru.melnenia.api.models.Uom viewModelUomGetValue = null;
        boolean viewModelEditQuantityEnabledGetValueUnboxed = false;
        java.lang.String viewModelQuantityGetValue = null;

        // 0x7f covers flags 0 to 6; if no bit is set, both the read phase and the write phase are
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flags 0, 5 and 6: saveEnabled changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    // Re-points observer slot 0 at the current LiveData, which is null when there
                    // is no view model, so a replaced view model's field is no longer the one
                    // observed.
                    updateLiveDataRegistration(0, viewModelSaveEnabled);


                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                    viewModelSaveEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
            }
            // 0x62 is flags 1, 5 and 6 (dealPosition, view model, full invalidation).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealPosition
                        viewModelDealPosition = viewModel.getDealPosition();
                    }
                    updateLiveDataRegistration(1, viewModelDealPosition);


                    if (viewModelDealPosition != null) {
                        // read viewModel.dealPosition.getValue()
                        viewModelDealPositionGetValue = viewModelDealPosition.getValue();
                    }
            }
            // 0x64 is flags 2, 5 and 6; as with saveEnabled, a null value unboxes to false and
            // disables the keyboard.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editQuantityEnabled
                        viewModelEditQuantityEnabled = viewModel.getEditQuantityEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelEditQuantityEnabled);


                    if (viewModelEditQuantityEnabled != null) {
                        // read viewModel.editQuantityEnabled.getValue()
                        viewModelEditQuantityEnabledGetValue = viewModelEditQuantityEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editQuantityEnabled.getValue())
                    viewModelEditQuantityEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditQuantityEnabledGetValue);
            }
            // 0x78 is flags 3, 4, 5 and 6. Quantity and uom share one group because the quantity
            // text needs both, so a change in either one re-reads both.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                        // read viewModel.uom
                        viewModelUom = viewModel.getUom();
                    }
                    updateLiveDataRegistration(3, viewModelQuantity);
                    updateLiveDataRegistration(4, viewModelUom);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.getValue()
                        viewModelQuantityGetValue = viewModelQuantity.getValue();
                    }
                    if (viewModelUom != null) {
                        // read viewModel.uom.getValue()
                        viewModelUomGetValue = viewModelUom.getValue();
                    }
            }
        }
        // Each write below uses the same mask as its read block, so a view is only set from values
        // read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mainDigitalKeyboardView.setEnabled(viewModelEditQuantityEnabledGetValueUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityBindingAdapter.bindDealPositionName(this.nameTextView, viewModelDealPositionGetValue);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Receives the raw quantity string together with the unit; either one may be null if
            // the view model or the value is absent.
            ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityBindingAdapter.bindDealPositionQuantity(this.quantityTextView, viewModelQuantityGetValue, viewModelUomGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.saveButton.setEnabled(viewModelSaveEnabledGetValueUnboxed);
        }
        // Only a full invalidation sets 0x40, which happens in the constructor, so top system
        // insets are applied on the first pass and not when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnabled
        flag 1 (0x2L): viewModel.dealPosition
        flag 2 (0x4L): viewModel.editQuantityEnabled
        flag 3 (0x8L): viewModel.quantity
        flag 4 (0x10L): viewModel.uom
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
