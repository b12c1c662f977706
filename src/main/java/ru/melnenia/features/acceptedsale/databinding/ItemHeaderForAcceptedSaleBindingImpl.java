/*
 * Implements the header binding. The constructor maps the root layout and the header text view,
 * clears their tags and calls invalidateAll so the first pass writes the text. setItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the
 * object's lock and copies the header string into headerTextView.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.list.HeaderItem;
import ru.melnenia.features.acceptedsale.BR;

public class ItemHeaderForAcceptedSaleBindingImpl extends ItemHeaderForAcceptedSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There are no id-only views, so both views are located through their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemHeaderForAcceptedSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the ConstraintLayout at index 0 and the text view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHeaderForAcceptedSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.headerConstraintLayout.setTag(null);
    this.headerTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, which the 0x3 test in executeBindings treats as a full
        // refresh. Until this runs, the field's initial all-ones value passes that test too.
        mDirtyFlags = 0x2L;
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
    // Any id other than BR.item is rejected with false. A value that is not a HeaderItem throws
    // ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((HeaderItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable HeaderItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock gives any setItem made during this pass a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderItem item = mItem;
        java.lang.String itemGetHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemGetHeader stays null and setText receives null.
                if (item != null) {
                    // read item.header
                    itemGetHeader = item.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, itemGetHeader);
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
