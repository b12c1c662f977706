/*
 * Applies a BindToOutletViewModel to the outlet-binding screen. The progress bar follows
 * isLoadingData and the empty text follows areOutletsEmpty, both through bindVisibleToView. A
 * change arrives in one of three ways: a new view model through setViewModel, a LiveData change
 * through onFieldChange, or invalidateAll. Each of these only sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits and refreshes only the views whose
 * mask is hit. Every read and write of mDirtyFlags happens inside synchronized(this), so a bit set
 * by another thread during a pass is kept for the next one.
 */
package ru.melnenia.features.bindtooutlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.bindtooutlet.BR;
import ru.melnenia.features.bindtooutlet.R;

/**
 * Binding for fragment_bind_to_outlet driven by mDirtyFlags. Bit 0x1 means isLoadingData changed,
 * 0x2 means areOutletsEmpty changed, 0x4 means the view model was replaced and 0x8 means full
 * invalidation.
 */
public class FragmentBindToOutletBindingImpl extends FragmentBindToOutletBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression get slots 3 to 5, after the root and the two bound
   * views found by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.headerTextView, 3);
    sViewsWithIds.put(R.id.subtitleTextView, 4);
    sViewsWithIds.put(R.id.pagingRecyclerView, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): viewModel.isLoadingData
      flag 1 (0x2L): viewModel.areOutletsEmpty
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public FragmentBindToOutletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0, the two views with expressions at 1 and 2, and the three views
    // listed in sViewsWithIds. The private constructor indexes the array by these numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * bindings[1] is the progress bar and bindings[2] is the empty text. The casts must follow the
   * order of the super constructor's parameters, not the slot order.
   */
  private FragmentBindToOutletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed LiveData fields: isLoadingData (local field 0) and areOutletsEmpty (1).
    super(bindingComponent, root, 2
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    // Binding tags only serve mapBindings and are cleared once the views are found.
    this.emptyTextView.setTag(null);
    this.loadingProgressBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks root as belonging to this binding, so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    // Replaces the -1 start value with 0x8, so the first pass refreshes both views and registers
    // both LiveData slots.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment. 0x8 lies in both masks, 0xd and 0xe, so any other pending bit
        // adds no work.
        mDirtyFlags = 8L;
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
    // An unknown variable id returns false, so a generic caller can tell the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.melnenia.features.bindtooutlet.BindToOutletViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.melnenia.features.bindtooutlet.BindToOutletViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new or null view model makes the pass re-read and re-register
      // both LiveData fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoadingData and 1 for
    // areOutletsEmpty. A true return makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelAreOutletsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingData, int fieldId) {
    // Bit 0x1 lies only in mask 0xd, so a loading change refreshes the progress bar and leaves the
    // empty text alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAreOutletsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreOutletsEmpty, int fieldId) {
    // Bit 0x2 lies only in mask 0xe, so the progress bar is not touched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and clearing them under one lock means a change that arrives mid-pass
      // leaves a fresh bit for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once, so both groups below see the same instance even if setViewModel
    // runs in the meantime.
    ru.melnenia.features.bindtooutlet.BindToOutletViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingData = null;
    java.lang.Boolean viewModelIsLoadingDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreOutletsEmpty = null;
    java.lang.Boolean viewModelAreOutletsEmptyGetValue = null;

    // 0xf covers every bit, so this test only skips a pass that has nothing dirty.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd = 0x8 | 0x4 | 0x1. For example, dirtyFlags 0x2 (only areOutletsEmpty changed) gives
        // 0x2 & 0xd = 0, so this group and the progress bar are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingData
                    viewModelIsLoadingData = viewModel.isLoadingData();
                }
                // Null unregisters the previous LiveData when the view model goes away.
                updateLiveDataRegistration(0, viewModelIsLoadingData);

                if (viewModelIsLoadingData != null) {
                    // read viewModel.isLoadingData.getValue()
                    viewModelIsLoadingDataGetValue = viewModelIsLoadingData.getValue();
                }
        }
        // 0xe = 0x8 | 0x4 | 0x2.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.areOutletsEmpty
                    viewModelAreOutletsEmpty = viewModel.getAreOutletsEmpty();
                }
                // This is a separate slot from isLoadingData, so onFieldChange can tell the two
                // LiveData apart.
                updateLiveDataRegistration(1, viewModelAreOutletsEmpty);

                if (viewModelAreOutletsEmpty != null) {
                    // read viewModel.areOutletsEmpty.getValue()
                    viewModelAreOutletsEmptyGetValue = viewModelAreOutletsEmpty.getValue();
                }
        }
    }
    // This uses the same mask as the read above. A null value here therefore means the model, the
    // LiveData or its value was missing, not that it went unread.
    if ((dirtyFlags & 0xdL) != 0) {
        ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.loadingProgressBar, viewModelIsLoadingDataGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.emptyTextView, viewModelAreOutletsEmptyGetValue);
    }
  }
}
