/*
 * Implements the sales filter binding: it locates the layout's views, then keeps two checkboxes in
 * step with the bound SalesFilter. The static id table tells mapBindings which view goes into
 * which slot of a 36-entry array, and the private constructor casts those slots into the base
 * class's fields. setFilter and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears the bits under the object's lock; if either bit is set,
 * it copies two boolean getters of the filter into the checkboxes. No fields are observed, so a
 * change inside a filter that is already set reaches the views only after another setFilter or
 * invalidateAll.
 */
package ru.melnenia.features.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.sales.BR;
import ru.melnenia.features.sales.R;
import ru.melnenia.features.sales.SalesFilter;

public class FragmentSalesFilterBindingImpl extends FragmentSalesFilterBinding  {

    /**
     * Null: mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, 3 through 35. Slots 0 to 2 are missing here because the
        // root and the two bound checkboxes are found by their binding tags instead. That is why
        // the constructor clears exactly those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainToolbar, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.toolbarTextView, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
        sViewsWithIds.put(R.id.byOpenerTextView, 7);
        sViewsWithIds.put(R.id.byEmployeeFilterResetButton, 8);
        sViewsWithIds.put(R.id.containerLinearLayout, 9);
        sViewsWithIds.put(R.id.onlyMySalesTextView, 10);
        sViewsWithIds.put(R.id.onlyCurrentWorkplaceLinearLayout, 11);
        sViewsWithIds.put(R.id.onlyCurrentWorkplaceTextView, 12);
        sViewsWithIds.put(R.id.containerFilterByStateConstraintLayout, 13);
        sViewsWithIds.put(R.id.byStatusTextView, 14);
        sViewsWithIds.put(R.id.byStatusFilterResetButton, 15);
        sViewsWithIds.put(R.id.notPaidOptionLinearLayout, 16);
        sViewsWithIds.put(R.id.notPaidOptionConstraintLayout, 17);
        sViewsWithIds.put(R.id.notPaidPaymentsIndicatorImageView, 18);
        sViewsWithIds.put(R.id.notPaidTextView, 19);
        sViewsWithIds.put(R.id.notPaidCheckBox, 20);
        sViewsWithIds.put(R.id.fullyPaidOptionLinearLayout, 21);
        sViewsWithIds.put(R.id.fullyPaidOptionConstraintLayout, 22);
        sViewsWithIds.put(R.id.bottomLayerOfPaymentsIndicator2ImageView, 23);
        sViewsWithIds.put(R.id.paidFullyTextView, 24);
        sViewsWithIds.put(R.id.fullyPaidCheckBox, 25);
        sViewsWithIds.put(R.id.partlyRefundedOptionLinearLayout, 26);
        sViewsWithIds.put(R.id.partlyRefundedOptionConstraintLayout, 27);
        sViewsWithIds.put(R.id.bottomLayerOfRefundsIndicator1ImageView, 28);
        sViewsWithIds.put(R.id.refundedPartlyImageView, 29);
        sViewsWithIds.put(R.id.refundedPartlyTextView, 30);
        sViewsWithIds.put(R.id.partlyRefundedCheckBox, 31);
        sViewsWithIds.put(R.id.fullyRefundedOptionLinearLayout, 32);
        sViewsWithIds.put(R.id.refundedFullyImageView, 33);
        sViewsWithIds.put(R.id.refundedFullyTextView, 34);
        sViewsWithIds.put(R.id.fullyRefundedCheckBox, 35);
    }

    public FragmentSalesFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: three tagged views in slots 0 to 2, plus the 33 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentSalesFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds or the tags. For example, mainToolbar is
        // registered at slot 3 and taken from bindings[3]; onlyMySalesCheckBox is slot 1 and
        // onlyCurrentWorkplaceCheckBox slot 2. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (ImageView) bindings[28]
            , (MaterialButton) bindings[8]
            , (MaterialTextView) bindings[7]
            , (MaterialButton) bindings[15]
            , (MaterialTextView) bindings[14]
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (MaterialCheckBox) bindings[25]
            , (ConstraintLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (MaterialCheckBox) bindings[35]
            , (LinearLayout) bindings[32]
            , (MaterialToolbar) bindings[3]
            , (MaterialCheckBox) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[18]
            , (MaterialTextView) bindings[19]
            , (MaterialCheckBox) bindings[2]
            , (LinearLayout) bindings[11]
            , (MaterialTextView) bindings[12]
            , (MaterialCheckBox) bindings[1]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[24]
            , (MaterialCheckBox) bindings[31]
            , (ConstraintLayout) bindings[27]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[33]
            , (MaterialTextView) bindings[34]
            , (ImageView) bindings[29]
            , (MaterialTextView) bindings[30]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[6]
            , (MaterialTextView) bindings[5]
            );
        // Clears the tags these three views were found by. setRootTag then records this binding on
        // the root so it can be looked up from the view.
        this.onlyCurrentWorkplaceCheckBox.setTag(null);
        this.onlyMySalesCheckBox.setTag(null);
        this.salesFilterConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the checkbox states even if setFilter is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with flag 1 (0x2) rather than ORing. That alone passes the 0x3
                // test in executeBindings, so both checkboxes are rewritten from the current
                // filter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. This includes the all-ones start
            // value of mDirtyFlags. The result turns false only after a pass resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the filter variable is handled; any other id returns false and changes nothing. A
        // value that is not a SalesFilter fails the cast with ClassCastException.
        if (BR.filter == variableId) {
            setFilter((SalesFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable SalesFilter Filter) {
        // Stores the filter, sets flag 0 (0x1) under the lock, reports BR.filter to property
        // listeners and requests a rebind. The checkboxes change only when executeBindings runs,
        // not during this call.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing needs to be marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setFilter that lands during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filter.getCurrentSalesFilterForOpenedBy()
        boolean filterGetCurrentSalesFilterForOpenedBy = false;
        // filter.getCurrentSalesFilterForCurrentWorkplace()
        boolean filterGetCurrentSalesFilterForCurrentWorkplace = false;
        // filter
        SalesFilter filter = mFilter;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the getters are
        // read; with flags 0 nothing runs. With a null filter both booleans keep their false
        // defaults, and both checkboxes end up unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filter != null) {
                    // read filter.getCurrentSalesFilterForOpenedBy()
                    filterGetCurrentSalesFilterForOpenedBy = filter.getCurrentSalesFilterForOpenedBy();
                    // read filter.getCurrentSalesFilterForCurrentWorkplace()
                    filterGetCurrentSalesFilterForCurrentWorkplace = filter.getCurrentSalesFilterForCurrentWorkplace();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so an
            // unchanged value does not fire the checkbox's change listener again.
            CompoundButtonBindingAdapter.setChecked(this.onlyCurrentWorkplaceCheckBox, filterGetCurrentSalesFilterForCurrentWorkplace);
            CompoundButtonBindingAdapter.setChecked(this.onlyMySalesCheckBox, filterGetCurrentSalesFilterForOpenedBy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
