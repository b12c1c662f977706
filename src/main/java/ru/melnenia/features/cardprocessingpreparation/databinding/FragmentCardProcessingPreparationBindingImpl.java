/*
 * Binds the card processing preparation layout: it gathers the layout's views into an array,
 * passes them to the base fields, and wires the two error buttons to the view model's commands.
 * State is one dirty-flag word guarded by synchronized(this). setViewModel sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads and clears the word. Listeners are
 * attached only when bit 0x2 was set, which the constructor arranges through invalidateAll. Clicks
 * reach _internalCallbackOnClick with source id 1 (cancel) or 2 (retry) and read mViewModel at
 * click time, so a new view model takes effect without a rebind.
 */
package ru.melnenia.features.cardprocessingpreparation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.cardprocessingpreparation.BR;
import ru.melnenia.features.cardprocessingpreparation.R;
import ru.melnenia.features.cardprocessingpreparation.generated.callback.OnClickListener;

public class FragmentCardProcessingPreparationBindingImpl extends FragmentCardProcessingPreparationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. Slots 0 to 2 (the root and the two buttons) are not listed; the constructor
        // clears those three views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardProcessingErrorTextView, 3);
        sViewsWithIds.put(R.id.cardProcessingProgressTextView, 4);
        sViewsWithIds.put(R.id.cardProcessingErrorImageView, 5);
        sViewsWithIds.put(R.id.cardProcessingProgressBar, 6);
        sViewsWithIds.put(R.id.cardProcessingErrorSubtitleTitleTextView, 7);
        sViewsWithIds.put(R.id.errorGroup, 8);
        sViewsWithIds.put(R.id.progressGroup, 9);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCardProcessingPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9, which covers the highest index,
        // 9, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCardProcessingPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the map above. For example, bindings[5] is cast to ImageView
        // because cardProcessingErrorImageView was put at 5. Passing 0 local fields means no view
        // model field is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags left on these views so they carry no layout marker; setRootTag then
        // records this binding on the root view.
        this.cardProcessingErrorCancelButton.setTag(null);
        this.cardProcessingErrorRetryButton.setTag(null);
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The source id picks the case in _internalCallbackOnClick: 1 for cancel, 2 for retry.
        mCallback2 = new OnClickListener(this, 2);
        // Must come last, so the first executeBindings sees flag 0x2 and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That is harmless because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any id other than BR.viewModel this returns false, so the caller learns the variable
        // is not part of this layout. For that id the object is cast, and a value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.cardprocessingpreparation.CardProcessingPreparationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.cardprocessingpreparation.CardProcessingPreparationViewModel ViewModel) {
        // Sets 0x1, notifies observers of the property, then schedules a rebind. That rebind
        // changes no views, because executeBindings checks only 0x2.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observed change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a flag set during the bindings
        // pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.cardprocessingpreparation.CardProcessingPreparationViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x2. Listeners are therefore attached on the first pass and
        // after any later invalidateAll, but not after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardProcessingErrorCancelButton.setOnClickListener(mCallback1);
            this.cardProcessingErrorRetryButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCancelCommand()
                ru.melnenia.core.tools.mvvm.commands.Command viewModelCancelCommand = null;
                // viewModel
                ru.melnenia.features.cardprocessingpreparation.CardProcessingPreparationViewModel viewModel = mViewModel;

                // mViewModel was copied into a local above, so the null check and the call use the
                // same object even if setViewModel runs meanwhile. A null view model or null
                // cancel command makes the click a no-op; otherwise execute_2 runs with null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCancelCommand = viewModel.getCancelCommand();

                    viewModelJavaLangObjectNull = (viewModelCancelCommand) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelCancelCommand.execute_2(null);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.cardprocessingpreparation.CardProcessingPreparationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getRetryCommand()
                ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelRetryCommand = null;

                // Same pattern as case 1, for the retry AsyncCommand, which is invoked through
                // execute(null).
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRetryCommand = viewModel.getRetryCommand();

                    viewModelJavaLangObjectNull = (viewModelRetryCommand) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelRetryCommand.execute(null);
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
        flag 1 (0x2L): null
    flag mapping end*/
}
