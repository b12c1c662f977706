/*
 * Binds the device-class dialog to a ConnectedDevicesViewModel in two ways. Each of six connect
 * buttons is shown or hidden from the set of device classes the model publishes as live data, and
 * each button's click runs the model's select command with that button's DeviceClass. mDirtyFlags
 * holds the shared state: 0x1 for the live data, 0x2 for the model reference and 0x4 for listener
 * setup. setViewModel and live-data changes set bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, re-registers the observer, refreshes visibility, and
 * attaches click listeners only when 0x4 is set. Clicks arrive as OnClickListener callbacks with
 * source ids 1 to 6 and are handled in _internalCallbackOnClick.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Set;

import ru.melnenia.core.tools.DeviceClass;
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand;
import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters;
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.R;
import ru.melnenia.features.connecteddevices.generated.callback.OnClickListener;

public class FragmentDeviceClassesDialogForConnectedDevicesBindingImpl extends FragmentDeviceClassesDialogForConnectedDevicesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views without binding expressions are found by id and get fixed slots 7, 8 and
        // 9 in the bindings array; slots 0 to 6 hold the root and the six buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 7);
        sViewsWithIds.put(R.id.spaceView, 8);
        sViewsWithIds.put(R.id.closeDeviceButton, 9);
    }
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Each listener wraps this binding with a source id, so every button click goes through
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback5;

    public FragmentDeviceClassesDialogForConnectedDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceClassesDialogForConnectedDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the model's device-class live data. Each cast takes
        // an array slot into the abstract constructor's parameter order; for example, slot 1
        // becomes connectFiscalRegistrarButton and slot 6 becomes connectBarcodeScannerButton.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[9]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[7]
            , (View) bindings[8]
            );
        // Only the views in slots 0 to 6 have their tags cleared; the three views found by id are
        // left as they are.
        this.connectBarcodeScannerButton.setTag(null);
        this.connectFiscalRegistrarButton.setTag(null);
        this.connectPaymentTerminalButton.setTag(null);
        this.connectQuickPaymentsDisplayButton.setTag(null);
        this.connectQuickPaymentsTerminalButton.setTag(null);
        this.connectReceiptPrinterButton.setTag(null);
        this.contentConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // Counting mCallback4 above, the source ids map to buttons as follows: 1 fiscal registrar,
        // 2 payment terminal, 3 quick-payments terminal, 4 quick-payments display, 5 receipt
        // printer, 6 barcode scanner. The number in a field name does not match its source id;
        // mCallback3, for instance, carries 1.
        mCallback6 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 6);
        // Called after every listener field is assigned, because the bind pass it schedules
        // attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but executeBindings tests the visibility block against 0x7. Since
                // 0x4 & 0x7 = 0x4, which is non-zero, a full invalidate runs both the listener
                // block and the visibility block.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ConnectedDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnectedDevicesViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x2 then makes the next executeBindings read
        // the live data from the new model and move the observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, before
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the live data registered through updateLiveDataRegistration(0, ...) in
        // executeBindings; no other id is registered, so all others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceClassesWithConnectableManuallyDevices((MutableLiveData<Set<DeviceClass>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceClassesWithConnectableManuallyDevices(MutableLiveData<Set<DeviceClass>> ViewModelDeviceClassesWithConnectableManuallyDevices, int fieldId) {
        // Only the whole-object change id counts. It sets 0x1, and returning true lets the base
        // class request a rebind; other field ids are ignored.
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectedDevicesViewModel viewModel = mViewModel;
        Set<DeviceClass> viewModelDeviceClasses = null;
        MutableLiveData<Set<DeviceClass>> viewModelDeviceClassesWithConnectableManuallyDevices = null;

        // Any of the three bits reloads the data. A model swap, for example, gives 0x2, and 0x2 &
        // 0x7 = 0x2, so the live data is read again from the new model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceClassesWithConnectableManuallyDevices
                    viewModelDeviceClassesWithConnectableManuallyDevices = viewModel.getDeviceClassesWithConnectableManuallyDevices();
                }
                // Runs even when the value is null, so a cleared or replaced model stops
                // observation of the previous live data and, when non-null, observes the new one.
                updateLiveDataRegistration(0, viewModelDeviceClassesWithConnectableManuallyDevices);

                // If there is no model or no live data, viewModelDeviceClasses stays null, and
                // that null reaches every adapter below.
                if (viewModelDeviceClassesWithConnectableManuallyDevices != null) {
                    // read viewModel.deviceClassesWithConnectableManuallyDevices.getValue()
                    viewModelDeviceClasses = viewModelDeviceClassesWithConnectableManuallyDevices.getValue();
                }
        }
        // Listeners are attached only when invalidateAll has set 0x4. A model swap (0x2) or a data
        // change (0x1) skips this block, because the listeners read mViewModel at click time and
        // need no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.connectBarcodeScannerButton.setOnClickListener(mCallback5);
            this.connectFiscalRegistrarButton.setOnClickListener(mCallback3);
            this.connectPaymentTerminalButton.setOnClickListener(mCallback4);
            this.connectQuickPaymentsDisplayButton.setOnClickListener(mCallback7);
            this.connectQuickPaymentsTerminalButton.setOnClickListener(mCallback6);
            this.connectReceiptPrinterButton.setOnClickListener(mCallback8);
        }
        // Runs for the same bits as the data read above, so each button's visibility always comes
        // from the set just read. Each adapter receives its own button and that same set, which
        // may be null; how a null or missing class affects visibility is decided in
        // ConnectedDevicesBindingAdapters.
        if ((dirtyFlags & 0x7L) != 0) {

            ConnectedDevicesBindingAdapters.bindShowIfContainsBarcodeScanner(this.connectBarcodeScannerButton, viewModelDeviceClasses);
            ConnectedDevicesBindingAdapters.bindShowIfContainsFiscalRegistrar(this.connectFiscalRegistrarButton, viewModelDeviceClasses);
            ConnectedDevicesBindingAdapters.bindShowIfContainsPaymentTerminal(this.connectPaymentTerminalButton, viewModelDeviceClasses);
            ConnectedDevicesBindingAdapters.bindShowIfContainsQuickPaymentsDisplay(this.connectQuickPaymentsDisplayButton, viewModelDeviceClasses);
            ConnectedDevicesBindingAdapters.bindShowIfContainsQuickPaymentsTerminal(this.connectQuickPaymentsTerminalButton, viewModelDeviceClasses);
            ConnectedDevicesBindingAdapters.bindShowIfContainsReceiptPrinter(this.connectReceiptPrinterButton, viewModelDeviceClasses);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ConnectedDevicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case null-checks the model and then its command, so a click before setViewModel, or
        // on a model whose command is null, does nothing and throws nothing.
        switch(sourceId) {
            // Source id 2 comes from mCallback4 on connectPaymentTerminalButton.
            case 2: {
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand()
                ParameterizedCommand<DeviceClass> viewModelSelectDeviceClassForConnectingNewDeviceCommand = null;
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand() != null
                boolean viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSelectDeviceClassForConnectingNewDeviceCommand = viewModel.getSelectDeviceClassForConnectingNewDeviceCommand();

                    viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectDeviceClassForConnectingNewDeviceCommand != null);
                    if (viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull) {
                        // execute_2 receives this button's fixed DeviceClass constant; the command
                        // object decides what selecting it does.
                        viewModelSelectDeviceClassForConnectingNewDeviceCommand.execute_2(DeviceClass.PAYMENT_TERMINAL);
                    }
                }
                break;
            }
            // Source id 1 comes from mCallback3 on connectFiscalRegistrarButton.
            case 1: {
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand()
                ParameterizedCommand<DeviceClass> viewModelSelectDeviceClassForConnectingNewDeviceCommand = null;
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand() != null
                boolean viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSelectDeviceClassForConnectingNewDeviceCommand = viewModel.getSelectDeviceClassForConnectingNewDeviceCommand();

                    viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectDeviceClassForConnectingNewDeviceCommand != null);
                    if (viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull) {
                        viewModelSelectDeviceClassForConnectingNewDeviceCommand.execute_2(DeviceClass.FISCAL_REGISTRAR);
                    }
                }
                break;
            }
            // Source id 4 comes from mCallback7 on connectQuickPaymentsDisplayButton.
            case 4: {
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand()
                ParameterizedCommand<DeviceClass> viewModelSelectDeviceClassForConnectingNewDeviceCommand = null;
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand() != null
                boolean viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSelectDeviceClassForConnectingNewDeviceCommand = viewModel.getSelectDeviceClassForConnectingNewDeviceCommand();

                    viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectDeviceClassForConnectingNewDeviceCommand != null);
                    if (viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull) {
                        viewModelSelectDeviceClassForConnectingNewDeviceCommand.execute_2(DeviceClass.QUICK_PAYMENTS_DISPLAY);
                    }
                }
                break;
            }
            // Source id 6 comes from mCallback5 on connectBarcodeScannerButton.
            case 6: {
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand()
                ParameterizedCommand<DeviceClass> viewModelSelectDeviceClassForConnectingNewDeviceCommand = null;
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand() != null
                boolean viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSelectDeviceClassForConnectingNewDeviceCommand = viewModel.getSelectDeviceClassForConnectingNewDeviceCommand();

                    viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectDeviceClassForConnectingNewDeviceCommand != null);
                    if (viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull) {
                        viewModelSelectDeviceClassForConnectingNewDeviceCommand.execute_2(DeviceClass.BARCODE_SCANNER);
                    }
                }
                break;
            }
            // Source id 3 comes from mCallback6 on connectQuickPaymentsTerminalButton.
            case 3: {
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand()
                ParameterizedCommand<DeviceClass> viewModelSelectDeviceClassForConnectingNewDeviceCommand = null;
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand() != null
                boolean viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSelectDeviceClassForConnectingNewDeviceCommand = viewModel.getSelectDeviceClassForConnectingNewDeviceCommand();

                    viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectDeviceClassForConnectingNewDeviceCommand != null);
                    if (viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull) {
                        viewModelSelectDeviceClassForConnectingNewDeviceCommand.execute_2(DeviceClass.QUICK_PAYMENTS_TERMINAL);
                    }
                }
                break;
            }
            // Source id 5 comes from mCallback8 on connectReceiptPrinterButton. An id outside 1 to
            // 6 matches no case and is ignored.
            case 5: {
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand()
                ParameterizedCommand<DeviceClass> viewModelSelectDeviceClassForConnectingNewDeviceCommand = null;
                // viewModel.getSelectDeviceClassForConnectingNewDeviceCommand() != null
                boolean viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSelectDeviceClassForConnectingNewDeviceCommand = viewModel.getSelectDeviceClassForConnectingNewDeviceCommand();

                    viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull = (viewModelSelectDeviceClassForConnectingNewDeviceCommand != null);
                    if (viewModelSelectDeviceClassForConnectingNewDeviceCommandJavaLangObjectNull) {
                        viewModelSelectDeviceClassForConnectingNewDeviceCommand.execute_2(DeviceClass.RECEIPT_PRINTER);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceClassesWithConnectableManuallyDevices
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
