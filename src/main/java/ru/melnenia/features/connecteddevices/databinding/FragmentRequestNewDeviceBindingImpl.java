/*
 * Shows or hides parts of the request-new-device screen from the State LiveData that the view
 * model returns from getState. INIT shows the device list and title, LOADING shows the progress
 * view and its title, and SUCCESS shows the success image, title and description. The LiveData is
 * registered as local field 0, so each change to it sets bit 0x1 and triggers a rebind; setting a
 * view model sets bit 0x4 and invalidateAll sets 0x8. The separate state variable is only stored
 * and does not affect any view.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.R;

public class FragmentRequestNewDeviceBindingImpl extends FragmentRequestNewDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The snackbar container and close button have ids but no expressions, so they take fixed
        // slots 8 and 9; the other views are found through layout tags.
        sViewsWithIds.put(R.id.snackbarCoordinatorLayout, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentRequestNewDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, cover the root, seven tagged views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRequestNewDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the view model's state LiveData, registered as id 0
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag after mapping stops a view from being matched again as a bound view.
        this.devicesRecyclerView.setTag(null);
        this.loadingNewProgressView.setTag(null);
        this.loadingTitleTextView.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.successDescTextView.setTag(null);
        this.successShapeableImageView.setTag(null);
        this.successTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so visibility matches the state before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with rebind-all, which already includes every binding.
                mDirtyFlags = 0x8L;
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
        // The state id is checked before the view model id; an unknown id returns false.
        if (BR.state == variableId) {
            setState((ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State State) {
        // Sets no dirty bit, sends no notification and requests no rebind, so this value never
        // reaches the views.
        this.mState = State;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read getState from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the state LiveData, is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-object change marks the binding dirty; a LiveData value change arrives with
        // BR._all, so other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true after setting 0x1 tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State> viewModelState = null;
        // viewModelState.getValue()
        ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State viewModelStateGetValue = null;

        boolean viewModelStateGetValueViewModelStateSUCCESS = false;
        boolean viewModelStateGetValueViewModelStateLOADING = false;
        boolean viewModelStateGetValueViewModelStateINIT = false;

        // 0xd is 0x1 | 0x4 | 0x8 (13); example: after setViewModel the bits are 0x4, and 0x4 & 0xd
        // is 4, so the state is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no view model, viewModelState stays null and the registration below is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Registering under id 0 replaces any LiveData watched before, so only the current
                // view model's state triggers onFieldChange.
                updateLiveDataRegistration(0, viewModelState);

                // A null LiveData or a null value leaves all three flags false.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                // Enum values are compared by identity, so exactly one flag is true for INIT,
                // LOADING or SUCCESS; example: LOADING gives false, true, false for SUCCESS,
                // LOADING, INIT.
                viewModelStateGetValueViewModelStateSUCCESS = viewModelStateGetValue == ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State.SUCCESS;
                viewModelStateGetValueViewModelStateLOADING = viewModelStateGetValue == ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State.LOADING;
                viewModelStateGetValueViewModelStateINIT = viewModelStateGetValue == ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel.State.INIT;
        }
        // Uses the same mask as the read above, so views are updated only when the flags were just
        // computed.
        if ((dirtyFlags & 0xdL) != 0) {
            // The list and the title below share the INIT flag, so they appear and disappear
            // together.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.devicesRecyclerView, viewModelStateGetValueViewModelStateINIT);
            // The progress view and loading title share the LOADING flag.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.loadingNewProgressView, viewModelStateGetValueViewModelStateLOADING);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.loadingTitleTextView, viewModelStateGetValueViewModelStateLOADING);
            // The three success views share the SUCCESS flag.
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.successDescTextView, viewModelStateGetValueViewModelStateSUCCESS);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.successShapeableImageView, viewModelStateGetValueViewModelStateSUCCESS);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.successTitleTextView, viewModelStateGetValueViewModelStateSUCCESS);
            ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters.bindShowIfTrue(this.titleTextView, viewModelStateGetValueViewModelStateINIT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.state
        0x4L: viewModel
        0x8L: rebind all
    */
}
