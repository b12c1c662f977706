/*
 * Binds the plans screen layout to a PlansViewModel. The constructor maps eleven views out of the
 * inflated tree, hands ten of them to FragmentPlansBinding, and creates four click listeners
 * numbered 1 to 4. Setting the view model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and, on a full invalidate, attaches the
 * listeners and applies top insets to the root layout. A click comes back through
 * _internalCallbackOnClick with the listener's number, which reads the current view model and runs
 * the matching command.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.extendedmode.BR;
import ru.melnenia.features.extendedmode.R;

public class FragmentPlansBindingImpl extends FragmentPlansBinding implements ru.melnenia.features.extendedmode.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds maps the ids of views that carry no binding expression to
     * slots 5 to 10 of the array that mapBindings fills. Slots 0 to 4 hold the root and the four
     * views that get click listeners.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineTextView, 5);
        sViewsWithIds.put(R.id.topSpaceView, 6);
        sViewsWithIds.put(R.id.plansRecyclerView, 7);
        sViewsWithIds.put(R.id.loadPlansNewProgressView, 8);
        sViewsWithIds.put(R.id.errorLinearLayout, 9);
        sViewsWithIds.put(R.id.bottomSpaceView, 10);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. The field starts with all bits
     * set, but the constructor's invalidateAll replaces that with 0x2 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The listener fields are numbered by creation order, not by button. mCallback5 carries number
     * 1 and goes on backButton, mCallback6 carries 2 for callByPhoneTextView, mCallback7 carries 3
     * for writeAnEmailTextView, and mCallback8 carries 4 for beginSalesButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, one per view the layout exposes, and passes the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the local field count. No observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (ru.melnenia.coreui.ui.customview.NewProgressView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag on each mapped view that gets a click listener, and on the root layout,
        // before the root receives this binding's own tag.
        this.backButton.setTag(null);
        this.beginSalesButton.setTag(null);
        this.callByPhoneTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.writeAnEmailTextView.setTag(null);
        // Records this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback7 = new ru.melnenia.features.extendedmode.generated.callback.OnClickListener(this, 3);
        mCallback8 = new ru.melnenia.features.extendedmode.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ru.melnenia.features.extendedmode.generated.callback.OnClickListener(this, 1);
        mCallback6 = new ru.melnenia.features.extendedmode.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners; until that pass runs, clicks do
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x1 alone triggers no
                // work in executeBindings anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false so the caller knows the variable
        // is not part of this layout. An object of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.extendedmode.plans.PlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.extendedmode.plans.PlansViewModel ViewModel) {
        // The field is written before the lock is taken. Clicks read mViewModel directly, so the
        // new model is used on the next click even before any rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, but executeBindings acts only on 0x2, so a new view model leaves the
            // listeners as they are; they look up the model at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the @Bindable viewModel property changed.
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost. For example, flags
            // of 0x3 (setViewModel after invalidateAll) run the 0x2 branch once and leave 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.extendedmode.plans.PlansViewModel viewModel = mViewModel;
        // Runs only after invalidateAll. The listeners and insets do not depend on the view model,
        // so nothing needs resetting when only 0x1 is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback5);
            this.beginSalesButton.setOnClickListener(mCallback8);
            this.callByPhoneTextView.setOnClickListener(mCallback6);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
            this.writeAnEmailTextView.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.melnenia.features.extendedmode.plans.PlansViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getCallByPhoneCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelCallByPhoneCommand = null;
        // viewModel.getEnableExtendedModeCommand()
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelEnableExtendedModeCommand = null;
        // viewModel.getWriteAnEmailCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelWriteAnEmailCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel.getEnableExtendedModeCommand() != null
        boolean viewModelEnableExtendedModeCommandJavaLangObjectNull = false;
        // viewModel.getCallByPhoneCommand() != null
        boolean viewModelCallByPhoneCommandJavaLangObjectNull = false;
        // viewModel.getWriteAnEmailCommand() != null
        boolean viewModelWriteAnEmailCommandJavaLangObjectNull = false;
        // viewModel.getGoBackCommand() != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;
        // viewModel.getGoBackCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommandJavaLangObjectNull1 = null;


        // Each case reads mViewModel at click time, silently skips if the model or its command is
        // null, and calls execute with null instead of the clicked view. For example, sourceId 2
        // from callByPhoneTextView runs getCallByPhoneCommand().execute(null).
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull;
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.getGoBackCommand()
                    viewModelGoBackCommandJavaLangObjectNull1 = viewModel.getGoBackCommand();

                    // viewModel.getGoBackCommand() != null
                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommandJavaLangObjectNull1) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {

                        viewModelGoBackCommandJavaLangObjectNull1.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull2;
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getCallByPhoneCommand()
                    viewModelCallByPhoneCommand = viewModel.getCallByPhoneCommand();

                    // viewModel.getCallByPhoneCommand() != null
                    viewModelCallByPhoneCommandJavaLangObjectNull = (viewModelCallByPhoneCommand) != (null);
                    if (viewModelCallByPhoneCommandJavaLangObjectNull) {

                        viewModelCallByPhoneCommand.execute(null);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull2 = viewModelJavaLangObjectNull3;
                if (viewModelJavaLangObjectNull2) {


                    // viewModel.getWriteAnEmailCommand()
                    viewModelWriteAnEmailCommand = viewModel.getWriteAnEmailCommand();

                    // viewModel.getWriteAnEmailCommand() != null
                    viewModelWriteAnEmailCommandJavaLangObjectNull = (viewModelWriteAnEmailCommand) != (null);
                    if (viewModelWriteAnEmailCommandJavaLangObjectNull) {

                        viewModelWriteAnEmailCommand.execute(null);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull3 = viewModelJavaLangObjectNull1;
                if (viewModelJavaLangObjectNull3) {


                    // viewModel.getEnableExtendedModeCommand()
                    viewModelEnableExtendedModeCommand = viewModel.getEnableExtendedModeCommand();

                    // viewModel.getEnableExtendedModeCommand() != null
                    viewModelEnableExtendedModeCommandJavaLangObjectNull = (viewModelEnableExtendedModeCommand) != (null);
                    if (viewModelEnableExtendedModeCommandJavaLangObjectNull) {

                        // Case 4, reached from beginSalesButton, is the only case that goes
                        // through an AsyncCommand; it gets the same null argument as the others.
                        viewModelEnableExtendedModeCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
}
