/*
 * Keeps the sale comment screen's views in step with three LiveData values of
 * SaleCommentViewModel: the comment text, whether saving is enabled, and whether the
 * comment-changed command can run. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-reads only the values whose bits are set, re-registers the matching LiveData slots and pushes
 * the results into the views. invalidateAll sets a bit that forces every branch once, which also
 * applies system-inset padding to the root and the toolbar.
 */
package ru.melnenia.features.salecomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.salecomment.BR;
import ru.melnenia.features.salecomment.R;

public class FragmentSaleCommentBindingImpl extends FragmentSaleCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.closeButton, 5);
    sViewsWithIds.put(R.id.toolbarTextView, 6);
  }

  // views
  @NonNull
  private final ru.melnenia.coreui.ui.customview.InputLayout mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.comment
      flag 1 (0x2L): viewModel.saveEnabled
      flag 2 (0x4L): viewModel.commentChangedCommand.canExecute
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/

  public FragmentSaleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSaleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData slots this binding observes: 0 for comment, 1 for saveEnabled, 2
    // for canExecute.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    // Clears the binding tags that the layout placed on views, leaving only the root tag set by
    // setRootTag below.
    this.commentTextInputEditText.setTag(null);
    this.mboundView2 = (ru.melnenia.coreui.ui.customview.InputLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.rootConstraintLayout.setTag(null);
    this.saveButton.setTag(null);
    this.toolbarConstraintLayout.setTag(null);
    setRootTag(root);
    // Marks the binding fully dirty so that the first executeBindings fills every view, even
    // before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is set here, yet every mask in executeBindings includes 0x10, so all
        // branches run on the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no child bindings, so pending work means exactly a nonzero flag word.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.melnenia.features.salecomment.SaleCommentViewModel) variable);
    }
    else {
      // Any id other than BR.viewModel gets false, telling the caller this binding has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.melnenia.features.salecomment.SaleCommentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of every value mask, so swapping the view model re-reads and re-registers
      // all three LiveData values.
      mDirtyFlags |= 0x8L;
    }
    // Lets observers of this binding's viewModel property react before the views are rebound.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; unknown slots return
    // false and schedule no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSaveEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelCommentChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
    // LiveData has no per-property ids, so only BR._all counts as a change; returning true asks
    // the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCommentChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommentChangedCommandCanExecute, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change that arrives while views
      // update sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCommentGetValue = null;
    ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand<java.lang.String> viewModelCommentChangedCommand = null;
    ru.melnenia.features.salecomment.SaleCommentViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
    java.lang.Boolean viewModelSaveEnableGetValue = null;
    boolean viewModelSaveEnableViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommentChangedCommandCanExecute = null;
    boolean viewModelCommentChangedCommandCanExecuteViewDataBindingSafeUnboxViewModelCommentChangedCommandCanExecuteGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnabled = null;

    // 0x1f is the union of all five bits; if none is set, no value is read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x1c covers canExecute (0x4), viewModel (0x8) and full refresh (0x10). For example, after
      // setViewModel on a new binding the flags are 0x18, and 0x18 & 0x1c = 0x18, so this branch
      // runs.
      if ((dirtyFlags & 0x1cL) != 0) {



        if (viewModel != null) {
          // read viewModel.commentChangedCommand
          viewModelCommentChangedCommand = viewModel.getCommentChangedCommand();
        }


        if (viewModelCommentChangedCommand != null) {
          // read viewModel.commentChangedCommand.canExecute
          viewModelCommentChangedCommandCanExecute = viewModelCommentChangedCommand.getCanExecute();
        }


        // Called even with null, so a LiveData observed earlier in slot 2 is dropped when the
        // command or view model goes away.
        updateLiveDataRegistration(2, viewModelCommentChangedCommandCanExecute);


        // safeUnbox turns a null Boolean into false, so a missing view model, command or value
        // leaves the input layout disabled.
        if (viewModelCommentChangedCommandCanExecute != null) {
          // read viewModel.commentChangedCommand.canExecute.getValue()
          viewModelCommentChangedCommandCanExecuteViewDataBindingSafeUnboxViewModelCommentChangedCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentChangedCommandCanExecute.getValue());
        }
      }
      // 0x19 covers comment (0x1), viewModel and full refresh. A change to saveEnabled alone gives
      // 0x2 & 0x19 = 0, so this branch is skipped.
      if ((dirtyFlags & 0x19L) != 0) {



        if (viewModel != null) {
          // read viewModel.comment
          viewModelComment = viewModel.getComment();
        }


        updateLiveDataRegistration(0, viewModelComment);


        if (viewModelComment != null) {
          // read viewModel.comment.getValue()
          viewModelCommentGetValue = viewModelComment.getValue();
        }
      }
      // 0x1a covers saveEnabled (0x2), viewModel and full refresh.
      if ((dirtyFlags & 0x1aL) != 0) {



        if (viewModel != null) {
          // read viewModel.saveEnabled
          viewModelSaveEnabled = viewModel.getSaveEnabled();
        }


        updateLiveDataRegistration(1, viewModelSaveEnabled);


        if (viewModelSaveEnabled != null) {
          // read viewModel.saveEnabled.getValue()
          viewModelSaveEnableGetValue = viewModelSaveEnabled.getValue();
        }


        // Unboxed outside the null check, so a null LiveData and a null value both yield false and
        // disable the save button.
        viewModelSaveEnableViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
      }
    }
    // For example, a comment change sets only 0x1. This setText then runs, while 0x1 & 0x1c = 0
    // and 0x1 & 0x1a = 0 leave both enabled states untouched.
    if ((dirtyFlags & 0x19L) != 0) {

      // The adapter compares the new text with the current text and skips the update when they
      // match.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextInputEditText, viewModelCommentGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.mboundView2.setEnabled(viewModelCommentChangedCommandCanExecuteViewDataBindingSafeUnboxViewModelCommentChangedCommandCanExecuteGetValue);
    }
    // Only invalidateAll sets 0x10, so insets are applied on the first pass and on later full
    // invalidations, never on single value changes.
    if ((dirtyFlags & 0x10L) != 0) {

      ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.rootConstraintLayout, true);
      ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.saveButton.setEnabled(viewModelSaveEnableViewDataBindingSafeUnboxViewModelSaveEnabledGetValue);
    }
  }
}
