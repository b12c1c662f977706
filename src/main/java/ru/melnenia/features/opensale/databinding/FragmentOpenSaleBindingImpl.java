/*
 * Binds the open-sale fragment layout to an OpenSaleViewModel and feeds the current sale's
 * discount info into the included list header binding. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the lock
 * and walks viewModel to saleViewModel to its value to saleDiscountInfo, with a null check at each
 * step. It hands the result to the header and runs the header's bindings in the same pass.
 */
package ru.melnenia.features.opensale.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.opensale.BR;
import ru.melnenia.features.opensale.R;

@SuppressLint("RestrictedApi")
public class FragmentOpenSaleBindingImpl extends FragmentOpenSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 1, the content LinearLayout, holds the
        // include_list_header layout, and that layout's binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_list_header"},
            new int[] {2},
            new int[] {R.layout.include_list_header});
        // Views with ids get fixed slots 3 to 8, which must match the casts of bindings[3] to
        // bindings[8] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemsRecyclerView, 3);
        sViewsWithIds.put(R.id.mainActionPanelView, 4);
        sViewsWithIds.put(R.id.mainToolbarView, 5);
        sViewsWithIds.put(R.id.scanningErrorView, 6);
        sViewsWithIds.put(R.id.scanningSimpleErrorView, 7);
        sViewsWithIds.put(R.id.scanningSuccessAlertView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.melnenia.features.opensale.databinding.IncludeListHeaderBinding mboundView1;

    public FragmentOpenSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOpenSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only viewModel.saleViewModel is observed,
        // and it is tracked as local field 0 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ru.melnenia.features.opensale.views.ActionPanelView) bindings[4]
            , (ru.melnenia.features.opensale.views.ToolbarView) bindings[5]
            , (ru.melnenia.features.scanningcore.views.ErrorView) bindings[6]
            , (ru.melnenia.features.scanningcore.views.SimpleErrorView) bindings[7]
            , (ru.melnenia.features.scanningcore.views.SuccessAlertView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.contentLinearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.melnenia.features.opensale.databinding.IncludeListHeaderBinding) bindings[2];
        // Registers the header as a contained binding of this one, tying its binding updates to
        // this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source property. Assigning it alone still passes the 0x7
                // mask in executeBindings, so the whole chain is recomputed. The header is
                // invalidated separately because its flags are its own.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding as well, even when this
        // binding's own flags are all zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout knows. Any other id returns false so the
        // caller can tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.opensale.OpenSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.opensale.OpenSaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new view model. The LiveData registration for the old one's
            // saleViewModel is replaced in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the header binding, so both bindings use the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaleViewModel((androidx.lifecycle.MutableLiveData<ru.melnenia.features.opensale.SaleViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaleViewModel(androidx.lifecycle.MutableLiveData<ru.melnenia.features.opensale.SaleViewModel> ViewModelSaleViewModel, int fieldId) {
        // Only a whole-object change, BR._all, marks flag 0x1 and returns true. Any other field id
        // is ignored and returns false.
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
        ru.melnenia.features.opensale.OpenSaleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.opensale.SaleViewModel> viewModelSaleViewModel = null;
        ru.melnenia.features.opensale.SaleDiscountInfo viewModelSaleViewModelSaleDiscountInfo = null;
        ru.melnenia.features.opensale.SaleViewModel viewModelSaleViewModelValue = null;

        // Any of the three flags triggers the full chain, because the chain has a single output:
        // the discount info.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saleViewModel
                    viewModelSaleViewModel = viewModel.getSaleViewModel();
                }
                // Called even when the result is null. That way, a LiveData registered earlier is
                // dropped when the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelSaleViewModel);


                if (viewModelSaleViewModel != null) {
                    // read viewModel.saleViewModel.getValue()
                    viewModelSaleViewModelValue = viewModelSaleViewModel.getValue();
                }


                if (viewModelSaleViewModelValue != null) {
                    // read viewModel.saleViewModel.getValue().saleDiscountInfo
                    viewModelSaleViewModelSaleDiscountInfo = viewModelSaleViewModelValue.getSaleDiscountInfo();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null at any step of the chain yields null discount info, and that null is still
            // passed to the header, not skipped.
            this.mboundView1.setSaleDiscountInfo(viewModelSaleViewModelSaleDiscountInfo);
        }
        // Runs the header's pending bindings right after setting its variable, so the new discount
        // info shows in this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saleViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
