/*
 * Connects the registration-data layout's two buttons to the view model's commands. The binding
 * observes no fields, so its only dirty bits are viewModel set (0x1) and full rebind (0x2).
 * executeBindings attaches the click listeners only on a full rebind. A click goes through
 * _internalCallbackOnClick, where sourceId 1 runs the confirm-report command and sourceId 2 runs
 * the return-to-code command. The view model is read at click time, so replacing it needs no
 * listener rebind.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.registrarautoregistration.BR;
import ru.melnenia.features.registrarautoregistration.R;

public class LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBindingImpl extends LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding implements ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id in slot 3. The other slots come from binding tags: 0 is
        // the root, 1 the registration button and 2 the cancel button.
        sViewsWithIds.put(R.id.itemsRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener carries a fixed source id: mCallback5 uses 1 and mCallback6 uses 2.
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback6;

    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 4-slot array, indices 0 to 3, one slot per view listed above.
     */
    public LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange is never asked to react to observable changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registrationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 1);
        mCallback6 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings tests.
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
            setViewModel((ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which no block in executeBindings tests. For example, setViewModel yields 0x1
     * & 0x2 = 0, so the views are untouched, yet the next click still reaches the new view model.
     */
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so every change notification is declined and no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;
        // Listeners are attached once per full rebind. The registration button gets id 1 and the
        // cancel button gets id 2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback6);
            this.registrationButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local and null-checks both it and its command, so a
        // click with either one missing does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    AsyncCommand viewModelConfirmMakingRegistrationReportCommand = viewModel.getConfirmMakingRegistrationReportCommand();
                    if (viewModelConfirmMakingRegistrationReportCommand != null) {
                        // Runs the confirm command with a null parameter.
                        viewModelConfirmMakingRegistrationReportCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    Command viewModelReturnToEnterRegistrationCodeCommand = viewModel.getReturnToEnterRegistrationCodeCommand();
                    if (viewModelReturnToEnterRegistrationCodeCommand != null) {
                        // This command is a plain Command and is run through execute_2 with a null
                        // parameter.
                        viewModelReturnToEnterRegistrationCodeCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
}
