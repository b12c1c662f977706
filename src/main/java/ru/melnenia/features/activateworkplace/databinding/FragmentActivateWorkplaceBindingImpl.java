/*
 * Fills the binding's fields from the inflated views and keeps the code-mask view in step with the
 * view model's code LiveData. The constructor walks the hierarchy once with mapBindings and passes
 * the views found to the parent constructor. It then clears the binding tags and calls
 * invalidateAll to schedule the first bind. setViewModel, onFieldChange and executeBindings share
 * mDirtyFlags, a bit set guarded by synchronized(this). Setters and change callbacks set bits, and
 * executeBindings takes the bits, zeroes them and then pushes values to the views. Bit 0x1 is the
 * code LiveData, 0x2 is the view model and 0x4 is the full refresh set by invalidateAll.
 */
package ru.melnenia.features.activateworkplace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.activateworkplace.BR;
import ru.melnenia.features.activateworkplace.R;

public class FragmentActivateWorkplaceBindingImpl extends FragmentActivateWorkplaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout includes no other layouts.
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the code mask, are
    // not listed; their tags are cleared by the constructor after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.horizontal1Guideline, 2);
    sViewsWithIds.put(R.id.horizontal2Guideline, 3);
    sViewsWithIds.put(R.id.horizontal3Guideline, 4);
    sViewsWithIds.put(R.id.headerTextView, 5);
    sViewsWithIds.put(R.id.activationHintTextView, 6);
    sViewsWithIds.put(R.id.mainDigitalKeyboardView, 7);
    sViewsWithIds.put(R.id.mainProgressView, 8);
  }

  public FragmentActivateWorkplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size, slots 0 to 8, one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentActivateWorkplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the code LiveData, registered as id 0 in
    // executeBindings. Slots map as follows: 0 root, 1 code mask, 2 to 4 guidelines, 5 header, 6
    // hint, 7 keyboard and 8 progress.
    super(bindingComponent, root, 1
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (ru.melnenia.coreui.ui.customview.CodeMaskView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (ru.melnenia.coreui.ui.customview.DigitalKeyboardView) bindings[7]
        , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tags once the views are mapped; setRootTag then tags the root with this binding.
    this.hiddenCodeMaskView.setTag(null);
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    // Without this call nothing is pushed to the views until setViewModel runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning overwrites any pending 0x1 or 0x2 bits, but nothing is lost because the 0x7
        // test covers 0x4. For example, dirtyFlags = 0x4 reads the code (0x4 & 0x7 is not 0) and
        // also applies insets (0x4 & 0x4 is not 0).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set; this binding has no child bindings to check.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted and other ids return false. A value that is not an
    // ActivateWorkplaceViewModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ru.melnenia.features.activateworkplace.ActivateWorkplaceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.melnenia.features.activateworkplace.ActivateWorkplaceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x2. notifyPropertyChanged then informs observers of this binding, and
      // requestRebind schedules executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the code LiveData registered by updateLiveDataRegistration(0, ...).
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
    // Only BR._all sets 0x1. Returning true reports the binding as dirty, and any other field id
    // is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change made during this pass sets new
      // bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGetValue = null;
    ru.melnenia.features.activateworkplace.ActivateWorkplaceViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

    // 0x7 means that a code change, a new view model or a full refresh each re-read
    // viewModel.code.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.code
        viewModelCode = viewModel.getCode();
      }
      // Runs even when viewModelCode is null, so a removed or replaced model's LiveData is
      // unregistered. Slot 0 matches onFieldChange.
      updateLiveDataRegistration(0, viewModelCode);


      if (viewModelCode != null) {
        // read viewModel.code.getValue()
        androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGetValue = viewModelCode.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives null when there is no view model, no LiveData or no value in it.
      this.hiddenCodeMaskView.setSymbols(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGetValue);
    }
    // Runs only on a full refresh, after construction or invalidateAll. A setViewModel call alone
    // does not reapply the top insets.
    if ((dirtyFlags & 0x4L) != 0) {

      ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.rootConstraintLayout, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.code
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
