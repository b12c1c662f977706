/*
 * Concrete binding for the device connection guide screen. It locates the views, keeps two click
 * listeners and a dirty-flag word, and applies bindings in executeBindings. The constructor maps
 * the layout into an array of views, passes them to the superclass, creates the listeners and
 * calls invalidateAll, which queues a full rebind. That rebind attaches the listeners and the
 * top-inset adapter. Each click then reads the current view model and runs its command, so
 * replacing the view model does not require rebinding the listeners.
 */
package ru.melnenia.features.deviceconnectionguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.deviceconnectionguide.BR;
import ru.melnenia.features.deviceconnectionguide.R;
import ru.melnenia.features.deviceconnectionguide.generated.callback.OnClickListener;

/**
 * Wires the back button to goBackCommand and the done button to completeSuccessfullyCommand. The
 * fragment fills the model list and the guide container itself. Dirty bits: 0x1 view model
 * replaced, 0x2 full rebind.
 */
public class FragmentDeviceConnectionGuideBindingImpl extends FragmentDeviceConnectionGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are found by id and stored at array indexes 3 to
        // 7. Indexes 0 to 2 hold the root and the two buttons, which mapBindings finds by their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineTextView, 3);
        sViewsWithIds.put(R.id.chooseModelFromListTextView, 4);
        sViewsWithIds.put(R.id.modelTextInputLayout, 5);
        sViewsWithIds.put(R.id.modelTextAutoCompleteTextView, 6);
        sViewsWithIds.put(R.id.guideContainerFrameLayout, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are built once in the constructor and reused on every rebind. Source id 1 is
     * the back button case and source id 2 is the done button case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceConnectionGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, with one slot for each index from 0 to 7 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceConnectionGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the layout tags used to locate these views in mapBindings.
        this.contentConstraintLayout.setTag(null);
        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        // Stores this binding on the root view so that the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // The listeners must exist before the first rebind, because that pass installs them on the
        // buttons.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // mDirtyFlags starts as all ones from its initializer. This call overwrites it with 0x2,
        // so the first pass does the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the word, and again
            // after any later setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the queued pass and
        // any later click see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel call during this
            // pass sets a fresh bit and schedules another pass. Example: after the first pass,
            // setViewModel sets 0x1. The next pass reads 0x1, clears it and skips the block below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel viewModel = mViewModel;
        // Listeners and insets are set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                this.backButton.setOnClickListener(mCallback1);
                this.doneButton.setOnClickListener(mCallback2);
                ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.contentConstraintLayout, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel viewModel = mViewModel;

        // A null view model or command makes the click do nothing.
        switch(sourceId) {
            // Back button: runs goBackCommand with a null argument.
            case 1: {
                if (viewModel != null) {
                    // The command is fetched from the view model on each click, not cached in the
                    // binding.
                    ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = viewModel.getGoBackCommand();
                    if (viewModelGoBackCommand != null) {
                        viewModelGoBackCommand.execute_2(null);
                    }
                }
                break;
            }
            // Done button: runs completeSuccessfullyCommand in the same way. Any other source id
            // matches no case and does nothing.
            case 2: {
                if (viewModel != null) {
                    ru.melnenia.core.tools.mvvm.commands.Command viewModelCompleteSuccessfullyCommand = viewModel.getCompleteSuccessfullyCommand();
                    if (viewModelCompleteSuccessfullyCommand != null) {
                        viewModelCompleteSuccessfullyCommand.execute_2(null);
                    }
                }
                break;
            }
        }
    }
}
