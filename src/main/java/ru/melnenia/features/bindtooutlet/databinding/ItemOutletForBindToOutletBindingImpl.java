/*
 * Applies an Outlet to one list row. The name and address go straight to
 * TextViewBindingAdapter.setText, and the legal entity goes through
 * LegalEntityBindingAdapter.bindLegalEntity when one is present. Nothing observable is registered,
 * so the only triggers are setOutlet (bit 0x1) and invalidateAll (bit 0x2). executeBindings takes
 * the bits under the lock, and because both bits fall in mask 0x3, any pass rewrites all three
 * texts.
 */
package ru.melnenia.features.bindtooutlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.bindtooutlet.BR;

/**
 * Binding for item_outlet_for_bind_to_outlet. Bit 0x1 means the outlet was replaced, 0x2 means
 * full invalidation.
 */
public class ItemOutletForBindToOutletBindingImpl extends ItemOutletForBindToOutletBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view is bound and found by its binding tag, so none is listed by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): outlet
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ItemOutletForBindToOutletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, then the name, address and legal-entity views at 1, 2 and 3, all
    // found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemOutletForBindToOutletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. A change made inside an Outlet shows only after setOutlet or
    // invalidateAll.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each bound view carried a tag so that mapBindings could find it. The tags are cleared once
    // the views are mapped.
    this.outletAddressTextView.setTag(null);
    this.outletLegalEntityTextView.setTag(null);
    this.outletNameTextView.setTag(null);
    setRootTag(root);
    // Replaces the -1 start value with 0x2, so the first pass writes all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Dropping a pending 0x1 here is harmless, because 0x2 alone selects the same work.
        mDirtyFlags = 2L;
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
    // Any id other than BR.outlet returns false and leaves the row unchanged.
    if (BR.outlet == variableId) {
      setOutlet((ru.melnenia.api.models.outlets.Outlet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOutlet(@Nullable ru.melnenia.api.models.outlets.Outlet Outlet) {
    this.mOutlet = Outlet;
    synchronized(this) {
      // The bit is set even when the same instance is passed again, so rebinding a row re-reads
      // its fields.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.outlet);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the row has no observed slots that could be marked dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.melnenia.api.models.outlets.Outlet outlet = mOutlet;
    java.lang.String outletName = null;
    java.lang.String outletAddress = null;
    ru.melnenia.api.models.base.Reference<ru.melnenia.api.models.LegalEntity> outletLegalEntity = null;

    // 0x3 covers both bits. After setOutlet, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the three
    // fields are read.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null outlet leaves all three values null, so every text is set to null.
        if (outlet != null) {
            // read outlet.name
            outletName = outlet.getName();
            // read outlet.address
            outletAddress = outlet.getAddress();
            // read outlet.legalEntity
            outletLegalEntity = outlet.getLegalEntity();
        }
    }
    // This is the same mask as the reads, so the views are written only in passes that read fresh
    // values.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletNameTextView, outletName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletAddressTextView, outletAddress);
        // A placeholder has no legal entity; the adapter then leaves the text as it is, so it is
        // cleared first.
        if (outletLegalEntity == null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletLegalEntityTextView, null);
        }
        else {
            ru.melnenia.features.bindtooutlet.adapter.LegalEntityBindingAdapter.bindLegalEntity(this.outletLegalEntityTextView, outletLegalEntity);
        }
    }
  }
}
