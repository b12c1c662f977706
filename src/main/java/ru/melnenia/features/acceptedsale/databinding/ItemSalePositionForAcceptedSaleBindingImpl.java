/*
 * Concrete binding that keeps the nine row views in step with a DealPosition and with the view
 * model's shouldShowMark LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object's lock and
 * refreshes only the views whose inputs changed. Bit 0x1 stands for the LiveData, 0x2 for the
 * item, 0x4 for the view model and 0x8 for a full invalidate, matching the mapping note at the
 * end.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.acceptedsale.BR;
import ru.melnenia.features.acceptedsale.R;

public class ItemSalePositionForAcceptedSaleBindingImpl extends ItemSalePositionForAcceptedSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two constraint layouts, which no expression updates, to slots 7 and 8 of the
     * bindings array; mapBindings finds them by id, while the other seven views are located
     * through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.salePositionConstraintLayout, 7);
        sViewsWithIds.put(R.id.pricesConstraintLayout, 8);
    }


    public ItemSalePositionForAcceptedSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one slot per view the parent class holds, before
        // the private constructor hands those views to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSalePositionForAcceptedSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observable slot, index 0, used for shouldShowMark. The
        // array indexes pair each slot with its field, for example bindings[0] is the card view
        // and bindings[1] the position name text.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (ru.melnenia.coreui.ui.customview.MarkStatusView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags through which these seven views were located during mapping; the two
        // layouts found by id carry no such tag.
        this.infoTextView.setTag(null);
        this.ktnPriceTextView.setTag(null);
        this.positionMarkStatusView.setTag(null);
        this.positionTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.quantityTextView.setTag(null);
        this.salePositionCardView.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them; 0x8 falls inside both the 0xa and 0xd
                // masks in executeBindings, so this one bit makes every branch run.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((ru.melnenia.api.models.deals.DealPosition) variable);
        }
        else if (BR.acceptedSaleViewModel == variableId) {
            setAcceptedSaleViewModel((ru.melnenia.features.acceptedsale.AcceptedSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x2, so the next pass reads the new value. requestRebind
     * schedules executeBindings rather than running it at once.
     */
    public void setItem(@Nullable ru.melnenia.api.models.deals.DealPosition Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. The next pass looks up shouldShowMark again and re-registers slot 0, so a new
     * view model's LiveData replaces the old observation.
     */
    public void setAcceptedSaleViewModel(@Nullable ru.melnenia.features.acceptedsale.AcceptedSaleViewModel AcceptedSaleViewModel) {
        this.mAcceptedSaleViewModel = AcceptedSaleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.acceptedSaleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcceptedSaleViewModelShouldShowMark((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcceptedSaleViewModelShouldShowMark(androidx.lifecycle.LiveData<java.lang.Boolean> AcceptedSaleViewModelShouldShowMark, int fieldId) {
        // Only a whole-object change notice sets bit 0x1 and returns true, which causes a rebind;
        // other field ids are ignored.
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
        // Copies and zeroes the flags in one locked step, so a bit set by a setter afterwards
        // lands in the next cycle rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.api.models.deals.DealPosition item = mItem;
        ru.melnenia.features.acceptedsale.AcceptedSaleViewModel acceptedSaleViewModel = mAcceptedSaleViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> acceptedSaleViewModelShouldShowMark = null;
        java.lang.String itemName = null;
        java.lang.Integer itemMarkingAttributesIsPartOfPackageOf = null;
        ru.melnenia.api.models.Money itemSalePrice = null;
        java.lang.Boolean acceptedSaleViewModelShouldShowMarkGetValue = null;
        double itemQuantity = 0.0;
        ru.melnenia.api.models.Money itemTotalSum = null;
        ru.melnenia.api.models.base.Reference<ru.melnenia.api.models.Uom> itemUom = null;
        ru.melnenia.api.models.deals.AdditionalDealPositionAttributes itemAdditionalAttributes = null;

        // Example: after setItem alone the flags are 0x2. 0x2 & 0xa is nonzero, so item fields are
        // read and the text views refreshed. 0x2 & 0xd is zero, so getValue is skipped. The mark
        // view is still refreshed under 0xf.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xaL) != 0) {

                        // A null item leaves every item-derived local at null or 0.0, and those
                        // values are still passed to the adapters below.
                        if (item != null) {
                            // read item.salePrice
                            itemSalePrice = item.getSalePrice();
                            // read item.quantity
                            itemQuantity = item.getQuantity();
                            // read item.totalSum
                            itemTotalSum = item.getTotalSum();
                            // read item.markingAttributes
                            ru.melnenia.api.models.deals.MarkingAttributes itemMarkingAttributes = item.getMarkingAttributes();
                            // read item.name
                            itemName = item.getName();
                            // read item.uom
                            itemUom = item.getUom();
                            // read item.additionalAttributes
                            itemAdditionalAttributes = item.getAdditionalAttributes();


                            // isPartOfPackageOf stays null when the item has no marking
                            // attributes.
                            if (itemMarkingAttributes != null) {
                                // read item.markingAttributes.isPartOfPackageOf
                                itemMarkingAttributesIsPartOfPackageOf = itemMarkingAttributes.isPartOfPackageOf();
                            }
                        }


                }

                        // Runs for any dirty bit, so the LiveData is looked up again even when
                        // only the item changed.
                        if (acceptedSaleViewModel != null) {
                            // read acceptedSaleViewModel.shouldShowMark
                            acceptedSaleViewModelShouldShowMark = acceptedSaleViewModel.getShouldShowMark();
                        }
                        // Points slot 0 at the current LiveData, or drops the observation when it
                        // is null; without this, shouldShowMark updates would never reach
                        // onFieldChange.
                        updateLiveDataRegistration(0, acceptedSaleViewModelShouldShowMark);


                        if ((dirtyFlags & 0xdL) != 0) {

                                if (acceptedSaleViewModelShouldShowMark != null) {
                                    // read acceptedSaleViewModel.shouldShowMark.getValue()
                                    acceptedSaleViewModelShouldShowMarkGetValue = acceptedSaleViewModelShouldShowMark.getValue();
                                }
                        }
        }
        // Only an item change or a full invalidate rewrites the five text views.
        if ((dirtyFlags & 0xaL) != 0) {

            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindAdditionalInfoToTextView(this.infoTextView, itemAdditionalAttributes);
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindTotalSumToTextView(this.ktnPriceTextView, itemTotalSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTextView, itemName);
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindPriceToTextView(this.priceTextView, itemSalePrice);
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindQuantityToTextView(this.quantityTextView, itemQuantity, itemUom, itemMarkingAttributesIsPartOfPackageOf);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives the LiveData object itself rather than its value, together with the whole
            // item, and runs for every kind of change, including a shouldShowMark update alone.
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindMarkStatusToTextView(this.positionMarkStatusView, item, acceptedSaleViewModelShouldShowMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acceptedSaleViewModel.shouldShowMark
        flag 1 (0x2L): item
        flag 2 (0x4L): acceptedSaleViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
