/*
 * Binds a key-deleting screen layout to a KeysDeletingViewModel. Four buttons, an index text field
 * and the root ConstraintLayout are taken from the inflated view tree. The view model's key index
 * text and the canExecute LiveData values of three commands are pushed into those views. State
 * moves through the shared mDirtyFlags bit mask: setViewModel, invalidateAll and the LiveData
 * change handlers set bits, and executeBindings snapshots and clears the mask, then refreshes only
 * the views whose bits were set. Clicks travel the other way through numbered callbacks into
 * _internalCallbackOnClick, and edits to the index field flow back into currentKeyIndex through an
 * InverseBindingListener.
 */
package ru.melnenia.features.terminalkeysdeletingfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.terminalkeysdeletingfeature.BR;
import ru.melnenia.features.terminalkeysdeletingfeature.R;

/**
 * Implements the callback Listener so that each of the four click listeners can hand its numeric
 * source id back to this instance, which then picks the matching view model command.
 */
public class FragmentKeysDeletingBindingImpl extends FragmentKeysDeletingBinding implements ru.melnenia.features.terminalkeysdeletingfeature.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them and only plain views
     * are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to fixed slots 6 to 8 of the bindings array;
     * slots 0 to 5 hold the root and the bound views, so the two ranges must not overlap.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.indexInputLayout, 7);
        sViewsWithIds.put(R.id.verticalButtonsGuideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback1 to mCallback4 carry ids 1 to 4: 1 deletes the base KLK, 2 deletes work keys, 3
     * deletes a key by index and 4 goes back; _internalCallbackOnClick switches on these same
     * numbers.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentKeysDeletingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0, the five bound views at 1 to 5 and the three id-only
        // views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentKeysDeletingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange;
        // each cast relies on the slot number, so moving a view to another slot in the layout must
        // be mirrored here.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clearing the tags removes the binding markers from the views once they are mapped;
        // setRootTag then ties the root view to this binding.
        this.cancelButton.setTag(null);
        this.deleteBaseKlkButton.setTag(null);
        this.deleteKeyByIndexButton.setTag(null);
        this.deleteWorkKeysButton.setTag(null);
        this.keyIndexTextInputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.melnenia.features.terminalkeysdeletingfeature.generated.callback.OnClickListener(this, 4);
        mCallback2 = new ru.melnenia.features.terminalkeysdeletingfeature.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.melnenia.features.terminalkeysdeletingfeature.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ru.melnenia.features.terminalkeysdeletingfeature.generated.callback.OnClickListener(this, 1);
        // Raises only the 0x20 setup bit; because every refresh mask in executeBindings includes
        // 0x20, the first pass also reads whatever view model is set at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x20 alone is enough because each read block tests a
                // mask that contains 0x20, so all views are refreshed on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Schedules a pass rather than running executeBindings here, so several invalidations in a
        // row collapse into one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the mask is cleared only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.terminalkeysdeletingfeature.KeysDeletingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.terminalkeysdeletingfeature.KeysDeletingViewModel ViewModel) {
        // The field is written before the flag is raised, so the next pass, which reads
        // mViewModel, sees the new instance. A null view model is accepted and leaves the text
        // null and all three buttons disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules a pass with
        // bit 0x10, which every refresh mask includes.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the LiveData slots registered through updateLiveDataRegistration in
        // executeBindings. Returning true makes the base class rebind, and any other id returns
        // false, so that change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentKeyIndex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteKeyByIndexCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteBaseKLKCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteWorkKeysCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentKeyIndex(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentKeyIndex, int fieldId) {
        // LiveData reports its changes with BR._all, so only that id marks bit 0x1, the key index
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteKeyByIndexCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteKeyByIndexCommandCanExecute, int fieldId) {
        // Bit 0x2 marks the by-index command's canExecute, which drives deleteKeyByIndexButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteBaseKLKCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteBaseKLKCommandCanExecute, int fieldId) {
        // Bit 0x4 marks the base KLK command's canExecute, which drives deleteBaseKlkButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteWorkKeysCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteWorkKeysCommandCanExecute, int fieldId) {
        // Bit 0x8 marks the work keys command's canExecute, which drives deleteWorkKeysButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then zero under the lock: a change that arrives while views are being updated
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetValueViewModelCurrentKeyIndexGetValue = null;
        boolean viewModelDeleteKeyByIndexCommandCanExecuteGetValue = false;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteWorkKeysCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentKeyIndex = null;
        ru.melnenia.features.terminalkeysdeletingfeature.KeysDeletingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteBaseKLKCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteKeyByIndexCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteKeyByIndexCommandCanExecute = null;
        boolean viewModelDeleteBaseKLKCommandCanExecuteGetValue = false;
        boolean viewModelDeleteWorkKeysCommandCanExecuteGetValue = false;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteBaseKLKCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteWorkKeysCommandCanExecute = null;

        // 0x3f covers all six bits. Each sub-mask joins one LiveData bit with 0x10 and 0x20, for
        // example 0x31 = 0x20 | 0x10 | 0x1. A new view model or a full invalidation therefore
        // rereads every chain, while a single LiveData change rereads only its own.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentKeyIndex
                        viewModelCurrentKeyIndex = viewModel.getCurrentKeyIndex();
                    }
                    // Registering slot 0 moves observation to the current LiveData; with a null
                    // view model, null is passed, which drops the earlier registration.
                    updateLiveDataRegistration(0, viewModelCurrentKeyIndex);


                    if (viewModelCurrentKeyIndex != null) {
                        // read viewModel.currentKeyIndex.getValue()
                        javaLangStringGetValueViewModelCurrentKeyIndexGetValue = viewModelCurrentKeyIndex.getValue();
                    }
            }
            // Reads the by-index command and its canExecute LiveData again, because a new view
            // model may bring a different command instance.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteKeyByIndexCommand
                        viewModelDeleteKeyByIndexCommand = viewModel.getDeleteKeyByIndexCommand();
                    }


                    if (viewModelDeleteKeyByIndexCommand != null) {
                        // read viewModel.deleteKeyByIndexCommand.canExecute
                        viewModelDeleteKeyByIndexCommandCanExecute = viewModelDeleteKeyByIndexCommand.getCanExecute();
                    }
                    // Slot 1 must match the case 1 handler in onFieldChange, or changes would set
                    // the wrong bit.
                    updateLiveDataRegistration(1, viewModelDeleteKeyByIndexCommandCanExecute);


                    // safeUnbox turns a null Boolean into false, so a command whose canExecute has
                    // no value yet leaves its button disabled.
                    if (viewModelDeleteKeyByIndexCommandCanExecute != null) {
                        // read viewModel.deleteKeyByIndexCommand.canExecute.getValue()
                        viewModelDeleteKeyByIndexCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteKeyByIndexCommandCanExecute.getValue());
                    }
            }
            // Slot 3 is registered before slot 2 here; the order does not matter, since each block
            // reads an independent chain.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteWorkKeysCommand
                        viewModelDeleteWorkKeysCommand = viewModel.getDeleteWorkKeysCommand();
                    }


                    if (viewModelDeleteWorkKeysCommand != null) {
                        // read viewModel.deleteWorkKeysCommand.canExecute
                        viewModelDeleteWorkKeysCommandCanExecute = viewModelDeleteWorkKeysCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(3, viewModelDeleteWorkKeysCommandCanExecute);


                    if (viewModelDeleteWorkKeysCommandCanExecute != null) {
                        // read viewModel.deleteWorkKeysCommand.canExecute.getValue()
                        viewModelDeleteWorkKeysCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteWorkKeysCommandCanExecute.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteBaseKLKCommand
                        viewModelDeleteBaseKLKCommand = viewModel.getDeleteBaseKLKCommand();
                    }


                    if (viewModelDeleteBaseKLKCommand != null) {
                        // read viewModel.deleteBaseKLKCommand.canExecute
                        viewModelDeleteBaseKLKCommandCanExecute = viewModelDeleteBaseKLKCommand.getCanExecute();
                    }
                    // Slot 2 pairs with bit 0x4 through onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelDeleteBaseKLKCommandCanExecute);


                    if (viewModelDeleteBaseKLKCommandCanExecute != null) {
                        // read viewModel.deleteBaseKLKCommand.canExecute.getValue()
                        viewModelDeleteBaseKLKCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteBaseKLKCommandCanExecute.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners, the text watcher and the insets are set only on the 0x20 setup pass,
            // since none of them depends on view model values.
            this.cancelButton.setOnClickListener(mCallback4);
            this.deleteBaseKlkButton.setOnClickListener(mCallback1);
            this.deleteKeyByIndexButton.setOnClickListener(mCallback3);
            this.deleteWorkKeysButton.setOnClickListener(mCallback2);
            // The before, on and after text callbacks are null, so only the inverse listener is
            // attached, and every edit writes back through
            // keyIndexTextInputEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keyIndexTextInputEditText, null, null, null, keyIndexTextInputEditTextandroidTextAttrChanged);
            // Both inset adapters receive true on the root layout, once per full invalidation.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The enabled state follows canExecute. For example, a change on bit 0x4 alone leaves
            // dirtyFlags at 0x4, which matches 0x34 here and in the read block but no other mask.
            this.deleteBaseKlkButton.setEnabled(viewModelDeleteBaseKLKCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.deleteKeyByIndexButton.setEnabled(viewModelDeleteKeyByIndexCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.deleteWorkKeysButton.setEnabled(viewModelDeleteWorkKeysCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushing the text can trigger the inverse listener. The library's setText adapter
            // skips the update when the content has not changed, which keeps the two-way loop from
            // repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyIndexTextInputEditText, javaLangStringGetValueViewModelCurrentKeyIndexGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelDeleteBaseKLKCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteBaseKLKCommand = null;
        // viewModel
        ru.melnenia.features.terminalkeysdeletingfeature.KeysDeletingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.deleteKeyByIndexCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteKeyByIndexCommand = null;
        // viewModel.deleteWorkKeysCommand != null
        boolean viewModelDeleteWorkKeysCommandJavaLangObjectNull = false;
        // viewModel.goBackCommand != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;
        // viewModel.goBackCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        // viewModel.deleteBaseKLKCommand != null
        boolean viewModelDeleteBaseKLKCommandJavaLangObjectNull1 = false;
        // viewModel.deleteWorkKeysCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteWorkKeysCommand1 = null;
        // viewModel.deleteKeyByIndexCommand != null
        boolean viewModelDeleteKeyByIndexCommandJavaLangObjectNull1 = false;



        // Each case reads mViewModel and its command again at click time, so a click that comes
        // after either has become null is ignored. execute always receives null.
        switch(sourceId) {
            // Id 1 comes from deleteBaseKlkButton through mCallback1.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.deleteBaseKLKCommand
                    viewModelDeleteBaseKLKCommand = viewModel.getDeleteBaseKLKCommand();

                    // viewModel.deleteBaseKLKCommand != null
                    viewModelDeleteBaseKLKCommandJavaLangObjectNull1 = (viewModelDeleteBaseKLKCommand) != (null);
                    if (viewModelDeleteBaseKLKCommandJavaLangObjectNull1) {




                        viewModelDeleteBaseKLKCommand.execute(null);
                    }
                }
                break;
            }
            // Id 2 comes from deleteWorkKeysButton through mCallback2.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.deleteWorkKeysCommand
                    viewModelDeleteWorkKeysCommand1 = viewModel.getDeleteWorkKeysCommand();

                    // viewModel.deleteWorkKeysCommand != null
                    viewModelDeleteWorkKeysCommandJavaLangObjectNull = (viewModelDeleteWorkKeysCommand1) != (null);
                    if (viewModelDeleteWorkKeysCommandJavaLangObjectNull) {




                        viewModelDeleteWorkKeysCommand1.execute(null);
                    }
                }
                break;
            }
            // Id 3 comes from deleteKeyByIndexButton through mCallback3; the index itself reaches
            // the view model through currentKeyIndex, not through this call.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.deleteKeyByIndexCommand
                    viewModelDeleteKeyByIndexCommand = viewModel.getDeleteKeyByIndexCommand();

                    // viewModel.deleteKeyByIndexCommand != null
                    viewModelDeleteKeyByIndexCommandJavaLangObjectNull1 = (viewModelDeleteKeyByIndexCommand) != (null);
                    if (viewModelDeleteKeyByIndexCommandJavaLangObjectNull1) {




                        viewModelDeleteKeyByIndexCommand.execute(null);
                    }
                }
                break;
            }
            // Id 4 comes from cancelButton through mCallback4 and runs goBackCommand.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.goBackCommand
                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    // viewModel.goBackCommand != null
                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {




                        viewModelGoBackCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener keyIndexTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the index field. It reads the text as a String and stores it
        // in currentKeyIndex, whose observer then sets bit 0x1 and schedules a pass that pushes
        // the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentKeyIndex.getValue()
            //         is viewModel.currentKeyIndex.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keyIndexTextInputEditText);
            // localize variables for thread safety
            // viewModel.currentKeyIndex != null
            boolean viewModelCurrentKeyIndexJavaLangObjectNull = false;
            // viewModel
            ru.melnenia.features.terminalkeysdeletingfeature.KeysDeletingViewModel viewModel = mViewModel;
            // viewModel.currentKeyIndex
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentKeyIndex = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no currentKeyIndex LiveData, the typed text is dropped and is
            // not stored anywhere.
            if (viewModelJavaLangObjectNull) {


                // viewModel.currentKeyIndex
                viewModelCurrentKeyIndex = viewModel.getCurrentKeyIndex();

                // viewModel.currentKeyIndex != null
                viewModelCurrentKeyIndexJavaLangObjectNull = (viewModelCurrentKeyIndex) != (null);
                if (viewModelCurrentKeyIndexJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, where the text watcher
                    // delivering this change runs.
                    viewModelCurrentKeyIndex.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
