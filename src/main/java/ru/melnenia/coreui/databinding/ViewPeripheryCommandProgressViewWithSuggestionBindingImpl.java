/*
 * Binds the progress layout with a suggestion line to handlers and a
 * ProgressViewWithSuggestionInputModel. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. Changes on the model's suggestion LiveData and on the included base binding
 * arrive through onFieldChange and set bits of their own. executeBindings copies and clears the
 * bits under the lock, re-registers the suggestion LiveData and writes the subtitle and suggestion
 * texts. It also forwards handlers and the model to the base binding and, on full invalidation,
 * applies top insets.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.coreui.BR;

public class ViewPeripheryCommandProgressViewWithSuggestionBindingImpl extends ViewPeripheryCommandProgressViewWithSuggestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the 5 bindings holds the base command layout included under the root at slot
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {3},
            new int[] {ru.melnenia.coreui.R.layout.view_periphery_command_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress view is found by id into slot 4.
        sViewsWithIds.put(ru.melnenia.coreui.R.id.progressNewProgressView, 4);
    }

    public ViewPeripheryCommandProgressViewWithSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandProgressViewWithSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the subtitle and 2 the suggestion title; the 2 passed up covers
        // local field 0, the suggestion LiveData, and 1, the base binding.
        super(bindingComponent, root, 2
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[3]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the base binding to this one so that its rebind requests go through this binding.
        setContainedBinding(this.baseLayout);
        this.rootConstraintLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        this.suggestionTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings uses (0x19, 0x18, 0x14, 0x10), so a full
                // pass also re-registers the LiveData.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the base binding also counts as pending here.
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type fails at the
        // cast.
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewWithSuggestionInputModel) variable);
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
            // 0x4 matches only the 0x14 mask, so new handlers reach the base binding and no text
            // is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewWithSuggestionInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // 0x8 matches the 0x19 and 0x18 masks, so a new model rereads the subtitle, swaps the
            // LiveData registration and rereads the suggestion.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner lets the suggestion LiveData registered in executeBindings be observed; the
        // base binding gets the same owner.
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the suggestion LiveData registered in executeBindings and id 1 the base binding;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInputModelSuggestion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputModelSuggestion(androidx.lifecycle.LiveData<java.lang.String> InputModelSuggestion, int fieldId) {
        // Any LiveData change arrives as _all and sets 0x1; since 0x1 & 0x18 = 0, only the
        // suggestion text is refreshed, not the subtitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding BaseLayout, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests, so it only marks work as pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps the bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        java.lang.String inputModelSuggestionGetValue = null;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewWithSuggestionInputModel inputModel = mInputModel;
        java.lang.String stringValueSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> inputModelSuggestion = null;

        // Example: a suggestion change gives flags 0x1, and 0x1 & 0x19 = 0x1, so this block runs
        // while the 0x18 and 0x14 blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (inputModel != null) {
                    // read inputModel.suggestion
                    inputModelSuggestion = inputModel.getSuggestion();
                }
                // Called even when the model is null, so a LiveData from an earlier model stops
                // being observed.
                updateLiveDataRegistration(0, inputModelSuggestion);

            // The value is null when the LiveData holds nothing yet, and the text view then gets
            // null.
            if (inputModelSuggestion != null) {
                // read inputModel.suggestion.getValue()
                inputModelSuggestionGetValue = inputModelSuggestion.getValue();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (inputModel != null) {
                    // read inputModel.subtitle
                    stringValueSubtitle = inputModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.baseLayout.setInputModel(inputModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, stringValueSubtitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // Same mask as the read block, so the text uses the value read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTitleTextView, inputModelSuggestionGetValue);
        }
        // Runs the base binding's pending work after its variables were set above.
        executeBindingsOn(baseLayout);
    }
    /**
     * invalidateAll in the constructor replaces this initial all-ones value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputModel.suggestion
        flag 1 (0x2L): baseLayout
        flag 2 (0x4L): handlers
        flag 3 (0x8L): inputModel
        flag 4 (0x10L): android.databinding.multiBindings
    flag mapping end*/
}
