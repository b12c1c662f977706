/*
 * Binds the registration-data confirmation layout. The registration button runs the view model's
 * confirmMakingRegistrationReportCommand, and the cancel button runs
 * returnToEnterRegistrationCodeCommand. No values are observed, so the only binding work is
 * attaching the two click listeners on a full pass, marked by bit 0x2. Taps come back through
 * _internalCallbackOnClick, which tells the buttons apart by the callback's source id. It reads
 * mViewModel at tap time, so a view model set after binding is still used.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;
import ru.melnenia.features.registrarautoregistrationadminarea.R;

public class LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBindingImpl extends LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding implements ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding expression. It is found by id and placed in
        // slot 3 of the 4-slot bindings array.
        sViewsWithIds.put(R.id.itemsRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners

    private final android.view.View.OnClickListener mCallback80;
    /**
     * mCallback80 has source id 1 and goes on registrationButton. mCallback79 has source id 2 and
     * goes on cancelButton, so the number in a field name does not match its source id.
     */
    private final android.view.View.OnClickListener mCallback79;
    // fields
    private long mDirtyFlags = -1L;
    
    public LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root layout, 1 for registrationButton, 2 for cancelButton
        // and 3 for the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.registrationButton.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback80 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 1);
        mCallback79 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what makes the
                // listeners get attached.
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
            setViewModel((ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests. A new view model therefore changes no view,
     * and the click handlers pick it up by reading mViewModel when a button is tapped.
     */
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are taken and cleared together under the lock, so a later invalidateAll is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
        // The listeners are attached only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback79);
            this.registrationButton.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1, registrationButton: runs the report confirmation command with a null
            // argument. A missing view model or command makes the tap do nothing.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
                // viewModel.confirmMakingRegistrationReportCommand != null
                boolean viewModelConfirmMakingRegistrationReportCommandJavaLangObjectNull = false;
                // viewModel.confirmMakingRegistrationReportCommand
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelConfirmMakingRegistrationReportCommand = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelConfirmMakingRegistrationReportCommand = viewModel.getConfirmMakingRegistrationReportCommand();

                    viewModelConfirmMakingRegistrationReportCommandJavaLangObjectNull = (viewModelConfirmMakingRegistrationReportCommand) != (null);
                    if (viewModelConfirmMakingRegistrationReportCommandJavaLangObjectNull) {
                        viewModelConfirmMakingRegistrationReportCommand.execute(null);
                    }
                }
                break;
            }
            // Source id 2, cancelButton: this command is typed as Command rather than AsyncCommand
            // and is started through execute_2 with a null argument. It has the same null guards
            // as case 1.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
                // viewModel.returnToEnterRegistrationCodeCommand != null
                boolean viewModelReturnToEnterRegistrationCodeCommandJavaLangObjectNull = false;
                // viewModel.returnToEnterRegistrationCodeCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelReturnToEnterRegistrationCodeCommand = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelReturnToEnterRegistrationCodeCommand = viewModel.getReturnToEnterRegistrationCodeCommand();

                    viewModelReturnToEnterRegistrationCodeCommandJavaLangObjectNull = (viewModelReturnToEnterRegistrationCodeCommand) != (null);
                    if (viewModelReturnToEnterRegistrationCodeCommandJavaLangObjectNull) {
                        viewModelReturnToEnterRegistrationCodeCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
