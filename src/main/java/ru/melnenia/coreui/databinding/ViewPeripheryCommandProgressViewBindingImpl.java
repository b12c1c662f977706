/*
 * Binds the progress layout to a PeripheryCommandHandlers and a ProgressViewInputModel. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the lock, passes handlers and the model on to the
 * included base binding and sets the subtitle text. On full invalidation it also applies top
 * system insets to the root. Every read and write of mDirtyFlags is synchronized on this, and the
 * base binding is invalidated, checked for pending work and rebound along with this one.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.coreui.BR;

public class ViewPeripheryCommandProgressViewBindingImpl extends ViewPeripheryCommandProgressViewBinding  {

    /**
     * One layout is included under view 0: the base command layout, whose binding fills slot 2 of
     * a 4-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by a binding tag; the progress view fills slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {2},
            new int[] {ru.melnenia.coreui.R.layout.view_periphery_command_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.coreui.R.id.progressNewProgressView, 3);
    }

    /**
     * Collects the tagged views, the id-found view and the included binding from the inflated tree
     * into one array for the private constructor.
     */
    public ViewPeripheryCommandProgressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, 1 the subtitle, 2 the base binding and 3 the progress view; the 1 passed
     * up is the count of watched local fields, only the base binding.
     */
    private ViewPeripheryCommandProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[2]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Links the base binding to this one so that its rebind requests go through this binding.
        setContainedBinding(this.baseLayout);
        this.rootConstraintLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        // Schedules a first pass that sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask in executeBindings (0xa, 0xc, 0x8) contains
                // it, so one full pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        // The base binding keeps its own flags, so it needs its own invalidation.
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; an unknown id changes nothing and returns false, and a value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so a new handlers value reaches the base binding
            // without touching the subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // Bit 0x4 matches the 0xc mask: 0x4 & 0xc = 0x4 while 0x4 & 0xa = 0, so only the
            // subtitle and the base model are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base binding gets the same owner, so any LiveData it observes follows this
        // lifecycle.
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the base binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding BaseLayout, int fieldId) {
        // Only a change of the whole object counts; it sets bit 0x1, which no mask in
        // executeBindings tests, so it marks pending work without rewriting views here.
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
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // pass sets bits for the next pass rather than having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        java.lang.String stringValueSubtitle = null;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewInputModel inputModel = mInputModel;

        // With a null model the subtitle stays null and the text view is given null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (inputModel != null) {
                    // read inputModel.subtitle
                    stringValueSubtitle = inputModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.baseLayout.setInputModel(inputModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, stringValueSubtitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only bit 0x8 reaches this, and only invalidateAll or the initial value sets it, so
            // insets are applied on the first pass and after each full invalidation.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // Runs after the base binding's variables were set above, so it binds the values from this
        // pass.
        executeBindingsOn(baseLayout);
    }
    /**
     * The initial all-ones value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLayout
        flag 1 (0x2L): handlers
        flag 2 (0x4L): inputModel
        flag 3 (0x8L): android.databinding.multiBindings
    flag mapping end*/
}
