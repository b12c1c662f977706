/*
 * Concrete binding for the camera scanning layout. Construction maps fourteen slots and then
 * schedules a first pass. The root (0), the toolbar container (1) and the close button (2) are
 * found by binding tag, and the rest come from the id table. That pass runs when bit 0x2 is set:
 * it attaches a click proxy to the close button and applies top system insets to the toolbar
 * container. Bit 0x1, the view model bit, triggers no view work in executeBindings. Clicks come
 * back through _internalCallbackOnClick, which runs the view model's go-back command when both the
 * view model and the command are present.
 */
package ru.melnenia.features.marksscanningnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.marksscanningnew.BR;
import ru.melnenia.features.marksscanningnew.R;

public class ViewCameraScannerForMarksScanningNewBindingImpl extends ViewCameraScannerForMarksScanningNewBinding implements ru.melnenia.features.marksscanningnew.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 13 of the bindings array; slots 0 to 2 are filled from
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainPreviewView, 3);
        sViewsWithIds.put(R.id.mainCameraOverlayView, 4);
        sViewsWithIds.put(R.id.cameraFocusImageView, 5);
        sViewsWithIds.put(R.id.barcodeShapeableImageView, 6);
        sViewsWithIds.put(R.id.toolbarTextView, 7);
        sViewsWithIds.put(R.id.successImageView, 8);
        sViewsWithIds.put(R.id.warningTextView, 9);
        sViewsWithIds.put(R.id.scanningInProgressGroup, 10);
        sViewsWithIds.put(R.id.scanningSuccessGroup, 11);
        sViewsWithIds.put(R.id.scanningErrorGroup, 12);
        sViewsWithIds.put(R.id.mainMarksScanningBottomSheetView, 13);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ViewCameraScannerForMarksScanningNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewCameraScannerForMarksScanningNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot. For example, bindings[6] is the view registered as
        // R.id.barcodeShapeableImageView, and it is passed first because the parent constructor
        // takes barcodeShapeableImageView first.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ru.melnenia.features.scanningcore.views.CameraOverlayView) bindings[4]
            , (ru.melnenia.features.marksscanningnew.views.MarksScanningBottomSheetView) bindings[13]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the binding tags on the three tag-mapped views once they have been collected.
        this.cameraScannerCoordinatorLayout.setTag(null);
        this.closeButton.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        setRootTag(root);
        // One proxy with source id 1 forwards close-button clicks to _internalCallbackOnClick. It
        // is created in the constructor so it exists before any binding pass attaches it.
        mCallback3 = new ru.melnenia.features.marksscanningnew.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks, so a full invalidate
                // re-attaches the listener and insets; the plain assignment also drops a pending
                // 0x1 bit.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.marksscanningnew.MarksScanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.marksscanningnew.MarksScanningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a view model set before the first pass does not
            // cancel that pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, and then a pass is scheduled for the new dirty bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the same lock that invalidateAll and setViewModel
        // use, so a bit set during the pass waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.marksscanningnew.MarksScanningViewModel viewModel = mViewModel;

        // After construction dirtyFlags is 0x2, so both steps run. After setViewModel alone it is
        // 0x1, and because 0x1 & 0x2 == 0, nothing is re-applied.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback3);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.melnenia.features.marksscanningnew.MarksScanningViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getGoBackCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        // viewModel.getGoBackCommand() != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;



        // mViewModel is read at click time, so a view model set after the listener was attached is
        // still used. If either the view model or its command is null, the click does nothing.
        // sourceId is not checked because only the proxy with id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelGoBackCommand = viewModel.getGoBackCommand();

            viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
            if (viewModelGoBackCommandJavaLangObjectNull) {




                // The command runs with a null argument.
                viewModelGoBackCommand.execute(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
