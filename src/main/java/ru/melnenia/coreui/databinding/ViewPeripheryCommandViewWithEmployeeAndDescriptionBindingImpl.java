/*
 * Binds a ConstraintLayout root that holds three TextViews and one included base block. Setters
 * store the handlers or input model, set a dirty bit and request a rebind. executeBindings
 * snapshots the bits, reads value, description and valueTitle from the model and writes them to
 * their text views, while forwarding handlers and model to the base child. The bits are 0x1 for a
 * base child change, 0x2 for handlers, 0x4 for the input model and 0x8 for a full invalidation,
 * and they are read and written under this object's monitor.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.R;

public class ViewPeripheryCommandViewWithEmployeeAndDescriptionBindingImpl extends ViewPeripheryCommandViewWithEmployeeAndDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the value title, 2 the value description, 3 the
        // description and 4 the base include, which is declared under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {4},
            new int[] {R.layout.view_periphery_command_base});
        sViewsWithIds = null;
    }

    public ViewPeripheryCommandViewWithEmployeeAndDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandViewWithEmployeeAndDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 4 (base), 3
        // (description), 0 (root), 2 (value description), 1 (value title). The 1 means a single
        // local field, the base child.
        super(bindingComponent, root, 1
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registering the child routes its changes into onFieldChange as localFieldId 0.
        setContainedBinding(this.baseLayout);
        // Clears the tags that mapBindings used to find each view.
        this.descriptionTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.valueDescriptionTextView.setTag(null);
        this.valueTitleTextView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call reduces it to 0x8, so the first
        // pass fills all three texts and applies the insets adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, a bit that masks 0xc, 0xa and 0x8 all
                // contain.
                mDirtyFlags = 0x8L;
        }
        // The child tracks its own flags, so it is invalidated on its own.
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits come first; the child decides only when they are clear.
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
        // Returns false for ids other than handlers and inputModel. A value of the wrong type for
        // a known id fails its cast.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithEmployeeAndDescriptionInputModel) variable);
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
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithEmployeeAndDescriptionInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // Sets the input model bit, which executeBindings matches through mask 0xc; this one
            // model feeds all three text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base child gets the same lifecycle owner.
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
        // Only a whole-child change is recorded, as bit 0x1. No branch tests that bit, but it
        // keeps hasPendingBindings true.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that races with this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelValue = null;
        java.lang.String inputModelDescription = null;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        java.lang.String inputModelValueTitle = null;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithEmployeeAndDescriptionInputModel inputModel = mInputModel;

        // Mask 0xc means the input model (0x4) or a full invalidation (0x8). Example: after both
        // setters the flags are 0x6. Both 0x6 & 0xc and 0x6 & 0xa are nonzero, so texts, model and
        // handlers are all pushed, but 0x6 & 0x8 is 0, so the insets call is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves all three strings null, and null is written to each text
                // view.
                if (inputModel != null) {
                    // read inputModel.value
                    inputModelValue = inputModel.getValue();
                    // read inputModel.description
                    inputModelDescription = inputModel.getDescription();
                    // read inputModel.valueTitle
                    inputModelValueTitle = inputModel.getValueTitle();
                }
        }
        // Mask 0xa means handlers (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.baseLayout.setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithEmployeeAndDescriptionInputModel) inputModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, inputModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDescriptionTextView, inputModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTitleTextView, inputModelValueTitle);
        }
        // Runs only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // The child binds after receiving this pass's handlers and model.
        executeBindingsOn(baseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
