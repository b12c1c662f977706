/*
 * Concrete binding for the permission screen that keeps its views in step with
 * NewBluetoothDeviceViewModel through a bit mask of dirty flags. Setting the view model, a change
 * in the request command's canExecute LiveData, or a full invalidation each sets a bit and
 * requests a rebind. executeBindings then takes and clears the mask and refreshes only what those
 * bits cover. Two click listeners, told apart by source id, route taps to the view model's
 * request-permission and go-back commands, reading the view model at tap time.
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

public class LayoutPermissionForNewBluetoothDeviceBindingImpl extends LayoutPermissionForNewBluetoothDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at fixed indexes 3 to 6 of
        // the bindings array. Indexes 0 to 2 hold the content layout, the request button and the
        // back button, which the constructor below casts by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineTextView, 3);
        sViewsWithIds.put(R.id.permissionShapeableImageView, 4);
        sViewsWithIds.put(R.id.messageTextView, 5);
        sViewsWithIds.put(R.id.helpTextView, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPermissionForNewBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the seven views passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPermissionForNewBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; slot 0 is the request command's canExecute LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.backButton.setTag(null);
        this.contentConstraintLayout.setTag(null);
        this.requestPermissionButton.setTag(null);
        setRootTag(root);
        // Source id 1 marks the request button and 2 the back button; _internalCallbackOnClick
        // switches on these ids.
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the setup bit alone, so the first pass wires
        // listeners and insets and also reads the view model chain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the canExecute value changed, 0x2 the view model was replaced,
                // 0x4 one-time setup. Assigning instead of OR-ing drops pending bits, and 0x4 lies
                // inside every mask executeBindings tests, so each block still runs.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known here; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel ViewModel) {
        // Null is accepted: the binding pass then finds no command and passes null to the enabled
        // adapter, and taps do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the canExecute LiveData registered in executeBindings.
                return onChangeViewModelRequestPermissionCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestPermissionCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRequestPermissionCommandCanExecute, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true lets the base class
        // schedule a rebind.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRequestPermissionCommandCanExecuteGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelRequestPermissionCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRequestPermissionCommandCanExecute = null;
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits. For example, after setViewModel only 0x2 is set, so the
        // chain is re-read and the enabled state refreshed, while the setup block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestPermissionCommand
                    viewModelRequestPermissionCommand = viewModel.getRequestPermissionCommand();
                }


                if (viewModelRequestPermissionCommand != null) {
                    // read viewModel.requestPermissionCommand.canExecute
                    viewModelRequestPermissionCommandCanExecute = viewModelRequestPermissionCommand.getCanExecute();
                }
                // Moves observation in slot 0 to the current LiveData, or drops it when the chain
                // yielded null; the LiveData is observed only once the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelRequestPermissionCommandCanExecute);


                // The value may stay null, and it is passed on to the enabled adapter unchanged.
                if (viewModelRequestPermissionCommandCanExecute != null) {
                    // read viewModel.requestPermissionCommand.canExecute.getValue()
                    viewModelRequestPermissionCommandCanExecuteGetValue = viewModelRequestPermissionCommandCanExecute.getValue();
                }
        }
        // Runs only when the setup bit from invalidateAll is present; no setter or field-change
        // handler sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

                this.backButton.setOnClickListener(mCallback6);
                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.contentConstraintLayout, true);
                this.requestPermissionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The enabled state follows canExecute; with no view model the adapter receives
                // null.
                ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyEnabled(this.requestPermissionButton, viewModelRequestPermissionCommandCanExecuteGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;



        // The view model is read at tap time, so a tap before setViewModel, or after it was set to
        // null, does nothing; a null command is skipped the same way.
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


                    // viewModel.requestPermissionCommand != null
                    java.lang.Boolean viewModelRequestPermissionCommandJavaLangObjectNull = false;
                    // viewModel.requestPermissionCommand
                    ru.melnenia.core.tools.mvvm.commands.Command viewModelRequestPermissionCommand = viewModel.getRequestPermissionCommand();

                    viewModelRequestPermissionCommandJavaLangObjectNull = (viewModelRequestPermissionCommand) != (null);
                    if (viewModelRequestPermissionCommandJavaLangObjectNull) {




                        // The tap path does not consult canExecute; that value only drives the
                        // button's enabled state in executeBindings.
                        viewModelRequestPermissionCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
}
