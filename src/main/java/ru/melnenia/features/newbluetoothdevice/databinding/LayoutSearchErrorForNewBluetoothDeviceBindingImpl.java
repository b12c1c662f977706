/*
 * Concrete binding for the search-error screen that keeps three error text views and two buttons
 * in step with NewBluetoothDeviceViewModel. Four dirty bits record what changed: 0x1 the
 * searchError LiveData, 0x2 the repeat command's canExecute LiveData, 0x4 the view model, 0x8
 * one-time setup. executeBindings clears the mask and runs each block only when its mask overlaps,
 * so an error change leaves the repeat button alone and a canExecute change leaves the error views
 * alone. Taps on the repeat and back buttons are routed by source id to the view model's commands,
 * which are read at tap time.
 */
package ru.melnenia.features.newbluetoothdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.newbluetoothdevice.BR;
import ru.melnenia.features.newbluetoothdevice.R;
import ru.melnenia.features.newbluetoothdevice.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class LayoutSearchErrorForNewBluetoothDeviceBindingImpl extends LayoutSearchErrorForNewBluetoothDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the headline and the image lack binding expressions; they are found by id at
        // indexes 6 and 7. Indexes 0 to 5 hold the content layout, message, code, help, repeat
        // button and back button, which the constructor casts by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineTextView, 6);
        sViewsWithIds.put(R.id.errorShapeableImageView, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSearchErrorForNewBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSearchErrorForNewBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is searchError and slot 1 is the repeat command's canExecute.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.backButton.setTag(null);
        this.contentConstraintLayout.setTag(null);
        this.errorCodeTextView.setTag(null);
        this.errorHelpTextView.setTag(null);
        this.errorMessageTextView.setTag(null);
        this.repeatButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the repeat button and 2 the back button, matching the cases in
        // _internalCallbackOnClick.
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit; 0x8 lies inside every mask executeBindings tests (0xf,
                // 0xd, 0xe, 0x8), so the first pass refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads the error and the repeat
            // command and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the slot numbers given to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelSearchError((androidx.lifecycle.MutableLiveData<java.util.concurrent.CancellationException>) object, fieldId);
            case 1 :
                return onChangeViewModelRepeatSearchCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchError(androidx.lifecycle.MutableLiveData<java.util.concurrent.CancellationException> ViewModelSearchError, int fieldId) {
        // Only whole-value changes count; returning true schedules a rebind in which only the
        // error views are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatSearchCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRepeatSearchCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 falls only inside the 0xe masks, so the rebind refreshes just the repeat
                // button's enabled state.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes made during the pass queue
            // another pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.concurrent.CancellationException viewModelSearchErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.concurrent.CancellationException> viewModelSearchError = null;
        java.lang.Boolean viewModelRepeatSearchCommandCanExecuteGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelRepeatSearchCommand = null;
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRepeatSearchCommandCanExecute = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: the error changed, the view model was replaced, or setup
                // is pending. For example, flags of 0x2 alone give 0x2 & 0xd = 0, so this block is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchError
                            viewModelSearchError = viewModel.getSearchError();
                        }
                        // Moves slot 0 observation to the current searchError LiveData, or drops
                        // it when there is no view model.
                        updateLiveDataRegistration(0, viewModelSearchError);


                        // With no error posted, the three error adapters receive null.
                        if (viewModelSearchError != null) {
                            // read viewModel.searchError.getValue()
                            viewModelSearchErrorGetValue = viewModelSearchError.getValue();
                        }
                }
                // 0xe = 0x2 | 0x4 | 0x8; flags of 0x1 alone skip this block and leave the slot 1
                // registration and the button state as they were.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.repeatSearchCommand
                            viewModelRepeatSearchCommand = viewModel.getRepeatSearchCommand();
                        }


                        if (viewModelRepeatSearchCommand != null) {
                            // read viewModel.repeatSearchCommand.canExecute
                            viewModelRepeatSearchCommandCanExecute = viewModelRepeatSearchCommand.getCanExecute();
                        }
                        // Slot 1 follows the command's canExecute LiveData; a null command or view
                        // model unregisters it.
                        updateLiveDataRegistration(1, viewModelRepeatSearchCommandCanExecute);


                        if (viewModelRepeatSearchCommandCanExecute != null) {
                            // read viewModel.repeatSearchCommand.canExecute.getValue()
                            viewModelRepeatSearchCommandCanExecuteGetValue = viewModelRepeatSearchCommandCanExecute.getValue();
                        }
                }
        }
        // Listeners and insets are applied only when the setup bit from invalidateAll is present;
        // no setter or field-change handler sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

                this.backButton.setOnClickListener(mCallback8);
                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.contentConstraintLayout, true);
                this.repeatButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // All three error views get the same value in one pass, so they show the same
                // snapshot of the error.
                ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyErrorCode(this.errorCodeTextView, viewModelSearchErrorGetValue);
                ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyErrorHelp(this.errorHelpTextView, viewModelSearchErrorGetValue);
                ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyErrorMessage(this.errorMessageTextView, viewModelSearchErrorGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The enabled state follows canExecute, or gets null when the view model or
                // command is missing.
                ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyEnabled(this.repeatButton, viewModelRepeatSearchCommandCanExecuteGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;



        // mViewModel is read at tap time; a missing view model or command turns the tap into a
        // no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.goBackCommand != null
                    java.lang.Boolean viewModelGoBackCommandJavaLangObjectNull = false;
                    // viewModel.goBackCommand
                    ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = viewModel.getGoBackCommand();

                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {




                        // Back button: runs goBackCommand's execute_2 with a null argument.
                        viewModelGoBackCommand.execute_2(null);
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.repeatSearchCommand != null
                    java.lang.Boolean viewModelRepeatSearchCommandJavaLangObjectNull = false;
                    // viewModel.repeatSearchCommand
                    ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelRepeatSearchCommand = viewModel.getRepeatSearchCommand();

                    // Here repeatSearchCommand is an AsyncCommand, unlike goBackCommand.
                    viewModelRepeatSearchCommandJavaLangObjectNull = (viewModelRepeatSearchCommand) != (null);
                    if (viewModelRepeatSearchCommandJavaLangObjectNull) {




                        // Runs with a null Void parameter; the tap does not check canExecute,
                        // which only drives the enabled state in executeBindings.
                        viewModelRepeatSearchCommand.execute((java.lang.Void) null);
                    }
                }
                break;
            }
        }
    }
}
