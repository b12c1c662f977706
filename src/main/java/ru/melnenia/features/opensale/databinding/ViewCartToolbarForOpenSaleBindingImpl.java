/*
 * Binds a cart toolbar layout to an OpenSaleViewModel. It shows the open sale's number, opening
 * time and total, shows or hides four action views from each command's canExecute LiveData, and
 * turns clicks on five views into command executions. setViewModel, invalidateAll and
 * onFieldChange only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes just the views whose mask overlaps them. Bits 0x1 to 0x10
 * stand for observed LiveData slots 0 to 4, 0x20 for a new view model and 0x40 for a full
 * invalidation.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.opensale.BR;
import ru.melnenia.features.opensale.R;

/**
 * Implements the callback Listener so the five shared OnClickListener instances can route clicks
 * back into _internalCallbackOnClick by their source id.
 */
public class ViewCartToolbarForOpenSaleBindingImpl extends ViewCartToolbarForOpenSaleBinding implements ru.melnenia.features.opensale.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 11 to 18 come from this table; slot 0 is the root and slots 1 to 10 are the views
        // this class updates or wires clicks to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionsButton, 11);
        sViewsWithIds.put(R.id.optionsPopupOverlayView, 12);
        sViewsWithIds.put(R.id.popupCardView, 13);
        sViewsWithIds.put(R.id.optionsInnerLinearLayout, 14);
        sViewsWithIds.put(R.id.makeReceiptOfCorrectionTextView, 15);
        sViewsWithIds.put(R.id.cancelTextView, 16);
        sViewsWithIds.put(R.id.deleteTextView, 17);
        sViewsWithIds.put(R.id.toolbarPopupGroup, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * Each listener carries a fixed source id, from mCallback5 with 1 up to mCallback9 with 5,
     * which _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40; every
     * read and write of it happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ViewCartToolbarForOpenSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, matching the highest index 18 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ViewCartToolbarForOpenSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local field slots, matching cases 0 to 4 in onFieldChange
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                );
        // Clears the tags of the root and the ten bound views once mapping has found them, so the
        // layout tags are not left on the views.
        this.cancelCardView.setTag(null);
        this.closeButton.setTag(null);
        this.dateTextView.setTag(null);
        this.deleteCardView.setTag(null);
        this.deleteSaleDiscountCardView.setTag(null);
        this.deleteSaleDiscountTextView.setTag(null);
        this.makeReceiptOfCorrectionCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sumTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.toolBarCardView.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);
        // listeners
        mCallback8 = new ru.melnenia.features.opensale.generated.callback.OnClickListener(this, 4);
        mCallback6 = new ru.melnenia.features.opensale.generated.callback.OnClickListener(this, 2);
        mCallback9 = new ru.melnenia.features.opensale.generated.callback.OnClickListener(this, 5);
        mCallback7 = new ru.melnenia.features.opensale.generated.callback.OnClickListener(this, 3);
        mCallback5 = new ru.melnenia.features.opensale.generated.callback.OnClickListener(this, 1);
        // Invalidation must come after the listeners are built, because the first executeBindings
        // pass sees 0x40 and attaches those listeners to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask in executeBindings includes 0x40, so a full
                // pass refreshes all text and visibility and also attaches listeners and insets.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.opensale.OpenSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.opensale.OpenSaleViewModel ViewModel) {
        // Written outside the lock; executeBindings and the click handler each read it once into a
        // local, so a pass uses one consistent view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five read masks, so a new view model re-reads the sale and
            // all four canExecute values but does not reattach listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case ORs in bit 1
        // << slot, for example slot 3 sets 0x8. Returning true asks the base class to schedule a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptPaymentAsCorrectionCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSaleViewModel((androidx.lifecycle.MutableLiveData<ru.melnenia.features.opensale.SaleViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteDiscountCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptPaymentAsCorrectionCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptPaymentAsCorrectionCommandCanExecute, int fieldId) {
        // A LiveData change is reported with BR._all; any other field id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the saleViewModel LiveData; its bit 0x2 refreshes the date, sum and title views
     * through mask 0x62.
     */
    private boolean onChangeViewModelSaleViewModel(androidx.lifecycle.MutableLiveData<ru.melnenia.features.opensale.SaleViewModel> ViewModelSaleViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteDiscountCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteDiscountCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCancelCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteCommandCanExecute, int fieldId) {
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
            // Takes the flags and clears them in one locked step, so a change arriving while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCancelCommandCanExecute = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.opensale.SaleViewModel> ViewModelSaleViewModel = null;
        java.lang.Boolean viewModelDeleteDiscountCommandCanExecuteGet = null;
        ru.melnenia.features.opensale.OpenSaleViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAcceptPaymentAsCorrectionCommandCanExecuteGet = null;
        org.threeten.bp.OffsetDateTime viewModelSaleViewModelSaleSaleOpenedAt2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptPaymentAsCorrectionCommandCanExecute = null;
        java.lang.Boolean viewModelDeleteCommandCanExecuteGet = null;
        java.lang.String viewModelSaleViewModelSaleSaleNumber2 = null;
        ru.melnenia.api.models.Money viewModelSaleViewModelSaleSaleTotalSum2 = null;
        ru.melnenia.features.opensale.SaleViewModel viewModelSaleViewModelGetValue = null;
        ru.melnenia.api.models.deals.Sale viewModelSaleViewModelSale = null;
        java.lang.Boolean viewModelCancelCommandCanExecuteGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteDiscountCommandCanExecute = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDeleteCommand = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDeleteDiscountCommand = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelAcceptPaymentAsCorrectionCommand = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelCancelCommand = null;

        // Skips all reading when none of the seven defined bits is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 is 0x40 full invalidation, 0x20 new view model and 0x2 sale change. A sale
            // change sets only 0x2, which matches here and at the text updates but at no
            // canExecute block.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saleViewModel
                        ViewModelSaleViewModel = viewModel.getSaleViewModel();
                    }
                    // Re-registers slot 1 on every pass; a null LiveData, as when there is no view
                    // model, drops the observer, and a different instance replaces the old one.
                    updateLiveDataRegistration(1, ViewModelSaleViewModel);


                    // Each step of the chain is guarded, so a missing view model, empty LiveData
                    // or null sale leaves number, openedAt and totalSum null, and those nulls
                    // reach the text adapters.
                    if (ViewModelSaleViewModel != null) {
                        // read viewModel.saleViewModel.getValue()
                        viewModelSaleViewModelGetValue = ViewModelSaleViewModel.getValue();
                    }


                    if (viewModelSaleViewModelGetValue != null) {
                        // read viewModel.saleViewModel.getValue().sale
                        viewModelSaleViewModelSale = viewModelSaleViewModelGetValue.getSale();
                    }


                    if (viewModelSaleViewModelSale != null) {
                        // read viewModel.saleViewModel.getValue().sale.totalSum
                        viewModelSaleViewModelSaleSaleTotalSum2 = viewModelSaleViewModelSale.getTotalSum();
                        // read viewModel.saleViewModel.getValue().sale.openedAt
                        viewModelSaleViewModelSaleSaleOpenedAt2 = viewModelSaleViewModelSale.getOpenedAt();
                        // read viewModel.saleViewModel.getValue().sale.number
                        viewModelSaleViewModelSaleSaleNumber2 = viewModelSaleViewModelSale.getNumber();
                    }
            }
            // 0x61 is 0x40, 0x20 and 0x1, the acceptPaymentAsCorrection canExecute slot.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptPaymentAsCorrectionCommand
                        viewModelAcceptPaymentAsCorrectionCommand = viewModel.getAcceptPaymentAsCorrectionCommand();
                    }


                    if (viewModelAcceptPaymentAsCorrectionCommand != null) {
                        // read viewModel.acceptPaymentAsCorrectionCommand.canExecute
                        ViewModelAcceptPaymentAsCorrectionCommandCanExecute = viewModelAcceptPaymentAsCorrectionCommand.getCanExecute();
                    }
                    // Observes the command's canExecute as slot 0, or stops observing when the
                    // command or view model is null.
                    updateLiveDataRegistration(0, ViewModelAcceptPaymentAsCorrectionCommandCanExecute);


                    // A null LiveData or an unset value leaves the Boolean null, and that null is
                    // handed to bindVisibleToView unchanged.
                    if (ViewModelAcceptPaymentAsCorrectionCommandCanExecute != null) {
                        // read viewModel.acceptPaymentAsCorrectionCommand.canExecute.getValue()
                        viewModelAcceptPaymentAsCorrectionCommandCanExecuteGet = ViewModelAcceptPaymentAsCorrectionCommandCanExecute.getValue();
                    }
            }
            // 0x64 adds bit 0x4, slot 2, the deleteDiscount canExecute LiveData.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteDiscountCommand
                        viewModelDeleteDiscountCommand = viewModel.getDeleteDiscountCommand();
                    }


                    if (viewModelDeleteDiscountCommand != null) {
                        // read viewModel.deleteDiscountCommand.canExecute
                        ViewModelDeleteDiscountCommandCanExecute = viewModelDeleteDiscountCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(2, ViewModelDeleteDiscountCommandCanExecute);


                    if (ViewModelDeleteDiscountCommandCanExecute != null) {
                        // read viewModel.deleteDiscountCommand.canExecute.getValue()
                        viewModelDeleteDiscountCommandCanExecuteGet = ViewModelDeleteDiscountCommandCanExecute.getValue();
                    }
            }
            // 0x68 adds bit 0x8, slot 3. For example, when cancel's canExecute changes only 0x8 is
            // set, so only this block and the cancelCardView visibility update run.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.getCancelCommand();
                    }


                    if (viewModelCancelCommand != null) {
                        // read viewModel.cancelCommand.canExecute
                        ViewModelCancelCommandCanExecute = viewModelCancelCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(3, ViewModelCancelCommandCanExecute);


                    if (ViewModelCancelCommandCanExecute != null) {
                        // read viewModel.cancelCommand.canExecute.getValue()
                        viewModelCancelCommandCanExecuteGet = ViewModelCancelCommandCanExecute.getValue();
                    }
            }
            // 0x70 adds bit 0x10, slot 4, the delete command's canExecute LiveData.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.getDeleteCommand();
                    }


                    if (viewModelDeleteCommand != null) {
                        // read viewModel.deleteCommand.canExecute
                        ViewModelDeleteCommandCanExecute = viewModelDeleteCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(4, ViewModelDeleteCommandCanExecute);


                    if (ViewModelDeleteCommandCanExecute != null) {
                        // read viewModel.deleteCommand.canExecute.getValue()
                        viewModelDeleteCommandCanExecuteGet = ViewModelDeleteCommandCanExecute.getValue();
                    }
            }
        }
        // Runs only after invalidateAll. A new view model does not need listeners reattached,
        // because the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelCardView.setOnClickListener(mCallback7);
            this.closeButton.setOnClickListener(mCallback5);
            this.deleteCardView.setOnClickListener(mCallback8);
            this.deleteSaleDiscountCardView.setOnClickListener(mCallback9);
            this.makeReceiptOfCorrectionCardView.setOnClickListener(mCallback6);
            // Hands the toolbar card to the insets adapter with true, applying the top system
            // inset to it.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolBarCardView, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Cancel visibility follows the Boolean read under mask 0x68, which may be null.
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.cancelCardView, viewModelCancelCommandCanExecuteGet);
        }
        // All three texts are set together from values read under mask 0x62, so a sale change
        // refreshes date, sum and title at once.
        if ((dirtyFlags & 0x62L) != 0) {

            ru.melnenia.features.opensale.adapters.OpenSaleBindingAdapters.bindSaleDateToToolbar(this.dateTextView, viewModelSaleViewModelSaleSaleOpenedAt2);
            ru.melnenia.features.opensale.adapters.OpenSaleBindingAdapters.bindSaleSumToToolbar(this.sumTextView, viewModelSaleViewModelSaleSaleTotalSum2);
            ru.melnenia.features.opensale.adapters.OpenSaleBindingAdapters.bindSaleTitleToToolbar(this.titleTextView, viewModelSaleViewModelSaleSaleNumber2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.deleteCardView, viewModelDeleteCommandCanExecuteGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility is bound on deleteSaleDiscountTextView, while clicks for this command are
            // wired to deleteSaleDiscountCardView with source id 5.
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.deleteSaleDiscountTextView, viewModelDeleteDiscountCommandCanExecuteGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows or hides the correction receipt card from acceptPaymentAsCorrection's
            // canExecute, read under mask 0x61.
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.makeReceiptOfCorrectionCardView, viewModelAcceptPaymentAsCorrectionCommandCanExecuteGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.melnenia.features.opensale.OpenSaleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.deleteCommand
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDeleteCommand = null;
        // viewModel.acceptPaymentAsCorrectionCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelAcceptPaymentAsCorrectionCommand = null;
        // viewModel.deleteDiscountCommand
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDeleteDiscountCommand = null;
        // viewModel.goBackCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        // viewModel.cancelCommand
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelCancelCommand = null;



        // Source ids map as 1 closeButton to goBackCommand, 2 makeReceiptOfCorrectionCardView to
        // acceptPaymentAsCorrectionCommand, 3 cancelCardView to cancelCommand, 4 deleteCardView to
        // deleteCommand and 5 deleteSaleDiscountCardView to deleteDiscountCommand.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model and command are read at click time, so with no view model or a
                // null command the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.getDeleteCommand();
                    // read viewModel.deleteCommand != null
                    boolean viewModelDeleteCommandJavaLangObjectNull = false;
                    viewModelDeleteCommandJavaLangObjectNull = (viewModelDeleteCommand) != (null);
                    if (viewModelDeleteCommandJavaLangObjectNull) {


                        // Commands are executed with a null parameter, since the click passes no
                        // data along.
                        viewModelDeleteCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.acceptPaymentAsCorrectionCommand
                    viewModelAcceptPaymentAsCorrectionCommand = viewModel.getAcceptPaymentAsCorrectionCommand();
                    // read viewModel.acceptPaymentAsCorrectionCommand != null
                    boolean viewModelAcceptPaymentAsCorrectionCommandJavaLangObjectNull = false;
                    viewModelAcceptPaymentAsCorrectionCommandJavaLangObjectNull = (viewModelAcceptPaymentAsCorrectionCommand) != (null);
                    if (viewModelAcceptPaymentAsCorrectionCommandJavaLangObjectNull) {


                        viewModelAcceptPaymentAsCorrectionCommand.execute(null);
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.deleteDiscountCommand
                    viewModelDeleteDiscountCommand = viewModel.getDeleteDiscountCommand();
                    // read viewModel.deleteDiscountCommand != null
                    boolean viewModelDeleteDiscountCommandJavaLangObjectNull = false;
                    viewModelDeleteDiscountCommandJavaLangObjectNull = (viewModelDeleteDiscountCommand) != (null);
                    if (viewModelDeleteDiscountCommandJavaLangObjectNull) {


                        viewModelDeleteDiscountCommand.execute(null);
                    }
                }
                break;
            }
            // goBackCommand is read only here, never in executeBindings, so closeButton has no
            // visibility bound to a canExecute value.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.goBackCommand
                    viewModelGoBackCommand = viewModel.getGoBackCommand();
                    // read viewModel.goBackCommand != null
                    boolean viewModelGoBackCommandJavaLangObjectNull = false;
                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {


                        viewModelGoBackCommand.execute(null);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.getCancelCommand();
                    // read viewModel.cancelCommand != null
                    boolean viewModelCancelCommandJavaLangObjectNull = false;
                    viewModelCancelCommandJavaLangObjectNull = (viewModelCancelCommand) != (null);
                    if (viewModelCancelCommandJavaLangObjectNull) {


                        // The cancel card is hidden when canExecute is false, but this path itself
                        // does not check canExecute before executing.
                        viewModelCancelCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
}
