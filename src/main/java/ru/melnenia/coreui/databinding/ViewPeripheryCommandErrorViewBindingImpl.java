/*
 * Binds an ErrorViewInputModel and PeripheryCommandHandlers into the error layout, which embeds
 * the base layout as a nested binding. The setters mark dirty bits. executeBindings takes the bits
 * and re-reads the model's error LiveData and suggestion. It forwards the handlers and model to
 * the nested binding, sets the suggestion text, passes the current Throwable to an adapter for the
 * subtitle, applies top insets on a full invalidation, and finally runs the nested binding. The
 * error LiveData is observed in slot 1, so a new error value sets bit 0x2 and rebinds the subtitle
 * without the model being set again.
 */
package ru.melnenia.coreui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.R;

public class ViewPeripheryCommandErrorViewBindingImpl extends ViewPeripheryCommandErrorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts is sized to the 4 binding slots. The include sits under view 0, the
        // root, and its binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_periphery_command_base"},
            new int[] {3},
            new int[] {R.layout.view_periphery_command_base});
        sViewsWithIds = null;
    }

    public ViewPeripheryCommandErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root, 1 for the subtitle, 2 for the suggestion and 3 for
        // the base binding, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observable slots are 0 for baseLayout and 1 for the inputModel.error LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Marking the base binding as contained makes its rebind requests go through this parent,
        // so both bindings update in one pass.
        setContainedBinding(this.baseLayout);
        this.rootConstraintLayout.setTag(null);
        this.subtitleTitleTextView.setTag(null);
        this.suggestionTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 satisfies each of the masks 0x14, 0x18 and 0x1a, and it is the only bit
                // that triggers the insets call. A full invalidation therefore reruns every
                // binding.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so a full refresh also reaches the included
        // views.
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
        // Work is pending if either this binding or the nested one has dirty bits.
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
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.inputmodels.ErrorViewInputModel) variable);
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
            // 0x4 feeds only the 0x14 mask, so replacing the handlers re-forwards them without
            // re-reading the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ErrorViewInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // 0x8 feeds both 0x18 and 0x1a. Replacing the model therefore re-reads its error
            // LiveData, its suggestion, and forwards the model to the base layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that LiveData expressions in the nested binding are observed
        // with the same lifecycle. Without an owner, LiveData is not observed.
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case numbers are the observable slot ids passed to updateLiveDataRegistration
            // and setContainedBinding.
            case 0 :
                return onChangeBaseLayout((ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding) object, fieldId);
            case 1 :
                return onChangeInputModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseLayout(ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding BaseLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData emission arrives with the field id BR._all, so only that id marks the error bit.
     */
    private boolean onChangeInputModelError(androidx.lifecycle.LiveData<java.lang.Throwable> InputModelError, int fieldId) {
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
        // The bits are taken and cleared atomically, so bits set while this pass runs trigger a
        // further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelSuggestion = null;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;
        androidx.lifecycle.LiveData<java.lang.Throwable> inputModelError = null;
        java.lang.Throwable inputModelErrorGetValue = null;
        ru.melnenia.coreui.ui.peripherycommand.inputmodels.ErrorViewInputModel inputModel = mInputModel;

        // 0x1a combines an error emission (0x2), a new model (0x8) and a full invalidation (0x10).
        // Each of these needs the current Throwable.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (inputModel != null) {
                    // read inputModel.error
                    inputModelError = inputModel.getError();
                }
                // This swaps the observer over to the current model's LiveData. When the model is
                // null it passes null, which stops observing the old LiveData.
                updateLiveDataRegistration(1, inputModelError);


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (inputModelError != null) {
                            // read inputModel.error.getValue()
                            inputModelErrorGetValue = inputModelError.getValue();
                        }
                }

                // The suggestion is skipped when only the LiveData emitted, because the model
                // reference did not change.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (inputModel != null) {
                            // read inputModel.suggestion
                            inputModelSuggestion = inputModel.getSuggestion();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.baseLayout.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The model is pushed into the base binding here, and executeBindingsOn below applies
            // it in the same pass.
            this.baseLayout.setInputModel(inputModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTitleTextView, inputModelSuggestion);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or a null LiveData value passes null to the adapter, which decides how
            // an absent error is shown.
            ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandViewBindingAdapter.errorPeripheryCommand(this.subtitleTitleTextView, inputModelErrorGetValue);
        }
        // This runs last, so the nested binding sees the handlers and model forwarded above.
        executeBindingsOn(baseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLayout
        flag 1 (0x2L): inputModel.error
        flag 2 (0x4L): handlers
        flag 3 (0x8L): inputModel
        flag 4 (0x10L): null
    flag mapping end*/
}
