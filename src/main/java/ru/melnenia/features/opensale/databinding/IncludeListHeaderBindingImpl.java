/*
 * Binds a nullable sale-discount summary to a header layout of ten mapped views, showing or hiding
 * rows and formatting money amounts. Setting the summary or calling invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock,
 * reads each amount from the summary once, and passes values and visibility flags to shared
 * binding-adapter helpers. Bit 0x1 means the summary changed and bit 0x2 means a full refresh.
 * Both fall in the same 0x3 mask, so any change rewrites every view in one pass.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.opensale.BR;

/**
 * Holds the four mapped views that the parent binding does not expose as named fields; the other
 * six reach the parent through the super constructor.
 */
public class IncludeListHeaderBindingImpl extends IncludeListHeaderBinding { @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public IncludeListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of ten views by index. No included layouts
        // or id-only views are declared, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in the mapped array, or construction
        // fails with a ClassCastException. The 0 is the count of observable local fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Each bound view's tag is cleared because mapBindings located the view through it.
        this.allDiscountsMaterialTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.onlyPositionDiscountsLinearLayout.setTag(null);
        this.onlyPositionDiscountsMaterialTextView.setTag(null);
        this.onlySaleDiscountLinearLayout.setTag(null);
        this.onlySaleDiscountMaterialTextView.setTag(null);
        this.pretotalMaterialTextView.setTag(null);
        // Links this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass before any summary is set; with a null summary that pass
        // passes false to every visibility adapter and null to every price adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 falls in the same 0x3 mask and triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the saleDiscountInfo id is accepted and other ids return false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.saleDiscountInfo == variableId) {
            setSaleDiscountInfo((ru.melnenia.features.opensale.SaleDiscountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaleDiscountInfo(@Nullable ru.melnenia.features.opensale.SaleDiscountInfo SaleDiscountInfo) {
        this.mSaleDiscountInfo = SaleDiscountInfo;
        synchronized(this) {
            // The field is written before the lock is taken, so only the dirty bit is guarded. The
            // rebind reads whatever summary is current when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.saleDiscountInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor got zero), so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and cleared under the lock, a setter that runs during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasSaleDiscountInfo = false;
        java.lang.Byte onlySaleDiscountPercentage = null;
        boolean hasPretotal = false;
        boolean hasOnlySaleDiscount = false;
        ru.melnenia.api.models.Money allDiscounts = null;
        boolean hasOnlyPositionDiscounts = false;
        boolean hasAllDiscounts = false;
        // Read once into a local, so every view in this pass is built from the same summary even
        // if the field is replaced meanwhile.
        ru.melnenia.features.opensale.SaleDiscountInfo saleDiscountInfo = mSaleDiscountInfo;
        ru.melnenia.api.models.Money pretotal = null;
        boolean hasOnlySaleDiscountPercentage = false;
        ru.melnenia.api.models.Money onlyPositionDiscounts = null;
        ru.melnenia.api.models.Money onlySaleDiscount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null summary leaves every amount null and every has-flag false.
                if (saleDiscountInfo != null) {
                    // read saleDiscountInfo.pretotal
                    pretotal = saleDiscountInfo.getPretotal();
                    // read saleDiscountInfo.onlySaleDiscount
                    onlySaleDiscount = saleDiscountInfo.getOnlySaleDiscount();
                    // read saleDiscountInfo.onlyPositionDiscounts
                    onlyPositionDiscounts = saleDiscountInfo.getOnlyPositionDiscounts();
                    // read saleDiscountInfo.onlySaleDiscountPercentage
                    onlySaleDiscountPercentage = saleDiscountInfo.getOnlySaleDiscountPercentage();
                    // read saleDiscountInfo.allDiscounts
                    allDiscounts = saleDiscountInfo.getAllDiscounts();
                }


                // read (saleDiscountInfo) != null
                hasSaleDiscountInfo = (saleDiscountInfo) != (null);
                // read (pretotal) != (null)
                hasPretotal = (pretotal) != (null);
                // read (onlySaleDiscount) != (null)
                hasOnlySaleDiscount = (onlySaleDiscount) != (null);
                // read (onlyPositionDiscounts) != (null)
                hasOnlyPositionDiscounts = (onlyPositionDiscounts) != (null);
                // read (onlySaleDiscountPercentage) != (null)
                hasOnlySaleDiscountPercentage = (onlySaleDiscountPercentage) != (null);
                // read (allDiscounts) != (null)
                hasAllDiscounts = (allDiscounts) != (null);
        }
        // Example: setSaleDiscountInfo with a pretotal but no allDiscounts leaves dirtyFlags at
        // 0x1, which passes the 0x3 mask. The row at mboundView1 then gets true and the row at
        // mboundView8 gets false.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.melnenia.features.opensale.adapters.DealPositionBindingAdapter.bindPriceToTextView(this.allDiscountsMaterialTextView, allDiscounts);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.mboundView0, hasSaleDiscountInfo);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.mboundView1, hasPretotal);
            // This title adapter gets the whole summary rather than one amount, and it is called
            // even when the summary is null.
            ru.melnenia.features.opensale.adapters.DealPositionBindingAdapter.bindOnlySaleDiscountTitleToTextView(this.mboundView4, saleDiscountInfo);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.mboundView8, hasAllDiscounts);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.onlyPositionDiscountsLinearLayout, hasOnlyPositionDiscounts);
            ru.melnenia.features.opensale.adapters.DealPositionBindingAdapter.bindPriceToTextView(this.onlyPositionDiscountsMaterialTextView, onlyPositionDiscounts);
            // This row's visibility follows whether the percentage is present, while the text view
            // inside it follows the amount on the next line, so the two can differ.
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.onlySaleDiscountLinearLayout, hasOnlySaleDiscountPercentage);
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.onlySaleDiscountMaterialTextView, hasOnlySaleDiscount);
            ru.melnenia.features.opensale.adapters.DealPositionBindingAdapter.bindPriceToTextView(this.onlySaleDiscountMaterialTextView, onlySaleDiscount);
            // Price adapters are called with null amounts too, so each receives null whenever its
            // value is absent.
            ru.melnenia.features.opensale.adapters.DealPositionBindingAdapter.bindPriceToTextView(this.pretotalMaterialTextView, pretotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
