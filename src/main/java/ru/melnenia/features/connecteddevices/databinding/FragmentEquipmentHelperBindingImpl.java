/*
 * Connects a ConnectedDevicesViewModel to a screen that has an app bar button, a headline, a
 * scroll view and a list. A full rebind wires the button to one shared click callback and applies
 * top system insets to the root layout. A click reads the current view model and runs its go-back
 * command when both the view model and the command exist. Two dirty bits, 0x1 for the view model
 * and 0x2 for rebind all, are kept under the instance lock and cleared by executeBindings.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.R;

public class FragmentEquipmentHelperBindingImpl extends FragmentEquipmentHelperBinding implements ru.melnenia.features.connecteddevices.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take fixed slots 2 to 5 of the bindings array; slots 0
        // and 1 (root and app bar button) are found through layout tags.
        sViewsWithIds.put(R.id.toolbarConstraintLayout, 2);
        sViewsWithIds.put(R.id.headlineTextView, 3);
        sViewsWithIds.put(R.id.contentNestedScrollView, 4);
        sViewsWithIds.put(R.id.equipmentInfoRecyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    private ru.melnenia.features.connecteddevices.generated.callback.OnClickListener mCallback1;

    public FragmentEquipmentHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots, indices 0 to 5, matching the highest slot index 5 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clearing the tag after the view is mapped stops it from being matched again as a bound
        // view.
        this.appBarButton.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.connecteddevices.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings sees the rebind-all bit and sets the listener
        // and insets once the fields above exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this loses nothing because
                // rebind-all covers every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones start value before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new view model alone changes no view; the
            // click handler still picks it up because it reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the viewModel property changed.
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
            // Taking and clearing the bits under the lock means a change made while bindings run
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
        // Example: after only setViewModel the bits are 0x1, and 0x1 & 0x2 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.appBarButton.setOnClickListener(mCallback1);
                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel viewModel = mViewModel;
        // viewModel.goBackCommand != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goBackCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;

        // With no view model, or a null command, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelGoBackCommand = viewModel.getGoBackCommand();

            viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
            if (viewModelGoBackCommandJavaLangObjectNull) {

                // Passes null as the command's argument.
                viewModelGoBackCommand.execute_2(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: rebind all
    */
}
