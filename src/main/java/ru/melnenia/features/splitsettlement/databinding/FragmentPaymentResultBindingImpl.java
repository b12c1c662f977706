/*
 * Binds the payment result layout to a PaymentsViewModel by observing its paymentPartToEdit
 * LiveData. From the current payment part it sets the status icon and text, the payment-type icon
 * and text, and whether the refund button is shown. A change only sets a bit in mDirtyFlags under
 * a lock and requests a rebind; when any bit is set, executeBindings recomputes all five view
 * updates together. The close and refund buttons send their clicks through two listeners to
 * _internalCallbackOnClick, which runs the matching view model command.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.splitsettlement.BR;
import ru.melnenia.features.splitsettlement.R;

public class FragmentPaymentResultBindingImpl extends FragmentPaymentResultBinding implements ru.melnenia.features.splitsettlement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // amountTextView has an id but no expression, so it is placed in slot 7 and this binding
        // never updates it.
        sViewsWithIds.put(R.id.amountTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills 8 slots: slot 0 is the root, slots 1 to 6 are the buttons, images and
     * texts with bindings, and slot 7 is the amount text.
     */
    public FragmentPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the paymentPartToEdit LiveData, registered under id 0. The casts follow
        // the superclass constructor's parameter order: amount text, close, refund, status image,
        // status text, type image, type text.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.goToRefundButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentStatusAppCompatImageView.setTag(null);
        this.paymentStatusTextView.setTag(null);
        this.paymentTypeAppCompatImageView.setTag(null);
        this.paymentTypeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for the close button and 2 for the refund button, as attached in
        // executeBindings and switched on in _internalCallbackOnClick.
        mCallback2 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns bit 0x4, which lies in both masks executeBindings tests (0x7 and 0x4), so one pass
     * reattaches the listeners and redoes every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((ru.melnenia.features.splitsettlement.payments.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0x7 but not in 0x4. The next pass re-registers paymentPartToEdit on the
     * new view model and refreshes the views without reattaching the click listeners.
     */
    public void setViewModel(@Nullable ru.melnenia.features.splitsettlement.payments.PaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the paymentPartToEdit registration. Only a change reported with BR._all
     * sets bit 0x1 and asks for a rebind; anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentPartToEdit((androidx.lifecycle.LiveData<ru.melnenia.features.splitsettlement.SettlementPaymentPart>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentPartToEdit(androidx.lifecycle.LiveData<ru.melnenia.features.splitsettlement.SettlementPaymentPart> ViewModelPaymentPartToEdit, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change made during the update keeps
        // its own bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPaymentPartToEditPaymentPartStatusEqualsPaymentPartStatusACCEPTED = false;
        androidx.lifecycle.LiveData<ru.melnenia.features.splitsettlement.SettlementPaymentPart> viewModelPaymentPartToEdit = null;
        ru.melnenia.api.models.deals.PaymentPartStatus viewModelPaymentPartToEditPaymentPartStatus = null;
        ru.melnenia.features.splitsettlement.payments.PaymentsViewModel viewModel = mViewModel;
        ru.melnenia.features.splitsettlement.SettlementPaymentPart viewModelPaymentPartToEditGetValue = null;

        // Any of bits 0x1, 0x2 or 0x4 rereads the whole chain. Example: the LiveData emits a new
        // part and onFieldChange sets 0x1. Since 0x1 & 0x7 is nonzero the views update, while 0x1
        // & 0x4 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentPartToEdit
                    viewModelPaymentPartToEdit = viewModel.getPaymentPartToEdit();
                }
                // Observes the current LiveData under id 0 and replaces any earlier one; with no
                // view model it passes null, which drops the observation.
                updateLiveDataRegistration(0, viewModelPaymentPartToEdit);


                if (viewModelPaymentPartToEdit != null) {
                    // read viewModel.paymentPartToEdit.getValue()
                    viewModelPaymentPartToEditGetValue = viewModelPaymentPartToEdit.getValue();
                }


                // The status stays null when there is no view model, LiveData or value. Null
                // compares unequal to ACCEPTED, so the refund flag is false in each of those cases
                // and true only for a part whose status is ACCEPTED.
                if (viewModelPaymentPartToEditGetValue != null) {
                    // read viewModel.paymentPartToEdit.getValue().paymentPartStatus
                    viewModelPaymentPartToEditPaymentPartStatus = viewModelPaymentPartToEditGetValue.getPaymentPartStatus();
                }


                // read viewModel.paymentPartToEdit.getValue().paymentPartStatus == PaymentPartStatus.ACCEPTED
                viewModelPaymentPartToEditPaymentPartStatusEqualsPaymentPartStatusACCEPTED = (viewModelPaymentPartToEditPaymentPartStatus) == (ru.melnenia.api.models.deals.PaymentPartStatus.ACCEPTED);
           }
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.goToRefundButton.setOnClickListener(mCallback2);
        }
        // The status adapters receive only the status, and the type adapters receive the whole
        // part; either may be null. The refund button follows the ACCEPTED test above.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.goToRefundButton, viewModelPaymentPartToEditPaymentPartStatusEqualsPaymentPartStatusACCEPTED);
            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentStatusToResultIcon(this.paymentStatusAppCompatImageView, viewModelPaymentPartToEditPaymentPartStatus);
            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentStatusToTextView(this.paymentStatusTextView, viewModelPaymentPartToEditPaymentPartStatus);
            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentTypeToPaymentResultIcon(this.paymentTypeAppCompatImageView, viewModelPaymentPartToEditGetValue);
            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentTypeToPaymentResultText(this.paymentTypeTextView, viewModelPaymentPartToEditGetValue);
        }
    }
    /**
     * Commands are looked up on mViewModel at click time. A missing view model or command drops
     * the click, and an id other than 1 or 2 does nothing. Commands run with a null parameter.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goToRefundCommand
        ru.melnenia.core.tools.mvvm.commands.Command ViewModelGoToRefundCommand = null;
        // viewModel.goToRefundCommand != null
        boolean viewModelGoToRefundCommandJavaLangObjectNull = false;
        // viewModel.closePaymentResultCommand
        ru.melnenia.core.tools.mvvm.commands.Command ViewModelClosePaymentResultCommand = null;
        // viewModel
        ru.melnenia.features.splitsettlement.payments.PaymentsViewModel viewModel = mViewModel;
        // viewModel.closePaymentResultCommand != null
        boolean viewModelClosePaymentResultCommandJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.closePaymentResultCommand
                    ViewModelClosePaymentResultCommand = viewModel.getClosePaymentResultCommand();

                    // viewModel.closePaymentResultCommand != null
                    viewModelClosePaymentResultCommandJavaLangObjectNull = (ViewModelClosePaymentResultCommand) != (null);
                    if (viewModelClosePaymentResultCommandJavaLangObjectNull) {


                        ViewModelClosePaymentResultCommand.execute(null);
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


                    // read viewModel.goToRefundCommand
                    ViewModelGoToRefundCommand = viewModel.getGoToRefundCommand();

                    // viewModel.goToRefundCommand != null
                    viewModelGoToRefundCommandJavaLangObjectNull = (ViewModelGoToRefundCommand) != (null);
                    if (viewModelGoToRefundCommandJavaLangObjectNull) {


                        ViewModelGoToRefundCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentPartToEdit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
