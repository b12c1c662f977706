/*
 * Concrete binding for a layout with no bound variables: it finds the two views once, then keeps a
 * single dirty flag whose binding pass does nothing but clear it. The constructor maps the views,
 * links the root to this binding and marks all dirty, which requests a first rebind.
 */
package ru.melnenia.features.cardtransactionpostprocessing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.cardtransactionpostprocessing.R;

public class FragmentCardTransactionPostProcessingBindingImpl extends FragmentCardTransactionPostProcessingBinding {

  private static final  ViewDataBinding.IncludedLayouts sIncludes;

  private static final  SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the progress bar is found by id, at slot 1 of the bindings array; the root view fills
    // slot 0.
    sViewsWithIds.put(R.id.cardPostProcessingProgressBar, 1);
  }

  private long mDirtyFlags = -1L;
  public FragmentCardTransactionPostProcessingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 2 slots, matching the indices 0 and 1 read by
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentCardTransactionPostProcessingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // The root's layout tag is cleared once mapping is done, and setRootTag links the root view to
    // this binding.
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; any nonzero value means a pass is pending.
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
      // Stores nothing and returns true for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only resets the flag, so hasPendingBindings reports false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
