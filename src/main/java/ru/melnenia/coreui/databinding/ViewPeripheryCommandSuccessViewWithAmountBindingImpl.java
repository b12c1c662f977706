/*
 * Binds the success layout to handlers and a SuccessViewWithAmountInputModel, showing a value with
 * its title. Setters store a value, set a bit in mDirtyFlags and request a rebind, and changes in
 * the included base binding set a bit through onFieldChange. executeBindings copies and clears the
 * bits under the lock and writes the value and title texts. It hides the value view when the value
 * is null, forwards handlers and the model to the base binding and, on full invalidation, applies
 * top insets.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.coreui.BR;

public class ViewPeripheryCommandSuccessViewWithAmountBindingImpl extends ViewPeripheryCommandSuccessViewWithAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the 4 bindings holds the base command layout included under the root at slot
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {3},
            new int[] {ru.melnenia.coreui.R.layout.view_periphery_command_base});
        // No view is looked up by id; every mapped view comes from a binding tag.
        sViewsWithIds = null;
    }

    public ViewPeripheryCommandSuccessViewWithAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandSuccessViewWithAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 2 goes to valueTextView and slot 1 to valueTitleTextView; the 1
        // passed up is the base binding as the only watched local field.
        super(bindingComponent, root, 1
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.baseLayout);
        this.rootConstraintLayout.setTag(null);
        this.valueTextView.setTag(null);
        this.valueTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in each mask executeBindings tests (0xa, 0xc, 0x8), so this one bit
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithAmountInputModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithAmountInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so texts, visibility and the base model are
            // rewritten but handlers are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so only the base binding's handlers change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding BaseLayout, int fieldId) {
        // Sets 0x1, which no mask in executeBindings tests, so it only marks work as pending.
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
        // Copying and clearing in one locked step keeps the bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithAmountInputModel inputModel = mInputModel;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        java.lang.String inputModelValue = null;
        int inputModelValue_TextViewAndroidVisibilityVISIBLEInputModelValue_TextViewAndroidVisibilityGONE = 0;
        java.lang.String inputModelValueTitle = null;
        boolean valNull = false;

        // Example: setInputModel alone gives 0x2; 0x2 & 0xa = 0x2, so the value, title and
        // visibility are recomputed, and 0x2 & 0xc = 0 leaves handlers alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null model both strings stay null, so valNull is true and the value view
                // is hidden.
                if (inputModel != null) {
                    // read inputModel.value
                    inputModelValue = inputModel.getValue();
                    // read inputModel.valueTitle
                    inputModelValueTitle = inputModel.getValueTitle();
                }

                // read (inputModel.value) == (null)
                valNull = (inputModelValue) == (null);
            // Records the null case as 0x20, or the non-null case as 0x10, in the local copy only;
            // the visibility below is chosen from valNull itself.
            if((dirtyFlags & 0xaL) != 0) {
                if(valNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // hide the value view when there is no value
                inputModelValue_TextViewAndroidVisibilityVISIBLEInputModelValue_TextViewAndroidVisibilityGONE = (valNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.baseLayout.setInputModel(inputModel);
            // The text is set before the visibility, so a hidden view still receives the null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, inputModelValue);
            this.valueTextView.setVisibility(inputModelValue_TextViewAndroidVisibilityVISIBLEInputModelValue_TextViewAndroidVisibilityGONE);
            // The title's visibility is not changed here, so it stays as laid out even when the
            // value is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTitleTextView, inputModelValueTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll or the initial value sets 0x8, so insets are applied on the first
            // pass and after each full invalidation.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // Runs the base binding's pending work after its variables were set above.
        executeBindingsOn(baseLayout);
    }
    /**
     * invalidateAll in the constructor replaces this initial all-ones value with 0x8; bits 0x10
     * and 0x20 only ever appear in the local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLayout
        flag 1 (0x2L): inputModel
        flag 2 (0x4L): handlers
        flag 3 (0x8L): android.databinding.multiBindings
        flag 4 (0x10L): inputModel.value != null
        flag 5 (0x20L): inputModel.value == null
    flag mapping end*/
}
