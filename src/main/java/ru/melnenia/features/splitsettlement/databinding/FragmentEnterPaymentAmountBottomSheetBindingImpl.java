/*
 * Connects the enter-payment-amount bottom sheet to a PaymentsViewModel by observing the model's
 * paymentPartToEdit LiveData. On each binding pass it shows either the digital keyboard or the
 * last-payment notice, and it applies the part's payment type to the icon and title views. A click
 * on the close button runs the model's close command. setViewModel, onFieldChange and
 * invalidateAll record changes as bits in mDirtyFlags under synchronized(this), and each of them
 * requests a rebind. executeBindings later takes and clears those bits.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.splitsettlement.BR;
import ru.melnenia.features.splitsettlement.R;
import ru.melnenia.features.splitsettlement.generated.callback.OnClickListener;

public class FragmentEnterPaymentAmountBottomSheetBindingImpl extends FragmentEnterPaymentAmountBottomSheetBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expressions to their slots, 6 to 9, in the
        // bindings array. Slots 0 to 5 hold the tagged views, which the constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountTextView, 6);
        sViewsWithIds.put(R.id.enterPaymentSumTextView, 7);
        sViewsWithIds.put(R.id.alertTextView, 8);
        sViewsWithIds.put(R.id.goToPayButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public FragmentEnterPaymentAmountBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, one more than the highest index used here, then delegates
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPaymentAmountBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are cast in the order the base constructor declares its views. The
        // local field count of 1 covers the single observed LiveData at local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.amountNewDigitalKeyboardView.setTag(null);
        this.closeButton.setTag(null);
        this.lastPaymentTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentTypeImageView.setTag(null);
        this.paymentTypeTextView.setTag(null);
        // Associates this binding with the root view so that a later bind call on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Sets the one-time setup flag so the first pass binds everything, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 stands for no variable and is the only flag that installs the
                // close-button listener. It also falls inside the 0x7 mask, so every view update
                // reruns as well.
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
        // Returns false for any id other than the viewModel id, so a caller can tell the variable
        // was not applied here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.splitsettlement.payments.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.splitsettlement.payments.PaymentsViewModel ViewModel) {
        // The field is written before flag 0x2 is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the paymentPartToEdit LiveData registered in executeBindings;
                // other ids report no change.
                return onChangeViewModelPaymentPartToEdit((androidx.lifecycle.LiveData<ru.melnenia.features.splitsettlement.SettlementPaymentPart>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentPartToEdit(androidx.lifecycle.LiveData<ru.melnenia.features.splitsettlement.SettlementPaymentPart> ViewModelPaymentPartToEdit, int fieldId) {
        // Only the whole-value notification sets flag 0x1 and returns true to request a rebind;
        // any other field id is ignored.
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
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.melnenia.features.splitsettlement.SettlementPaymentPart> viewModelPaymentPartToEdit = null;
        ru.melnenia.features.splitsettlement.payments.PaymentsViewModel viewModel = mViewModel;
        ru.melnenia.features.splitsettlement.SettlementPaymentPart viewModelPaymentPartToEditGetValue = null;
        boolean viewModelPaymentTypeViewAmountNewDigitalKeyboardViewBoolean = false;
        boolean viewModelPaymentTypeViewLastPaymentTextViewBooleanTrue = false;
        ru.melnenia.features.splitsettlement.SettlementPaymentPart.PaymentType viewModelPaymentPartToEditGetValuePaymentBy = null;
        boolean viewModelPaymentPartToEditGetValueIsLastPaymentPart = false;

        // 0x7 is the union of all three flags, so a new model, a LiveData change or a full
        // invalidation recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentPartToEdit
                    viewModelPaymentPartToEdit = viewModel.getPaymentPartToEdit();
                }
                // Re-registering on every pass moves observation to the current model's LiveData;
                // a null model passes null here, which drops the earlier observation.
                updateLiveDataRegistration(0, viewModelPaymentPartToEdit);


                if (viewModelPaymentPartToEdit != null) {
                    // read viewModel.paymentPartToEdit.getValue()
                    viewModelPaymentPartToEditGetValue = viewModelPaymentPartToEdit.getValue();
                }
                // When the LiveData or its value is null, paymentBy stays null and
                // isLastPaymentPart stays false, so the keyboard is shown and the notice is
                // hidden.
                if (viewModelPaymentPartToEditGetValue != null) {
                    // read viewModel.paymentPartToEdit.getValue().paymentBy
                    viewModelPaymentPartToEditGetValuePaymentBy = viewModelPaymentPartToEditGetValue.getPaymentBy();
                    // read viewModel.paymentPartToEdit.getValue().isLastPaymentPart()
                    viewModelPaymentPartToEditGetValueIsLastPaymentPart = viewModelPaymentPartToEditGetValue.isLastPaymentPart();
                }


                // the last payment part hides the keyboard and shows the last-payment notice instead
                viewModelPaymentTypeViewLastPaymentTextViewBooleanTrue = viewModelPaymentPartToEditGetValueIsLastPaymentPart;
                // Example: for a last payment part isLastPaymentPart is true, which gives false
                // for the keyboard and true for the notice, so exactly one of the two is shown.
                viewModelPaymentTypeViewAmountNewDigitalKeyboardViewBoolean = !viewModelPaymentPartToEditGetValueIsLastPaymentPart;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.amountNewDigitalKeyboardView, viewModelPaymentTypeViewAmountNewDigitalKeyboardViewBoolean);
            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.lastPaymentTextView, viewModelPaymentTypeViewLastPaymentTextViewBooleanTrue);
            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentTypeToIcon(this.paymentTypeImageView, viewModelPaymentPartToEditGetValuePaymentBy);
            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentTypeToTitle(this.paymentTypeTextView, viewModelPaymentPartToEditGetValuePaymentBy);
        }
        // This is checked only against 0x4, so the listener is installed on full invalidation but
        // not again each time the model or its LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.splitsettlement.payments.PaymentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Reads mViewModel once into a local so a concurrent setViewModel cannot swap it between
        // the null check and the call. sourceId goes unchecked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // A null command makes the click do nothing; execute receives null as its argument.
            Command viewModelCloseEnterPaymentAmountCommand = viewModel.getCloseEnterPaymentAmountCommand();
            if (viewModelCloseEnterPaymentAmountCommand != null) {
                viewModelCloseEnterPaymentAmountCommand.execute(null);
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
