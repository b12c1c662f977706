/*
 * Concrete binding for the camera scanner layout: it maps the layout's views into an array of
 * slots, hands them to the abstract constructor, and tracks pending work in the mDirtyFlags
 * bitmask. Setting the view model, or a change to its saleHolder LiveData, sets a flag and
 * requests a rebind. executeBindings then reads the current Sale and pushes it into
 * saleInformationView, and the first pass also wires the close button and the toolbar's top
 * insets. A click on the close button goes through mCallback1 to _internalCallbackOnClick, which
 * runs the view model's go-back command.
 */
package ru.melnenia.features.camerascanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.camerascanner.BR;
import ru.melnenia.features.camerascanner.R;

public class FragmentCameraScannerBindingImpl extends FragmentCameraScannerBinding implements ru.melnenia.features.camerascanner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 18 of the bindings array. Slots 0 to 3 hold the root,
        // toolbar, close button and information view, which the layout marks for binding instead
        // of finding by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainPreviewView, 4);
        sViewsWithIds.put(R.id.mainCameraOverlayView, 5);
        sViewsWithIds.put(R.id.cameraFocusImageView, 6);
        sViewsWithIds.put(R.id.barcodeShapeableImageView, 7);
        sViewsWithIds.put(R.id.toolbarTextView, 8);
        sViewsWithIds.put(R.id.scanningSuccessAlertView, 9);
        sViewsWithIds.put(R.id.scanningErrorView, 10);
        sViewsWithIds.put(R.id.scanningSimpleErrorView, 11);
        sViewsWithIds.put(R.id.dialogDialogAlertView, 12);
        sViewsWithIds.put(R.id.viewGoodDeletedView, 13);
        sViewsWithIds.put(R.id.scanningInProgressGroup, 14);
        sViewsWithIds.put(R.id.scanningSuccessGroup, 15);
        sViewsWithIds.put(R.id.scanningErrorGroup, 16);
        sViewsWithIds.put(R.id.scanningDuplicateWarningGroup, 17);
        sViewsWithIds.put(R.id.scanningDuplicateDeletedGroup, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCameraScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, indices 0 through 18, matching the highest index used in
        // sViewsWithIds and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCameraScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which executeBindings uses for the saleHolder LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ru.melnenia.features.scanningcore.views.DialogAlertView) bindings[12]
            , (ru.melnenia.features.scanningcore.views.CameraOverlayView) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (ru.melnenia.features.scanningcore.views.InformationView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (ru.melnenia.features.scanningcore.views.ErrorView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (ru.melnenia.features.scanningcore.views.SimpleErrorView) bindings[11]
            , (ru.melnenia.features.scanningcore.views.SuccessAlertView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (ru.melnenia.features.scanningcore.views.GoodDeletedView) bindings[13]
            );
        // The slot 0 to 3 views carried layout tags only so mapBindings could find them; clearing
        // the tags leaves them free for other use.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleInformationView.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.camerascanner.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings also performs the one-time setup of the click
        // listener and insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2. Nothing is lost,
                // because the 0x7 checks in executeBindings still rebind the sale when only 0x4 is
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false and change nothing. An
        // object of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.camerascanner.CameraScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.camerascanner.CameraScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2L), which makes executeBindings re-read saleHolder from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the saleHolder LiveData registered in executeBindings; other slot ids are
            // not handled and report no change.
            case 0 :
                return onChangeViewModelSaleHolder((androidx.lifecycle.LiveData<ru.melnenia.api.models.deals.Sale>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaleHolder(androidx.lifecycle.LiveData<ru.melnenia.api.models.deals.Sale> ViewModelSaleHolder, int fieldId) {
        // LiveData notifications arrive with BR._all; any other field id is ignored and returns
        // false, so no rebind follows.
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
            // Takes a snapshot of the flags and clears them under the lock, so a flag set while
            // this pass runs starts a fresh rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.melnenia.api.models.deals.Sale> viewModelSaleHolder = null;
        ru.melnenia.api.models.deals.Sale viewModelSaleHolderGetValue = null;
        ru.melnenia.features.camerascanner.CameraScannerViewModel viewModel = mViewModel;

        // 0x7 matches any of the three flags: initial pass, new view model, or saleHolder change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saleHolder
                    viewModelSaleHolder = viewModel.getSaleHolder();
                }
                // Runs even when viewModel is null, so registering null drops the observer on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelSaleHolder);


                if (viewModelSaleHolder != null) {
                    // read viewModel.saleHolder.getValue()
                    viewModelSaleHolderGetValue = viewModelSaleHolder.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 alone, so this runs only on the first pass or after invalidateAll,
            // not on every sale change.
            this.closeButton.setOnClickListener(mCallback1);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its saleHolder or the held value is null.
            // Example: setViewModel(vm) whose saleHolder holds sale s sets 0x2, so this pass binds
            // s; a later postValue(t) sets 0x1 and binds t.
            ru.melnenia.features.scanningcore.CameraScanningCoreBindingAdapter.bindSaleToInformationView(this.saleInformationView, viewModelSaleHolderGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.camerascanner.CameraScannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot switch objects
        // mid-click. With a null view model or a null command, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // read viewModel.getGoBackCommand()
            Command viewModelGetGoBackCommand = viewModel.getGoBackCommand();


            // read viewModel.getGoBackCommand() != null
            boolean viewModelGoBackCommandJavaLangObjectNull = (viewModelGetGoBackCommand) != (null);
            if (viewModelGoBackCommandJavaLangObjectNull) {


                // The go-back command takes no argument, so null is passed.
                viewModelGetGoBackCommand.execute(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saleHolder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
