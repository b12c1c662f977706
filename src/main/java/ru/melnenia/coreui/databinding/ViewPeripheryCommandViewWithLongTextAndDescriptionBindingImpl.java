/*
 * Implements the long-text-and-description binding by tracking pending work in a bit mask and
 * applying it in executeBindings. Setters and invalidateAll set bits under the object's lock and
 * request a rebind. executeBindings then snapshots and clears the mask and reads description and
 * long text from the input model. It forwards handlers and input model to the included base
 * binding, sets the two texts, and on a full invalidation applies the insets adapter to the root
 * layout. The base binding is also invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package ru.melnenia.coreui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.R;

public class ViewPeripheryCommandViewWithLongTextAndDescriptionBindingImpl extends ViewPeripheryCommandViewWithLongTextAndDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots; the included base layout sits inside slot 0, the root, and its binding
        // is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {3},
            new int[] {R.layout.view_periphery_command_base});
        sViewsWithIds = new SparseIntArray();
        // The scroll view is found by its id and stored in slot 4; slots 0 to 2 are found through
        // their layout tags instead.
        sViewsWithIds.put(R.id.scrollNestedScrollView, 4);
    }

    public ViewPeripheryCommandViewWithLongTextAndDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandViewWithLongTextAndDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 3 base layout, 2 description, 1 long text, 0 root layout, 4
        // scroll view; the 1 is the count of observed local fields, matching onFieldChange's id 0.
        super(bindingComponent, root, 1
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.descriptionTextView.setTag(null);
        this.longTextTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        setContainedBinding(this.baseLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask with the bit that makes every branch of
                // executeBindings run: 0x8 passes each of the tests 0xc, 0xa and 0x8.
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
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithLongTextAndDescriptionInputModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids this layout does not declare, so the caller can tell the value
            // was ignored; a value of the wrong type fails the cast with ClassCastException.
            return variableSet;
    }

    public void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 marks handlers dirty; in executeBindings only the 0xa test, handlers or full
            // invalidation, picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithLongTextAndDescriptionInputModel InputModel) {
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
        // Only a whole-object change of the base binding counts; returning true lets the
        // superclass request a rebind.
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
        // Reads and resets the mask under the same lock the setters use, so a setter running after
        // this point marks its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelDescription = null;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        java.lang.String inputModelLongText = null;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithLongTextAndDescriptionInputModel inputModel = mInputModel;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null input model both strings stay null and are still passed to the text
                // views below.
                if (inputModel != null) {
                    // read inputModel.description
                    inputModelDescription = inputModel.getDescription();
                    // read inputModel.longText
                    inputModelLongText = inputModel.getLongText();
                }
        }
        // Example: after setInputModel alone the mask is 0x4; 0x4 & 0xa is 0, so handlers are not
        // re-sent, while 0x4 & 0xc is nonzero, so the text branch runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.baseLayout.setInputModel(inputModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, inputModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longTextTextView, inputModelLongText);
        }
        // Runs only after invalidateAll, since no setter sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // Runs the included base binding's pending work after its variables were set above.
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
