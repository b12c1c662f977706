/*
 * Implements the employee success binding. The inflated tree is split into the root constraint
 * layout, a title text view, a description text view and the included base-layout binding. A
 * dirty-flag word tracks changes. The two setters OR in their own flags and request a rebind.
 * invalidateAll sets flag 3, which is part of every mask, so the first pass and any full refresh
 * touch all bindings. executeBindings clears the flags under the lock, reads the model's value and
 * value title, hands handlers and model to the base binding, sets both texts, and lets the base
 * binding run its own pending work.
 */
package ru.melnenia.coreui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.R;
import ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers;
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithEmployeeInputModel;

public class ViewPeripheryCommandSuccessViewWithEmployeeBindingImpl extends ViewPeripheryCommandSuccessViewWithEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 is the root constraint layout, 1 is the value title text, 2 is the
        // value description text, and 3 is the base layout included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {3},
            new int[] {R.layout.view_periphery_command_base});
        sViewsWithIds = null;
    }

    public ViewPeripheryCommandSuccessViewWithEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-element array ordered by those slot numbers, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandSuccessViewWithEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the base-layout binding takes as local field
        // 0.
        super(bindingComponent, root, 1
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registering the child routes its change notifications into onFieldChange.
        setContainedBinding(this.baseLayout);
        // The tags used during mapping are cleared now that the views are held in fields.
        this.rootConstraintLayout.setTag(null);
        this.valueDescriptionTextView.setTag(null);
        this.valueTitleTextView.setTag(null);
        // Tags the root with this binding so that looking up the binding from that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the whole word with flag 3 is enough, because the 0xa and 0xc masks
                // both contain 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its views refresh together with these.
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
        // Work still queued in the included binding makes this binding pending too, because
        // executeBindings runs it.
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids that are neither handlers nor inputModel. A value of the wrong
        // type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((PeripheryCommandHandlers) variable);
        }
        else if (BR.inputModel == variableId) {
            setInputModel((SuccessViewWithEmployeeInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable PeripheryCommandHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setInputModel(@Nullable SuccessViewWithEmployeeInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // Example: setting only the model gives flags 0x4. Then 0x4 & 0xc is non-zero and 0x4
            // & 0xa is zero, so the texts and the base model update while handlers are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the base-layout binding, the only slot reserved in the
                // constructor.
                return onChangeBaseLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding BaseLayout, int fieldId) {
        // Only a notification for all properties sets flag 0 and returns true. Specific property
        // ids return false and request nothing.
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
        // Taking and clearing the flags under the lock means a setter that runs mid-pass sets a
        // fresh flag for another rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelValue = null;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        java.lang.String inputModelValueTitle = null;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithEmployeeInputModel inputModel = mInputModel;

        // Runs when the model changed or a full invalidation is pending. With a null model, both
        // strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (inputModel != null) {
                    // read inputModel.value
                    inputModelValue = inputModel.getValue();
                    // read inputModel.valueTitle
                    inputModelValueTitle = inputModel.getValueTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for flag 1 or flag 3 (mask 0xa).
            baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            baseLayout.setInputModel(inputModel);
            // The value goes to the description view and the value title goes to the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDescriptionTextView, inputModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTitleTextView, inputModelValueTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only on a full invalidation, such as the one the constructor schedules.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // Runs last, so the base binding sees the handlers and model assigned above within this
        // pass.
        executeBindingsOn(baseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLayout
        flag 1 (0x2L): handlers
        flag 2 (0x4L): inputModel
        flag 3 (0x8L): top system insets binding
    flag mapping end*/
}
