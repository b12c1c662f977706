/*
 * Concrete binding for the cash-out screen. It takes views from the inflated tree into the base
 * class fields, points the back button at the view model's go-back command, and passes true to the
 * top-insets adapter for the toolbar. Two dirty bits drive it: 0x1 when a view model is set, 0x2
 * for the setup pass that invalidateAll requests. executeBindings copies and clears the bits and
 * acts only on 0x2. Clicks read mViewModel at the moment of the click, so a new view model takes
 * effect without rewiring the button.
 */
package ru.melnenia.features.cashout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.cashout.BR;
import ru.melnenia.features.cashout.R;

public class FragmentCashOutBindingImpl extends FragmentCashOutBinding implements ru.melnenia.features.cashout.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views are found by id only. The numbers are their slots in the bindings array that
    // mapBindings fills.
    sViewsWithIds.put(R.id.toolbarTextView, 3);
    sViewsWithIds.put(R.id.sceneConstraintLayout, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentCashOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array. Slots 0 to 4 hold the root, toolbar layout, back
    // button, title text and scene layout, in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing in this layout is observed, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Clears the tags on the views this binding writes to. setRootTag then stores the binding on
    // the root so it can be looked up from that view later.
    this.backButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbarConstraintLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ru.melnenia.features.cashout.generated.callback.OnClickListener(this, 1);
    // Sets the setup bit so the first pass attaches the click listener and applies the insets
    // adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so the all-ones starting value and any pending 0x1 are
        // replaced by the setup bit alone.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Other ids return false, which tells the caller that this
    // layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((ru.melnenia.features.cashout.CashOutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.melnenia.features.cashout.CashOutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // With 0x1 alone, the next pass changes no view, because executeBindings checks only 0x2.
      // Clicks still reach the new model because the callback reads mViewModel.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a flag set during the pass schedules another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.melnenia.features.cashout.CashOutViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {

        this.backButton.setOnClickListener(mCallback1);
        // Runs only on setup passes. The flag passed is the literal true.
        ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarConstraintLayout, true);
    }
  }
  /**
   * mCallback1 calls this with sourceId 1. The id is not read, since this binding has only one
   * click source.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    ru.melnenia.features.cashout.CashOutViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click with no view model, or with a null go-back command, does nothing.
    if (viewModelJavaLangObjectNull) {


      // viewModel.getGoBackCommand()
      ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = viewModel.getGoBackCommand();
      boolean viewModelGoBackCommandJavaLangObjectNull = false;

      viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand != null);
      if (viewModelGoBackCommandJavaLangObjectNull) {

        // The command receives null as its argument.
        viewModelGoBackCommand.execute(null);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
