/*
 * Binds the device-list layout to its view model. Three observed properties feed three binding
 * adapters: a refreshing StateFlow<Boolean>, a MutableLiveData of DeviceClass sets and a
 * MutableStateFlow of DeviceClass sets. Three click callbacks forward to view-model commands. Each
 * change sets a bit in mDirtyFlags while holding this object's lock, and requestRebind schedules
 * executeBindings. That method takes and clears the flags, re-reads only the properties whose bits
 * are set, re-registers their observers and pushes the values into the adapters. Bit 0x10 is set
 * only by invalidateAll and guards the one-time listener and inset wiring.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.R;

public class FragmentDeviceListForConnectedDevicesBindingImpl extends FragmentDeviceListForConnectedDevicesBinding implements ru.melnenia.features.connecteddevices.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets no include info.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array. mapBindings fills slots 0 to 5 from the
     * views' tags, which is why the constructor later clears those tags with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarConstraintLayout, 6);
        sViewsWithIds.put(R.id.headlineTextView, 7);
        sViewsWithIds.put(R.id.warningShapeableImageView, 8);
        sViewsWithIds.put(R.id.listDevicesRecyclerView, 9);
    }
    /**
     * Field names do not match the ids the constructor gives them: mCallback2 gets id 1 (back),
     * mCallback3 id 2 (help), mCallback4 id 3 (add device).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentDeviceListForConnectedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceListForConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0, 1 and 2 in onFieldChange.
        // Slot mapping: 0 content root, 1 back button, 2 help button, 3 warning layout, 4 swipe
        // refresh, 5 add button, and 6 to 9 from sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            );
        this.addDeviceButton.setTag(null);
        this.appBarBackButton.setTag(null);
        this.appBarHelpButton.setTag(null);
        this.contentConstraintLayout.setTag(null);
        this.mainSwipeRefreshLayout.setTag(null);
        this.warningConstraintLayout.setTag(null);
        // Records this binding on the root view after the child tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback3 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 2);
        mCallback4 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 3);
        mCallback2 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees every field and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10. Every mask tested in executeBindings contains 0x10
                // (0x1f, 0x19, 0x1a, 0x1c, 0x10), so this single bit makes every block run, for
                // example 0x10 & 0x19 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings resets the flags to 0, after
            // which this returns false until another change arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is handled; any other id leaves state untouched and returns
            // false.
            if (BR.viewModel == variableId) {
                setViewModel((ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel ViewModel) {
        // The field is written before flag 0x8 is raised, so the scheduled pass reads the new
        // model. 0x8 hits masks 0x19, 0x1a and 0x1c, so all three properties are re-read, but 0x8
        // & 0x10 = 0, so listeners and insets are not rewired.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings (0,
        // 1 or 2); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreDevicesRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceClassesWithConnectableManuallyDevices((androidx.lifecycle.MutableLiveData<java.util.Set<ru.melnenia.core.tools.DeviceClass>>) object, fieldId);
            case 2 :
                return onChangeViewModelNotEmptyDeviceClassesWithoutDefaultDevice((kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<ru.melnenia.core.tools.DeviceClass>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreDevicesRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelAreDevicesRefreshing, int fieldId) {
        // Only a BR._all notification raises bit 0x1. Other field ids return false and leave the
        // flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceClassesWithConnectableManuallyDevices(androidx.lifecycle.MutableLiveData<java.util.Set<ru.melnenia.core.tools.DeviceClass>> ViewModelDeviceClassesWithConnectableManuallyDevices, int fieldId) {
        // Same rule for slot 1, raising bit 0x2 so the add button's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotEmptyDeviceClassesWithoutDefaultDevice(kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<ru.melnenia.core.tools.DeviceClass>> ViewModelNotEmptyDeviceClassesWithoutDefaultDevice, int fieldId) {
        // Same rule for slot 2, raising bit 0x4 so the warning layout's visibility is recomputed.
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
        // Takes the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelAreDevicesRefreshing1 = null;
        java.lang.Boolean viewModelAreDevicesRefreshing = null;
        java.util.Set<ru.melnenia.core.tools.DeviceClass> viewModelDeviceClassesWithConnectableManuallyDevicesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<ru.melnenia.core.tools.DeviceClass>> viewModelDeviceClassesWithConnectableManuallyDevices1 = null;
        java.util.Set<ru.melnenia.core.tools.DeviceClass> viewModelNotEmptyDeviceClassesWithoutDefaultDeviceGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<ru.melnenia.core.tools.DeviceClass>> viewModelNotEmptyDeviceClassesWithoutDefaultDevice1 = null;
        // Reads mViewModel once into a local so every property in this pass comes from the same
        // model; it may be null.
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; when none are set, no property is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: runs on full invalidation, a new model or a refreshing-flow
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areDevicesRefreshing
                        viewModelAreDevicesRefreshing1 = viewModel.getAreDevicesRefreshing();
                    }
                    // Called even when the flow is null, so slot 0 follows whatever the current
                    // model supplies, including nothing.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAreDevicesRefreshing1);


                    // With no model or flow, the value stays null and bindIsRefreshing receives
                    // null.
                    if (viewModelAreDevicesRefreshing1 != null) {
                        // read viewModel.areDevicesRefreshing.getValue()
                        viewModelAreDevicesRefreshing = viewModelAreDevicesRefreshing1.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: full invalidation, new model or a change to the LiveData in
            // slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceClassesWithConnectableManuallyDevices
                        viewModelDeviceClassesWithConnectableManuallyDevices1 = viewModel.getDeviceClassesWithConnectableManuallyDevices();
                    }
                    // LiveData uses updateLiveDataRegistration while the two flows use
                    // ViewDataBindingKtx.updateStateFlowRegistration; each is called with slot and
                    // possibly null source.
                    updateLiveDataRegistration(1, viewModelDeviceClassesWithConnectableManuallyDevices1);


                    if (viewModelDeviceClassesWithConnectableManuallyDevices1 != null) {
                        // read viewModel.deviceClassesWithConnectableManuallyDevices.getValue()
                        viewModelDeviceClassesWithConnectableManuallyDevicesGetValue = viewModelDeviceClassesWithConnectableManuallyDevices1.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: full invalidation, new model or a change to the flow in
            // slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notEmptyDeviceClassesWithoutDefaultDevice
                        viewModelNotEmptyDeviceClassesWithoutDefaultDevice1 = viewModel.getNotEmptyDeviceClassesWithoutDefaultDevice();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNotEmptyDeviceClassesWithoutDefaultDevice1);


                    if (viewModelNotEmptyDeviceClassesWithoutDefaultDevice1 != null) {
                        // read viewModel.notEmptyDeviceClassesWithoutDefaultDevice.getValue()
                        viewModelNotEmptyDeviceClassesWithoutDefaultDeviceGetValue = viewModelNotEmptyDeviceClassesWithoutDefaultDevice1.getValue();
                    }
            }
        }
        // Only bit 0x10 reaches here, so click listeners and the top-inset handling are set on
        // invalidateAll and not on ordinary property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addDeviceButton.setOnClickListener(mCallback4);
            this.appBarBackButton.setOnClickListener(mCallback2);
            this.appBarHelpButton.setOnClickListener(mCallback3);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.contentConstraintLayout, true);
        }
        // The add button's visibility follows the LiveData's set; with no model or LiveData the
        // adapter gets null.
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfNotEmpty(this.addDeviceButton, viewModelDeviceClassesWithConnectableManuallyDevicesGetValue);
        }
        // Drives the swipe-refresh indicator from the Boolean read above, or null when absent.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindIsRefreshing(this.mainSwipeRefreshLayout, viewModelAreDevicesRefreshing);
        }
        // The warning layout is driven by the second set through the same adapter as the add
        // button.
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfNotEmpty(this.warningConstraintLayout, viewModelNotEmptyDeviceClassesWithoutDefaultDeviceGetValue);
        }
    }
    /**
     * sourceId is the id given to each listener: 1 runs the go-back command, 2 the help command, 3
     * the connect-new-device command. The model is read once into a local so it cannot change
     * between the null check and use. Each command runs with a null argument; a missing model or
     * command, or an unknown id, makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
        // viewModel.getConnectNewDeviceCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelConnectNewDeviceCommand = null;
        // viewModel.getGoBackCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        // viewModel.getAppBarHelpButtonActionCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelAppBarHelpButtonActionCommand = null;
        boolean viewModelNotNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {


                    // read viewModel.getGoBackCommand()
                    viewModelGoBackCommand = viewModel.getGoBackCommand();


                    if (viewModelGoBackCommand != null) {
                        viewModelGoBackCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {


                    // read viewModel.getAppBarHelpButtonActionCommand()
                    viewModelAppBarHelpButtonActionCommand = viewModel.getAppBarHelpButtonActionCommand();


                    if (viewModelAppBarHelpButtonActionCommand != null) {
                        viewModelAppBarHelpButtonActionCommand.execute(null);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {


                    // read viewModel.getConnectNewDeviceCommand()
                    viewModelConnectNewDeviceCommand = viewModel.getConnectNewDeviceCommand();


                    if (viewModelConnectNewDeviceCommand != null) {
                        viewModelConnectNewDeviceCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areDevicesRefreshing
        flag 1 (0x2L): viewModel.deviceClassesWithConnectableManuallyDevices
        flag 2 (0x4L): viewModel.notEmptyDeviceClassesWithoutDefaultDevice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
