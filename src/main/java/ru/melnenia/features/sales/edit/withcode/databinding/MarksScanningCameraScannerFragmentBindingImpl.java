/*
 * Keeps the view model's current-position state shown in the bottom-sheet view, and routes the
 * close button and the bottom sheet's button to view-model actions. Changes are tracked as bits in
 * mDirtyFlags. setViewModel, a change in the observed LiveData and invalidateAll each set a bit
 * and request a rebind. executeBindings later reads and clears the bits under the lock and applies
 * only the parts they cover. Both callbacks read mViewModel at the moment they fire, so they
 * follow later view-model changes without being rebuilt.
 */
package ru.melnenia.features.sales.edit.withcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.sales.edit.withcode.BR;
import ru.melnenia.features.sales.edit.withcode.R;
import ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel;
import ru.melnenia.features.sales.edit.withcode.generated.callback.Function0;
import ru.melnenia.features.sales.edit.withcode.generated.callback.OnClickListener;
import ru.melnenia.features.sales.edit.withcode.views.MarksScanningBottomSheetView;
import ru.melnenia.features.sales.edit.withcode.views.SelectMarksWithCodeToBeDeletedBindingAdapter;
import ru.melnenia.features.scanningcore.views.CameraOverlayView;

@SuppressWarnings("unused")
public class MarksScanningCameraScannerFragmentBindingImpl
        extends MarksScanningCameraScannerFragmentBinding
        implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions, keyed by id and mapped to their slot in the bindings
        // array, which is slots 4 to 12. Slots 0 to 3 hold the root, the toolbar layout, the close
        // button and the bottom sheet, which are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainPreviewView, 4);
        sViewsWithIds.put(R.id.mainCameraOverlayView, 5);
        sViewsWithIds.put(R.id.cameraFocusImageView, 6);
        sViewsWithIds.put(R.id.barcodeShapeableImageView, 7);
        sViewsWithIds.put(R.id.toolbarTextView, 8);
        sViewsWithIds.put(R.id.successImageView, 9);
        sViewsWithIds.put(R.id.warningTextView, 10);
        sViewsWithIds.put(R.id.scanningSuccessGroup, 11);
        sViewsWithIds.put(R.id.scanningErrorGroup, 12);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Handed to the bottom-sheet view during the first full rebind. It is created with this
     * binding as its listener.
     */
    @NonNull
    private final kotlin.jvm.functions.Function0<Unit> mCallback2;
    // dirty flags: 0x1 viewModel.currentPositionState, 0x2 viewModel, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public MarksScanningCameraScannerFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                                         @NonNull final View root) {
        // The 13 is the size of the bindings array, slots 0 to 12: the four views at 0 to 3 plus
        // the nine entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MarksScanningCameraScannerFragmentBindingImpl(final DataBindingComponent bindingComponent,
                                                          final View root,
                                                          final Object[] bindings) {
        // The 1 reserves a single observable slot, which executeBindings fills with the
        // current-position LiveData as field 0.
        super(bindingComponent, root, 1
                , (ShapeableImageView) bindings[7]
                , (ImageView) bindings[6]
                , (MaterialButton) bindings[2]
                , (CameraOverlayView) bindings[5]
                , (MarksScanningBottomSheetView) bindings[3]
                , (PreviewView) bindings[4]
                , (Group) bindings[12]
                , (Group) bindings[11]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[10]
        );
        this.closeButton.setTag(null);
        this.mainMarksScanningBottomSheetView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new Function0(this, 2);
        // Sets only the rebind-all bit, so the first executeBindings attaches the listeners and
        // insets once and also binds the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 4 alone is enough because both masks in
            // executeBindings, 7 and 4, include that bit.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet applied counts as pending, including the rebind-all bit left after
            // construction.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((SelectMarksWithCodeToBeDeletedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final SelectMarksWithCodeToBeDeletedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks only the state as stale. In the next executeBindings, 2 & 7 is nonzero,
            // so the state is rebound, while 2 & 4 is zero, so the listener setup is skipped.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, the current-position LiveData.
            case 0:  {
                return onChangeViewModelCurrentPositionState((LiveData<SelectMarksWithCodeToBeDeletedViewModel.CurrentPositionState>) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeViewModelCurrentPositionState(final LiveData<SelectMarksWithCodeToBeDeletedViewModel.CurrentPositionState> viewModelCurrentPositionState,
                                                          final int fieldId) {
        // Only a whole-value change (BR._all) sets bit 1. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SelectMarksWithCodeToBeDeletedViewModel viewModel = mViewModel;
        SelectMarksWithCodeToBeDeletedViewModel.CurrentPositionState viewModelCurrentPositionStateGetValue = null;

        // Any of bits 1, 2 or 4 means the state may have changed. The LiveData is fetched again
        // from the current model, re-registered in slot 0 so later updates are observed, and its
        // value is read. With no model or no LiveData, the value stays null and null is bound.
        if ((dirtyFlags & 7L) != 0) {
            LiveData<SelectMarksWithCodeToBeDeletedViewModel.CurrentPositionState> viewModelCurrentPositionState = null;
            if (viewModel != null) {
                // read viewModel.getCurrentPositionState()
                viewModelCurrentPositionState = viewModel.getCurrentPositionState();
            }
            updateLiveDataRegistration(0, viewModelCurrentPositionState);
            if (viewModelCurrentPositionState != null) {
                // read viewModel.getCurrentPositionState().getValue()
                viewModelCurrentPositionStateGetValue = viewModelCurrentPositionState.getValue();
            }
        }
        // Runs only on a full rebind, after construction or invalidateAll, never on a model or
        // state change. It sets the close-button listener, the bottom-sheet callback and the
        // top-inset handling on the toolbar.
        if ((dirtyFlags & 4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            SelectMarksWithCodeToBeDeletedBindingAdapter.bindListenerButton(this.mainMarksScanningBottomSheetView, mCallback2);
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
        if ((dirtyFlags & 7L) != 0) {
            SelectMarksWithCodeToBeDeletedBindingAdapter.bindStateToMarksScanningBottomSheetView(this.mainMarksScanningBottomSheetView, viewModelCurrentPositionStateGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final SelectMarksWithCodeToBeDeletedViewModel viewModel = mViewModel;

        // sourceId is not checked, since mCallback1 is attached only to the close button. Nothing
        // happens when the model or its go-back command is null; otherwise the command runs with a
        // null argument.
        if (viewModel != null) {
            final Command goBackCommand = viewModel.getGoBackCommand();

            if (goBackCommand != null) {
                goBackCommand.execute_2(null);
            }
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        final SelectMarksWithCodeToBeDeletedViewModel viewModel = mViewModel;

        // Does nothing without a model, and returns null in every case.
        if (viewModel != null) {
            viewModel.onRemovePositionWithoutMarkingCodeClicked();
        }

        return null;
    }
}
