/*
 * Connects the fragment_deferred_mode views to a DeferredModeViewModel. The constructor maps the
 * view tree into numbered slots, hands them to the parent, creates four click callbacks and
 * invalidates everything, so the first executeBindings does a full pass. setViewModel and the four
 * watched LiveData values record changes as bits in mDirtyFlags while holding the object lock.
 * executeBindings takes a snapshot of those bits, clears them, and rereads and reapplies only the
 * values whose bits are set. Clicks reach the view model's commands through
 * _internalCallbackOnClick, and text typed into the key index field is written back to
 * currentKeyIndex by an inverse listener.
 */
package ru.melnenia.features.terminaldeferredmode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.terminaldeferredmode.BR;
import ru.melnenia.features.terminaldeferredmode.R;

public class FragmentDeferredModeBindingImpl extends FragmentDeferredModeBinding implements ru.melnenia.features.terminaldeferredmode.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, each with a fixed index in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 go to these three views. Slot 0 is the root, and slots 1 to 5 hold the
        // buttons and the edit text.
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.indexInputLayout, 7);
        sViewsWithIds.put(R.id.verticalButtonsGuideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeferredModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an array of 9 slots, one for each index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeferredModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3, which onFieldChange and
        // updateLiveDataRegistration use. Each cast picks its slot by index, for example
        // cancelButton from slot 5 and deleteBaseKlkButton from slot 1.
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
        // Clears the tag each bound view carried during mapping, so the view's tag is free
        // afterwards.
        this.cancelButton.setTag(null);
        this.deleteBaseKlkButton.setTag(null);
        this.deleteKeyByIndexButton.setTag(null);
        this.deleteWorkKeysButton.setTag(null);
        this.keyIndexTextInputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new ru.melnenia.features.terminaldeferredmode.generated.callback.OnClickListener(this, 4);
        mCallback2 = new ru.melnenia.features.terminaldeferredmode.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.melnenia.features.terminaldeferredmode.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ru.melnenia.features.terminaldeferredmode.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the full pass it requests attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly flag 5 (0x20). That bit lies inside every mask executeBindings
                // tests (0x3f, 0x32, 0x31, 0x38, 0x34), so every value is reread. Click listeners
                // and the text watcher are attached only when this bit is set.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that observers and setters use when they write the flags.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // DeferredModeViewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel ViewModel) {
        // Flag 4 (0x10) lies in the masks 0x32, 0x31, 0x38 and 0x34, so a new model rereads all
        // four properties and re-registers their LiveData. Click listeners are not re-attached,
        // because they read mViewModel at click time. A null model leaves every button disabled
        // and the text null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own property changes that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot maps to one
        // dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8. Returning true asks for a rebind.
        // Unknown ids return false.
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
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteKeyByIndexCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteKeyByIndexCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteBaseKLKCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteBaseKLKCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteWorkKeysCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteWorkKeysCommandCanExecute, int fieldId) {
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
        // Taking the snapshot and clearing under the lock means a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDeleteKeyByIndexCommandCanExecuteGetValue = false;
        java.lang.String viewModelCurrentKeyIndexGetValue = null;
        boolean viewModelDeleteWorkKeysCommandCanExecuteGetValue = false;
        boolean viewModelDeleteBaseKLKCommandCanExecuteGetValue = false;
        ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentKeyIndex = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteKeyByIndexCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteKeyByIndexCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteBaseKLKCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDeleteBaseKLKCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteWorkKeysCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDeleteWorkKeysCommand = null;

        // 0x3f covers all six flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // For example, if only the key-by-index canExecute changes, dirtyFlags is 0x2. 0x2
                // & 0x32 is non-zero, so this block runs, while the 0x31, 0x38 and 0x34 blocks are
                // skipped. Only deleteKeyByIndexButton.setEnabled is applied.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteKeyByIndexCommand
                        viewModelDeleteKeyByIndexCommand = viewModel.getDeleteKeyByIndexCommand();
                    }
                    if (viewModelDeleteKeyByIndexCommand != null) {
                        // read viewModel.deleteKeyByIndexCommand.canExecute
                        viewModelDeleteKeyByIndexCommandCanExecute = viewModelDeleteKeyByIndexCommand.getCanExecute();
                    }
                    // Moves the observer in slot 1 to the current LiveData, or drops it when the
                    // value is null. This way a replaced command or a cleared model does not leave
                    // the old LiveData driving this binding.
                    updateLiveDataRegistration(1, viewModelDeleteKeyByIndexCommandCanExecute);

                    // read viewModel.deleteKeyByIndexCommand.canExecute.getValue()
                    viewModelDeleteKeyByIndexCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteKeyByIndexCommandCanExecute == null ? null : viewModelDeleteKeyByIndexCommandCanExecute.getValue());
                }

                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentKeyIndex
                        viewModelCurrentKeyIndex = viewModel.getCurrentKeyIndex();
                    }
                    // Slot 0 tracks currentKeyIndex. Its bit is 0x1, which is in the mask 0x31
                    // that guards the reread and the setText.
                    updateLiveDataRegistration(0, viewModelCurrentKeyIndex);

                    // read viewModel.currentKeyIndex.getValue()
                    viewModelCurrentKeyIndexGetValue = viewModelCurrentKeyIndex == null ? null : viewModelCurrentKeyIndex.getValue();
                }

                // Same pattern for the work keys command, in slot 3 with bit 0x8.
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

                    // read viewModel.deleteWorkKeysCommand.canExecute.getValue()
                    viewModelDeleteWorkKeysCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteWorkKeysCommandCanExecute == null ? null : viewModelDeleteWorkKeysCommandCanExecute.getValue());
                }

                // Same pattern for the base key command, in slot 2 with bit 0x4.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteBaseKLKCommand
                        viewModelDeleteBaseKLKCommand = viewModel.getDeleteBaseKLKCommand();
                    }
                    if (viewModelDeleteBaseKLKCommand != null) {
                        // read viewModel.deleteBaseKLKCommand.canExecute
                        viewModelDeleteBaseKLKCommandCanExecute = viewModelDeleteBaseKLKCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(2, viewModelDeleteBaseKLKCommandCanExecute);

                    // read viewModel.deleteBaseKLKCommand.canExecute.getValue()
                    viewModelDeleteBaseKLKCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteBaseKLKCommandCanExecute == null ? null : viewModelDeleteBaseKLKCommandCanExecute.getValue());
                }
        }
        // Runs only on a full invalidation. The listeners, the text watcher and the two insets
        // adapters on the root are set once here, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelButton.setOnClickListener(mCallback4);
            this.deleteBaseKlkButton.setOnClickListener(mCallback1);
            this.deleteKeyByIndexButton.setOnClickListener(mCallback3);
            this.deleteWorkKeysButton.setOnClickListener(mCallback2);
            // Only the last argument is non-null, so each text change calls the inverse listener
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keyIndexTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keyIndexTextInputEditTextandroidTextAttrChanged);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
        }
        // Each setter is guarded by the same mask as its read, so a value that was not reread is
        // never applied with its default of false. A disabled button delivers no clicks, so
        // canExecute also gates the commands from the UI.
        if ((dirtyFlags & 0x34L) != 0) {

            this.deleteBaseKlkButton.setEnabled(viewModelDeleteBaseKLKCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.deleteKeyByIndexButton.setEnabled(viewModelDeleteKeyByIndexCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.deleteWorkKeysButton.setEnabled(viewModelDeleteWorkKeysCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the content is unchanged. This
            // stops the value that the inverse listener just wrote from resetting the field being
            // edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyIndexTextInputEditText, viewModelCurrentKeyIndexGetValue);
        }
    }
    /**
     * Copies the field's text into currentKeyIndex. That setValue marks flag 0x1, and the pass
     * that follows sends the same text back, which setText then skips. When the view model or its
     * LiveData is null, the edit is dropped.
     */
    private InverseBindingListener keyIndexTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentKeyIndex.getValue()
            //         is viewModel.currentKeyIndex.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keyIndexTextInputEditText);
            // localize variables for thread safety
            // viewModel.currentKeyIndex != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentKeyIndex
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentKeyIndex = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel viewModel = mViewModel;



            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and its use.
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                viewModelCurrentKeyIndex = viewModel.getCurrentKeyIndex();

                viewModelJavaLangObjectNull = (viewModelCurrentKeyIndex) != (null);
                if (viewModelJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread. The text watcher calls this
                    // listener from the view's change callbacks.
                    viewModelCurrentKeyIndex.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Created once in the constructor and attached on the full binding pass. Each one forwards to
     * _internalCallbackOnClick with its fixed id.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a later setViewModel takes effect without
        // rewiring. Nothing runs if the model or command is null, and the command always receives
        // null as its argument.
        switch(sourceId) {
            // Base key button. The AsyncCommand's execute is called.
            case 1: {
                // localize variables for thread safety
                // viewModel.deleteBaseKLKCommand
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDeleteBaseKLKCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelDeleteBaseKLKCommand = viewModel.getDeleteBaseKLKCommand();

                    if (viewModelDeleteBaseKLKCommand != null) {
                        (viewModelDeleteBaseKLKCommand).execute(null);
                    }
                }
                break;
            }
            // Cancel button. goBackCommand has no watched canExecute, so this button is never
            // disabled by this binding.
            case 4: {
                // localize variables for thread safety
                // viewModel.goBackCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    if (viewModelGoBackCommand != null) {
                        ((viewModelGoBackCommand)).execute_2(null);
                    }
                }
                break;
            }
            // Work keys button. The AsyncCommand's execute is called.
            case 2: {
                // localize variables for thread safety
                // viewModel.deleteWorkKeysCommand
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelDeleteWorkKeysCommand = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelDeleteWorkKeysCommand = viewModel.getDeleteWorkKeysCommand();

                    if (viewModelDeleteWorkKeysCommand != null) {
                        (viewModelDeleteWorkKeysCommand).execute(null);
                    }
                }
                break;
            }
            // Key-by-index button. execute_2 gets null rather than the typed text; the text
            // reaches the view model only through currentKeyIndex.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.deleteKeyByIndexCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelDeleteKeyByIndexCommand = null;
                // viewModel
                ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModelDeleteKeyByIndexCommand = viewModel.getDeleteKeyByIndexCommand();

                    if (viewModelDeleteKeyByIndexCommand != null) {
                        ((viewModelDeleteKeyByIndexCommand)).execute_2(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentKeyIndex
        flag 1 (0x2L): viewModel.deleteKeyByIndexCommand.canExecute
        flag 2 (0x4L): viewModel.deleteBaseKLKCommand.canExecute
        flag 3 (0x8L): viewModel.deleteWorkKeysCommand.canExecute
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
