/*
 * Concrete binding for the cashless screen that keeps the views in step with the view model.
 * Changes are recorded as bits in mDirtyFlags under a lock and applied later in one pass by
 * executeBindings. A new view model, a new value of its state LiveData, or a full invalidation
 * each make the four text views redraw from the current state through the feature's binding
 * adapters. The cancel and confirm buttons send clicks through two OnClickListener objects back
 * into _internalCallbackOnClick, which runs the view model's failure or success command.
 */
package ru.melnenia.features.moneyoperationbycashlessnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.moneyoperationbycashlessnew.BR;
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessBindingAdapters;
import ru.melnenia.features.moneyoperationbycashlessnew.generated.callback.OnClickListener;

/**
 * Represent fragment_money_operation_by_cashless_new.xml
 */
public class FragmentMoneyOperationByCashlessNewBindingImpl extends FragmentMoneyOperationByCashlessNewBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no extra views looked up
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoneyOperationByCashlessNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into an array of 7 slots, and the private constructor
        // below reads slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyOperationByCashlessNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root ConstraintLayout, 1 is totalSumTitleTextView, 2 is
        // totalSumTextView, 3 is transactionTypeTitleTextView, 4 is hintTextView, 5 is
        // cancelButton and 6 is confirmButton. The 1 passed before them is the single observed
        // value, the state LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The tags used to find the views are cleared now that the views are mapped, and
        // setRootTag then ties the root view to this binding.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.hintTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalSumTextView.setTag(null);
        this.totalSumTitleTextView.setTag(null);
        this.transactionTypeTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The field initialiser sets every dirty bit before this body runs. invalidateAll narrows
        // the flags to 0x4, so the first pass sets the listeners and insets as well as the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 alone is enough because every check in
                // executeBindings that reads the other bits also reads this one.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable does not belong here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. The notify lets observers of this binding
            // see the change, and requestRebind schedules executeBindings instead of running it
            // now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers the view model's state
        // LiveData there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel.State> ViewModelState, int fieldId) {
        // The LiveData reports each change under BR._all. Only then is bit 0x1 set and true
        // returned, which asks the base to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made while the views are
        // updating therefore sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel viewModel = mViewModel;
        ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel.State viewModelState = null;
        androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel.State> viewModelState1 = null;

        // Any of the three bits means the state must be re-read. For example, after setViewModel
        // on an idle binding the flags are 0x2, so this block and the text block below run but the
        // listener block does not.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                // Registers this LiveData in slot 0, replacing the one observed before. With no
                // view model it is null, the old one is dropped, and viewModelState stays null.
                updateLiveDataRegistration(0, viewModelState1);


                if (viewModelState1 != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelState1.getValue();
                }
        }
        // Only a full invalidation re-applies the click listeners and top system insets, since
        // none of them depends on the view model. The callbacks read mViewModel at click time
        // instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four adapters receive the same State snapshot. It is null when there is no view
            // model or the LiveData holds no value yet.
            MoneyOperationByCashlessBindingAdapters.bindApplyQuestionMessage(this.hintTextView, viewModelState);
            MoneyOperationByCashlessBindingAdapters.bindApplyMoney(this.totalSumTextView, viewModelState);
            MoneyOperationByCashlessBindingAdapters.bindApplyTitle(this.totalSumTitleTextView, viewModelState);
            MoneyOperationByCashlessBindingAdapters.bindApplyTransactionTypeTitle(this.transactionTypeTitleTextView, viewModelState);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.operationFailedCommand.execute()
                AsyncCommand viewModelOperationFailedCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel viewModel = mViewModel;



                // mViewModel is read once into a local. A null view model or a null command turns
                // the click into a no-op, and the command runs with a null argument.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.operationFailedCommand
                    viewModelOperationFailedCommand = viewModel.getOperationFailedCommand();
                    if (viewModelOperationFailedCommand != null) {
                        viewModelOperationFailedCommand.execute((java.lang.Object) null);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.operationSuccessfulCommand.execute()
                AsyncCommand viewModelOperationSuccessfulCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel viewModel = mViewModel;



                // Confirm follows the same pattern: the success command runs only when both the
                // view model and its command are present.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.operationSuccessfulCommand
                    viewModelOperationSuccessfulCommand = viewModel.getOperationSuccessfulCommand();
                    if (viewModelOperationSuccessfulCommand != null) {
                        viewModelOperationSuccessfulCommand.execute((java.lang.Object) null);
                    }
                }
                break;
            }
        }
    }
}
