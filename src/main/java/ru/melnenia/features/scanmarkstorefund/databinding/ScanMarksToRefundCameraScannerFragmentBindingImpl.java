/*
 * Binds the camera-scanner screen's views to a ScanMarksToRefundViewModel through AndroidX data
 * binding. The constructor maps the inflated view tree into a 14-slot array and passes the typed
 * views to the abstract parent. It then calls invalidateAll so that the first executeBindings pass
 * runs every block. Setting the view model, or a change in its positionState LiveData, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits, re-registers
 * the LiveData observer and pushes the current PositionsState into the bottom sheet view. Clicks
 * on the close button come back through _internalCallbackOnClick, which runs the view model's
 * go-back command.
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.scanmarkstorefund.BR;
import ru.melnenia.features.scanmarkstorefund.R;

/**
 * Implements the click Listener so that the single OnClickListener created in the constructor can
 * forward clicks to _internalCallbackOnClick.
 */
public class ScanMarksToRefundCameraScannerFragmentBindingImpl extends ScanMarksToRefundCameraScannerFragmentBinding implements ru.melnenia.features.scanmarkstorefund.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found only by id fill slots 5 to 13. Slots 0 to 4 are the tagged views
        // that the constructor reads and whose tags it clears. Together they make up the 14
        // entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainPreviewView, 5);
        sViewsWithIds.put(R.id.mainCameraOverlayView, 6);
        sViewsWithIds.put(R.id.cameraFocusImageView, 7);
        sViewsWithIds.put(R.id.barcodeShapeableImageView, 8);
        sViewsWithIds.put(R.id.toolbarTextView, 9);
        sViewsWithIds.put(R.id.successImageView, 10);
        sViewsWithIds.put(R.id.warningTextView, 11);
        sViewsWithIds.put(R.id.scanningSuccessGroup, 12);
        sViewsWithIds.put(R.id.scanningErrorGroup, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Slot 1 of the bindings array, a plain View that gets top system insets applied in the first
     * binding pass.
     */
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private ru.melnenia.features.scanmarkstorefund.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScanMarksToRefundCameraScannerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[14] indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScanMarksToRefundCameraScannerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the positionState LiveData, which is observed as local
        // field id 0. The casts must follow the parent constructor's parameter order, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (ru.melnenia.features.scanningcore.views.CameraOverlayView) bindings[6]
            , (ru.melnenia.features.scanmarkstorefund.ui.views.MarksScanningBottomSheetView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.closeButton.setTag(null);
        this.mainMarksScanningBottomSheetView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        // Links the root view to this binding so that later lookups by view return the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.scanmarkstorefund.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4. That value satisfies both the 0x4 and 0x7
        // checks, so the first pass wires the listener and insets and also reads the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) gates the one-time setup in executeBindings. Because it lies inside
                // the 0x7 mask, the position state is re-read as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidation, a new view model or a LiveData change, means that
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so that the caller knows this
        // layout has no such variable, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 lies inside 0x7, so the next pass fetches positionState from the new model
            // and moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...). Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositionState((androidx.lifecycle.LiveData<ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositionState(androidx.lifecycle.LiveData<ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState> ViewModelPositionState, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true after setting flag 0 makes the
        // framework schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState> viewModelPositionState = null;
        ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState viewModelPositionStateValue = null;

        // 0x7 combines all three flags, so a new model, a state change or invalidation each lead
        // to a fresh read of the state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.positionState
                    viewModelPositionState = viewModel.getPositionState();
                }
                // Runs even when the model is null, so the registration for slot 0 always follows
                // the current model's LiveData, or none.
                updateLiveDataRegistration(0, viewModelPositionState);


                // With no model or no LiveData, the value stays null and null reaches the bottom
                // sheet adapter.
                if (viewModelPositionState != null) {
                    // read viewModel.positionState.getValue()
                    viewModelPositionStateValue = viewModelPositionState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when flag 2 is set, that is after invalidateAll. A plain state change,
            // with dirtyFlags of 0x1, skips this block, so the listener and insets are not
            // reapplied on every update.
            this.closeButton.setOnClickListener(mCallback1);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView1, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a positionState update gives dirtyFlags 0x1, so the read block and this
            // call run while the one-time block above is skipped.
            ru.melnenia.features.scanmarkstorefund.ui.views.ScanMarksToRefundBindingAdapter.bindStateToMarksScanningBottomSheetView(this.mainMarksScanningBottomSheetView, viewModelPositionStateValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.getGoBackCommand()
        boolean viewModelGoBackCommandJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel viewModel = mViewModel;
        // viewModel.getGoBackCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;



        // sourceId is not checked because only callback id 1 exists. A null model or a null
        // command turns the click into a no-op.
        viewModelGoBackCommandJavaLangObjectNull = (viewModel) != (null);
        if (viewModelGoBackCommandJavaLangObjectNull) {


            viewModelGoBackCommand = viewModel.getGoBackCommand();

            viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
            if (viewModelGoBackCommandJavaLangObjectNull) {




                // The command is run with a null argument.
                viewModelGoBackCommand.execute(null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.positionState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
