/*
 * Binds a screen's views to a SelectMarksWithCodeToBeDeletedViewModel: it takes twelve views from
 * the inflated hierarchy, attaches two click listeners and applies the top system inset to the
 * inner constraint layout. mDirtyFlags holds pending work: 0x1 is set by setViewModel and 0x2 by
 * invalidateAll, and executeBindings does its view setup only when 0x2 is set. Both buttons call
 * back into _internalCallbackOnClick, which reads mViewModel at click time, so a view model set
 * after setup is still the one called.
 */
package ru.melnenia.features.sales.edit.withcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.sales.edit.withcode.BR;

public class MarksScanningExternalScannerFragmentBindingImpl extends MarksScanningExternalScannerFragmentBinding implements ru.melnenia.features.sales.edit.withcode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array that mapBindings fills. Slots 4 to 11 are found by
        // these ids, while slots 0 to 3 are absent here and are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(ru.melnenia.features.sales.edit.withcode.R.id.headlineTextView, 4);
        sViewsWithIds.put(ru.melnenia.features.sales.edit.withcode.R.id.mainNewProgressView, 5);
        sViewsWithIds.put(ru.melnenia.features.sales.edit.withcode.R.id.indicatorImageView, 6);
        sViewsWithIds.put(ru.melnenia.features.sales.edit.withcode.R.id.messageViewTopBarrier, 7);
        sViewsWithIds.put(ru.melnenia.features.sales.edit.withcode.R.id.markValidationMessageTextView, 8);
        sViewsWithIds.put(ru.melnenia.features.sales.edit.withcode.R.id.currentPositionLinearLayout, 9);
        sViewsWithIds.put(ru.melnenia.features.sales.edit.withcode.R.id.positionNameTextView, 10);
        sViewsWithIds.put(ru.melnenia.features.sales.edit.withcode.R.id.counterTextView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public MarksScanningExternalScannerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MarksScanningExternalScannerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        // Each cast takes the slot given in the id table, so moving a view to another slot means
        // changing both places.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.appBarButton.setTag(null);
        this.externalScannerFrameLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.withoutMarkCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.melnenia.features.sales.edit.withcode.generated.callback.OnClickListener(this, 1);
        mCallback4 = new ru.melnenia.features.sales.edit.withcode.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this loses nothing
                // because executeBindings acts only on 0x2.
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
        // Only BR.viewModel is accepted, and it goes through setViewModel so the dirty bit and
        // notification happen. Any other id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel ViewModel) {
        // Written outside the lock and read by clicks. Bit 0x1 alone triggers no view work, so a
        // new view model changes what clicks call, not the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Snapshots and clears the bits in one locked step, so bits set while this pass runs stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel viewModel = mViewModel;

        // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing is
        // rebound. After invalidateAll it is 0x2, and listeners and insets are applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appBarButton.setOnClickListener(mCallback3);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView1, true);
            this.withoutMarkCodeButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Any other source id does nothing, and a null view model makes both cases no-ops.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The command is read on every click and skipped when null; execute receives
                    // null as its argument.
                    Command goBackCommand = viewModel.getGoBackCommand();
                    if (goBackCommand != null) {
                        goBackCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemovePositionWithoutMarkingCodeClicked();
                }
                break;
            }
        }
    }
}
