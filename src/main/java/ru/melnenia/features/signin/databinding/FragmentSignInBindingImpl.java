/*
 * Concrete binding for the sign-in layout. A static table maps view ids to slots in the bindings
 * array, which the constructor unpacks into the parent's view fields. A long of dirty flags
 * records what changed: the code LiveData, the view model itself, or a full invalidation.
 * executeBindings reads and clears those flags, then pushes viewModel.code into
 * hiddenCodeMaskView. Only after a full invalidation does it also apply top system insets to the
 * root layout.
 */
package ru.melnenia.features.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.signin.BR;
import ru.melnenia.features.signin.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 2 to 10. Slots 0 and 1 are absent from this table; they hold the
   * two views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.horizontal1Guideline, 2);
    sViewsWithIds.put(R.id.horizontal2Guideline, 3);
    sViewsWithIds.put(R.id.horizontal3Guideline, 4);
    sViewsWithIds.put(R.id.headerTextView, 5);
    sViewsWithIds.put(R.id.signInHintTextView, 6);
    sViewsWithIds.put(R.id.forgotPincodeTextView, 7);
    sViewsWithIds.put(R.id.restorePincodeTextView, 8);
    sViewsWithIds.put(R.id.mainDigitalKeyboardView, 9);
    sViewsWithIds.put(R.id.mainProgressView, 10);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.code
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  /**
   * Asks mapBindings for an array of 11 slots, one for each view reference the parent class holds.
   */
  public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, matching the single observed LiveData that onFieldChange
    // handles as field 0. The array indices used here must agree with the slots in sViewsWithIds.
    super(bindingComponent, root, 1
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (ru.melnenia.coreui.ui.customview.CodeMaskView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (ru.melnenia.coreui.ui.customview.DigitalKeyboardView) bindings[9]
        , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.hiddenCodeMaskView.setTag(null);
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than ORing it in. Since 0x4 lies inside the 0x7 mask, the next pass
        // still reads the code, and 0x4 alone also triggers the insets step.
        mDirtyFlags = 4L;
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
    // Returns false for any other variable id, so a caller can tell that the id was not
    // recognised.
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
    synchronized(this) {
      // Flag 0x2 marks the view model as replaced, so the next binding pass rereads its code
      // LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
    // Only a BR._all change sets flag 0x1; any other fieldId returns false and marks nothing
    // dirty.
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
    // The flags are copied and cleared under the lock, so changes that arrive during this pass set
    // fresh flags for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.melnenia.features.signin.SignInViewModel viewModel = mViewModel;
    java.lang.String viewModelCodeGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

    // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the code is
    // read. Because 0x2 & 0x4 is zero, the insets are not applied again.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Called even when viewModelCode is null, so switching to a null view model drops
                // the observation of the previous LiveData.
                updateLiveDataRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Receives null when there is no view model, no code LiveData or no value yet.
        this.hiddenCodeMaskView.setSymbols(viewModelCodeGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only when flag 0x4 is set, which means after invalidateAll, including the first
        // pass from the constructor.
        ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
    }
  }
}
