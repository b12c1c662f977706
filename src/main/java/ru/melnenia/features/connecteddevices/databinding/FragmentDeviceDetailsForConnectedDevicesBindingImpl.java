/*
 * Binds the connected-device details screen to a ConnectedDevicesViewModel. It reads the LiveData
 * of the device being shown, writes text and visibility onto the screen's views, and sends each
 * button click back to a command on the view model. setViewModel, invalidateAll and onFieldChange
 * do not touch views; they only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then rereads and reapplies only the values whose bits are
 * set. Bit 0x400000 means a full rebind, bit 0x200000 a new view model, and bits 0 to 20 each
 * stand for one observed LiveData, numbered by its local field id. Clicks reach
 * _internalCallbackOnClick through one listener object per button, and that method looks up the
 * current view model only at click time.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.View;

import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.R;

/**
 * Keeps the dirty bits, the click listener objects and the root layout. The superclass holds the
 * typed view fields and mViewModel, which this class fills and reads. Implementing the callback
 * Listener lets the single method _internalCallbackOnClick serve all nineteen listener objects by
 * switching on the id each one was created with.
 */
public class FragmentDeviceDetailsForConnectedDevicesBindingImpl extends FragmentDeviceDetailsForConnectedDevicesBinding implements ru.melnenia.features.connecteddevices.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings gets no
     * include information to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have no binding expression.
     * mapBindings finds these views by id rather than by a binding tag. They fill slots 33 to 43,
     * after the root in slot 0 and the expression-bound views in slots 1 to 32.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigned in the static block so both tables exist before any instance calls mapBindings
        // in its constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a layout id with the slot the private constructor later casts. For
        // example, R.id.toolbarConstraintLayout goes to slot 33, which the superclass receives as
        // a ConstraintLayout. Changing a slot here without changing the matching cast would hand
        // the wrong view to the superclass.
        sViewsWithIds.put(R.id.toolbarConstraintLayout, 33);
        sViewsWithIds.put(R.id.contentNestedScrollView, 34);
        sViewsWithIds.put(R.id.innerLinearLayout, 35);
        sViewsWithIds.put(R.id.deviceVendorConstraintLayout, 36);
        sViewsWithIds.put(R.id.deviceVendorSubtitleTextView, 37);
        sViewsWithIds.put(R.id.deviceModelConstraintLayout, 38);
        sViewsWithIds.put(R.id.deviceModelSubtitleTextView, 39);
        // The serial subtitle is id-mapped here, while the serial container and serial text view
        // are expression-bound and found by tag. This is why only those two get their tags cleared
        // in the constructor.
        sViewsWithIds.put(R.id.deviceSerialSubtitleTextView, 40);
        sViewsWithIds.put(R.id.deviceBluetoothNameSubtitleTextView, 41);
        sViewsWithIds.put(R.id.deviceBluetoothMacAddressSubtitleTextView, 42);
        sViewsWithIds.put(R.id.deviceInfoSubtitleTextView, 43);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field is final and is assigned once in the constructor. The number in each
     * name is six more than the id it is built with: mCallback15 just before this one carries id 9
     * for closeBankShiftButton, and this one carries id 10 for printShiftSummaryReportButton.
     */
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Id 3: set on enableSharedFiscalizationButton. Its case runs
     * enableSharedFiscalizationCommand, which is an AsyncCommand.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Id 19: set on removeDeviceButton. Its case runs requestToRemoveDeviceCommand.
     */
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Id 7: set on closeFiscalShiftButton. Its case runs closeFiscalShiftCommand.
     */
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Id 2: set on useDeviceAsDefaultButton. Its case runs useAsDefaultCommand, which is an
     * AsyncCommand.
     */
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Id 8: set on printInterimShiftReportButton. Its case runs printInterimShiftReportCommand.
     */
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Id 1: set on appBarButton. Its case runs goBackCommand.
     */
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Id 17: set on deferredModeButton. Its case runs deferredModeCommand.
     */
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Id 5: set on validateFiscalDocumentsButton. Its case runs validateFiscalDocumentsCommand.
     */
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Id 13: set on applyBaseKLKByHostButton. Its case runs applyBaseKLKByHostCommand.
     */
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Id 6: set on openFiscalShiftButton. Its case runs openFiscalShiftCommand.
     */
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Id 18: set on requestAdditionalDeviceButton. Its case runs the requestNewDeviceConnection
     * command.
     */
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Id 11: set on printShiftFullReportButton. Its case runs printShiftFullReportCommand.
     */
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Id 15: set on refreshWorkingKeysButton. Its case runs refreshWorkingKeysCommand.
     */
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Id 14: set on showKeyCheckValuesButton. Its case runs showKeyCheckValuesCommand.
     */
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Id 4: set on disableSharedFiscalizationButton. Its case runs
     * disableSharedFiscalizationCommand, which is an AsyncCommand.
     */
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Id 16: set on deleteKeysButton. Its case runs deleteKeysCommand.
     */
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Id 12: set on applyManuallyBaseKLKButton. Its case runs applyManuallyBaseKLKCommand.
     */
    private final android.view.View.OnClickListener mCallback18;

    // general
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 44 slots, indexed 0 to 43. Views
     * carrying binding tags and the id-mapped views from sViewsWithIds land in their fixed slots.
     * The array is then handed to the private constructor, which does the casting.
     */
    public FragmentDeviceDetailsForConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 44 must stay one more than the highest slot used, which is 43 for
        // deviceInfoSubtitleTextView. A smaller count would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped bindings array. This lets the public constructor compute it before
     * the superclass call, since Java requires super to be the first statement.
     */
    private FragmentDeviceDetailsForConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observable local fields, ids 0 to 20, which matches the cases in
        // onFieldChange and the ids given to updateLiveDataRegistration. The casts must follow the
        // superclass constructor's parameter order exactly. A slot paired with the wrong type
        // fails the cast at inflation, and a slot paired with a same-typed wrong view silently
        // binds the wrong widget.
        super(bindingComponent, root, 21
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clearing the tag removes the binding marker that mapBindings used to locate this view,
        // so the tag no longer holds that marker once binding is set up. The id-mapped views from
        // sViewsWithIds carry no such marker and are not touched here.
        this.appBarButton.setTag(null);
        this.applyBaseKLKByHostButton.setTag(null);
        this.applyManuallyBaseKLKButton.setTag(null);
        this.closeBankShiftButton.setTag(null);
        this.closeFiscalShiftButton.setTag(null);
        this.deferredModeButton.setTag(null);
        this.deleteKeysButton.setTag(null);
        // Containers such as this one are expression-bound because their visibility is driven by
        // bindShowIfNotEmptyAndNotNull. The model and vendor containers are id-mapped and get no
        // visibility binding.
        this.deviceBluetoothMacAddressConstraintLayout.setTag(null);
        this.deviceBluetoothMacAddressTextView.setTag(null);
        this.deviceBluetoothNameConstraintLayout.setTag(null);
        this.deviceBluetoothNameTextView.setTag(null);
        this.deviceInfoConstraintLayout.setTag(null);
        this.deviceInfoTextView.setTag(null);
        this.deviceModelTextView.setTag(null);
        this.deviceSerialConstraintLayout.setTag(null);
        this.deviceSerialTextView.setTag(null);
        this.deviceVendorTextView.setTag(null);
        this.disableSharedFiscalizationButton.setTag(null);
        this.enableSharedFiscalizationButton.setTag(null);
        this.headlineTextView.setTag(null);
        // Slot 0 is the root layout. It is not passed to the superclass; this class keeps it and
        // uses it only for the top-insets adapter during a full rebind.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.openFiscalShiftButton.setTag(null);
        this.printInterimShiftReportButton.setTag(null);
        this.printShiftFullReportButton.setTag(null);
        this.printShiftSummaryReportButton.setTag(null);
        this.refreshWorkingKeysButton.setTag(null);
        this.reloadingNewProgressView.setTag(null);
        this.removeDeviceButton.setTag(null);
        this.requestAdditionalDeviceButton.setTag(null);
        this.requestDeviceInProgressTextView.setTag(null);
        this.showKeyCheckValuesButton.setTag(null);
        this.useDeviceAsDefaultButton.setTag(null);
        this.validateFiscalDocumentsButton.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view;
        // it must run after the view fields are settled.
        setRootTag(root);
        // listeners
        mCallback15 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 9);
        // The listeners are created after the views are assigned and before invalidateAll, because
        // the full pass that invalidateAll requests is what attaches them. Each listener holds
        // this binding and its id, and _internalCallbackOnClick switches on that id.
        mCallback16 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 10);
        mCallback9 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 3);
        mCallback25 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 19);
        mCallback13 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 7);
        mCallback8 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 2);
        mCallback14 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 8);
        mCallback7 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 1);
        mCallback23 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 17);
        mCallback11 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 5);
        mCallback19 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 13);
        mCallback12 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 6);
        mCallback24 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 18);
        mCallback17 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 11);
        mCallback21 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 15);
        mCallback20 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 14);
        mCallback10 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 4);
        mCallback22 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 16);
        mCallback18 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 12);
        // Replaces the starting value of -1 with just bit 0x400000. The first executeBindings
        // therefore runs every read block and every apply block, attaches all click listeners, and
        // applies the top insets to the root.
        invalidateAll();
    }

    /**
     * Requests a full rebind of the screen.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear at the start of
        // executeBindings or with the OR updates made by setViewModel and the change handlers.
        synchronized(this) {
                // Assigns rather than ORs, so bits already pending are overwritten. Nothing is
                // lost, because 0x400000 appears in every read and apply mask in executeBindings.
                // For example, 0x602004 & 0x400000 is nonzero, so the deleteKeysButton block runs
                // anyway.
                mDirtyFlags = 0x400000L;
        }
        // requestRebind leaves the actual work to a scheduled executeBindings instead of running
        // it inline, so several invalidations before that pass collapse into one.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work. For example, after a LiveData change sets
     * bit 0x4 this returns true until the next pass clears mDirtyFlags to zero. This layout
     * includes no child bindings that would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags, so a half-updated value
        // is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is assigned by id. Only BR.viewModel is recognised. Any
     * other id leaves state unchanged and returns false, so the caller can tell this layout has no
     * such variable. A value that is not a ConnectedDevicesViewModel fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x200000 and asks for a rebind. That bit is in every read
     * and apply mask except the listener block, so every value is reread from the new view model.
     * Listeners are not re-attached, which is not needed because they read mViewModel only when
     * clicked. Passing null is accepted: the next pass finds no device LiveData and feeds null, or
     * false for the three request-state flags, into the view adapters.
     */
    public void setViewModel(ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that bits already pending from LiveData changes are kept alongside the new
            // one.
            mDirtyFlags |= 0x200000L;
        }
        // Tells property-change callbacks registered on this binding that viewModel changed.
        // Redrawing comes only from the requestRebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change by local field id, the same ids passed to updateLiveDataRegistration in
     * executeBindings. Each handler sets bit 1 << id, so id 13 gives 0x2000 and id 20 gives
     * 0x100000. An id outside 0 to 20 falls through and returns false, which means no rebind is
     * needed. The casts rely on each id always being registered with the LiveData type named here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is registered only for availableFiscalDocumentsValidation, so the object is
                // always a Boolean MutableLiveData.
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceThatIsDetailedViewModelNewDeviceRequestState((androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.RequestDeviceState>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableDeletingKeys((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatus((androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.SharedFiscalizationStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceThatIsDetailedViewModelBluetoothName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceThatIsDetailedViewModelDeviceInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableDeferredMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDeviceThatIsDetailedViewModelIsUsedAsDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableClosingBankShift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                // Id 13 is the outer LiveData holding the DeviceViewModel itself; ids 0 to 12 and
                // 14 to 20 are LiveData fields nested inside that DeviceViewModel.
                return onChangeViewModelDeviceThatIsDetailedViewModel((androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel>) object, fieldId);
            case 14 :
                return onChangeViewModelDeviceThatIsDetailedViewModelBluetoothMacAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeys((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValues((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLK((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableRemoving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Reached for ids this binding never registered; returning false tells the library not to
        // rebind.
        return false;
    }
    /**
     * Id 0, bit 0x1. Only a BR._all event, which is how the library reports a LiveData change,
     * sets the bit and returns true to trigger a rebind. The bit is checked by the validation read
     * block and by the validateFiscalDocumentsButton visibility block, mask 0x602001.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2. It drives mask 0x602002, which recomputes the three request-state flags and
     * the visibility of reloadingNewProgressView, requestAdditionalDeviceButton and
     * requestDeviceInProgressTextView.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelNewDeviceRequestState(androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.RequestDeviceState> ViewModelDeviceThatIsDetailedViewModelNewDeviceRequestState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4. For example, when availableDeletingKeys changes, only the read and apply
     * blocks with mask 0x602004 run in the next pass, and deleteKeysButton is the only view
     * touched.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableDeletingKeys(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableDeletingKeys, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8, mask 0x602008: rereads availableApplyBaseKLKByHost and updates
     * applyBaseKLKByHostButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10, mask 0x602010: rereads the shared fiscalization status, which both
     * shared-fiscalization buttons use.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatus(androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.SharedFiscalizationStatus> ViewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20, mask 0x602020: rereads the Bluetooth name, which sets both the name text and
     * its container's visibility.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelBluetoothName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceThatIsDetailedViewModelBluetoothName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40, mask 0x602040: rereads deviceInfo, which sets the info text and its
     * container's visibility.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelDeviceInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceThatIsDetailedViewModelDeviceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80, mask 0x602080: rereads availablePrintingShiftFullReport and updates
     * printShiftFullReportButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100, mask 0x602100: rereads availableDeferredMode and updates
     * deferredModeButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableDeferredMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableDeferredMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200, mask 0x602200: rereads isUsedAsDefault, which useDeviceAsDefaultButton
     * shows through bindShowIfFalse.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelIsUsedAsDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelIsUsedAsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400, mask 0x602400: rereads availableClosingBankShift and updates
     * closeBankShiftButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableClosingBankShift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableClosingBankShift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800, mask 0x602800: rereads availableOpeningFiscalShift and updates
     * openFiscalShiftButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000, mask 0x603000: rereads availablePrintingShiftSummaryReport and updates
     * printShiftSummaryReportButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000: the DeviceViewModel itself was replaced. Every nested value is read from
     * it, so 0x2000 is in every read mask. A new device therefore rereads and re-registers all
     * twenty nested LiveData fields, and also rereads vendor, model, serial and device class.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModel(androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel> ViewModelDeviceThatIsDetailedViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000, mask 0x606000: rereads the Bluetooth MAC address, which sets the address
     * text and its container's visibility.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelBluetoothMacAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceThatIsDetailedViewModelBluetoothMacAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000, mask 0x60a000: rereads availableRefreshWorkingKeys and updates
     * refreshWorkingKeysButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeys(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeys, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000, mask 0x612000: rereads availablePrintingInterimShiftReport and updates
     * printInterimShiftReportButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000, mask 0x622000: rereads availableShowKeyCheckValues and updates
     * showKeyCheckValuesButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValues(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValues, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000, mask 0x642000: rereads availableApplyManuallyBaseKLK and updates
     * applyManuallyBaseKLKButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLK(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLK, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, bit 0x80000, mask 0x682000: rereads availableRemoving and updates removeDeviceButton.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableRemoving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableRemoving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, bit 0x100000, mask 0x702000: rereads availableClosingFiscalShift and updates
     * closeFiscalShiftButton. This is the highest field bit; the next two bits up are the
     * view-model and full-rebind bits.
     */
    private boolean onChangeViewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work in two phases. The first phase reads values from the view model and
     * registers observers for every block whose mask meets the dirty bits. The second phase pushes
     * those values into views under the very same masks. Each read mask has an identical apply
     * mask, which is why a value skipped in phase one is never used in phase two. When editing,
     * keep each pair in step.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy so the rest of the pass is unaffected by bits that arrive while it
        // runs.
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. A change that lands during the pass
        // sets a fresh bit that the next pass picks up, instead of being wiped by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel swaps it while
        // views are updating.
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
        // All holders start as null, and the three state flags as false. These defaults are what
        // views receive when the view model, the device or a nested LiveData is missing.
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel> viewModelDeviceThatIsDetailedViewModel = null;
        ru.melnenia.features.connecteddevices.DeviceViewModel viewModelDeviceThatIsDetailedViewModelGetValue = null;
        ru.melnenia.periphery.drivers.IPeripheryDevice viewModelDeviceThatIsDetailedViewModelGetValueDevice = null;
        ru.melnenia.core.tools.DeviceClass viewModelDeviceThatIsDetailedViewModelGetValueDeviceClass = null;
        java.lang.String deviceVendor = null;
        java.lang.String deviceModel = null;
        java.lang.String deviceSerial = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidation = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidationGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.RequestDeviceState> viewModelDeviceThatIsDetailedViewModelNewDeviceRequestState = null;
        ru.melnenia.features.connecteddevices.DeviceViewModel.RequestDeviceState viewModelDeviceThatIsDetailedViewModelNewDeviceRequestStateGetValue = null;
        boolean deviceThatIsDetailedViewModelNewDeviceRequestStateAVAILABLE = false;
        boolean deviceThatIsDetailedViewModelNewDeviceRequestStateSENT = false;
        boolean deviceThatIsDetailedViewModelNewDeviceRequestStateLOADING = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableDeletingKeys = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableDeletingKeysGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHost = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHostGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.DeviceViewModel.SharedFiscalizationStatus> viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatus = null;
        ru.melnenia.features.connecteddevices.DeviceViewModel.SharedFiscalizationStatus viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceThatIsDetailedViewModelBluetoothName = null;
        java.lang.String viewModelDeviceThatIsDetailedViewModelBluetoothNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceThatIsDetailedViewModelDeviceInfo = null;
        java.lang.String viewModelDeviceThatIsDetailedViewModelDeviceInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReport = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableDeferredMode = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableDeferredModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelIsUsedAsDefault = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelIsUsedAsDefaultGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableClosingBankShift = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableClosingBankShiftGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShift = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShiftGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReport = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceThatIsDetailedViewModelBluetoothMacAddress = null;
        java.lang.String viewModelDeviceThatIsDetailedViewModelBluetoothMacAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeys = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeysGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReport = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValues = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValuesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLK = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLKGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableRemoving = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableRemovingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShift = null;
        java.lang.Boolean viewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShiftGetValue = null;

        // 0x7fffff has bits 0 to 22 set: the 21 field bits plus 0x200000 and 0x400000. The gate is
        // therefore false only when nothing at all is dirty.
        if ((dirtyFlags & 0x7fffffL) != 0) {

                // With a null view model the outer LiveData stays null, and every nested read
                // below falls back to null.
                if (viewModel != null) {
                    // read viewModel.deviceThatIsDetailedViewModel
                    viewModelDeviceThatIsDetailedViewModel = viewModel.getDeviceThatIsDetailedViewModel();
                }
                // Runs in every pass that gets this far, whichever bit triggered it. Registering
                // under id 13 makes a later change to this LiveData arrive as onFieldChange id 13.
                // Passing null when there is no view model drops the observer left from an earlier
                // one.
                updateLiveDataRegistration(13, viewModelDeviceThatIsDetailedViewModel);

                // getValue is null until a DeviceViewModel is set on the LiveData. In that case
                // all the nested LiveData below stay null and are deregistered.
                if (viewModelDeviceThatIsDetailedViewModel != null) {
                    // read viewModel.deviceThatIsDetailedViewModel.getValue()
                    viewModelDeviceThatIsDetailedViewModelGetValue = viewModelDeviceThatIsDetailedViewModel.getValue();
                }

                // 0x602000 is 0x400000 | 0x200000 | 0x2000. Vendor, model, serial and device class
                // come from plain getters, not LiveData. They are refreshed only on a full rebind,
                // a new view model or a new DeviceViewModel, not when they change inside the same
                // device object.
                if ((dirtyFlags & 0x602000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().deviceClass
                            viewModelDeviceThatIsDetailedViewModelGetValueDeviceClass = viewModelDeviceThatIsDetailedViewModelGetValue.getDeviceClass();
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().device
                            viewModelDeviceThatIsDetailedViewModelGetValueDevice = viewModelDeviceThatIsDetailedViewModelGetValue.getDevice();
                        }

                        // A null device leaves vendor, model and serial null, and those nulls are
                        // passed to setText and to the serial visibility adapter.
                        if (viewModelDeviceThatIsDetailedViewModelGetValueDevice != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().device.serial
                            deviceSerial = viewModelDeviceThatIsDetailedViewModelGetValueDevice.getSerial();
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().device.model
                            deviceModel = viewModelDeviceThatIsDetailedViewModelGetValueDevice.getModel();
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().device.vendor
                            deviceVendor = viewModelDeviceThatIsDetailedViewModelGetValueDevice.getVendor();
                        }
                }
                // Each observable below follows the same pattern. The mask is the shared 0x602000
                // plus the field's own bit, here 0x1. The block takes the nested LiveData from the
                // current DeviceViewModel, registers it under its id, and then reads its present
                // value.
                if ((dirtyFlags & 0x602001L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableFiscalDocumentsValidation
                            viewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidation = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableFiscalDocumentsValidation();
                        }
                        // When the device is missing this registers null, which removes the
                        // observer from the previous device's LiveData. A stale device can then no
                        // longer set bit 0x1.
                        updateLiveDataRegistration(0, viewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidation);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidation != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableFiscalDocumentsValidation.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidationGetValue = viewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidation.getValue();
                        }
                }
                // 0x602002 adds bit 0x2 (id 1) to the shared base: the request-state LiveData.
                if ((dirtyFlags & 0x602002L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().newDeviceRequestState
                            viewModelDeviceThatIsDetailedViewModelNewDeviceRequestState = viewModelDeviceThatIsDetailedViewModelGetValue.getNewDeviceRequestState();
                        }
                        // Registered before the value is read, so a change made after this point
                        // still reaches onFieldChange as id 1.
                        updateLiveDataRegistration(1, viewModelDeviceThatIsDetailedViewModelNewDeviceRequestState);

                        // The three flags compare by identity against the enum constants, and a
                        // null state makes all three false. For example, state SENT gives
                        // AVAILABLE false, SENT true and LOADING false, so only
                        // requestDeviceInProgressTextView is given true.
                        if (viewModelDeviceThatIsDetailedViewModelNewDeviceRequestState != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().newDeviceRequestState.getValue()
                            viewModelDeviceThatIsDetailedViewModelNewDeviceRequestStateGetValue = viewModelDeviceThatIsDetailedViewModelNewDeviceRequestState.getValue();
                        }

                        // read viewModel.deviceThatIsDetailedViewModel.getValue().newDeviceRequestState.getValue() == RequestDeviceState.AVAILABLE
                        deviceThatIsDetailedViewModelNewDeviceRequestStateAVAILABLE = (viewModelDeviceThatIsDetailedViewModelNewDeviceRequestStateGetValue == ru.melnenia.features.connecteddevices.DeviceViewModel.RequestDeviceState.AVAILABLE);
                        // read viewModel.deviceThatIsDetailedViewModel.getValue().newDeviceRequestState.getValue() == RequestDeviceState.SENT
                        deviceThatIsDetailedViewModelNewDeviceRequestStateSENT = (viewModelDeviceThatIsDetailedViewModelNewDeviceRequestStateGetValue == ru.melnenia.features.connecteddevices.DeviceViewModel.RequestDeviceState.SENT);
                        // read viewModel.deviceThatIsDetailedViewModel.getValue().newDeviceRequestState.getValue() == RequestDeviceState.LOADING
                        deviceThatIsDetailedViewModelNewDeviceRequestStateLOADING = (viewModelDeviceThatIsDetailedViewModelNewDeviceRequestStateGetValue == ru.melnenia.features.connecteddevices.DeviceViewModel.RequestDeviceState.LOADING);
                }
                // 0x602004 adds bit 0x4 (id 2): the key-deleting availability flag.
                if ((dirtyFlags & 0x602004L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableDeletingKeys
                            viewModelDeviceThatIsDetailedViewModelAvailableDeletingKeys = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableDeletingKeys();
                        }
                        updateLiveDataRegistration(2, viewModelDeviceThatIsDetailedViewModelAvailableDeletingKeys);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableDeletingKeys != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableDeletingKeys.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableDeletingKeysGetValue = viewModelDeviceThatIsDetailedViewModelAvailableDeletingKeys.getValue();
                        }
                }
                // 0x602008 adds bit 0x8 (id 3): the availability flag for applying base KLK by
                // host.
                if ((dirtyFlags & 0x602008L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableApplyBaseKLKByHost
                            viewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHost = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableApplyBaseKLKByHost();
                        }
                        updateLiveDataRegistration(3, viewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHost);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHost != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableApplyBaseKLKByHost.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHostGetValue = viewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHost.getValue();
                        }
                }
                // 0x602010 adds bit 0x10 (id 4): the shared fiscalization status. It is kept as
                // its enum value and handed unchanged to two adapters.
                if ((dirtyFlags & 0x602010L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().sharedFiscalizationStatus
                            viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatus = viewModelDeviceThatIsDetailedViewModelGetValue.getSharedFiscalizationStatus();
                        }
                        updateLiveDataRegistration(4, viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatus);

                        if (viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatus != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().sharedFiscalizationStatus.getValue()
                            viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatusGetValue = viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatus.getValue();
                        }
                }
                // 0x602020 adds bit 0x20 (id 5): the Bluetooth name string.
                if ((dirtyFlags & 0x602020L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().bluetoothName
                            viewModelDeviceThatIsDetailedViewModelBluetoothName = viewModelDeviceThatIsDetailedViewModelGetValue.getBluetoothName();
                        }
                        updateLiveDataRegistration(5, viewModelDeviceThatIsDetailedViewModelBluetoothName);

                        if (viewModelDeviceThatIsDetailedViewModelBluetoothName != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().bluetoothName.getValue()
                            viewModelDeviceThatIsDetailedViewModelBluetoothNameGetValue = viewModelDeviceThatIsDetailedViewModelBluetoothName.getValue();
                        }
                }
                // 0x602040 adds bit 0x40 (id 6): the device info string.
                if ((dirtyFlags & 0x602040L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().deviceInfo
                            viewModelDeviceThatIsDetailedViewModelDeviceInfo = viewModelDeviceThatIsDetailedViewModelGetValue.getDeviceInfo();
                        }
                        updateLiveDataRegistration(6, viewModelDeviceThatIsDetailedViewModelDeviceInfo);

                        if (viewModelDeviceThatIsDetailedViewModelDeviceInfo != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().deviceInfo.getValue()
                            viewModelDeviceThatIsDetailedViewModelDeviceInfoGetValue = viewModelDeviceThatIsDetailedViewModelDeviceInfo.getValue();
                        }
                }
                // 0x602080 adds bit 0x80 (id 7): the availability flag for the full shift report.
                if ((dirtyFlags & 0x602080L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availablePrintingShiftFullReport
                            viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReport = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailablePrintingShiftFullReport();
                        }
                        updateLiveDataRegistration(7, viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReport);

                        if (viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReport != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availablePrintingShiftFullReport.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReportGetValue = viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReport.getValue();
                        }
                }
                // 0x602100 adds bit 0x100 (id 8): the deferred-mode availability flag.
                if ((dirtyFlags & 0x602100L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableDeferredMode
                            viewModelDeviceThatIsDetailedViewModelAvailableDeferredMode = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableDeferredMode();
                        }
                        updateLiveDataRegistration(8, viewModelDeviceThatIsDetailedViewModelAvailableDeferredMode);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableDeferredMode != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableDeferredMode.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableDeferredModeGetValue = viewModelDeviceThatIsDetailedViewModelAvailableDeferredMode.getValue();
                        }
                }
                // 0x602200 adds bit 0x200 (id 9). isUsedAsDefault returns the LiveData itself, not
                // a Boolean.
                if ((dirtyFlags & 0x602200L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().isUsedAsDefault
                            viewModelDeviceThatIsDetailedViewModelIsUsedAsDefault = viewModelDeviceThatIsDetailedViewModelGetValue.isUsedAsDefault();
                        }
                        updateLiveDataRegistration(9, viewModelDeviceThatIsDetailedViewModelIsUsedAsDefault);

                        if (viewModelDeviceThatIsDetailedViewModelIsUsedAsDefault != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().isUsedAsDefault.getValue()
                            viewModelDeviceThatIsDetailedViewModelIsUsedAsDefaultGetValue = viewModelDeviceThatIsDetailedViewModelIsUsedAsDefault.getValue();
                        }
                }
                // 0x602400 adds bit 0x400 (id 10): the availability flag for closing the bank
                // shift.
                if ((dirtyFlags & 0x602400L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableClosingBankShift
                            viewModelDeviceThatIsDetailedViewModelAvailableClosingBankShift = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableClosingBankShift();
                        }
                        updateLiveDataRegistration(10, viewModelDeviceThatIsDetailedViewModelAvailableClosingBankShift);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableClosingBankShift != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableClosingBankShift.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableClosingBankShiftGetValue = viewModelDeviceThatIsDetailedViewModelAvailableClosingBankShift.getValue();
                        }
                }
                // 0x602800 adds bit 0x800 (id 11): the availability flag for opening the fiscal
                // shift.
                if ((dirtyFlags & 0x602800L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableOpeningFiscalShift
                            viewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShift = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableOpeningFiscalShift();
                        }
                        updateLiveDataRegistration(11, viewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShift);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShift != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableOpeningFiscalShift.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShiftGetValue = viewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShift.getValue();
                        }
                }
                // 0x603000 is 0x602000 | 0x1000 (id 12): the availability flag for the summary
                // shift report.
                if ((dirtyFlags & 0x603000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availablePrintingShiftSummaryReport
                            viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReport = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailablePrintingShiftSummaryReport();
                        }
                        updateLiveDataRegistration(12, viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReport);

                        if (viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReport != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availablePrintingShiftSummaryReport.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReportGetValue = viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReport.getValue();
                        }
                }
                // 0x606000 is 0x602000 | 0x4000 (id 14). The id 13 bit 0x2000 is already part of
                // the base, so id 14 is the only new bit here.
                if ((dirtyFlags & 0x606000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().bluetoothMacAddress
                            viewModelDeviceThatIsDetailedViewModelBluetoothMacAddress = viewModelDeviceThatIsDetailedViewModelGetValue.getBluetoothMacAddress();
                        }
                        updateLiveDataRegistration(14, viewModelDeviceThatIsDetailedViewModelBluetoothMacAddress);

                        if (viewModelDeviceThatIsDetailedViewModelBluetoothMacAddress != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().bluetoothMacAddress.getValue()
                            viewModelDeviceThatIsDetailedViewModelBluetoothMacAddressGetValue = viewModelDeviceThatIsDetailedViewModelBluetoothMacAddress.getValue();
                        }
                }
                // 0x60a000 is 0x602000 | 0x8000 (id 15): the availability flag for refreshing
                // working keys.
                if ((dirtyFlags & 0x60a000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableRefreshWorkingKeys
                            viewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeys = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableRefreshWorkingKeys();
                        }
                        updateLiveDataRegistration(15, viewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeys);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeys != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableRefreshWorkingKeys.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeysGetValue = viewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeys.getValue();
                        }
                }
                // 0x612000 is 0x602000 | 0x10000 (id 16): the availability flag for the interim
                // shift report.
                if ((dirtyFlags & 0x612000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availablePrintingInterimShiftReport
                            viewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReport = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailablePrintingInterimShiftReport();
                        }
                        updateLiveDataRegistration(16, viewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReport);

                        if (viewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReport != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availablePrintingInterimShiftReport.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReportGetValue = viewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReport.getValue();
                        }
                }
                // 0x622000 is 0x602000 | 0x20000 (id 17): the availability flag for showing key
                // check values.
                if ((dirtyFlags & 0x622000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableShowKeyCheckValues
                            viewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValues = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableShowKeyCheckValues();
                        }
                        updateLiveDataRegistration(17, viewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValues);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValues != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableShowKeyCheckValues.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValuesGetValue = viewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValues.getValue();
                        }
                }
                // 0x642000 is 0x602000 | 0x40000 (id 18): the availability flag for applying base
                // KLK manually.
                if ((dirtyFlags & 0x642000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableApplyManuallyBaseKLK
                            viewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLK = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableApplyManuallyBaseKLK();
                        }
                        updateLiveDataRegistration(18, viewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLK);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLK != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableApplyManuallyBaseKLK.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLKGetValue = viewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLK.getValue();
                        }
                }
                // 0x682000 is 0x602000 | 0x80000 (id 19): the device-removal availability flag.
                if ((dirtyFlags & 0x682000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableRemoving
                            viewModelDeviceThatIsDetailedViewModelAvailableRemoving = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableRemoving();
                        }
                        updateLiveDataRegistration(19, viewModelDeviceThatIsDetailedViewModelAvailableRemoving);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableRemoving != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableRemoving.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableRemovingGetValue = viewModelDeviceThatIsDetailedViewModelAvailableRemoving.getValue();
                        }
                }
                // 0x702000 is 0x602000 | 0x100000 (id 20): the availability flag for closing the
                // fiscal shift.
                if ((dirtyFlags & 0x702000L) != 0) {

                        if (viewModelDeviceThatIsDetailedViewModelGetValue != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableClosingFiscalShift
                            viewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShift = viewModelDeviceThatIsDetailedViewModelGetValue.getAvailableClosingFiscalShift();
                        }
                        updateLiveDataRegistration(20, viewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShift);

                        if (viewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShift != null) {
                            // read viewModel.deviceThatIsDetailedViewModel.getValue().availableClosingFiscalShift.getValue()
                            viewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShiftGetValue = viewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShift.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            this.appBarButton.setOnClickListener(mCallback7);
            // All nineteen click listeners, appBarButton's included, are attached only under bit
            // 0x400000, which only invalidateAll sets. A new view model needs no re-attach because
            // each handler looks up mViewModel when clicked.
            this.applyBaseKLKByHostButton.setOnClickListener(mCallback19);
            this.applyManuallyBaseKLKButton.setOnClickListener(mCallback18);
            this.closeBankShiftButton.setOnClickListener(mCallback15);
            this.closeFiscalShiftButton.setOnClickListener(mCallback13);
            this.deferredModeButton.setOnClickListener(mCallback23);
            this.deleteKeysButton.setOnClickListener(mCallback22);
            this.disableSharedFiscalizationButton.setOnClickListener(mCallback10);
            this.enableSharedFiscalizationButton.setOnClickListener(mCallback9);
            // Applies the top system insets to the root only under bit 0x400000, so it runs on the
            // first pass and on later invalidateAll calls, not on data changes.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
            this.openFiscalShiftButton.setOnClickListener(mCallback12);
            this.printInterimShiftReportButton.setOnClickListener(mCallback14);
            this.printShiftFullReportButton.setOnClickListener(mCallback17);
            this.printShiftSummaryReportButton.setOnClickListener(mCallback16);
            this.refreshWorkingKeysButton.setOnClickListener(mCallback21);
            this.removeDeviceButton.setOnClickListener(mCallback25);
            this.requestAdditionalDeviceButton.setOnClickListener(mCallback24);
            this.showKeyCheckValuesButton.setOnClickListener(mCallback20);
            this.useDeviceAsDefaultButton.setOnClickListener(mCallback8);
            this.validateFiscalDocumentsButton.setOnClickListener(mCallback11);
        }
        // Uses the same mask as its read block, so the value is either freshly read or null when
        // the device or its LiveData is absent. How null is shown is decided by bindShowIfTrue.
        if ((dirtyFlags & 0x602008L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.applyBaseKLKByHostButton, viewModelDeviceThatIsDetailedViewModelAvailableApplyBaseKLKByHostGetValue);
        }
        // Mask 0x642000 pairs with the read block for availableApplyManuallyBaseKLK.
        if ((dirtyFlags & 0x642000L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.applyManuallyBaseKLKButton, viewModelDeviceThatIsDetailedViewModelAvailableApplyManuallyBaseKLKGetValue);
        }
        // Mask 0x602400 pairs with the read block for availableClosingBankShift.
        if ((dirtyFlags & 0x602400L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.closeBankShiftButton, viewModelDeviceThatIsDetailedViewModelAvailableClosingBankShiftGetValue);
        }
        // Mask 0x702000 pairs with the read block for availableClosingFiscalShift.
        if ((dirtyFlags & 0x702000L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.closeFiscalShiftButton, viewModelDeviceThatIsDetailedViewModelAvailableClosingFiscalShiftGetValue);
        }
        // Mask 0x602100 pairs with the read block for availableDeferredMode.
        if ((dirtyFlags & 0x602100L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.deferredModeButton, viewModelDeviceThatIsDetailedViewModelAvailableDeferredModeGetValue);
        }
        // Mask 0x602004 pairs with the read block for availableDeletingKeys.
        if ((dirtyFlags & 0x602004L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.deleteKeysButton, viewModelDeviceThatIsDetailedViewModelAvailableDeletingKeysGetValue);
        }
        // The one MAC address value drives both the container's visibility and the text view's
        // text, so the two never disagree within a pass.
        if ((dirtyFlags & 0x606000L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfNotEmptyAndNotNull(this.deviceBluetoothMacAddressConstraintLayout, viewModelDeviceThatIsDetailedViewModelBluetoothMacAddressGetValue);
            // setText receives the raw value, including null when no address is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceBluetoothMacAddressTextView, viewModelDeviceThatIsDetailedViewModelBluetoothMacAddressGetValue);
        }
        // Same pairing for the Bluetooth name: container visibility and text both come from the
        // single value read under 0x602020.
        if ((dirtyFlags & 0x602020L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfNotEmptyAndNotNull(this.deviceBluetoothNameConstraintLayout, viewModelDeviceThatIsDetailedViewModelBluetoothNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceBluetoothNameTextView, viewModelDeviceThatIsDetailedViewModelBluetoothNameGetValue);
        }
        // Same pairing for deviceInfo, read under 0x602040.
        if ((dirtyFlags & 0x602040L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfNotEmptyAndNotNull(this.deviceInfoConstraintLayout, viewModelDeviceThatIsDetailedViewModelDeviceInfoGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoTextView, viewModelDeviceThatIsDetailedViewModelDeviceInfoGetValue);
        }
        // These values are not LiveData, so this block runs only on a full rebind, a new view
        // model or a new DeviceViewModel. Model and vendor only get text; unlike the serial, their
        // containers get no visibility call.
        if ((dirtyFlags & 0x602000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModelTextView, deviceModel);
            // The serial container is shown or hidden from the same serial string that the next
            // line writes as text.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfNotEmptyAndNotNull(this.deviceSerialConstraintLayout, deviceSerial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSerialTextView, deviceSerial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceVendorTextView, deviceVendor);
            // The headline is derived from the DeviceClass by bindApplyDeviceClassName rather than
            // from a fixed string; it is null when no DeviceViewModel is present.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindApplyDeviceClassName(this.headlineTextView, viewModelDeviceThatIsDetailedViewModelGetValueDeviceClass);
        }
        // Both shared-fiscalization buttons take the same status value. Which of them shows is
        // decided by bindShowIfEnabled and bindShowIfDisabled.
        if ((dirtyFlags & 0x602010L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfEnabled(this.disableSharedFiscalizationButton, viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatusGetValue);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfDisabled(this.enableSharedFiscalizationButton, viewModelDeviceThatIsDetailedViewModelSharedFiscalizationStatusGetValue);
        }
        // Mask 0x602800 pairs with the read block for availableOpeningFiscalShift.
        if ((dirtyFlags & 0x602800L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.openFiscalShiftButton, viewModelDeviceThatIsDetailedViewModelAvailableOpeningFiscalShiftGetValue);
        }
        // Mask 0x612000 pairs with the read block for availablePrintingInterimShiftReport.
        if ((dirtyFlags & 0x612000L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.printInterimShiftReportButton, viewModelDeviceThatIsDetailedViewModelAvailablePrintingInterimShiftReportGetValue);
        }
        // Mask 0x602080 pairs with the read block for availablePrintingShiftFullReport.
        if ((dirtyFlags & 0x602080L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.printShiftFullReportButton, viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftFullReportGetValue);
        }
        // Mask 0x603000 pairs with the read block for availablePrintingShiftSummaryReport.
        if ((dirtyFlags & 0x603000L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.printShiftSummaryReportButton, viewModelDeviceThatIsDetailedViewModelAvailablePrintingShiftSummaryReportGetValue);
        }
        // Mask 0x60a000 pairs with the read block for availableRefreshWorkingKeys.
        if ((dirtyFlags & 0x60a000L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.refreshWorkingKeysButton, viewModelDeviceThatIsDetailedViewModelAvailableRefreshWorkingKeysGetValue);
        }
        // The three views each get one of the flags derived from the single request state. With a
        // null state all three receive false.
        if ((dirtyFlags & 0x602002L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.reloadingNewProgressView, deviceThatIsDetailedViewModelNewDeviceRequestStateLOADING);
            // The request button gets the AVAILABLE flag, so it is given true only when the state
            // is exactly AVAILABLE.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.requestAdditionalDeviceButton, deviceThatIsDetailedViewModelNewDeviceRequestStateAVAILABLE);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.requestDeviceInProgressTextView, deviceThatIsDetailedViewModelNewDeviceRequestStateSENT);
        }
        // Mask 0x682000 pairs with the read block for availableRemoving.
        if ((dirtyFlags & 0x682000L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.removeDeviceButton, viewModelDeviceThatIsDetailedViewModelAvailableRemovingGetValue);
        }
        // Mask 0x622000 pairs with the read block for availableShowKeyCheckValues.
        if ((dirtyFlags & 0x622000L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.showKeyCheckValuesButton, viewModelDeviceThatIsDetailedViewModelAvailableShowKeyCheckValuesGetValue);
        }
        // Uses bindShowIfFalse, the inverse of the other buttons: the button is driven by
        // isUsedAsDefault being false rather than true.
        if ((dirtyFlags & 0x602200L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfFalse(this.useDeviceAsDefaultButton, viewModelDeviceThatIsDetailedViewModelIsUsedAsDefaultGetValue);
        }
        // Mask 0x602001 pairs with the read block for availableFiscalDocumentsValidation.
        if ((dirtyFlags & 0x602001L) != 0) {
            // api target 1

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.validateFiscalDocumentsButton, viewModelDeviceThatIsDetailedViewModelAvailableFiscalDocumentsValidationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps a listener id to a view model command, and an id with no case does nothing. Every
        // case reads mViewModel once, stops quietly if it or the command is null, and otherwise
        // executes the command with a null argument. No case checks the availability LiveData tied
        // to its button; the command runs whenever it exists.
        switch(sourceId) {
            // Id 9, from closeBankShiftButton through mCallback15: runs closeBankShiftCommand.
            case 9: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.closeBankShiftCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelCloseBankShiftCommand = null;
                // viewModel.closeBankShiftCommand != null
                boolean viewModelCloseBankShiftCommandJavaLangObjectNull = false;

                // A null view model, before setViewModel or after it is given null, makes the
                // click a no-op instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The command is fetched at click time, so a command replaced on the view
                    // model after binding is still the one that runs.
                    viewModelCloseBankShiftCommand = viewModel.getCloseBankShiftCommand();

                    viewModelCloseBankShiftCommandJavaLangObjectNull = (viewModelCloseBankShiftCommand) != (null);
                    if (viewModelCloseBankShiftCommandJavaLangObjectNull) {

                        // execute_2 is the entry point used by the sixteen Command cases; the
                        // three AsyncCommand cases call execute instead.
                        viewModelCloseBankShiftCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 10, from printShiftSummaryReportButton through mCallback16: runs
            // printShiftSummaryReportCommand.
            case 10: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.printShiftSummaryReportCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelPrintShiftSummaryReportCommand = null;
                // viewModel.printShiftSummaryReportCommand != null
                boolean viewModelPrintShiftSummaryReportCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPrintShiftSummaryReportCommand = viewModel.getPrintShiftSummaryReportCommand();

                    viewModelPrintShiftSummaryReportCommandJavaLangObjectNull = (viewModelPrintShiftSummaryReportCommand) != (null);
                    if (viewModelPrintShiftSummaryReportCommandJavaLangObjectNull) {

                        viewModelPrintShiftSummaryReportCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 3, from enableSharedFiscalizationButton through mCallback9. This is one of three
            // AsyncCommand cases, so it calls execute rather than execute_2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.enableSharedFiscalizationCommand
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelEnableSharedFiscalizationCommand = null;
                // viewModel.enableSharedFiscalizationCommand != null
                boolean viewModelEnableSharedFiscalizationCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEnableSharedFiscalizationCommand = viewModel.getEnableSharedFiscalizationCommand();

                    viewModelEnableSharedFiscalizationCommandJavaLangObjectNull = (viewModelEnableSharedFiscalizationCommand) != (null);
                    if (viewModelEnableSharedFiscalizationCommandJavaLangObjectNull) {

                        // Called with null, like every other command in this method.
                        viewModelEnableSharedFiscalizationCommand.execute(null);
                    }
                }
                break;
            }
            // Id 19, from removeDeviceButton through mCallback25: runs
            // requestToRemoveDeviceCommand.
            case 19: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.requestToRemoveDeviceCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelRequestToRemoveDeviceCommand = null;
                // viewModel.requestToRemoveDeviceCommand != null
                boolean viewModelRequestToRemoveDeviceCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRequestToRemoveDeviceCommand = viewModel.getRequestToRemoveDeviceCommand();

                    viewModelRequestToRemoveDeviceCommandJavaLangObjectNull = (viewModelRequestToRemoveDeviceCommand) != (null);
                    if (viewModelRequestToRemoveDeviceCommandJavaLangObjectNull) {

                        viewModelRequestToRemoveDeviceCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 7, from closeFiscalShiftButton through mCallback13: runs closeFiscalShiftCommand.
            // Only the local declarations are ordered differently; the checks are the same as in
            // the other cases.
            case 7: {
                // localize variables for thread safety
                // viewModel.closeFiscalShiftCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelCloseFiscalShiftCommand = null;
                // viewModel.closeFiscalShiftCommand != null
                boolean viewModelCloseFiscalShiftCommandJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCloseFiscalShiftCommand = viewModel.getCloseFiscalShiftCommand();

                    viewModelCloseFiscalShiftCommandJavaLangObjectNull = (viewModelCloseFiscalShiftCommand) != (null);
                    if (viewModelCloseFiscalShiftCommandJavaLangObjectNull) {

                        viewModelCloseFiscalShiftCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 2, from useDeviceAsDefaultButton through mCallback8: runs useAsDefaultCommand, an
            // AsyncCommand called via execute.
            case 2: {
                // localize variables for thread safety
                // viewModel.useAsDefaultCommand != null
                boolean viewModelUseAsDefaultCommandJavaLangObjectNull = false;
                // viewModel.useAsDefaultCommand
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelUseAsDefaultCommand = null;
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUseAsDefaultCommand = viewModel.getUseAsDefaultCommand();

                    viewModelUseAsDefaultCommandJavaLangObjectNull = (viewModelUseAsDefaultCommand) != (null);
                    if (viewModelUseAsDefaultCommandJavaLangObjectNull) {

                        viewModelUseAsDefaultCommand.execute(null);
                    }
                }
                break;
            }
            // Id 8, from printInterimShiftReportButton through mCallback14: runs
            // printInterimShiftReportCommand.
            case 8: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.printInterimShiftReportCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelPrintInterimShiftReportCommand = null;
                // viewModel.printInterimShiftReportCommand != null
                boolean viewModelPrintInterimShiftReportCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPrintInterimShiftReportCommand = viewModel.getPrintInterimShiftReportCommand();

                    viewModelPrintInterimShiftReportCommandJavaLangObjectNull = (viewModelPrintInterimShiftReportCommand) != (null);
                    if (viewModelPrintInterimShiftReportCommandJavaLangObjectNull) {

                        viewModelPrintInterimShiftReportCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 1, from appBarButton through mCallback7: runs goBackCommand. appBarButton is the
            // one button with no visibility binding.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.goBackCommand != null
                boolean viewModelGoBackCommandJavaLangObjectNull = false;
                // viewModel.goBackCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {

                        viewModelGoBackCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 17, from deferredModeButton through mCallback23: runs deferredModeCommand.
            case 17: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.deferredModeCommand != null
                boolean viewModelDeferredModeCommandJavaLangObjectNull = false;
                // viewModel.deferredModeCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelDeferredModeCommand = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelDeferredModeCommand = viewModel.getDeferredModeCommand();

                    viewModelDeferredModeCommandJavaLangObjectNull = (viewModelDeferredModeCommand) != (null);
                    if (viewModelDeferredModeCommandJavaLangObjectNull) {

                        viewModelDeferredModeCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 5, from validateFiscalDocumentsButton through mCallback11: runs
            // validateFiscalDocumentsCommand.
            case 5: {
                // localize variables for thread safety
                // viewModel.validateFiscalDocumentsCommand != null
                boolean viewModelValidateFiscalDocumentsCommandJavaLangObjectNull = false;
                // viewModel.validateFiscalDocumentsCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelValidateFiscalDocumentsCommand = null;
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelValidateFiscalDocumentsCommand = viewModel.getValidateFiscalDocumentsCommand();

                    viewModelValidateFiscalDocumentsCommandJavaLangObjectNull = (viewModelValidateFiscalDocumentsCommand) != (null);
                    if (viewModelValidateFiscalDocumentsCommandJavaLangObjectNull) {

                        viewModelValidateFiscalDocumentsCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 13, from applyBaseKLKByHostButton through mCallback19: runs
            // applyBaseKLKByHostCommand.
            case 13: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.applyBaseKLKByHostCommand != null
                boolean viewModelApplyBaseKLKByHostCommandJavaLangObjectNull = false;
                // viewModel.applyBaseKLKByHostCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelApplyBaseKLKByHostCommand = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelApplyBaseKLKByHostCommand = viewModel.getApplyBaseKLKByHostCommand();

                    viewModelApplyBaseKLKByHostCommandJavaLangObjectNull = (viewModelApplyBaseKLKByHostCommand) != (null);
                    if (viewModelApplyBaseKLKByHostCommandJavaLangObjectNull) {

                        viewModelApplyBaseKLKByHostCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 6, from openFiscalShiftButton through mCallback12: runs openFiscalShiftCommand.
            case 6: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.openFiscalShiftCommand != null
                boolean viewModelOpenFiscalShiftCommandJavaLangObjectNull = false;
                // viewModel.openFiscalShiftCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelOpenFiscalShiftCommand = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelOpenFiscalShiftCommand = viewModel.getOpenFiscalShiftCommand();

                    viewModelOpenFiscalShiftCommandJavaLangObjectNull = (viewModelOpenFiscalShiftCommand) != (null);
                    if (viewModelOpenFiscalShiftCommandJavaLangObjectNull) {

                        viewModelOpenFiscalShiftCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 18, from requestAdditionalDeviceButton through mCallback24: runs
            // requestNewDeviceConnection. The command name has no Command suffix, unlike the
            // others.
            case 18: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.requestNewDeviceConnection
                ru.melnenia.core.tools.mvvm.commands.Command viewModelRequestNewDeviceConnection = null;
                // viewModel.requestNewDeviceConnection != null
                boolean viewModelRequestNewDeviceConnectionJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRequestNewDeviceConnection = viewModel.getRequestNewDeviceConnection();

                    viewModelRequestNewDeviceConnectionJavaLangObjectNull = (viewModelRequestNewDeviceConnection) != (null);
                    if (viewModelRequestNewDeviceConnectionJavaLangObjectNull) {

                        viewModelRequestNewDeviceConnection.execute_2(null);
                    }
                }
                break;
            }
            // Id 11, from printShiftFullReportButton through mCallback17: runs
            // printShiftFullReportCommand.
            case 11: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.printShiftFullReportCommand != null
                boolean viewModelPrintShiftFullReportCommandJavaLangObjectNull = false;
                // viewModel.printShiftFullReportCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelPrintShiftFullReportCommand = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPrintShiftFullReportCommand = viewModel.getPrintShiftFullReportCommand();

                    viewModelPrintShiftFullReportCommandJavaLangObjectNull = (viewModelPrintShiftFullReportCommand) != (null);
                    if (viewModelPrintShiftFullReportCommandJavaLangObjectNull) {

                        viewModelPrintShiftFullReportCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 15, from refreshWorkingKeysButton through mCallback21: runs
            // refreshWorkingKeysCommand.
            case 15: {
                // localize variables for thread safety
                // viewModel.refreshWorkingKeysCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelRefreshWorkingKeysCommand = null;
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel.refreshWorkingKeysCommand != null
                boolean viewModelRefreshWorkingKeysCommandJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRefreshWorkingKeysCommand = viewModel.getRefreshWorkingKeysCommand();

                    viewModelRefreshWorkingKeysCommandJavaLangObjectNull = (viewModelRefreshWorkingKeysCommand) != (null);
                    if (viewModelRefreshWorkingKeysCommandJavaLangObjectNull) {

                        viewModelRefreshWorkingKeysCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 14, from showKeyCheckValuesButton through mCallback20: runs
            // showKeyCheckValuesCommand.
            case 14: {
                // localize variables for thread safety
                // viewModel.showKeyCheckValuesCommand != null
                boolean viewModelShowKeyCheckValuesCommandJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel.showKeyCheckValuesCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelShowKeyCheckValuesCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelShowKeyCheckValuesCommand = viewModel.getShowKeyCheckValuesCommand();

                    viewModelShowKeyCheckValuesCommandJavaLangObjectNull = (viewModelShowKeyCheckValuesCommand) != (null);
                    if (viewModelShowKeyCheckValuesCommandJavaLangObjectNull) {

                        viewModelShowKeyCheckValuesCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 4, from disableSharedFiscalizationButton through mCallback10: runs
            // disableSharedFiscalizationCommand, an AsyncCommand called via execute.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.disableSharedFiscalizationCommand != null
                boolean viewModelDisableSharedFiscalizationCommandJavaLangObjectNull = false;
                // viewModel.disableSharedFiscalizationCommand
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDisableSharedFiscalizationCommand = null;
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelDisableSharedFiscalizationCommand = viewModel.getDisableSharedFiscalizationCommand();

                    viewModelDisableSharedFiscalizationCommandJavaLangObjectNull = (viewModelDisableSharedFiscalizationCommand) != (null);
                    if (viewModelDisableSharedFiscalizationCommandJavaLangObjectNull) {

                        viewModelDisableSharedFiscalizationCommand.execute(null);
                    }
                }
                break;
            }
            // Id 16, from deleteKeysButton through mCallback22: runs deleteKeysCommand.
            case 16: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel.deleteKeysCommand != null
                boolean viewModelDeleteKeysCommandJavaLangObjectNull = false;
                // viewModel.deleteKeysCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteKeysCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelDeleteKeysCommand = viewModel.getDeleteKeysCommand();

                    viewModelDeleteKeysCommandJavaLangObjectNull = (viewModelDeleteKeysCommand) != (null);
                    if (viewModelDeleteKeysCommandJavaLangObjectNull) {

                        viewModelDeleteKeysCommand.execute_2(null);
                    }
                }
                break;
            }
            // Id 12, from applyManuallyBaseKLKButton through mCallback18: runs
            // applyManuallyBaseKLKCommand. This is the last listed case; the order of cases does
            // not matter to the switch.
            case 12: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.applyManuallyBaseKLKCommand != null
                boolean viewModelApplyManuallyBaseKLKCommandJavaLangObjectNull = false;
                // viewModel.applyManuallyBaseKLKCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelApplyManuallyBaseKLKCommand = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelApplyManuallyBaseKLKCommand = viewModel.getApplyManuallyBaseKLKCommand();

                    viewModelApplyManuallyBaseKLKCommandJavaLangObjectNull = (viewModelApplyManuallyBaseKLKCommand) != (null);
                    if (viewModelApplyManuallyBaseKLKCommandJavaLangObjectNull) {

                        viewModelApplyManuallyBaseKLKCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
}
