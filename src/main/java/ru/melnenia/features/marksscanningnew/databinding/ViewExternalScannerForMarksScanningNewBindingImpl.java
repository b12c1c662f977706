/*
 * Concrete binding for the external-scanner layout. Construction maps ten slots. Four are found by
 * binding tag: the root (0), a ConstraintLayout without an id (1), the app bar button (2) and the
 * scan-by-camera button (3); the rest come from the id table. It then creates two click proxies
 * and schedules a first pass. That pass runs on bit 0x2: it attaches both proxies and applies top
 * system insets to the slot 1 layout. Clicks return through _internalCallbackOnClick, which
 * chooses by source id. Id 1 runs the go-back command and id 2 runs the change-to-camera command,
 * each only when the view model and the command are non-null.
 */
package ru.melnenia.features.marksscanningnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.marksscanningnew.BR;
import ru.melnenia.features.marksscanningnew.R;

public class ViewExternalScannerForMarksScanningNewBindingImpl extends ViewExternalScannerForMarksScanningNewBinding implements ru.melnenia.features.marksscanningnew.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 through 9; slots 0 to 3 are filled from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headlineTextView, 4);
        sViewsWithIds.put(R.id.mainNewProgressView, 5);
        sViewsWithIds.put(R.id.indicatorImageView, 6);
        sViewsWithIds.put(R.id.markValidationMessageTextView, 7);
        sViewsWithIds.put(R.id.mainMarksScanningBottomSheetView, 8);
        sViewsWithIds.put(R.id.changeToCameraScannerLinearLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries source id 1 for the app bar button, and this one carries source id 2 for
     * the scan-by-camera button.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ViewExternalScannerForMarksScanningNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewExternalScannerForMarksScanningNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot. For example, bindings[9] is the view registered as
        // R.id.changeToCameraScannerLinearLayout, and it is passed second because the parent takes
        // changeToCameraScannerLinearLayout second.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (ru.melnenia.features.marksscanningnew.views.MarksScanningBottomSheetView) bindings[8]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.appBarButton.setTag(null);
        this.externalScannerCoordinatorLayout.setTag(null);
        // This layout has no public field in the parent, so it is kept here for executeBindings to
        // apply insets to.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scanByCameraButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that the switch in _internalCallbackOnClick
        // dispatches on.
        mCallback1 = new ru.melnenia.features.marksscanningnew.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.melnenia.features.marksscanningnew.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks, so a full invalidate
                // re-attaches both listeners and the insets; the assignment also drops a pending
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
        // Only BR.viewModel is accepted and other ids return false. A value of another type fails
        // the cast with ClassCastException.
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
            // The OR keeps a pending 0x2 bit, so setting the view model before the first pass
            // still lets that pass attach the listeners.
            mDirtyFlags |= 0x1L;
        }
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
        // Copies the flags and clears them under the same lock as the setters, so a bit set during
        // the pass is handled on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.marksscanningnew.MarksScanningViewModel viewModel = mViewModel;

        // After construction dirtyFlags is 0x2, so the listeners and insets are applied. A later
        // setViewModel alone leaves 0x1, and because 0x1 & 0x2 == 0, none of this runs again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appBarButton.setOnClickListener(mCallback1);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView1, true);
            this.scanByCameraButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.melnenia.features.marksscanningnew.MarksScanningViewModel viewModel = mViewModel;
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 comes from appBarButton and 2 from scanByCameraButton; any other id matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time, and a null view model ends the click here
                // before any command is looked up.
                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (viewModelJavaLangObjectNull) {
                    return;
                }
                // viewModel != null
                boolean viewModelJavaLangObjectNotNull = false;
                // viewModel.getGoBackCommand()
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
                // viewModel.getGoBackCommand() != null
                boolean viewModelGoBackCommandJavaLangObjectNotNull = false;


                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNotNull) {


                    // The command is fetched on every click, so a command the view model replaces
                    // later is still the one that runs; a null command is skipped.
                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    viewModelGoBackCommandJavaLangObjectNotNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNotNull) {



                        // Runs with a null argument.
                        viewModelGoBackCommand.execute(null);
                    }
                }
                break;
            }
            // Same guard as case 1, but it runs the view model's change-to-camera command instead
            // of the go-back command.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (viewModelJavaLangObjectNull) {
                    return;
                }
                // viewModel != null
                boolean viewModelJavaLangObjectNotNull_1 = false;
                // viewModel.getChangeScanTypeToCameraCommand()
                ru.melnenia.core.tools.mvvm.commands.Command viewModelChangeScanTypeToCameraCommand = null;
                // viewModel.getChangeScanTypeToCameraCommand() != null
                boolean viewModelChangeScanTypeToCameraCommandJavaLangObjectNotNull_1 = false;


                viewModelJavaLangObjectNotNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNotNull_1) {


                    viewModelChangeScanTypeToCameraCommand = viewModel.getChangeScanTypeToCameraCommand();

                    viewModelChangeScanTypeToCameraCommandJavaLangObjectNotNull_1 = (viewModelChangeScanTypeToCameraCommand) != (null);
                    if (viewModelChangeScanTypeToCameraCommandJavaLangObjectNotNull_1) {



                        // Runs with a null argument; a null command was skipped just above.
                        viewModelChangeScanTypeToCameraCommand.execute(null);
                    }
                }
                break;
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
