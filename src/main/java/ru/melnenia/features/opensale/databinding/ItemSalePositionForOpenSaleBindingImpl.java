/*
 * Fills the position card from a DealPosition using a dirty mask with bit 0x1 for item and bit 0x4
 * from invalidateAll. setItem stores the value, sets 0x1, notifies and requests a rebind;
 * setViewModel only stores its argument. executeBindings takes and clears the mask, reads every
 * needed property of the item once, and passes the values to DealPositionBindingAdapter and
 * TextViewBindingAdapter. All six value views are refreshed together whenever the mask intersects
 * 0x5.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.melnenia.api.models.Money;
import ru.melnenia.api.models.Uom;
import ru.melnenia.api.models.base.Reference;
import ru.melnenia.api.models.deals.AdditionalDealPositionAttributes;
import ru.melnenia.api.models.deals.DealPosition;
import ru.melnenia.api.models.deals.MarkingAttributes;
import ru.melnenia.features.opensale.BR;
import ru.melnenia.features.opensale.OpenSaleViewModel;
import ru.melnenia.features.opensale.R;
import ru.melnenia.features.opensale.adapters.DealPositionBindingAdapter;

public class ItemSalePositionForOpenSaleBindingImpl extends ItemSalePositionForOpenSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These two panels carry ids but no binding expressions, so they are located by id into slots
    // 7 and 8.
    sViewsWithIds.put(R.id.salePositionConstraintLayout, 7);
    sViewsWithIds.put(R.id.pricesPanelConstraintLayout, 8);
  }

  public ItemSalePositionForOpenSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 to 6 are the card and the six bound views found by tag, and 7 and 8 are the
    // two panels found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSalePositionForOpenSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here is what links each array entry to its field: 3 info, 6 total sum, 2 mark
    // status, 1 name, 4 price, 8 panel, 5 quantity, 0 card, 7 inner layout.
    super(bindingComponent, root, 0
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
    // Only tagged views are reset; the two panels found by id are left as they are.
    this.infoTextView.setTag(null);
    this.ktnPriceTextView.setTag(null);
    this.positionMarkStatusView.setTag(null);
    this.positionTextView.setTag(null);
    this.priceTextView.setTag(null);
    this.quantityTextView.setTag(null);
    this.salePositionCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x5 update mask, so the first pass after construction binds every
        // value view.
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
    if (BR.item == variableId) {
      setItem((DealPosition) variable);
    }
    else if (BR.viewModel == variableId) {
      // Accepted for the viewModel id, but this only stores the reference and changes no dirty
      // bit.
      setViewModel((OpenSaleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DealPosition Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock that executeBindings uses to take the mask, so an update made mid-pass
      // is handled by the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable OpenSaleViewModel ViewModel) {
    // No bit is set and no rebind is requested, so the views stay as they are after this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DealPosition item = mItem;
    Money itemSalePrice = null;
    // A primitive default, so with a null item the quantity adapter receives 0.0 rather than null.
    double itemQuantity = 0.0;
    Money itemTotalSum = null;
    MarkingAttributes itemMarkingAttributes = null;
    String itemName = null;
    Reference<Uom> itemUom = null;
    AdditionalDealPositionAttributes itemAdditionalAttributes = null;
    Integer itemMarkingAttributesIsPartOfPackageOf = null;

    // 0x5 covers the item bit and the invalidate-all bit; after setItem the mask is 0x1, and 0x1 &
    // 0x5 = 1 selects the update.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null item every property below stays null or 0.0, and the adapters still run with
        // those values.
        if (item != null) {
          // read item.salePrice
          itemSalePrice = item.getSalePrice();
          // read item.quantity
          itemQuantity = item.getQuantity();
          // read item.totalSum
          itemTotalSum = item.getTotalSum();
          // read item.markingAttributes
          itemMarkingAttributes = item.getMarkingAttributes();
          // read item.name
          itemName = item.getName();
          // read item.uom
          itemUom = item.getUom();
          // read item.additionalAttributes
          itemAdditionalAttributes = item.getAdditionalAttributes();
        }
        // The package flag is read only when marking attributes exist; otherwise it stays null.
        if (itemMarkingAttributes != null) {
          // read item.markingAttributes.isPartOfPackageOf
          itemMarkingAttributesIsPartOfPackageOf = itemMarkingAttributes.isPartOfPackageOf();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        DealPositionBindingAdapter.bindAdditionalInfoToTextView(this.infoTextView, itemAdditionalAttributes);
        DealPositionBindingAdapter.bindTotalSumToTextView(this.ktnPriceTextView, itemTotalSum);
        // Unlike its neighbours, this adapter receives the whole item, which may be null.
        DealPositionBindingAdapter.bindMarkStatusToTextView(this.positionMarkStatusView, item);
        TextViewBindingAdapter.setText(this.positionTextView, itemName);
        DealPositionBindingAdapter.bindPriceToTextView(this.priceTextView, itemSalePrice);
        // Quantity, unit of measure and the package flag are passed together, so one adapter
        // produces the quantity text.
        DealPositionBindingAdapter.bindQuantityToTextView(this.quantityTextView, itemQuantity, itemUom, itemMarkingAttributesIsPartOfPackageOf);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
    flag mapping end*/
}
