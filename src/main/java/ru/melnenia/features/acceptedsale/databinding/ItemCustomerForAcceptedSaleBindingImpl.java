/*
 * Implements the customer card binding by locating the card's views, holding a dirty-flag word and
 * writing the CustomerData fields into the views. The constructor maps eleven views from the root,
 * clears their tags and calls invalidateAll, so the first pass writes every view. setItem stores
 * the item, sets bit 0x1, notifies BR.item and requests a rebind. executeBindings, run later by
 * ViewDataBinding, takes and clears the flags under the object's lock, reads name, INN and
 * contacts once and hands them to text and visibility adapters. mDirtyFlags is shared by the
 * setters and executeBindings and is guarded by synchronized(this).
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.api.models.deals.CustomerData;
import ru.melnenia.features.acceptedsale.BR;
import ru.melnenia.features.acceptedsale.R;

public class ItemCustomerForAcceptedSaleBindingImpl extends ItemCustomerForAcceptedSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views without binding expressions are placed by id at indices 8 to 10 of the bindings array.
    // The bound views at indices 0 to 7 are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerTextView, 8);
    sViewsWithIds.put(R.id.nameHint, 9);
    sViewsWithIds.put(R.id.innHintTextView, 10);
  }

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public ItemCustomerForAcceptedSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover indices 0 to 10: the card root at 0, the seven bound views at 1 to 7 and
    // the three id-only views at 8 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemCustomerForAcceptedSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not index order: for example contactsGroup
    // is bindings[2], nameGroup is bindings[1] and headerTextView is bindings[8]. A wrong index
    // here binds the wrong view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    // The tags used to find the bound views are cleared once each view has been captured.
    this.contactsGroup.setTag(null);
    this.innGroup.setTag(null);
    this.innTextView.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameGroup.setTag(null);
    this.nameTextView.setTag(null);
    this.phoneHintTextView.setTag(null);
    this.phoneTextView.setTag(null);
    // Ties this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes all views even if setItem is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2 rather than ORing it in. executeBindings tests mask 0x3, so this bit
        // alone forces a full write. Before this first call the field starts with all bits set,
        // which also passes that test.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from an item change or a full invalidation, means executeBindings
        // still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false and changes nothing. A value that is
    // not a CustomerData throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((CustomerData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable CustomerData Item) {
    // The field is written before the flag is set, so the next executeBindings reads this item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of BR.item, then schedules executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem during this pass sets a
            // fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerData item = mItem;
        java.lang.String customerDataGetContacts = null;
        java.lang.String customerDataGetName = null;
        java.lang.String customerDataGetInn = null;

        // Mask 0x3 is true on an item change (0x1) or after invalidateAll (0x2). With a null item
        // the three strings stay null, and every adapter below receives that null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.contacts
                    customerDataGetContacts = item.getContacts();
                    // read item.name
                    customerDataGetName = item.getName();
                    // read item.inn
                    customerDataGetInn = item.getInn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string is read once and shared. Contacts drives the contactsGroup visibility,
            // the phone hint via bindContactHintToTextView and the phone text. INN and name each
            // drive one group and one text view.
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.visibleIfNotNullOrEmpty(this.contactsGroup, customerDataGetContacts);
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.visibleIfNotNullOrEmpty(this.innGroup, customerDataGetInn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.innTextView, customerDataGetInn);
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.visibleIfNotNullOrEmpty(this.nameGroup, customerDataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, customerDataGetName);
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindContactHintToTextView(this.phoneHintTextView, customerDataGetContacts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, customerDataGetContacts);
        }
    }

    // no observable fields are bound in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
