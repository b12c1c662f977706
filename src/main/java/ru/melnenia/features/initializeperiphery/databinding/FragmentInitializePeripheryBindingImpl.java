/*
 * Binds the periphery initialization screen's root layout to an InitializePeripheryViewModel and
 * passes values down to its two included layouts, a search layout and an error layout.
 * setViewModel sets a dirty bit and requests a rebind. executeBindings then reads the view model's
 * peripherySetFrException LiveData and continueWithErrorCommand, hands them to the included
 * bindings and runs those bindings in the same pass. A LiveData change arrives through
 * onFieldChange, which sets its own bit so the next pass rereads the current exception. All bits
 * live in mDirtyFlags, which is guarded by the instance lock.
 */
package ru.melnenia.features.initializeperiphery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.initializeperiphery.BR;
import ru.melnenia.features.initializeperiphery.R;

public class FragmentInitializePeripheryBindingImpl extends FragmentInitializePeripheryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: index 0 is the root ConstraintLayout, and indexes 1 and 2 hold the bindings of
    // the included search and error layouts, matching the casts of bindings[1] and bindings[2] in
    // the constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // The names, binding indexes and layout ids are parallel arrays under parent view 0, so an
    // added include must extend all three in the same order.
    sIncludes.setIncludes(0, 
        new String[] {"fragment_initialize_periphery_search", "fragment_initialize_periphery_error"},
        new int[] {1, 2},
        new int[] {R.layout.fragment_initialize_periphery_search,
            R.layout.fragment_initialize_periphery_error});
    // No view is looked up by id alone here; the root and the two includes are reached through the
    // include table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FragmentInitializePeripherySearchBinding mboundView0;
  @NonNull
  private final FragmentInitializePeripheryErrorBinding mboundView01;

  public FragmentInitializePeripheryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the three-element array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentInitializePeripheryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed slot 0, which executeBindings uses for the
    // exception LiveData.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    this.mboundView0 = (ru.melnenia.features.initializeperiphery.databinding.FragmentInitializePeripherySearchBinding) bindings[1];
    // Links the included binding to this one, so its rebind requests are handled through this
    // binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (ru.melnenia.features.initializeperiphery.databinding.FragmentInitializePeripheryErrorBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    // Starts a first pass that fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 has no source in the flag map, yet 0x4 & 0x7 and 0x4 & 0x6 are both nonzero, so the
        // next pass rereads the view model, the command and the LiveData.
        mDirtyFlags = 0x4L;
    }
    // The children keep their own dirty flags, so they must be invalidated separately.
    mboundView0.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in either included layout counts as pending here, because executeBindings runs
    // both children.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only viewModel is handled; any other id returns false, telling the caller the variable
      // does not belong to this layout.
      if (BR.viewModel == variableId) {
        setViewModel((ru.melnenia.features.initializeperiphery.InitializePeripheryViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.melnenia.features.initializeperiphery.InitializePeripheryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 passes both the 0x7 and 0x6 masks, so a new view model refreshes the exception,
        // the command and the search child.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelPeripherySetFrException((androidx.lifecycle.LiveData<ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPeripherySetFrException(androidx.lifecycle.LiveData<ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException> ViewModelPeripherySetFrException, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. That bit passes the 0x7 mask but not the
    // 0x6 mask, so the pass rereads the exception without touching the command or the search
    // child.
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
      // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException> viewModelPeripherySetFrException = null;
    ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException viewModelPeripherySetFrExceptionGetValue = null;
    ru.melnenia.core.tools.mvvm.commands.AsyncCommand viewModelContinueWithErrorCommand = null;
    ru.melnenia.features.initializeperiphery.InitializePeripheryViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.peripherySetFrException
            viewModelPeripherySetFrException = viewModel.getPeripherySetFrException();
        }
        // Runs even when the LiveData is null, so switching to a view model without one drops the
        // old observer.
        updateLiveDataRegistration(0, viewModelPeripherySetFrException);


        if (viewModelPeripherySetFrException != null) {
            // read viewModel.peripherySetFrException.getValue()
            viewModelPeripherySetFrExceptionGetValue = viewModelPeripherySetFrException.getValue();
        }

        // The command is read only when the view model changed or everything was invalidated; a
        // LiveData event alone (0x1) cannot change it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.continueWithErrorCommand
                viewModelContinueWithErrorCommand = viewModel.getContinueWithErrorCommand();
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView0.setViewModel(viewModel);
        this.mboundView01.setContinueWithErrorCommand(viewModelContinueWithErrorCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null view model or an empty LiveData passes null, which the error binding turns into a
        // hidden error group.
        this.mboundView01.setError(viewModelPeripherySetFrExceptionGetValue);
    }
    // Runs the children now, so the values forwarded above reach their views in this same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.peripherySetFrException
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
