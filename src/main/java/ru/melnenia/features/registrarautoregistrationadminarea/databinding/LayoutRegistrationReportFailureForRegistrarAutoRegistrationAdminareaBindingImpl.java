package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.registrarautoregistrationadminarea.BR;
import ru.melnenia.features.registrarautoregistrationadminarea.R;

/**
 * Has a single variable, declineReason, on bit 0x1. Bit 0x2 comes from invalidateAll and gates the
 * top-inset call. Unlike the progress card, the root view gets no bottom inset here.
 */
public class LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBindingImpl extends LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_support_for_registrar_auto_registration_adminarea"},
            new int[] {6},
            new int[] {ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_support_for_registrar_auto_registration_adminarea});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound values. They take slots 3 to 5, after tagged slots 0
        // to 2, which is why 6 slots are passed to mapBindings.
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.errorImageView, 4);
        sViewsWithIds.put(R.id.reasonTitleTextView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.cardConstraintLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonTextView.setTag(null);
        setRootTag(root);
        setContainedBinding(this.supportLayout);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the first pass sees 0x2. That still passes
                // the 0x3 check and binds a null reason.
                mDirtyFlags = 0x2L;
        }
        supportLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Any other id returns false and changes nothing.
        if (BR.declineReason == variableId) {
            setDeclineReason((ru.melnenia.features.registrarautoregistrationadminarea.RequestStatusMonitor.DeclineReason) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setDeclineReason(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.RequestStatusMonitor.DeclineReason DeclineReason) {
        this.mDeclineReason = DeclineReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.declineReason);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        supportLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A reason set during this pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.registrarautoregistrationadminarea.RequestStatusMonitor.DeclineReason declineReason = mDeclineReason;

        if ((dirtyFlags & 0x2L) != 0) {

            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
        }
        // Also runs on bit 0x2 alone, so invalidateAll rebinds the reason text as well.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindDeclineReasonToTextView(this.reasonTextView, declineReason);
        }
        executeBindingsOn(supportLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): declineReason
        flag 1 (0x2L): null
    flag mapping end*/
}
