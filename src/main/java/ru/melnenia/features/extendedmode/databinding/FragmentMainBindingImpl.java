/*
 * Connects the fragment_main views to a MainViewModel. The three buttons route taps by source id
 * to the view model's commands, and the root FrameLayout receives top system insets. Construction
 * finds the views, clears their lookup tags, builds the listeners and forces a full first binding.
 * Later setViewModel calls only set a flag, because clicks fetch mViewModel when they happen.
 * mDirtyFlags, read and written under this object's lock, records which bindings are pending.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.extendedmode.BR;
import ru.melnenia.features.extendedmode.R;
import ru.melnenia.features.extendedmode.generated.callback.OnClickListener;
import ru.melnenia.features.extendedmode.main.MainViewModel;

public class FragmentMainBindingImpl extends FragmentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at slot 4; slots 0 to 3 hold the root and the three
        // buttons.
        sViewsWithIds.put(R.id.categoriesRecyclerView, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;
    /**
     * Source ids: mCallback9 is 1 (begin sales), mCallback10 is 2 (check plans) and mCallback11 is
     * 3 (back), matching the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[4]
            , (MaterialButton) bindings[2]
            );
        // These tags served only to locate the views during mapping.
        this.backButton.setTag(null);
        this.beginSalesButton.setTag(null);
        this.checkPlansButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        // Required for the first pass, because executeBindings attaches the listeners and insets
        // only when the invalidate-all bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone. A pending 0x1 is dropped, which changes
                // nothing because executeBindings does not act on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id. A value that is not a MainViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Records a view-model change as bit 0; the rebind that follows finds no view work for
            // that bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any change made during binding for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        // Example: construction (0x2) followed by setViewModel (0x1) gives 0x3, and 0x3 & 0x2 =
        // 0x2, so the listeners are set. Flags of 0x1 alone give 0, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback11);
            this.beginSalesButton.setOnClickListener(mCallback9);
            this.checkPlansButton.setOnClickListener(mCallback10);
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        MainViewModel viewModel1 = null;
        // viewModel.getGoBackCommand() != null
        boolean viewModelGetGoBackCommandJavaLangObjectNull = false;
        // viewModel.getGoBackCommand()
        Command viewModelGetGoBackCommand = null;
        // viewModel
        MainViewModel viewModel = null;
        // viewModel.getEnableExtendedModeCommand() != null
        boolean viewModelGetEnableExtendedModeCommandJavaLangObjectNull = false;
        // viewModel.getEnableExtendedModeCommand()
        AsyncCommand viewModelGetEnableExtendedModeCommand = null;
        // viewModel.getGoToPlansDetailsCommand()
        Command viewModelGetGoToPlansDetailsCommand = null;
        // viewModel.getGoToPlansDetailsCommand() != null
        boolean viewModelGetGoToPlansDetailsCommandJavaLangObjectNull = false;


        // Each case reads mViewModel at tap time and calls the command only when both the view
        // model and its command are non-null. Ids 2 and 3 call execute_2(null) on a Command, and
        // id 1 calls execute(null) on an AsyncCommand.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getGoToPlansDetailsCommand()
                    viewModelGetGoToPlansDetailsCommand = (viewModel).getGoToPlansDetailsCommand();
                    // viewModel.getGoToPlansDetailsCommand() != null
                    viewModelGetGoToPlansDetailsCommandJavaLangObjectNull = (viewModelGetGoToPlansDetailsCommand) != (null);
                    if (viewModelGetGoToPlansDetailsCommandJavaLangObjectNull) {

                        viewModelGetGoToPlansDetailsCommand.execute_2(null);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getGoBackCommand()
                    viewModelGetGoBackCommand = (viewModel1).getGoBackCommand();
                    // viewModel.getGoBackCommand() != null
                    viewModelGetGoBackCommandJavaLangObjectNull = (viewModelGetGoBackCommand) != (null);
                    if (viewModelGetGoBackCommandJavaLangObjectNull) {

                        viewModelGetGoBackCommand.execute_2(null);
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // viewModel.getEnableExtendedModeCommand()
                    viewModelGetEnableExtendedModeCommand = (viewModel).getEnableExtendedModeCommand();
                    // viewModel.getEnableExtendedModeCommand() != null
                    viewModelGetEnableExtendedModeCommandJavaLangObjectNull = (viewModelGetEnableExtendedModeCommand) != (null);
                    if (viewModelGetEnableExtendedModeCommandJavaLangObjectNull) {

                        viewModelGetEnableExtendedModeCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
