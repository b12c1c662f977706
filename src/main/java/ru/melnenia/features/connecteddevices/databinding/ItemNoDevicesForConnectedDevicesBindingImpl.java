/*
 * Implements the no-devices item binding, which has no variables, so its dirty mask uses one bit:
 * invalidateAll sets it, and executeBindings clears it without pushing anything into the views.
 * The views are found once in the constructor and exposed through the parent's fields.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.connecteddevices.R;

public class ItemNoDevicesForConnectedDevicesBindingImpl extends ItemNoDevicesForConnectedDevicesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  public ItemNoDevicesForConnectedDevicesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 views are collected: slot 0 is the root layout, and slot 1 is headerTextView, found
    // through the id table below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemNoDevicesForConnectedDevicesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]
        );
    // Only the layout's tag is reset; headerTextView is located by its id instead.
    this.headerConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit makes hasPendingBindings report true until the next executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps this id to slot 1, so the constructor's lookup fills bindings[1] with the text view.
    sViewsWithIds.put(R.id.headerTextView, 1);
  }
}
