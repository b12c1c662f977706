/*
 * Keeps the sale-discount views in step with SaleDiscountViewModel through a bit mask of dirty
 * flags: one bit per observed LiveData, one for the model itself and one for a full refresh.
 * setViewModel and the change handlers only set bits and request a rebind. executeBindings later
 * takes and clears the mask, re-reads only the values whose bits are set, re-registers observers
 * on those LiveData slots, and pushes the results to the views through SaleDiscountBindingAdapter
 * and setEnabled. mDirtyFlags is shared between callers and the binding pass, so every read or
 * write of it happens under the instance lock.
 */
package ru.melnenia.features.salediscount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.features.salediscount.BR;
import ru.melnenia.features.salediscount.R;

public class FragmentSaleDiscountBindingImpl extends FragmentSaleDiscountBinding  {

    /**
     * There are no included layouts, so nothing needs mapping for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 11 in the bindings
        // array; the six views that carry binding tags fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.amountNewDigitalKeyboardView, 8);
        sViewsWithIds.put(R.id.calculationDiscountTopBarrier, 9);
        sViewsWithIds.put(R.id.calculationDiscountBottomBarrier, 10);
        sViewsWithIds.put(R.id.toolbarBottomGuideline, 11);
    }

    public FragmentSaleDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 12 entries, one per view the
        // binding knows about.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSaleDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, ids 0 to 6, used by
        // updateLiveDataRegistration and onFieldChange. The casts below map array slots to
        // constructor parameters; for example, slot 1 is the save button and slot 0 is the root
        // layout.
        super(bindingComponent, root, 7
            , (ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Clears the binding-marker tags that the layout set on the six bound views, after
        // mapBindings has already used them to find those views.
        this.amountTextView.setTag(null);
        this.calculationTextView.setTag(null);
        this.discountLimitErrorTextView.setTag(null);
        this.discountLimitTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.saveMaterialButton.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // The binding starts with only the full-refresh bit set, so the first pass applies the
        // insets and, while no model is set, passes null values and leaves the save button
        // disabled.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100 instead of OR-ing it in; every block in executeBindings tests a
     * mask that contains 0x100, so this one bit re-runs all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a change has been recorded but
            // executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id nothing is stored and false is returned. A
     * value of the wrong type for viewModel fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salediscount.SaleDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 appears in every model-dependent mask, so replacing the model makes all of those
     * blocks re-read from the new one. notifyPropertyChanged tells this binding's listeners that
     * viewModel changed, and requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable ru.melnenia.features.salediscount.SaleDiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when the LiveData observed in slot localFieldId changes. Slot numbers match the
        // updateLiveDataRegistration calls in executeBindings; for example, slot 5 is
        // saveCommand.canExecute.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaleCurrencySymbol((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSalePriceWithAllDiscounts((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelSaleDiscountValue((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountMaxPercent((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 4 :
                return onChangeViewModelDiscountState((androidx.lifecycle.MutableLiveData<ru.melnenia.features.salediscount.SaleDiscountViewModel.DiscountState>) object, fieldId);
            case 5 :
                return onChangeViewModelSaveCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSalePriceWithoutSaleDiscount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        // An unknown slot records nothing and reports no change.
        return false;
    }
    private boolean onChangeViewModelSaleCurrencySymbol(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaleCurrencySymbol, int fieldId) {
        // Each handler sets its bit only when fieldId is BR._all, the id a LiveData change is
        // reported with. Any other id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a change was recorded, which leads to a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalePriceWithAllDiscounts(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelSalePriceWithAllDiscounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaleDiscountValue(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelSaleDiscountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountMaxPercent(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelDiscountMaxPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The state bit feeds three views, so a state change redraws calculationTextView and both
     * limit views.
     */
    private boolean onChangeViewModelDiscountState(androidx.lifecycle.MutableLiveData<ru.melnenia.features.salediscount.SaleDiscountViewModel.DiscountState> ViewModelDiscountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the only bit tied to saveMaterialButton and touches no text view.
     */
    private boolean onChangeViewModelSaveCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalePriceWithoutSaleDiscount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelSalePriceWithoutSaleDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; each null check below falls back to null values, or false for canExecute,
        // when no model is set.
        ru.melnenia.features.salediscount.SaleDiscountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaleCurrencySymbol = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelSalePriceWithAllDiscounts = null;
        java.math.BigDecimal viewModelDiscountMaxPercent = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelDiscountMaxPercent1 = null;
        boolean viewModelSaveCommandCanExecuteGetValue = false;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.salediscount.SaleDiscountViewModel.DiscountState> viewModelDiscountState = null;
        ru.melnenia.features.salediscount.SaleDiscountViewModel.DiscountState viewModelDiscountStateGetValue = null;
        java.math.BigDecimal viewModelSalePriceWithAllDiscountsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelSalePriceWithoutSaleDiscount = null;
        java.lang.String viewModelSaleCurrencySymbolGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelSaleDiscountValue = null;
        AsyncCommand viewModelSaveCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveCommandCanExecute = null;
        java.math.BigDecimal viewModelSaleDiscountValueGetValue = null;
        java.math.BigDecimal viewModelSalePriceWithoutSaleDiscountGetValue = null;

        // Any of the nine bits means some value must be re-read. Each later mask is a combination
        // of flags; for example, 0x1d7 is bits 0, 1, 2, 4, 6, 7 and 8.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Reads the four values that calculationTextView and amountTextView show. The state
            // bit 0x10 is part of this mask because without it a state-only change would reach
            // calculationTextView with these four values still null.
            if (((dirtyFlags & 0x1d7L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.saleCurrencySymbol
                        viewModelSaleCurrencySymbol = viewModel.getSaleCurrencySymbol();
                        // read viewModel.salePriceWithAllDiscounts
                        viewModelSalePriceWithAllDiscounts = viewModel.getSalePriceWithAllDiscounts();
                        // read viewModel.saleDiscountValue
                        viewModelSaleDiscountValue = viewModel.getSaleDiscountValue();
                        // read viewModel.salePriceWithoutSaleDiscount
                        viewModelSalePriceWithoutSaleDiscount = viewModel.getSalePriceWithoutSaleDiscount();
                    }
                    // Pointing each slot at the current LiveData means a model swap stops
                    // observing the old model's data; passing null unregisters the slot.
                    updateLiveDataRegistration(0, viewModelSaleCurrencySymbol);
                    updateLiveDataRegistration(1, viewModelSalePriceWithAllDiscounts);
                    updateLiveDataRegistration(2, viewModelSaleDiscountValue);
                    updateLiveDataRegistration(6, viewModelSalePriceWithoutSaleDiscount);


                    if (viewModelSaleCurrencySymbol != null) {
                        // read viewModel.saleCurrencySymbol.getValue()
                        viewModelSaleCurrencySymbolGetValue = viewModelSaleCurrencySymbol.getValue();
                    }
                    if (viewModelSalePriceWithAllDiscounts != null) {
                        // read viewModel.salePriceWithAllDiscounts.getValue()
                        viewModelSalePriceWithAllDiscountsGetValue = viewModelSalePriceWithAllDiscounts.getValue();
                    }
                    if (viewModelSaleDiscountValue != null) {
                        // read viewModel.saleDiscountValue.getValue()
                        viewModelSaleDiscountValueGetValue = viewModelSaleDiscountValue.getValue();
                    }
                    if (viewModelSalePriceWithoutSaleDiscount != null) {
                        // read viewModel.salePriceWithoutSaleDiscount.getValue()
                        viewModelSalePriceWithoutSaleDiscountGetValue = viewModelSalePriceWithoutSaleDiscount.getValue();
                    }
            }
            // Runs on a model swap, a full refresh or a canExecute change (0x1a0); the command is
            // re-read so that a replaced command's LiveData is observed in slot 5.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.getSaveCommand();
                    }
                    if (viewModelSaveCommand != null) {
                        // read viewModel.saveCommand.canExecute
                        viewModelSaveCommandCanExecute = viewModelSaveCommand.getCanExecute();
                    }

                    updateLiveDataRegistration(5, viewModelSaveCommandCanExecute);


                    if (viewModelSaveCommandCanExecute != null) {
                        // read viewModel.saveCommand.canExecute.getValue()
                        viewModelSaveCommandCanExecuteGetValue = ViewDataBinding.safeUnbox(viewModelSaveCommandCanExecute.getValue());
                    }
            }
            // Mask 0x198 covers model, full refresh, max percent and state. State is included
            // because the limit views take both values and need the current max percent on a
            // state-only change.
            if (((dirtyFlags & 0x198L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.discountMaxPercent
                        viewModelDiscountMaxPercent1 = viewModel.getDiscountMaxPercent();
                    }
                    updateLiveDataRegistration(3, viewModelDiscountMaxPercent1);


                    if (viewModelDiscountMaxPercent1 != null) {
                        // read viewModel.discountMaxPercent.getValue()
                        viewModelDiscountMaxPercent = viewModelDiscountMaxPercent1.getValue();
                    }
            }
            // 0x1df is every bit except canExecute, the union of the calculation and limit masks,
            // so state is read whenever any view that takes it will be updated.
            if (((dirtyFlags & 0x1dfL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.discountState
                        viewModelDiscountState = viewModel.getDiscountState();
                    }
                    updateLiveDataRegistration(4, viewModelDiscountState);


                    if (viewModelDiscountState != null) {
                        // read viewModel.discountState.getValue()
                        viewModelDiscountStateGetValue = viewModelDiscountState.getValue();
                    }
            }
        }
        // Worked case: if only saleDiscountValue changes, the mask is 0x4, so amountTextView
        // (0x184) and calculationTextView (0x1d7) are updated while the limit views and the save
        // button are left as they are.
        if ((dirtyFlags & 0x184L) != 0) {

            ru.melnenia.features.salediscount.SaleDiscountBindingAdapter.applyCurrentDiscountValue(this.amountTextView, viewModelSaleDiscountValueGetValue);
        }
        if ((dirtyFlags & 0x1d7L) != 0) {

            ru.melnenia.features.salediscount.SaleDiscountBindingAdapter.applyCurrentDiscountValue(this.calculationTextView, viewModelSaleDiscountValueGetValue, viewModelSalePriceWithoutSaleDiscountGetValue, viewModelSalePriceWithAllDiscountsGetValue, viewModelSaleCurrencySymbolGetValue, viewModelDiscountStateGetValue);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // Both limit views receive the same pair of values: max percent and current state.
            ru.melnenia.features.salediscount.SaleDiscountBindingAdapter.applyCurrentDiscountValue(this.discountLimitErrorTextView, viewModelDiscountMaxPercent, viewModelDiscountStateGetValue);
            ru.melnenia.features.salediscount.SaleDiscountBindingAdapter.applyCurrentDiscountValue(this.discountLimitTextView, viewModelDiscountMaxPercent, viewModelDiscountStateGetValue);
        }
        // Only the full-refresh bit applies the insets, so they are set up on the first pass and
        // after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x100L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyVerticalSystemInsetsToView(this.rootConstraintLayout, true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Uses the unboxed value, so a null model, a null command or a null canExecute value
            // each leaves the button disabled.
            this.saveMaterialButton.setEnabled(viewModelSaveCommandCanExecuteGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saleCurrencySymbol
        flag 1 (0x2L): viewModel.salePriceWithAllDiscounts
        flag 2 (0x4L): viewModel.saleDiscountValue
        flag 3 (0x8L): viewModel.discountMaxPercent
        flag 4 (0x10L): viewModel.discountState
        flag 5 (0x20L): viewModel.saveCommand.canExecute
        flag 6 (0x40L): viewModel.salePriceWithoutSaleDiscount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
