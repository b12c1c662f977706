/*
 * Binds a seven-view layout to an InitializePeripheryViewModel. It shows the search group only
 * while the view model's peripherySetFrException LiveData holds null, and it applies top system
 * insets to the header container on the first full pass. setViewModel, invalidateAll and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, then touches only the views whose bits were set. The
 * LiveData is observed through registration slot 0, so its changes return through onFieldChange as
 * bit 0x1.
 */
package ru.melnenia.features.initializeperiphery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.initializeperiphery.BR;
import ru.melnenia.features.initializeperiphery.R;

public class FragmentInitializePeripherySearchBindingImpl extends FragmentInitializePeripherySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The header text view is found by its id rather than by a binding tag and lands in slot
        // 6, which the private constructor casts to a MaterialTextView.
        sViewsWithIds.put(R.id.headerTextView, 6);
    }

    public FragmentInitializePeripherySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 is the size of the bindings array, so slots 0 to 6 must each hold the view that the
        // casts below expect.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInitializePeripherySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the number of observable registration slots; only slot 0 is used, for the
        // peripherySetFrException LiveData.
        super(bindingComponent, roots[0], 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[3]
            , (android.view.View) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Views located through binding tags get their tag cleared once they are mapped; the
        // header text view in slot 6 was found by id and is not touched.
        this.headerContainerFrameLayout.setTag(null);
        this.mainProgressView.setTag(null);
        this.progressBackgroundView.setTag(null);
        this.searchGroup.setTag(null);
        this.statusInitializationPeripheryTextView.setTag(null);
        this.subheaderTextView.setTag(null);
        setRootTag(roots);
        // Starting with a full invalidation makes the first executeBindings run every branch,
        // including the one-time insets call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone falls inside the 0x7 mask, so the
                // visibility branch still runs along with the insets branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a view model change, a LiveData change or an invalidation,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.initializeperiphery.InitializePeripheryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.initializeperiphery.InitializePeripheryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread peripherySetFrException from the new view model
            // and move the slot-0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeripherySetFrException((androidx.lifecycle.LiveData<ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeripherySetFrException(androidx.lifecycle.LiveData<ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException> ViewModelPeripherySetFrException, int fieldId) {
        // A LiveData change arrives with the _all id; returning true tells the caller to schedule
        // a rebind.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPeripherySetFrExceptionNullVisibleGone = 0;
        androidx.lifecycle.LiveData<ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException> ViewModelPeripherySetFrException = null;
        boolean viewModelPeripherySetFrExceptionNull = false;
        ru.melnenia.features.initializeperiphery.InitializePeripheryViewModel viewModel = mViewModel;
        ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException viewModelPeripherySetFrExceptionGetValue = null;

        // The 0x7 mask covers a LiveData change, a new view model and a full invalidation, so any
        // one of them recomputes the search group visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.peripherySetFrException
                    ViewModelPeripherySetFrException = viewModel.getPeripherySetFrException();
                }
            // This runs even when the view model is null, so passing null drops the observer left
            // from an earlier view model.
            updateLiveDataRegistration(0, ViewModelPeripherySetFrException);

                // A null view model or a null LiveData leaves the value null, which later maps to
                // VISIBLE.
                if (ViewModelPeripherySetFrException != null) {
                    // read viewModel.peripherySetFrException.getValue()
                    viewModelPeripherySetFrExceptionGetValue = (ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException) ViewModelPeripherySetFrException.getValue();
                }

                // read viewModel.peripherySetFrException.getValue() == null
                viewModelPeripherySetFrExceptionNull = viewModelPeripherySetFrExceptionGetValue == null;
            // These bits change only the local copy of the flags, recording which branch of the
            // null test was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPeripherySetFrExceptionNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.peripherySetFrException.getValue() == null ? View.VISIBLE : View.GONE
                viewModelPeripherySetFrExceptionNullVisibleGone = viewModelPeripherySetFrExceptionNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full invalidation sets 0x4, so the insets adapter is not called again when only
        // the view model or the LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.headerContainerFrameLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, an exception posted to the LiveData gives a non-null value, so the
            // search group becomes GONE; posting null makes it VISIBLE again.
            this.searchGroup.setVisibility(viewModelPeripherySetFrExceptionNullVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.peripherySetFrException
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.peripherySetFrException.getValue() == null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.peripherySetFrException.getValue() == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
