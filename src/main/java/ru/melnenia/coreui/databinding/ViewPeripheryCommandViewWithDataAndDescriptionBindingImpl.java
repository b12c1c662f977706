/*
 * Binds a layout whose root ConstraintLayout holds a description TextView and two included child
 * bindings, a base block and a horizontal data block. Setters store the handlers or input model,
 * set a dirty bit and request a rebind. executeBindings then snapshots the bits, reads the
 * description and data model from the input model, and pushes values into the text view and both
 * children before running their bindings. The dirty bits are 0x1 for a base child change, 0x2 for
 * a data child change, 0x4 for handlers, 0x8 for the input model and 0x10 for a full invalidation,
 * and they are accessed under this object's monitor.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.R;

public class ViewPeripheryCommandViewWithDataAndDescriptionBindingImpl extends ViewPeripheryCommandViewWithDataAndDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root layout, 1 the description text, 2 the base
        // include and 3 the data include. Both includes are declared under slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base", "view_periphery_command_data_block_horizontal"},
            new int[] {2, 3},
            new int[] {R.layout.view_periphery_command_base, R.layout.view_periphery_command_data_block_horizontal});
        sViewsWithIds = null;
    }

    public ViewPeripheryCommandViewWithDataAndDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandViewWithDataAndDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 (baseLayout) and 1
        // (dataLayout) in onFieldChange. The casts rely on the slot order that mapBindings built.
        super(bindingComponent, root, 2
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[2]
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandDataBlockHorizontalBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering each child ties it to this binding, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.baseLayout);
        setContainedBinding(this.dataLayout);
        // Clears the tags that mapBindings used to locate these views.
        this.descriptionTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces that with 0x10, so the
        // first pass sets every value and applies the insets adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x10. Masks
                // 0x18, 0x14 and 0x10 in executeBindings all contain that bit, so a full pass
                // results.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own dirty flags, so they are invalidated separately.
        baseLayout.invalidateAll();
        dataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and returns at once if any are set; otherwise
            // each child is asked in turn, so pending work anywhere in the tree counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        if (dataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than handlers and inputModel. A value of the
        // wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDataAndDescriptionInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Sets the handlers bit, which executeBindings matches through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the new value before the rebind is requested.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDataAndDescriptionInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // Sets the input model bit, which executeBindings matches through mask 0x18; the same
            // object also supplies the description and the data model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included layouts get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        baseLayout.setLifecycleOwner(lifecycleOwner);
        dataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 exist, following the local field count of 2; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) object, fieldId);
            case 1 :
                return onChangeDataLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandDataBlockHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding BaseLayout, int fieldId) {
        // Only a change to the whole child (BR._all) is recorded; property-level changes inside
        // the child return false and leave the flags alone. Bits 0x1 and 0x2 drive no branch in
        // executeBindings, but they keep hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandDataBlockHorizontalBinding DataLayout, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelDescription = null;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel inputModelDataInputModel = null;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDataAndDescriptionInputModel inputModel = mInputModel;

        // Mask 0x18 means the input model (0x8) or a full invalidation (0x10). Example: after only
        // setInputModel the flags are 0x8, so this block and the input-model block below run.
        // Because 0x8 & 0x14 is 0, handlers are not pushed, and the insets call is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model, the description and data model stay null, and null is passed
                // on to the text view and both children.
                if (inputModel != null) {
                    // read inputModel.description
                    inputModelDescription = inputModel.getDescription();
                    // read inputModel.dataInputModel
                    inputModelDataInputModel = inputModel.getDataInputModel();
                }
        }
        // Mask 0x14 means handlers (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.baseLayout.setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDataAndDescriptionInputModel) inputModel);
            this.dataLayout.setDataInputModel((ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel) inputModelDataInputModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, inputModelDescription);
        }
        // Only a full invalidation reapplies the insets adapter to the root; a pass triggered by a
        // setter never reaches it.
        if ((dirtyFlags & 0x10L) != 0) {

                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // The children run their own pending bindings after receiving the new values, so they see
        // this pass's handlers and model.
        executeBindingsOn(baseLayout);
        executeBindingsOn(dataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
