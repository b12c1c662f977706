/*
 * Connects the amount-and-description layout to its handlers and inputModel variables and to the
 * included base binding. Each setter records a dirty bit and schedules a rebind, and
 * executeBindings later does the view work. It takes and clears the bits under the lock, reads the
 * model's three strings, passes handlers and model into the base binding, sets the three TextViews
 * and, on a full refresh, applies top insets to the root. The base binding is invalidated, given
 * the lifecycle owner and executed together with this one. Its whole-object changes come back
 * through onFieldChange as bit 0x1.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.R;

/**
 * Binds the root layout, one included base binding, the value title, value and description texts.
 * Dirty bits: 0x1 base include changed, 0x2 handlers, 0x4 inputModel, 0x8 full refresh.
 */
public class ViewPeripheryCommandViewWithAmountAndDescriptionBindingImpl extends ViewPeripheryCommandViewWithAmountAndDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 value title, 2 value, 3 description, 4 base include inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // mapBindings reads this entry to put the included binding at index 4 of the bindings
        // array, which the private constructor casts to the base binding type.
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {4},
            new int[] {R.layout.view_periphery_command_base});
        // No views are looked up by id alone, so the array holds only the tagged views and the
        // include.
        sViewsWithIds = null;
    }

    public ViewPeripheryCommandViewWithAmountAndDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a five-entry array indexed as in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandViewWithAmountAndDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: id 0 is the base include, the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the base binding as local field 0, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.baseLayout);
        // These four calls clear the tags that mapBindings used to find the views.
        this.descriptionTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.valueTextView.setTag(null);
        this.valueTitleTextView.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Queues the first full pass, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every branch in executeBindings also tests 0x8,
                // so any earlier bits are covered.
                mDirtyFlags = 0x8L;
        }
        // The base binding is refreshed too, because executeBindingsOn only runs what it has
        // pending.
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or its base include still has work queued.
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
        // An id this layout does not declare leaves the variable unused and returns false. A value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDescriptionInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here. For example, with flags at 0 this sets 0x2, so the next pass
     * pushes handlers into the base binding and skips the texts and the insets.
     */
    public void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    /**
     * With flags at 0 this sets 0x4, so the next pass matches 0xc and updates the base model and
     * the three texts. It fails 0xa and 0x8, so handlers and insets are left alone.
     */
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDescriptionInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included layout observes the same owner.
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the base binding, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding BaseLayout, int fieldId) {
        // Only a whole-object change marks 0x1. No branch tests that bit, so it only leads to
        // executeBindingsOn at the end of the pass.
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
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelValue = null;
        java.lang.String inputModelValueTitle = null;
        java.lang.String inputModelDescription = null;
        // The fields are read once, so every step of this pass uses the same handlers and model.
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDescriptionInputModel inputModel = mInputModel;

        // 0xc = inputModel (0x4) or full refresh (0x8). A null inputModel clears the three texts.
        if ((dirtyFlags & 0xcL) != 0) {



                if (inputModel != null) {
                    // read inputModel.value
                    inputModelValue = inputModel.getValue();
                    // read inputModel.valueTitle
                    inputModelValueTitle = inputModel.getValueTitle();
                    // read inputModel.description
                    inputModelDescription = inputModel.getDescription();
                }
        }
        // 0xa = handlers (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.baseLayout.setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDescriptionInputModel) inputModel);
            // TextViewBindingAdapter skips the write when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, inputModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, inputModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTitleTextView, inputModelValueTitle);
        }
        // Insets are applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // Runs after handlers and model have been pushed into the base binding, so its own pass
        // sees the new values.
        executeBindingsOn(baseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLayout
        flag 1 (0x2L): handlers
        flag 2 (0x4L): inputModel
        flag 3 (0x8L): null
    flag mapping end*/
}
