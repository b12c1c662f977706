/*
 * Wires the fragment_feature views to a FeatureViewModel: each of three buttons gets a click
 * listener, and the root FrameLayout gets top system insets applied. Each listener carries a
 * numeric source id, and _internalCallbackOnClick uses that id to route the tap into one of the
 * view model's commands. Construction locates the views, clears the tags used to find them,
 * creates the listeners and marks everything dirty, so the first executeBindings pass attaches
 * them. Pending work is tracked in the mDirtyFlags bit set under this object's lock. setViewModel
 * only sets a flag, while clicks read mViewModel at the moment of the tap, so a new view model
 * takes effect without any view rebinding.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.extendedmode.BR;
import ru.melnenia.features.extendedmode.R;
import ru.melnenia.features.extendedmode.feature.FeatureViewModel;
import ru.melnenia.features.extendedmode.generated.callback.OnClickListener;

public class FragmentFeatureBindingImpl extends FragmentFeatureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id instead of by tag, mapped to their slot in the bindings array: the
        // image at 4, the title at 5 and the list at 6. Slots 0 to 3 hold the root and the three
        // buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featureImageView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.categoriesRecyclerView, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Source ids: mCallback1 carries 1 (begin sales), mCallback2 carries 2 (check plans) and
     * mCallback3 carries 3 (back), matching the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 through 6 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[6]
            , (MaterialButton) bindings[2]
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[5]
            );
        // The tags were needed only to find these views during mapping.
        this.backButton.setTag(null);
        this.beginSalesButton.setTag(null);
        this.checkPlansButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Without this first invalidation the listeners would never be attached, because
        // executeBindings acts only on the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so a pending view-model bit is dropped. That
                // changes nothing, since executeBindings ignores 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from setViewModel (0x1) until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FeatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0. The rebind request still runs executeBindings, but with only 0x1 set no
            // view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a flag set while binding runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the listeners
        // and insets are applied. After a later setViewModel the flags are 0x1, so 0x1 & 0x2 is 0
        // and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
            this.beginSalesButton.setOnClickListener(mCallback1);
            this.checkPlansButton.setOnClickListener(mCallback2);
            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        FeatureViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        FeatureViewModel viewModel1 = null;
        // viewModel.getGoBackCommand()
        Command viewModelGetGoBackCommand = null;
        // viewModel.getGoBackCommand() != null
        boolean viewModelGetGoBackCommandJavaLangObjectNull = false;
        // viewModel.getEnableExtendedModeCommand()
        AsyncCommand viewModelGetEnableExtendedModeCommand = null;
        // viewModel.getEnableExtendedModeCommand() != null
        boolean viewModelGetEnableExtendedModeCommandJavaLangObjectNull = false;
        // viewModel.getGoToPlansDetailsCommand()
        Command viewModelGetGoToPlansDetailsCommand = null;
        // viewModel.getGoToPlansDetailsCommand() != null
        boolean viewModelGetGoToPlansDetailsCommandJavaLangObjectNull = false;


        // Each case re-reads mViewModel and checks both it and its command for null, so a tap with
        // no view model or no command does nothing. Back and check plans call execute_2 on a
        // Command, begin sales calls execute on an AsyncCommand, and all of them pass null.
        switch(sourceId) {
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getGoBackCommand()
                    viewModelGetGoBackCommand = (viewModel).getGoBackCommand();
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
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // viewModel.getEnableExtendedModeCommand()
                    viewModelGetEnableExtendedModeCommand = (viewModel1).getEnableExtendedModeCommand();
                    // viewModel.getEnableExtendedModeCommand() != null
                    viewModelGetEnableExtendedModeCommandJavaLangObjectNull = (viewModelGetEnableExtendedModeCommand) != (null);
                    if (viewModelGetEnableExtendedModeCommandJavaLangObjectNull) {

                        viewModelGetEnableExtendedModeCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
