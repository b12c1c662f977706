/*
 * Concrete binding that forwards back-button clicks to the view model's go-back command. The
 * constructor maps the root into three slots: the root layout at 0, the back button at 1 and the
 * scene container at 2. It clears their tags, creates one click callback and requests a first
 * bind. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock and installs the click listener only
 * when bit 0x2 is set. The callback reads mViewModel at click time, so a view model set later
 * still gets the clicks.
 */
package ru.melnenia.features.cashmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.cashmanagement.BR;
import ru.melnenia.features.cashmanagement.R;
import ru.melnenia.features.cashmanagement.generated.callback.OnClickListener;

public class FragmentCashManagementBindingImpl extends FragmentCashManagementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the scene container is found by id and goes to slot 2. The root and back button
        // fill slots 0 and 1 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sceneConstraintLayout, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCashManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCashManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the mapped views' tags are cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings tests
                // only 0x2 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller knows this
        // layout has no such variable. An object of another type here throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.cashmanagement.CashManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.cashmanagement.CashManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 never reattaches the listener. A new view model reaches clicks through
            // mViewModel, which the callback reads directly.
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
        // Copy-and-clear under the lock, so a change made during this pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.cashmanagement.CashManagementViewModel viewModel = mViewModel;
        // Only the 0x2 pass, from the constructor or invalidateAll, sets the listener. A plain
        // setViewModel leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.cashmanagement.CashManagementViewModel viewModel = mViewModel;
        // viewModel.getGoBackCommand()
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Example: a tap before any setViewModel finds viewModel null and does nothing. A tap is
        // also ignored when getGoBackCommand() returns null. Otherwise execute gets a null
        // argument.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelGoBackCommand = viewModel.getGoBackCommand();

            boolean viewModelGoBackCommandJavaLangObjectNull = false;



            viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
            if (viewModelGoBackCommandJavaLangObjectNull) {




                viewModelGoBackCommand.execute(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
