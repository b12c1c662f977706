/*
 * Binds SynchronizationViewModel.synchronizationEvent to the two status text views of the
 * synchronization screen and applies top system insets to the root layout. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and reruns only the adapters the bits select. The constructor maps the
 * inflated views into a five-slot array, clears their tags and calls invalidateAll, so the first
 * pass binds everything.
 */
package ru.melnenia.features.synchronization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.synchronization.BR;
import ru.melnenia.features.synchronization.R;

public class FragmentSynchronizationBindingImpl extends FragmentSynchronizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header and progress view carry no expressions, so they are found by id and given
        // fixed slots 3 and 4 in the bindings array. The root is slot 0, and the two tagged text
        // views are slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 3);
        sViewsWithIds.put(R.id.mainProgressView, 4);
    }

    public FragmentSynchronizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 5 slots, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSynchronizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, for the
        // synchronizationEvent LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the binding tags after mapping keeps these views from being matched again as
        // binding roots.
        this.rootConstraintLayout.setTag(null);
        this.synchronizationProgressTextView.setTag(null);
        this.synchronizationStateTextView.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 flag. Because executeBindings tests 0x7 and 0x4, that one bit is
        // enough to run every binding on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.viewModel leaves the binding unchanged and returns false, so the
        // caller can tell that the variable is unknown.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.synchronization.SynchronizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.synchronization.SynchronizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks that the view model reference changed, which makes executeBindings
            // read synchronizationEvent again and move the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Calls the superclass requestRebind directly, which schedules executeBindings rather than
        // binding immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSynchronizationEvent((androidx.lifecycle.MutableLiveData<ru.melnenia.core.services.synchronization.SynchronizationEvent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSynchronizationEvent(androidx.lifecycle.MutableLiveData<ru.melnenia.core.services.synchronization.SynchronizationEvent> ViewModelSynchronizationEvent, int fieldId) {
        // LiveData changes arrive with BR._all. Other field ids return false and set no flag, so
        // they trigger no rebind.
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
            // Taking and clearing the flags inside one lock means that a change made while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.core.services.synchronization.SynchronizationEvent viewModelSynchronizationEventValue = null;
        ru.melnenia.features.synchronization.SynchronizationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ru.melnenia.core.services.synchronization.SynchronizationEvent> viewModelSynchronizationEvent = null;

        // 0x7 is any of the three flags. For example, a new view model gives 0x2 and a LiveData
        // update gives 0x1, and both re-read the current event value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.synchronizationEvent
                    viewModelSynchronizationEvent = viewModel.getSynchronizationEvent();
                }
                // Registers slot 0 on the current LiveData, or drops the registration when the
                // view model is null, so updates from a replaced view model stop reaching this
                // binding.
                updateLiveDataRegistration(0, viewModelSynchronizationEvent);


                if (viewModelSynchronizationEvent != null) {
                    // read viewModel.synchronizationEvent.getValue()
                    viewModelSynchronizationEventValue = viewModelSynchronizationEvent.getValue();
                }
        }
        // Only a full invalidate sets 0x4. A later setViewModel (0x2) or event change (0x1)
        // therefore does not reapply the insets.
        if ((dirtyFlags & 0x4L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters receive null when the view model, its LiveData or the LiveData's value
            // is null.
            ru.melnenia.features.synchronization.SynchronizationBindingAdapters.bindApplySynchronizationProgress(this.synchronizationProgressTextView, viewModelSynchronizationEventValue);
            ru.melnenia.features.synchronization.SynchronizationBindingAdapters.bindApplySynchronizationState(this.synchronizationStateTextView, viewModelSynchronizationEventValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.synchronizationEvent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
