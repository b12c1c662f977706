/*
 * Connects the card money-operation screen's views to a MoneyOperationByCardViewModel through the
 * androidx data binding runtime. The constructor maps the inflated view tree into a 29-slot array,
 * hands the views to the superclass, creates seven click listeners, and marks everything dirty.
 * setViewModel and the change callbacks from observed StateFlows and LiveData set bits in
 * mDirtyFlags; executeBindings takes and clears those bits, reads only the view model values they
 * call for, and pushes results into views through MoneyOperationByCardBindingAdapters and into two
 * included layout bindings. Clicks come back through _internalCallbackOnClick, which picks a view
 * model command by source id.
 */
package ru.melnenia.features.moneyoperationbycard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import ru.melnenia.features.moneyoperationbycard.BR;

/**
 * Implementing the callback Listener lets each OnClickListener instance created in the constructor
 * forward clicks to _internalCallbackOnClick on this binding, tagged with its own integer source
 * id.
 */
public class FragmentMoneyOperationByCardBindingImpl extends FragmentMoneyOperationByCardBinding implements ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: the view in slot 0 hosts two includes, and mapBindings
     * stores their child bindings in slots 20 and 21 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots, 22 through 28, so
     * mapBindings can find them by id and place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array (slots 0 to 28); it must agree with the count
        // passed to mapBindings in the public constructor and with the highest slot used, 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The three arrays are parallel: include tag name, target slot, and layout resource. For
        // example the second entry puts the bluetooth-connect permission layout's binding in slot
        // 21, which the constructor reads into mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"include_incomplete_auto_cancellation", "fragment_permission_for_bluetooth_connect"},
            new int[] {20, 21},
            new int[] {ru.melnenia.features.moneyoperationbycard.R.layout.include_incomplete_auto_cancellation, ru.melnenia.features.moneyoperationbycard.R.layout.fragment_permission_for_bluetooth_connect});
        // Each put pairs a view id with its slot. These seven views are handed to the superclass
        // but get no tag clearing and no bound values in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.features.moneyoperationbycard.R.id.centerVerticalGuideline, 22);
        sViewsWithIds.put(ru.melnenia.features.moneyoperationbycard.R.id.buttonsFlow, 23);
        sViewsWithIds.put(ru.melnenia.features.moneyoperationbycard.R.id.signatureTitleTextView, 24);
        sViewsWithIds.put(ru.melnenia.features.moneyoperationbycard.R.id.signatureDrawView, 25);
        sViewsWithIds.put(ru.melnenia.features.moneyoperationbycard.R.id.emvAppSelectingTitleTextView, 26);
        sViewsWithIds.put(ru.melnenia.features.moneyoperationbycard.R.id.emvAppSelectingImageView, 27);
        sViewsWithIds.put(ru.melnenia.features.moneyoperationbycard.R.id.emvAppSelectingRecyclerView, 28);
    }
    // views
    @NonNull
    private final IncludeIncompleteAutoCancellationBinding mboundView0;
    /**
     * Child binding for the bluetooth-connect permission include, taken from slot 21; mboundView0
     * above is the auto-cancellation include from slot 20. Both are invalidated, given the
     * lifecycle owner, and executed together with this binding.
     */
    @NonNull
    private final FragmentPermissionForBluetoothConnectBinding mboundView01;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * The numeric suffixes of these listener fields do not match their source ids; go by the id
     * passed in the constructor. This one carries id 6, is attached to signatureContinueButton,
     * and runs signatureEnteringContinueCommand.
     */
    private final View.OnClickListener mCallback9;
    /**
     * Source id 2, attached to backButton; a click runs the view model's goBackCommand.
     */
    private final View.OnClickListener mCallback5;
    /**
     * Source id 5, attached to signatureSkipButton; a click runs signatureEnteringSkipCommand.
     */
    private final View.OnClickListener mCallback8;
    /**
     * Source id 1, attached to signatureResetButton; a click runs signatureResetCommand.
     */
    private final View.OnClickListener mCallback4;
    /**
     * Source id 7, attached to emvAppSelectingCancelButton; a click runs
     * emvAppSelectingCancelCommand.
     */
    private final View.OnClickListener mCallback10;
    /**
     * Source id 4, attached to repeatButton; a click runs performOperationCommand, the only
     * command here invoked through execute rather than execute_2.
     */
    private final View.OnClickListener mCallback7;

    /**
     * Entry point used when inflating: mapBindings walks the root view and fills a 29-element
     * array from sIncludes and sViewsWithIds, then the private constructor takes that array.
     */
    public FragmentMoneyOperationByCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before any field assignment, so every view and include binding used
        // below must already be present in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable local fields this binding can register,
     * matching local field ids 0 to 5 used by the registration calls and onFieldChange. Each array
     * slot is cast to the type the superclass expects at that position, so a slot holding a
     * different view type would throw ClassCastException here.
     */
    private FragmentMoneyOperationByCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (ru.melnenia.coreui.ui.customview.DrawView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag of every view that receives bound values or listeners, after mapBindings
        // has already read the tags to locate them. The id-only views from sViewsWithIds are left
        // untouched.
        this.backButton.setTag(null);
        this.codeErrorTextView.setTag(null);
        this.continueButton.setTag(null);
        this.emvAppSelectingCancelButton.setTag(null);
        this.emvAppSelectingGroup.setTag(null);
        this.errorDescriptionTextView.setTag(null);
        this.hintTextView.setTag(null);
        // setContainedBinding registers the include binding as a child of this one, so the child's
        // rebind requests go through this binding and it is executed from executeBindings via
        // executeBindingsOn.
        this.mboundView0 = (IncludeIncompleteAutoCancellationBinding) bindings[20];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FragmentPermissionForBluetoothConnectBinding) bindings[21];
        setContainedBinding(this.mboundView01);
        this.messageTextView.setTag(null);
        this.paymentSystemsImageView.setTag(null);
        this.refundDateTextView.setTag(null);
        this.repeatButton.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.signatureContinueButton.setTag(null);
        this.signatureGroup.setTag(null);
        this.signatureResetButton.setTag(null);
        this.signatureSkipButton.setTag(null);
        this.stateImageView.setTag(null);
        this.stateProgressView.setTag(null);
        this.totalSumTextView.setTag(null);
        this.totalSumTitleTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener(this, 3);
        // Each listener stores this binding and an id, and on click calls _internalCallbackOnClick
        // with that id. They are only created here; attaching them to buttons happens in
        // executeBindings under the invalidateAll flag.
        mCallback9 = new ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener(this, 6);
        mCallback5 = new ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener(this, 5);
        mCallback4 = new ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener(this, 1);
        mCallback10 = new ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener(this, 7);
        mCallback7 = new ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener(this, 4);
        // Must run last: it sets the invalidateAll flag that makes the first executeBindings pass
        // attach the listeners created above and read every view model value.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x80 rather than OR-ing it in. Every mask tested in executeBindings (0xff,
            // 0xc1, 0xc9, 0xc0, 0xc2, 0xc4, 0xd0, 0xe0, 0x80) includes bit 0x80, so this single
            // bit runs every block.
            mDirtyFlags = 0x80L;
        }
        // Children keep their own dirty state, so they must be invalidated separately to fully
        // rebind.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        // Only schedules the binding pass; executeBindings runs later.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending bindings; the flags are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and the value is ignored. The
     * value is cast to MoneyOperationByCardViewModel, so an object of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x40. Every mask in executeBindings except the
     * listener block (0x80 only) includes 0x40, so a new view model rereads and rebinds all values
     * but does not reattach click listeners; those read mViewModel at click time instead.
     */
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules a
        // binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included bindings need the same lifecycle owner, because the LiveData and StateFlow
     * registrations made during binding depend on it to observe changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used when registering each observable in executeBindings: 0 state, 1
     * bluetooth permission state, 2 payment date, 3 soft POS flag, 4 support phone number, 5
     * auto-cancellation state. Each handler sets dirty bit 1 << id; an unknown id returns false,
     * meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelBluetoothConnectPermissionState((androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.PermissionRequest>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentDate((kotlinx.coroutines.flow.StateFlow<org.threeten.bp.OffsetDateTime>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSoftPosOperation((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSupportPhoneNumber((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIncompleteAutoCancellationState((androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.IncompleteAutoCancellation>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other fieldId
     * returns false. Bit 0x1 is part of masks 0xc1 and 0xc9, so a new state reruns both the
     * state-driven adapters and the image adapters.
     */
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs only to mask 0xc2, which rereads the permission LiveData and passes its
     * value to the permission include binding.
     */
    private boolean onChangeViewModelBluetoothConnectPermissionState(androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.PermissionRequest> ViewModelBluetoothConnectPermissionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to mask 0xc4, which rereads paymentDate and rebinds refundDateTextView.
     */
    private boolean onChangeViewModelPaymentDate(kotlinx.coroutines.flow.StateFlow<org.threeten.bp.OffsetDateTime> ViewModelPaymentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs only to mask 0xc9, so a soft POS flag change rereads both state and flag and
     * reruns the payment systems and state image adapters, which take both.
     */
    private boolean onChangeViewModelIsSoftPosOperation(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSoftPosOperation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs only to mask 0xd0, which rereads the support phone number and passes it to
     * the auto-cancellation include.
     */
    private boolean onChangeViewModelSupportPhoneNumber(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSupportPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs only to mask 0xe0, which rereads the auto-cancellation LiveData and passes
     * its value to the auto-cancellation include.
     */
    private boolean onChangeViewModelIncompleteAutoCancellationState(androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.IncompleteAutoCancellation> ViewModelIncompleteAutoCancellationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: snapshots the dirty bits, reads what those bits require from the view
     * model, updates observer registrations, applies values to views and includes, then executes
     * both child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false; when the view model or an intermediate value is null
        // they stay that way, and the adapters and include setters receive null (or false for the
        // refund flag).
        java.lang.String viewModelSupportPhoneNumberGetValue = null;
        androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.IncompleteAutoCancellation> viewModelIncompleteAutoCancellationState = null;
        org.threeten.bp.OffsetDateTime viewModelPaymentDateGetValue = null;
        ru.melnenia.api.models.Money viewModelParamsTotalSum = null;
        androidx.lifecycle.LiveData<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.PermissionRequest> viewModelBluetoothConnectPermissionStateValue = null;
        ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardParams viewModelParams = null;
        ru.melnenia.features.moneyoperationbycard.CardOperationType viewModelParamsCardTransactionType = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelIncompleteAutoCancellationSkipCommand = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelIncompleteAutoCancellationCancelCommand = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSupportPhoneNumber = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State viewModelStateGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelIncompleteAutoCancellationRetryCommand = null;
        boolean viewModelParamsIsRefundByErrorCompletionAvailable = false;
        kotlinx.coroutines.flow.StateFlow<org.threeten.bp.OffsetDateTime> viewModelPaymentDate = null;
        ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.IncompleteAutoCancellation viewModelIncompleteAutoCancellationStateGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelBluetoothConnectPermissionRequestCommand = null;
        ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.PermissionRequest bluetoothConnectPermissionStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State> viewModelState = null;
        // mViewModel is read once so the whole pass works on one instance even if setViewModel is
        // called meanwhile.
        ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSoftPosOperationGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSoftPosOperation = null;

        // 0xff covers all eight flags. With none set, all view model reads are skipped and only
        // the child bindings are executed at the end.
        if ((dirtyFlags & 0xffL) != 0) {


            // Params are read when state, view model or invalidateAll is dirty, because the
            // continue button adapter in the 0xc1 block needs the refund-completion flag alongside
            // the state.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.params
                        viewModelParams = viewModel.getParams();
                    }


                    // Transaction type and total sum only matter when the view model itself
                    // changed or on invalidateAll. Example: dirtyFlags of 0x1 gives 0x1 & 0xc0 =
                    // 0, so only the refund flag is read.
                    if (((dirtyFlags & 0xc0L) != 0) && (viewModelParams != null)) {
                        // read viewModel.params.cardTransactionType
                        viewModelParamsCardTransactionType = viewModelParams.getCardTransactionType();
                        // read viewModel.params.totalSum
                        viewModelParamsTotalSum = viewModelParams.getTotalSum();
                    }


                    // Stays false when params is null.
                    if (viewModelParams != null) {
                        // read viewModel.params.isRefundByErrorCompletionAvailable
                        viewModelParamsIsRefundByErrorCompletionAvailable = viewModelParams.isRefundByErrorCompletionAvailable();
                    }
            }
            // State and the soft POS flag are fetched together because two adapters in the 0xc9
            // block take both values.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                        // read viewModel.isSoftPosOperation
                        viewModelIsSoftPosOperation = viewModel.isSoftPosOperation();
                    }
                    // Re-registers local fields 0 and 3 to whatever flows are current; a null flow
                    // removes the registration, so a null view model stops observation instead of
                    // leaving old flows attached.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsSoftPosOperation);


                    // getValue reads the flow's current value at this moment; later emissions
                    // arrive through onFieldChange and set bit 0x1 or 0x8 again.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                    if (viewModelIsSoftPosOperation != null) {
                        // read viewModel.isSoftPosOperation.getValue()
                        viewModelIsSoftPosOperationGetValue = viewModelIsSoftPosOperation.getValue();
                    }
            }
            // Commands are read only when the view model changed or on invalidateAll; they are
            // passed to the included bindings in the matching block further down.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incompleteAutoCancellationSkipCommand
                        viewModelIncompleteAutoCancellationSkipCommand = viewModel.getIncompleteAutoCancellationSkipCommand();
                        // read viewModel.goBackCommand
                        viewModelGoBackCommand = viewModel.getGoBackCommand();
                        // read viewModel.incompleteAutoCancellationRetryCommand
                        viewModelIncompleteAutoCancellationRetryCommand = viewModel.getIncompleteAutoCancellationRetryCommand();
                        // read viewModel.bluetoothConnectPermissionRequestCommand
                        viewModelBluetoothConnectPermissionRequestCommand = viewModel.getBluetoothConnectPermissionRequestCommand();
                        // read viewModel.incompleteAutoCancellationCancelCommand
                        viewModelIncompleteAutoCancellationCancelCommand = viewModel.getIncompleteAutoCancellationCancelCommand();
                    }
            }
            // The permission LiveData is registered as local field 1, so its updates reach
            // onChangeViewModelBluetoothConnectPermissionState and set bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothConnectPermissionState
                        viewModelBluetoothConnectPermissionStateValue = viewModel.getBluetoothConnectPermissionState();
                    }
                    updateLiveDataRegistration(1, viewModelBluetoothConnectPermissionStateValue);


                    // LiveData returns null from getValue until a value has been set, so the
                    // permission include can receive null.
                    if (viewModelBluetoothConnectPermissionStateValue != null) {
                        // read viewModel.bluetoothConnectPermissionState.getValue()
                        bluetoothConnectPermissionStateGetValue = viewModelBluetoothConnectPermissionStateValue.getValue();
                    }
            }
            // paymentDate is registered as local field 2; its current value feeds
            // bindApplyRefundDate.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentDate
                        viewModelPaymentDate = viewModel.getPaymentDate();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPaymentDate);


                    if (viewModelPaymentDate != null) {
                        // read viewModel.paymentDate.getValue()
                        viewModelPaymentDateGetValue = viewModelPaymentDate.getValue();
                    }
            }
            // The support phone number flow is registered as local field 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportPhoneNumber
                        viewModelSupportPhoneNumber = viewModel.getSupportPhoneNumber();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSupportPhoneNumber);


                    if (viewModelSupportPhoneNumber != null) {
                        // read viewModel.supportPhoneNumber.getValue()
                        viewModelSupportPhoneNumberGetValue = viewModelSupportPhoneNumber.getValue();
                    }
            }
            // The auto-cancellation LiveData is registered as local field 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incompleteAutoCancellationState
                        viewModelIncompleteAutoCancellationState = viewModel.getIncompleteAutoCancellationState();
                    }
                    updateLiveDataRegistration(5, viewModelIncompleteAutoCancellationState);


                    if (viewModelIncompleteAutoCancellationState != null) {
                        // read viewModel.incompleteAutoCancellationState.getValue()
                        viewModelIncompleteAutoCancellationStateGetValue = viewModelIncompleteAutoCancellationState.getValue();
                    }
            }
        }
        // Listeners and the insets adapter are applied only under invalidateAll, which at
        // construction is the first pass. Click handlers fetch the view model when clicked, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backButton.setOnClickListener(mCallback5);
            this.continueButton.setOnClickListener(mCallback6);
            this.emvAppSelectingCancelButton.setOnClickListener(mCallback10);
            this.repeatButton.setOnClickListener(mCallback7);
            // Called with a constant true, so it has no input to change and needs to run only on
            // full invalidation.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
            this.signatureContinueButton.setOnClickListener(mCallback9);
            this.signatureResetButton.setOnClickListener(mCallback4);
            this.signatureSkipButton.setOnClickListener(mCallback8);
        }
        // Each adapter gets the current state, which may be null; the continue button's visibility
        // also depends on whether refund by error completion is available.
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyBackButtonVisibility(this.backButton, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyCodeError(this.codeErrorTextView, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyContinueButtonVisibility(this.continueButton, viewModelStateGetValue, viewModelParamsIsRefundByErrorCompletionAvailable);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyEmvAppSelectGroupVisibility(this.emvAppSelectingGroup, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyErrorDescription(this.errorDescriptionTextView, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyHint(this.hintTextView, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyMessage(this.messageTextView, viewModelStateGetValue);
            // Text and colour of messageTextView come from the same state through two separate
            // adapters, so both rerun on every state change.
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyMessageTextColor(this.messageTextView, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyRefundDateVisibility(this.refundDateTextView, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyRepeatButtonVisibility(this.repeatButton, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyEnterSignatureGroupVisibility(this.signatureGroup, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyImageColorFilter(this.stateImageView, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyProgressBarVisibility(this.stateProgressView, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyMoneyVisibility(this.totalSumTextView, viewModelStateGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyTitleVisibility(this.totalSumTitleTextView, viewModelStateGetValue);
        }
        // Included bindings receive their commands here; their values are applied when
        // executeBindingsOn runs the children at the end of this pass. goBackCommand also backs
        // backButton's click handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setCancelCommand(viewModelIncompleteAutoCancellationCancelCommand);
            this.mboundView0.setRetryCommand(viewModelIncompleteAutoCancellationRetryCommand);
            this.mboundView0.setSkipCommand(viewModelIncompleteAutoCancellationSkipCommand);
            this.mboundView01.setBackCommand(viewModelGoBackCommand);
            this.mboundView01.setRequestCommand(viewModelBluetoothConnectPermissionRequestCommand);
            // Total sum and title come from params, not from the state flow, so a state change
            // alone leaves them as they are.
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyMoney(this.totalSumTextView, viewModelParamsTotalSum);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyTitle(this.totalSumTitleTextView, viewModelParamsCardTransactionType);
        }
        // Passes the auto-cancellation LiveData value, possibly null, to that include.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView0.setState(viewModelIncompleteAutoCancellationStateGetValue);
        }
        // The same auto-cancellation include also receives the support phone number, under its own
        // mask 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView0.setSupportPhoneNumber(viewModelSupportPhoneNumberGetValue);
        }
        // The permission include's state comes from the permission LiveData read in the 0xc2
        // block.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView01.setState(bluetoothConnectPermissionStateGetValue);
        }
        // Both adapters combine state and the soft POS flag, so either change reruns them.
        if ((dirtyFlags & 0xc9L) != 0) {

            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindPaymentSystemsVisible(this.paymentSystemsImageView, viewModelStateGetValue, viewModelIsSoftPosOperationGetValue);
            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyImage(this.stateImageView, viewModelStateGetValue, viewModelIsSoftPosOperationGetValue);
        }
        // The refund date value comes from paymentDate, while its visibility is set by the state
        // block above.
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters.bindApplyRefundDate(this.refundDateTextView, viewModelPaymentDateGetValue);
        }
        // Children run after this binding has pushed its values into them, so they bind what was
        // set in this pass. This happens even when no parent flag was dirty.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    /**
     * Each click fetches its command from the current view model at click time; a null view model
     * or null command makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel viewModel = mViewModel;
        // viewModel.signatureResetCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelSignatureResetCommand = null;
        // viewModel.goBackCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        // viewModel.signatureResetCommand != null
        boolean viewModelSignatureResetCommandJavaLangObjectNull = false;
        // viewModel.continueRefundDespiteErrorCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelContinueRefundDespiteErrorCommand = null;
        // viewModel.continueRefundDespiteErrorCommand != null
        boolean viewModelContinueRefundDespiteErrorCommandJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goBackCommand != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;
        // viewModel.performOperationCommand != null
        boolean viewModelPerformOperationCommandJavaLangObjectNull = false;
        // viewModel.emvAppSelectingCancelCommand != null
        boolean viewModelEmvAppSelectingCancelCommandJavaLangObjectNull = false;
        // viewModel.emvAppSelectingCancelCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelEmvAppSelectingCancelCommand = null;
        // viewModel.performOperationCommand
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelPerformOperationCommand = null;
        // viewModel.signatureEnteringContinueCommand != null
        boolean viewModelSignatureEnteringContinueCommandJavaLangObjectNull = false;
        // viewModel.signatureEnteringContinueCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelSignatureEnteringContinueCommand = null;
        // viewModel.signatureEnteringSkipCommand != null
        boolean viewModelSignatureEnteringSkipCommandJavaLangObjectNull = false;
        // viewModel.signatureEnteringSkipCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelSignatureEnteringSkipCommand = null;



        // Source ids 1 to 7 come from the listeners built in the constructor; any other id matches
        // no case and is ignored.
        switch(sourceId) {
            // Signature reset button.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.signatureResetCommand
                    viewModelSignatureResetCommand = viewModel.getSignatureResetCommand();

                    // viewModel.signatureResetCommand != null
                    viewModelSignatureResetCommandJavaLangObjectNull = (viewModelSignatureResetCommand) != (null);
                    if (viewModelSignatureResetCommandJavaLangObjectNull) {


                        // Runs the command with a null argument; the other Command-typed cases
                        // below do the same.
                        viewModelSignatureResetCommand.execute_2(null);
                    }
                }
                break;
            }
            // Back button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.goBackCommand
                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    // viewModel.goBackCommand != null
                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {


                        viewModelGoBackCommand.execute_2(null);
                    }
                }
                break;
            }
            // Continue button, whose visibility depends on state and the refund-completion flag;
            // it runs continueRefundDespiteErrorCommand.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.continueRefundDespiteErrorCommand
                    viewModelContinueRefundDespiteErrorCommand = viewModel.getContinueRefundDespiteErrorCommand();

                    // viewModel.continueRefundDespiteErrorCommand != null
                    viewModelContinueRefundDespiteErrorCommandJavaLangObjectNull = (viewModelContinueRefundDespiteErrorCommand) != (null);
                    if (viewModelContinueRefundDespiteErrorCommandJavaLangObjectNull) {


                        viewModelContinueRefundDespiteErrorCommand.execute_2(null);
                    }
                }
                break;
            }
            // Repeat button. performOperationCommand is typed AsyncCommand and is started through
            // execute.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.performOperationCommand
                    viewModelPerformOperationCommand = viewModel.getPerformOperationCommand();

                    // viewModel.performOperationCommand != null
                    viewModelPerformOperationCommandJavaLangObjectNull = (viewModelPerformOperationCommand) != (null);
                    if (viewModelPerformOperationCommandJavaLangObjectNull) {




                        viewModelPerformOperationCommand.execute(null);
                    }
                }
                break;
            }
            // Signature skip button.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.signatureEnteringSkipCommand
                    viewModelSignatureEnteringSkipCommand = viewModel.getSignatureEnteringSkipCommand();

                    // viewModel.signatureEnteringSkipCommand != null
                    viewModelSignatureEnteringSkipCommandJavaLangObjectNull = (viewModelSignatureEnteringSkipCommand) != (null);
                    if (viewModelSignatureEnteringSkipCommandJavaLangObjectNull) {


                        viewModelSignatureEnteringSkipCommand.execute_2(null);
                    }
                }
                break;
            }
            // Signature continue button.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.signatureEnteringContinueCommand
                    viewModelSignatureEnteringContinueCommand = viewModel.getSignatureEnteringContinueCommand();

                    // viewModel.signatureEnteringContinueCommand != null
                    viewModelSignatureEnteringContinueCommandJavaLangObjectNull = (viewModelSignatureEnteringContinueCommand) != (null);
                    if (viewModelSignatureEnteringContinueCommandJavaLangObjectNull) {


                        viewModelSignatureEnteringContinueCommand.execute_2(null);
                    }
                }
                break;
            }
            // EMV application selection cancel button.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.emvAppSelectingCancelCommand
                    viewModelEmvAppSelectingCancelCommand = viewModel.getEmvAppSelectingCancelCommand();

                    // viewModel.emvAppSelectingCancelCommand != null
                    viewModelEmvAppSelectingCancelCommandJavaLangObjectNull = (viewModelEmvAppSelectingCancelCommand) != (null);
                    if (viewModelEmvAppSelectingCancelCommandJavaLangObjectNull) {


                        viewModelEmvAppSelectingCancelCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.bluetoothConnectPermissionState
        flag 2 (0x4L): viewModel.paymentDate
        flag 3 (0x8L): viewModel.isSoftPosOperation
        flag 4 (0x10L): viewModel.supportPhoneNumber
        flag 5 (0x20L): viewModel.incompleteAutoCancellationState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
