/*
 * Connects a periphery command view's inputModel and handlers to its views and to two included
 * child bindings. Setters store a variable, set its dirty bit and request a rebind. onFieldChange
 * sets the include bits when a child reports a full change. executeBindings then takes and clears
 * all bits under the lock, writes only the views whose bits are set, and afterwards runs both
 * child bindings. invalidateAll, called at the end of construction, makes the first pass write
 * everything.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.R;

/**
 * Binds the root layout, two included child bindings (base and horizontal data block), the value
 * title and value texts. Dirty bits: 0x1 base include changed, 0x2 data include changed, 0x4
 * inputModel, 0x8 handlers, 0x10 full refresh.
 */
public class ViewPeripheryCommandViewWithAmountAndDataBindingImpl extends ViewPeripheryCommandViewWithAmountAndDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 value title, 2 value, 3 base include, 4 data include. Both
        // includes sit inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base", "view_periphery_command_data_block_horizontal"},
            new int[] {3, 4},
            new int[] {R.layout.view_periphery_command_base, R.layout.view_periphery_command_data_block_horizontal});
        // With null here, mapBindings collects only the tagged views and the two includes. No
        // further views are looked up by id.
        sViewsWithIds = null;
    }

    public ViewPeripheryCommandViewWithAmountAndDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[5] from the view tree. Its indexes match the slot numbers
        // above and the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandViewWithAmountAndDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: ids 0 and 1 are the two includes, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[3]
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandDataBlockHorizontalBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This links each include to this binding, so a rebind requested by a child is routed
        // through the parent.
        setContainedBinding(this.baseLayout);
        setContainedBinding(this.dataLayout);
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootConstraintLayout.setTag(null);
        this.valueTextView.setTag(null);
        this.valueTitleTextView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every view, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed, which is enough because every branch in
                // executeBindings tests 0x10. For example, 0x10 & 0x14, 0x10 & 0x18 and 0x10 &
                // 0x10 are all nonzero.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        baseLayout.invalidateAll();
        dataLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set, or if either include has pending
     * bindings. The includes are asked only once this binding's own flags are clear.
     */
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
        if (dataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than inputModel or handlers. That tells the
        // caller the variable does not belong to this layout, and nothing is stored.
        boolean variableSet = true;
        if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDataInputModel) variable);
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
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDataInputModel InputModel) {
        // The field is written before the bit is set. The rebind is only scheduled, so several
        // setter calls before the pass are merged into one executeBindings run.
        this.mInputModel = InputModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers Handlers) {
        // Same sequence as setInputModel, but it sets bit 0x8. On the next pass only the handlers
        // branch is selected, unless other bits are also set.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so their bindings observe with this view's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        baseLayout.setLifecycleOwner(lifecycleOwner);
        dataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) object, fieldId);
            case 1 :
                return onChangeDataLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandDataBlockHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding BaseLayout, int fieldId) {
        // Only a whole-object change, BR._all, marks the base include dirty. A change to a single
        // property of the child returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandDataBlockHorizontalBinding DataLayout, int fieldId) {
        // Same rule as for the base include, but it sets bit 0x2.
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
        // The flags are copied and reset under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being wiped out at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelValue = null;
        java.lang.String inputModelValueTitle = null;
        ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel inputModelDataInputModel = null;
        // Both variables are read into locals once, so every branch below works with the same
        // instances.
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDataInputModel inputModel = mInputModel;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;

        // 0x14 = inputModel (0x4) or full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null inputModel the texts are cleared and null goes to both includes.
                if (inputModel != null) {
                    // read inputModel.value
                    inputModelValue = inputModel.getValue();
                    // read inputModel.valueTitle
                    inputModelValueTitle = inputModel.getValueTitle();
                    // read inputModel.dataInputModel
                    inputModelDataInputModel = inputModel.getDataInputModel();
                }
        }
        // 0x18 = handlers (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            // Handlers go only to the base include. The data include and the text views never
            // receive them.
            this.baseLayout.setHandlers(handlers);
        }
        // For example, after only setHandlers the flags are 0x8. Then 0x8 & 0x14 is 0, so the
        // texts and the include models are left as they were, while 0x8 & 0x18 is nonzero, so only
        // the handlers are pushed.
        if ((dirtyFlags & 0x14L) != 0) {

            // The base include receives the whole inputModel, while the data include receives only
            // its DataInputModel. Both get null when inputModel is null.
            this.baseLayout.setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDataInputModel) inputModel);
            this.dataLayout.setDataInputModel((ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel) inputModelDataInputModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, inputModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTitleTextView, inputModelValueTitle);
        }
        // Insets are applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // The children run after this binding has pushed their variables, so they show the new
        // values in the same pass.
        executeBindingsOn(baseLayout);
        executeBindingsOn(dataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLayout
        flag 1 (0x2L): dataLayout
        flag 2 (0x4L): inputModel
        flag 3 (0x8L): handlers
        flag 4 (0x10L): null
    flag mapping end*/
}
