/*
 * Binds a ConstraintLayout root that holds a description TextView and one included base block.
 * Setting handlers or an input model stores the value, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, pushes handlers and model into the base child and
 * the description into the TextView, and applies the insets adapter to the root on a full
 * invalidation. The bits are 0x1 for a base child change, 0x2 for handlers, 0x4 for the input
 * model and 0x8 for a full invalidation, and they are accessed under this object's monitor.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.R;

public class ViewPeripheryCommandViewWithDescriptionBindingImpl extends ViewPeripheryCommandViewWithDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root layout, 1 the description text and 2 the base
        // include, which is declared under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {2},
            new int[] {R.layout.view_periphery_command_base});
        sViewsWithIds = null;
    }

    public ViewPeripheryCommandViewWithDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandViewWithDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the base child, which onFieldChange receives as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering the child routes its changes into onFieldChange.
        setContainedBinding(this.baseLayout);
        // Clears the tags that mapBindings used to locate these views.
        this.descriptionTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call reduces it to 0x8, so the first
        // pass binds every value and runs the insets call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Masks 0xc, 0xa and 0x8 all contain 0x8, so
                // every branch runs.
                mDirtyFlags = 0x8L;
        }
        // The base child has its own flags, so it is invalidated separately.
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the child is asked only when they are
            // clear.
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
        // Unknown variable ids return false. A known id given a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDescriptionInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Sets the handlers bit, which executeBindings matches through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDescriptionInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // Sets the input model bit, which executeBindings matches through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base child gets the same lifecycle owner.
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
        // Only a whole-child change (BR._all) sets 0x1. That bit feeds no branch in
        // executeBindings but keeps hasPendingBindings true.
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
        // Snapshotting and clearing under the lock means a bit set by a concurrent setter survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelDescription = null;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDescriptionInputModel inputModel = mInputModel;

        // Example: after setHandlers the flags are 0x2. Since 0x2 & 0xc is 0, the description and
        // model are not touched; 0x2 & 0xa pushes the handlers; and 0x2 & 0x8 skips the insets
        // call.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves the description null, and null is passed to the text view.
                if (inputModel != null) {
                    // read inputModel.description
                    inputModelDescription = inputModel.getDescription();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.baseLayout.setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDescriptionInputModel) inputModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, inputModelDescription);
        }
        // Reached only after invalidateAll, never from a setter.
        if ((dirtyFlags & 0x8L) != 0) {

                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // The child runs its pending bindings after it has received this pass's handlers and
        // model.
        executeBindingsOn(baseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
