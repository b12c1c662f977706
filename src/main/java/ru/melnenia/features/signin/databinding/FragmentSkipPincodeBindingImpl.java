package ru.melnenia.features.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.signin.BR;
import ru.melnenia.features.signin.R;

/**
 * Binding for fragment_skip_pincode. The layout binds no expressions: the view model is only
 * stored, and mDirtyFlags only records full invalidation (0x1).
 */
public class FragmentSkipPincodeBindingImpl extends FragmentSkipPincodeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0, the root, is found by its layout tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.featureImageView, 2);
    sViewsWithIds.put(R.id.skipPincodeHintTitleMaterialTextView, 3);
    sViewsWithIds.put(R.id.skipPincodeHintMaterialTextView, 4);
    sViewsWithIds.put(R.id.buttonsLinearLayoutCompat, 5);
    sViewsWithIds.put(R.id.yesMaterialButton, 6);
    sViewsWithIds.put(R.id.noMaterialButton, 7);
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public FragmentSkipPincodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the number of slots, 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSkipPincodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable is tracked, so localFieldCount is 0.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        );
    // The root was found through its layout tag; clearing it leaves the tag free.
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Only BR.viewModel is recognised. Any other id returns false and leaves this binding
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((ru.melnenia.features.signin.SignInViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.melnenia.features.signin.SignInViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No binding expressions in this layout.
  }
}
