/*
 * Fills keyCheckValuesTextView from the view model's keyCheckValues LiveData through
 * KeyCheckValuesBindingAdapter.applyKeyCheckValues. setViewModel and a change of the observed
 * LiveData each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears the bits in one locked step, re-registers the observer on the current LiveData and pushes
 * its value to the text view. The title view is only looked up and never written.
 */
package ru.melnenia.features.keycheckvaluesfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.keycheckvaluesfeature.BR;
import ru.melnenia.features.keycheckvaluesfeature.R;

public class FragmentKeyCheckValuesBindingImpl extends FragmentKeyCheckValuesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleTextView is found by id, into slot 2. The tagged keyCheckValuesTextView fills
        // slot 1 and the root fills slot 0, hence three slots below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKeyCheckValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKeyCheckValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed keyCheckValues LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.keyCheckValuesTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x7 mask, so the next pass
                // re-reads both the view model and its LiveData.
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
        // Any other id leaves the binding unchanged and returns false, so the caller knows it was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.keycheckvaluesfeature.KeyCheckValuesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.keycheckvaluesfeature.KeyCheckValuesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone makes the next pass re-read viewModel.keyCheckValues, because any bit
            // within 0x7 triggers the full read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyCheckValues((androidx.lifecycle.LiveData<java.util.List<ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyCheckValues(androidx.lifecycle.LiveData<java.util.List<ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue>> ViewModelKeyCheckValues, int fieldId) {
        // Only a whole-object change of the LiveData counts. Returning true makes the base class
        // schedule a rebind with bit 0x1 set.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.keycheckvaluesfeature.KeyCheckValuesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue>> viewModelKeyCheckValues = null;
        java.util.List<ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue> viewModelKeyCheckValuesGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the LiveData stays null. The registration below then drops
                // any earlier observer, and the adapter receives null.
                if (viewModel != null) {
                    // read viewModel.keyCheckValues
                    viewModelKeyCheckValues = viewModel.getKeyCheckValues();
                }
                // Runs on every pass, so the observer always follows the current view model's
                // LiveData. A new model swaps the observer.
                updateLiveDataRegistration(0, viewModelKeyCheckValues);


                // For example, setViewModel with a model whose LiveData holds a two-item list sets
                // 0x2. This branch then reads that list and hands it to the adapter.
                if (viewModelKeyCheckValues != null) {
                    // read viewModel.keyCheckValues.getValue()
                    viewModelKeyCheckValuesGetValue = viewModelKeyCheckValues.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ru.melnenia.features.keycheckvaluesfeature.KeyCheckValuesBindingAdapter.applyKeyCheckValues(this.keyCheckValuesTextView, viewModelKeyCheckValuesGetValue);
        }
    }
    // Local variables of executeBindings:
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyCheckValues
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
