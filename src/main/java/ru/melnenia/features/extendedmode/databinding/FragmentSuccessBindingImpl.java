/*
 * Binds the fragment_success layout to a SuccessViewModel through a single click listener. The
 * constructor maps two views, the root LinearLayout and beginSalesButton, and schedules a full
 * pass. executeBindings attaches the listener and applies top insets only when the full-invalidate
 * bit is set. setViewModel just stores the model and sets bit 0x1, because the click handler reads
 * mViewModel at the moment of the click and runs its complete-successfully command.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.extendedmode.BR;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding implements ru.melnenia.features.extendedmode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. The all-ones start value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.beginSalesButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.melnenia.features.extendedmode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1 bit; the full pass attaches everything
                // this binding sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.extendedmode.success.SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.extendedmode.success.SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores this bit. The new model is picked up on the next click
            // without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change during the pass sets the
            // flags again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.extendedmode.success.SuccessViewModel viewModel = mViewModel;
        // Only a full invalidate reattaches the listener and reapplies insets, because neither
        // depends on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.beginSalesButton.setOnClickListener(mCallback4);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.extendedmode.success.SuccessViewModel viewModel = mViewModel;
        // viewModel.getCompleteSuccessfullyCommand() != null
        boolean viewModelCompleteSuccessfullyCommandJavaLangObjectNull = false;
        // viewModel.getCompleteSuccessfullyCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelCompleteSuccessfullyCommand = null;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before a model is set, or while the model's command is null, does nothing.
        if (viewModelJavaLangObjectNull) {


            // viewModel.getCompleteSuccessfullyCommand()
            viewModelCompleteSuccessfullyCommand = viewModel.getCompleteSuccessfullyCommand();

            // viewModel.getCompleteSuccessfullyCommand() != null
            viewModelCompleteSuccessfullyCommandJavaLangObjectNull = (viewModelCompleteSuccessfullyCommand) != (null);
            if (viewModelCompleteSuccessfullyCommandJavaLangObjectNull) {


                // The clicked view is not passed on; the command receives null.
                viewModelCompleteSuccessfullyCommand.execute(null);
            }
        }
    }
}
