/*
 * Concrete binding for the payment choice layout. It observes the view model's state LiveData as
 * local field 0, and on each binding pass it hands the current State to
 * ChoosePaymentTypeBindingAdapters for the discount and sum texts. Three dirty bits drive the
 * pass: 0x1 means the state changed, 0x2 that the view model was replaced, and 0x4 a full
 * invalidation. Any of them rereads the state and re-registers the observer, but only 0x4 attaches
 * the back button listener. A back click runs the view model's go-back command through
 * _internalCallbackOnClick.
 */
package ru.melnenia.features.choosepaymenttypenew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.choosepaymenttypenew.BR;
import ru.melnenia.features.choosepaymenttypenew.R;
import ru.melnenia.features.choosepaymenttypenew.generated.callback.OnClickListener;

/**
 * Represent layout_choose_payment_type_for_choose_payment_type_new.xml: the sum, the discount and the payment types.
 */
public class LayoutChoosePaymentTypeForChoosePaymentTypeNewBindingImpl extends LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings are found by id; indices follow the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Index 4 places the RecyclerView after the tagged views, which fill slots 0 to 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.paymentTypesRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChoosePaymentTypeForChoosePaymentTypeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root, the back button, the discount text, the sum text and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChoosePaymentTypeForChoosePaymentTypeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the single observed LiveData at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.discountTextView.setTag(null);
        this.sumToPayTextView.setTag(null);
        // The root LinearLayout has no public field, so it is kept here, where its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x4, so the first pass binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in. 0x4 alone already enters
                // every branch of executeBindings, because each mask there includes it.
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the state from the new model and move the LiveData
            // observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Flags ORed in before the pass runs are all handled by that single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // …) in executeBindings.
                return onChangeViewModelState((androidx.lifecycle.LiveData<ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel.State> ViewModelState, int fieldId) {
        // LiveData changes arrive with BR._all. This sets 0x1 and returns true so that a rebind
        // follows, and any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel viewModel = mViewModel;
        ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel.State viewModelState = null;
        androidx.lifecycle.LiveData<ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel.State> viewModelState1 = null;

        // 0x7 matches any of the three bits. For example, a lone 0x1 after a state emission still
        // enters this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                // This is called even when viewModelState1 is null, which drops any observer left
                // on the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelState1);
                // With no model or no LiveData, viewModelState stays null and the adapters below
                // receive null.
                if (viewModelState1 != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelState1.getValue();
                }
        }
        // Listeners are attached once, after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only flag 0x4 attaches the listener, and setViewModel does not. The callback reads
            // mViewModel at click time, so it still acts on the current model.
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both adapters get the same State snapshot read above.
            ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeBindingAdapters.bindApplyDiscount(this.discountTextView, viewModelState);
            ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeBindingAdapters.bindApplySumToPay(this.sumToPayTextView, viewModelState);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model or a null command is dropped.
        switch(sourceId) {
            // Source id 1 belongs to the back button's callback, created in the constructor.
            case 1: {
                // localize variables for thread safety
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
                ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModelGoBackCommand = viewModel.getGoBackCommand();
                    if (viewModelGoBackCommand != null) {
                        // The command is given null, because the click passes it no value.
                        viewModelGoBackCommand.execute((java.lang.Object) null);
                    }
                }
                break;
            }
        }
    }
}
