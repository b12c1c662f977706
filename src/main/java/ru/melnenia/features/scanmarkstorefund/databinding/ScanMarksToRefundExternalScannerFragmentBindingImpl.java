/*
 * Binds the external-scanner screen's views to a ScanMarksToRefundViewModel through AndroidX data
 * binding. The constructor maps the view tree into a 10-slot array, hands the typed views to the
 * abstract parent and calls invalidateAll for a full first pass. A new view model or a change in
 * its positionState LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and passes the current PositionsState to the bottom sheet view.
 * Clicks on the app bar button are routed to _internalCallbackOnClick, which runs the view model's
 * go-back command.
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.scanmarkstorefund.BR;
import ru.melnenia.features.scanmarkstorefund.R;

/**
 * Implements the click Listener so that mCallback1 can forward app bar button clicks back into
 * this binding.
 */
public class ScanMarksToRefundExternalScannerFragmentBindingImpl extends ScanMarksToRefundExternalScannerFragmentBinding implements ru.melnenia.features.scanmarkstorefund.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are views found only by id. Slots 0 to 3 are the tagged views read in the
        // constructor, for 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headlineTextView, 4);
        sViewsWithIds.put(R.id.mainNewProgressView, 5);
        sViewsWithIds.put(R.id.indicatorImageView, 6);
        sViewsWithIds.put(R.id.successImageView, 7);
        sViewsWithIds.put(R.id.messageViewTopBarrier, 8);
        sViewsWithIds.put(R.id.messageTextView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private ru.melnenia.features.scanmarkstorefund.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScanMarksToRefundExternalScannerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an Object[10] by walking the root once. Indexes match the slots used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScanMarksToRefundExternalScannerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the positionState LiveData at local id 0. Slot 0, the
        // FrameLayout, is also the layout root.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (ru.melnenia.features.scanmarkstorefund.ui.views.MarksScanningBottomSheetView) bindings[3]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Removes the binding tags used for lookup once the views have been mapped.
        this.appBarButton.setTag(null);
        this.externalScannerFrameLayout.setTag(null);
        this.mainMarksScanningBottomSheetView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.scanmarkstorefund.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, so the first pass runs both the one-time setup and the state
        // read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks a full invalidation. It also matches the 0x7 mask that guards
                // the state read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for other ids. A value of another type fails
        // at the cast.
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
        // The model is written before flag 1 is raised, so the triggered pass sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of this binding's viewModel property before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the LiveData registered in executeBindings. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositionState((androidx.lifecycle.LiveData<ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositionState(androidx.lifecycle.LiveData<ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState> ViewModelPositionState, int fieldId) {
        // LiveData notifications use BR._all. Setting flag 0 and returning true leads to a rebind.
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
            // Taking and clearing the flags under the lock lets concurrent changes set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState> viewModelPositionState = null;
        ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState viewModelPositionStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.positionState
                    viewModelPositionState = viewModel.getPositionState();
                }
                // Called with null too, so observation moves off the old LiveData when the model
                // or its LiveData is null.
                updateLiveDataRegistration(0, viewModelPositionState);


                // Example: when the model is null, the value stays null and the bottom sheet
                // adapter receives null.
                if (viewModelPositionState != null) {
                    // read viewModel.positionState.getValue()
                    viewModelPositionStateValue = viewModelPositionState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Flag 2 is set only by invalidateAll, so the listener and insets are applied once and
            // not on each state change.
            this.appBarButton.setOnClickListener(mCallback1);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three flags. A state update (0x1) reaches this call without
            // repeating the one-time setup.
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



        // Only callback id 1 exists, so sourceId is not read. The click does nothing when the
        // model or its command is null.
        viewModelGoBackCommandJavaLangObjectNull = (viewModel) != (null);
        if (viewModelGoBackCommandJavaLangObjectNull) {


            viewModelGoBackCommand = viewModel.getGoBackCommand();

            viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
            if (viewModelGoBackCommandJavaLangObjectNull) {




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
