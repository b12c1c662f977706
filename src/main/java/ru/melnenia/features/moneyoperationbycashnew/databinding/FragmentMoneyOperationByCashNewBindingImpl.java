/*
 * Binds the cash-operation screen to its view model: it watches three sources, applies their
 * values to the views and sends button clicks to view model commands. The three sources are a
 * StateFlow with the total sum, a LiveData with the transaction type, and the canExecute LiveData
 * of the complete command. Each source change, view model swap or full invalidation sets a bit in
 * mDirtyFlags under synchronized(this). The base class then runs executeBindings. That method
 * clears the mask and reads and re-registers only the sources whose bit masks match, then updates
 * only the affected views. Clicks arrive through OnClickListener instances tagged 1 and 2 and go
 * to _internalCallbackOnClick.
 */
package ru.melnenia.features.moneyoperationbycashnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.moneyoperationbycashnew.BR;
import ru.melnenia.features.moneyoperationbycashnew.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets both click listeners call back into this binding with
 * their source id.
 */
public class FragmentMoneyOperationByCashNewBindingImpl extends FragmentMoneyOperationByCashNewBinding implements OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts and no views that are found only by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMoneyOperationByCashNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views: 0 root ConstraintLayout, 1 back button, 2 total sum
        // title, 3 total sum, 4 transaction type title, 5 hint, 6 confirm button; the private
        // constructor casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyOperationByCashNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches localFieldId 0 to 2 handled in onFieldChange and the registration
        // slots used in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.hintTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onBackButton.setTag(null);
        this.totalSumTextView.setTag(null);
        this.totalSumTitleTextView.setTag(null);
        this.transactionTypeTitleTextView.setTag(null);
        // Storing the binding on the root view lets later lookups on that view return this binding
        // instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x10, which appears in every read mask (0x19, 0x1a, 0x1c) and in the listener
        // block, so the first pass reads all sources and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 already covers every path in executeBindings, so
                // any other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // Only schedules a pass; the views change when executeBindings runs later, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings clears the mask at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so the caller can tell the variable was
        // not accepted. A value of the wrong type under that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three read masks, so the next pass reads every source from the new model
     * and moves the observers to them. With null, every source reads as null, so the total sum and
     * type reach the adapters as null and the confirm button is disabled. Bit 0x10 is not set, so
     * the listeners are not attached again.
     */
    public void setViewModel(@Nullable ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateStateFlowRegistration or
        // updateLiveDataRegistration. Returning true asks the base class to schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalSum((kotlinx.coroutines.flow.StateFlow<ru.melnenia.api.models.Money>) object, fieldId);
            case 1 :
                return onChangeViewModelCashTransactionType((androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycashnew.CashTransactionTypeEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelCompleteSuccessfullyCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalSum(kotlinx.coroutines.flow.StateFlow<ru.melnenia.api.models.Money> ViewModelTotalSum, int fieldId) {
        // Only a change reported under BR._all sets the bit; any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashTransactionType(androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycashnew.CashTransactionTypeEnum> ViewModelCashTransactionType, int fieldId) {
        // Same rule as for the total sum, with bit 0x2 for the transaction type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleteSuccessfullyCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCompleteSuccessfullyCommandCanExecute, int fieldId) {
        // Same rule, with bit 0x4 for canExecute.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycashnew.CashTransactionTypeEnum> androidxLifecycleLiveDataCashTransactionTypeViewModel = null;
        ru.melnenia.features.moneyoperationbycashnew.CashTransactionTypeEnum androidxLifecycleLiveDataCashTransactionTypeViewModelGetValue = null;
        boolean androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommandCanExecute = false;
        kotlinx.coroutines.flow.StateFlow<ru.melnenia.api.models.Money> viewModelTotalSum = null;
        ru.melnenia.api.models.Money viewModelTotalSumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommand = null;
        ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashViewModel viewModel = mViewModel;
        java.lang.Boolean androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommandCanExecuteGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelCompleteSuccessfullyCommand = null;

        // 0x1f covers all five bits; with none set there is nothing to read or apply.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 (totalSum) | 0x8 (viewModel) | 0x10 (all). For example, setViewModel
            // leaves 0x8, and 0x8 & 0x19 = 0x8, so the flow is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSum
                        viewModelTotalSum = viewModel.getTotalSum();
                    }
                    // Re-registers slot 0 even when the flow is null, moving the observer to the
                    // current flow or dropping the old one, so later emissions set bit 0x1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTotalSum);


                    if (viewModelTotalSum != null) {
                        // read viewModel.totalSum.getValue()
                        viewModelTotalSumGetValue = viewModelTotalSum.getValue();
                    }
            }
            // 0x1a = 0x2 (cashTransactionType) | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashTransactionType
                        androidxLifecycleLiveDataCashTransactionTypeViewModel = viewModel.getCashTransactionType();
                    }
                    // Slot 1 follows the current LiveData, so later changes set bit 0x2 through
                    // onFieldChange.
                    updateLiveDataRegistration(1, androidxLifecycleLiveDataCashTransactionTypeViewModel);


                    if (androidxLifecycleLiveDataCashTransactionTypeViewModel != null) {
                        // read viewModel.cashTransactionType.getValue()
                        androidxLifecycleLiveDataCashTransactionTypeViewModelGetValue = androidxLifecycleLiveDataCashTransactionTypeViewModel.getValue();
                    }
            }
            // 0x1c = 0x4 (canExecute) | 0x8 | 0x10; only the canExecute LiveData is observed, so
            // the command itself is re-read only when one of these bits is set.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.completeSuccessfullyCommand
                        viewModelCompleteSuccessfullyCommand = viewModel.getCompleteSuccessfullyCommand();
                    }


                    if (viewModelCompleteSuccessfullyCommand != null) {
                        // read viewModel.completeSuccessfullyCommand.canExecute
                        androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommand = viewModelCompleteSuccessfullyCommand.getCanExecute();
                    }
                    // Slot 2 observes canExecute; a null command leaves the LiveData null and
                    // drops any earlier registration.
                    updateLiveDataRegistration(2, androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommand);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // turns that into false, so the confirm button stays disabled until canExecute
                    // holds true.
                    if (androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommand != null) {
                        // read viewModel.completeSuccessfullyCommand.canExecute.getValue()
                        androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommandCanExecuteGetValue = androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommand.getValue();
                    }


                    // read safeUnbox(viewModel.completeSuccessfullyCommand.canExecute.getValue())
                    androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommandCanExecute = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommandCanExecuteGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same mask as the read block above, so the button state is written only when
            // the boolean was computed in this pass.
            this.confirmButton.setEnabled(androidxLifecycleMutableLiveDataBooleanCompleteSuccessfullyCommandCanExecute);
        }
        // Only invalidateAll sets 0x10, so the listeners and the top inset handling are applied on
        // the first pass and after later full invalidations, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmButton.setOnClickListener(mCallback2);
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
            this.onBackButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three adapters get the same enum value, which is null when there is no view
            // model or no value yet.
            ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashBindingAdapters.bindApplyHintMessage(this.hintTextView, androidxLifecycleLiveDataCashTransactionTypeViewModelGetValue);
            ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashBindingAdapters.bindApplyTitle(this.totalSumTitleTextView, androidxLifecycleLiveDataCashTransactionTypeViewModelGetValue);
            ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashBindingAdapters.bindApplyTypeTitle(this.transactionTypeTitleTextView, androidxLifecycleLiveDataCashTransactionTypeViewModelGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model or its flow is missing.
            ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashBindingAdapters.bindApplyMoney(this.totalSumTextView, viewModelTotalSumGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.completeSuccessfullyCommand
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelCompleteSuccessfullyCommand = null;
        // viewModel.completeSuccessfullyCommand != null
        boolean viewModelCompleteSuccessfullyCommandJavaLangObjectNull = false;
        // viewModel.goBackCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        // viewModel
        ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel.goBackCommand  != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;



        // Reads mViewModel at click time, so a click after a model swap goes to the new model. A
        // null model or a null command makes the click do nothing, and ids other than 1 and 2 are
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    // viewModel.goBackCommand
                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    // viewModel.goBackCommand  != null
                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {




                        // Invoked with a null argument because the back button passes no
                        // parameter.
                        viewModelGoBackCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.completeSuccessfullyCommand
                    viewModelCompleteSuccessfullyCommand = viewModel.getCompleteSuccessfullyCommand();

                    // viewModel.completeSuccessfullyCommand != null
                    viewModelCompleteSuccessfullyCommandJavaLangObjectNull = (viewModelCompleteSuccessfullyCommand) != (null);
                    if (viewModelCompleteSuccessfullyCommandJavaLangObjectNull) {




                        // canExecute is not checked here; setEnabled(false) from executeBindings
                        // keeps a disabled confirm button from delivering clicks.
                        viewModelCompleteSuccessfullyCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalSum
        flag 1 (0x2L): viewModel.cashTransactionType
        flag 2 (0x4L): viewModel.completeSuccessfullyCommand.canExecute
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
