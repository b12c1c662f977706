/*
 * Drives the header layout from two variables kept in a three-bit dirty mask: bit 0x1 for item,
 * 0x2 for displayDivider, and 0x4 set by invalidateAll. The setters store a value, set its bit and
 * request a rebind. executeBindings then takes and clears the mask under the lock and updates only
 * the views whose masks intersect it: the header text for 0x5, and the visibility of the image
 * view for 0x6.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.list.HeaderItem;
import ru.melnenia.features.opensale.BR;

public class ItemSaleHeaderForOpenSaleBindingImpl extends ItemSaleHeaderForOpenSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ItemSaleHeaderForOpenSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 the header text and 2 the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSaleHeaderForOpenSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // The tags were needed only to locate views; clearing them keeps the layout's views untagged
    // once held as fields.
    this.headerTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x4 bit, which both update masks include, so the next pass refreshes the
        // text and the visibility.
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
    // Dispatches the untyped variable to the typed setter; a value of the wrong type fails the
    // cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((HeaderItem) variable);
    }
    else if (BR.displayDivider == variableId) {
      setDisplayDivider((Boolean) variable);
    }
    else {
      // Unknown ids are rejected without changing any state.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HeaderItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the mask,
      // so a change made during a pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setDisplayDivider(@Nullable Boolean DisplayDivider) {
    this.mDisplayDivider = DisplayDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies before requesting the rebind, so listeners see the new value while the views still
    // show the old one.
    notifyPropertyChanged(BR.displayDivider);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask together means each dirty bit is handled by exactly one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderItem item = mItem;
    java.lang.Boolean displayDivider = mDisplayDivider;
    java.lang.String itemHeader = null;

    // 0x5 covers item and the invalidate-all bit; for example, after only setDisplayDivider the
    // mask is 0x2, 0x2 & 0x5 is 0, and the header text is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves itemHeader null, so the text view is set to null rather than skipped.
        if (item != null) {
          // read item.header
          itemHeader = item.getHeader();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, itemHeader);
    }
    // 0x6 covers displayDivider and the invalidate-all bit; mask 0x2 gives 0x2 & 0x6 = 2, so only
    // the image view's visibility changes.
    if ((dirtyFlags & 0x6L) != 0) {

        ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.mboundView2, displayDivider);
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
      flag 1 (0x2L): displayDivider
    flag mapping end*/
}
