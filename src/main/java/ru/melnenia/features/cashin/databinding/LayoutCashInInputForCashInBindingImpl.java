/*
 * Keeps the cash-in input screen in step with a CashInViewModel. setViewModel and three LiveData
 * observers each set a bit in mDirtyFlags and ask for a rebind. Later, executeBindings takes and
 * clears those bits under the lock and re-reads only the values whose masks match. cashToDeposit
 * uses slot 0, the deposit command's canExecute slot 1 and availableCash slot 2, and onFieldChange
 * maps a slot back to its bit. A click on the deposit button goes through mCallback1 to
 * _internalCallbackOnClick, which looks up the command on the view model that is current at click
 * time.
 */
package ru.melnenia.features.cashin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.cashin.BR;
import ru.melnenia.features.cashin.R;

/**
 * Binds the cash-in input layout to a CashInViewModel. The deposit amount, the available cash
 * and the deposit button's enabled state follow LiveData in the view model, and a button click
 * runs its deposit command.
 */
public class LayoutCashInInputForCashInBindingImpl extends LayoutCashInInputForCashInBinding implements ru.melnenia.features.cashin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id, and the numbers are their indices in the array mapBindings
        // fills. The root is at 0 and the tagged views are at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBackgroundView, 4);
        sViewsWithIds.put(R.id.nameConstraintLayout, 5);
        sViewsWithIds.put(R.id.nameTextView, 6);
        sViewsWithIds.put(R.id.mainDigitalKeyboardView, 7);
    }
    /**
     * Dirty bits: 0x1 means cashToDeposit changed, 0x2 means the deposit command's canExecute
     * changed, 0x4 means availableCash changed, 0x8 means the view model was replaced and 0x10
     * asks for a full rebind. The constructor overwrites this starting value through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutCashInInputForCashInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 entries: index 0 for the root, 1 to 3 for the views the
        // layout marks for binding and 4 to 7 for the ids in sViewsWithIds. The length must cover
        // the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCashInInputForCashInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that updateLiveDataRegistration uses here.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (ru.melnenia.coreui.ui.customview.DigitalKeyboardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The layout tags the bound views so mapBindings can find them, and the tags are cleared
        // once the views are held in fields.
        this.cashInButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTextView.setTag(null);
        this.quantityTextView.setTag(null);
        // Ties this binding to root so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.cashin.generated.callback.OnClickListener(this, 1);
        // Runs last. It sets the full-rebind bit 0x10, so the first executeBindings attaches the
        // click listener and reads all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings; the views change on that later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this is true from construction until the first pass and
            // again after every change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and other ids return false and change nothing. A non-null
        // value that is not a CashInViewModel fails the cast with ClassCastException, while null
        // clears the view model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.cashin.CashInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.cashin.CashInViewModel ViewModel) {
        // Bit 0x8 falls under all three masks, so the next pass re-reads every value from the new
        // model and moves every observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots
        // return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCashToDeposit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDepositCashCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailableCash((androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Money>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCashToDeposit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCashToDeposit, int fieldId) {
        // LiveData observers report with BR._all. Any other fieldId returns false, and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositCashCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDepositCashCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableCash(androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Money> ViewModelAvailableCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCashToDeposit = null;
        java.lang.String viewModelCashToDepositGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.api.models.Money> viewModelAvailableCash = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDepositCashCommand = null;
        ru.melnenia.api.models.Money viewModelAvailableCashGetValue = null;
        java.lang.Boolean viewModelDepositCashCommandCanExecuteValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDepositCashCommandCanExecute = null;
        ru.melnenia.features.cashin.CashInViewModel viewModel = mViewModel;

        // 0x1f is the union of every bit. Each mask below is one value bit plus 0x8 and 0x10.
        // Example: an availableCash change leaves flags at 0x4, which matches only 0x1c, so only
        // priceTextView is rebound.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashToDeposit
                        viewModelCashToDeposit = viewModel.getCashToDeposit();
                    }
                    // A null LiveData, when there is no view model or getCashToDeposit returns
                    // null, drops the slot 0 observer, and the text adapter then receives null.
                    updateLiveDataRegistration(0, viewModelCashToDeposit);


                    if (viewModelCashToDeposit != null) {
                        // read viewModel.cashToDeposit.getValue()
                        viewModelCashToDepositGetValue = viewModelCashToDeposit.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableCash
                        viewModelAvailableCash = viewModel.getAvailableCash();
                    }
                    updateLiveDataRegistration(2, viewModelAvailableCash);


                    if (viewModelAvailableCash != null) {
                        // read viewModel.availableCash.getValue()
                        viewModelAvailableCashGetValue = viewModelAvailableCash.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.depositCashCommand
                        viewModelDepositCashCommand = viewModel.getDepositCashCommand();
                    }


                    // Slot 1 observes the canExecute LiveData of whichever command
                    // getDepositCashCommand returns during this pass. A different command
                    // returned later is only read on the next pass with a bit from 0x1a set.
                    if (viewModelDepositCashCommand != null) {
                        // read viewModel.depositCashCommand.canExecute
                        viewModelDepositCashCommandCanExecute = viewModelDepositCashCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(1, viewModelDepositCashCommandCanExecute);


                    if (viewModelDepositCashCommandCanExecute != null) {
                        // read viewModel.depositCashCommand.canExecute.getValue()
                        viewModelDepositCashCommandCanExecuteValue = viewModelDepositCashCommandCanExecute.getValue();
                    }
            }
        }
        // The listener is set only on a full rebind. It need not follow view model changes because
        // the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cashInButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindEnabledToView(this.cashInButton, viewModelDepositCashCommandCanExecuteValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.melnenia.features.cashin.CashInBindingAdapters.bindAvailableCashToTextView(this.priceTextView, viewModelAvailableCashGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ru.melnenia.features.cashin.CashInBindingAdapters.bindCashToDepositInputToTextView(this.quantityTextView, viewModelCashToDepositGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since mCallback1 is the only listener. With no view model or a
        // null command the click does nothing; otherwise the current command runs with a null
        // argument.
        ru.melnenia.features.cashin.CashInViewModel viewModel = mViewModel;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDepositCashCommand = null;
        boolean viewModelIsNotNull = viewModel != null;
        boolean viewModelDepositCashCommandIsNotNull = false;



        if (viewModelIsNotNull) {


            viewModelDepositCashCommand = viewModel.getDepositCashCommand();

            viewModelDepositCashCommandIsNotNull = viewModelDepositCashCommand != null;
        }
        if (viewModelDepositCashCommandIsNotNull) {


            viewModelDepositCashCommand.execute(null);
        }
    }
}
