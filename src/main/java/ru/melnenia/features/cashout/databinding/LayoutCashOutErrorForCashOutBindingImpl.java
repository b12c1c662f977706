/*
 * Concrete binding for the cash-out error layout. It writes the view model's cashToWithdraw text
 * into the sum view and sends second-button clicks to the view model's go-back command. Three
 * dirty bits drive executeBindings: 0x1 when the observed LiveData changes, 0x2 when a new view
 * model is set, and 0x4 for the setup pass. Any of the three re-reads and re-registers the
 * LiveData in local slot 0 and rewrites the sum text. Only 0x4 attaches the click listener.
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

public class LayoutCashOutErrorForCashOutBindingImpl extends LayoutCashOutErrorForCashOutBinding implements ru.melnenia.features.cashout.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views are reached by id only. The numbers are their slots in the bindings array.
    sViewsWithIds.put(R.id.hintTextView, 3);
    sViewsWithIds.put(R.id.errorImageView, 4);
    sViewsWithIds.put(R.id.errorTextView, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public LayoutCashOutErrorForCashOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 array slots: 0 root, 1 sum text, 2 second button, 3 hint, 4 error image and 5 error text,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutCashOutErrorForCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field. Slot 0 holds the cashToWithdraw LiveData that is observed for
    // changes.
    super(bindingComponent, root, 1
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    // Tags are cleared only on the views this binding writes to. setRootTag records the binding on
    // the root view.
    this.cashOutSumTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.secondButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ru.melnenia.features.cashout.generated.callback.OnClickListener(this, 1);
    // Set the setup flag so that the first pass attaches the listener. Because of the 0x7 mask,
    // that pass also reads and registers cashToWithdraw.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites every flag, including the all-ones starting value, with the setup bit alone.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts as all ones, so a binding is pending from construction until the first
        // pass clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than viewModel returns false and leaves the binding unchanged.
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
      // Flag 0x2 makes the next pass fetch cashToWithdraw from the new view model and move the
      // observer onto it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other slot falls through to false.
    switch (localFieldId) {
      case 0 :
        // The cast holds only because slot 0 is registered solely with cashToWithdraw in
        // executeBindings.
        return onChangeViewModelCashToWithdraw((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCashToWithdraw(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCashToWithdraw, int fieldId) {
    // LiveData change callbacks arrive with BR._all. Returning true makes the base class request a
    // rebind, and bit 0x1 tells that pass to re-read the value.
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
      // Copying and clearing under the lock keeps a change made during the pass for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
    // meanwhile.
    ru.melnenia.features.cashout.CashOutViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCashToWithdraw = null;
    java.lang.String viewModelCashToWithdrawGetValue = null;

    // Example: the LiveData is set to a new amount, so onFieldChange sets 0x1, and 0x1 & 0x7 is
    // nonzero, so this block reads getValue() and the adapter below writes it.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cashToWithdraw
                    viewModelCashToWithdraw = viewModel.getCashToWithdraw();
                }
        // Also called with null, which drops the observer from any earlier LiveData, for example
        // after setViewModel(null), so that object no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelCashToWithdraw);


                // With no view model or no LiveData, the value stays null and the adapter receives
                // null.
                if (viewModelCashToWithdraw != null) {
                    // read viewModel.cashToWithdraw.getValue()
                    viewModelCashToWithdrawGetValue = viewModelCashToWithdraw.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ru.melnenia.features.cashout.CashOutBindingAdapters.bindCashToWithdrawToTextView(this.cashOutSumTextView, viewModelCashToWithdrawGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Attached only on setup passes. The listener reads mViewModel when clicked, so a later
        // setViewModel needs no rewiring.
        this.secondButton.setOnClickListener(mCallback3);
    }
  }
  /**
   * mCallback3 calls this with sourceId 1. The id is not read, since the second button is the only
   * click source.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    ru.melnenia.features.cashout.CashOutViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // The same go-back path as the screen's back button: nothing happens without a view model or
    // without a command.
    if (viewModelJavaLangObjectNull) {


      // viewModel.getGoBackCommand()
      ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = viewModel.getGoBackCommand();
      boolean viewModelGoBackCommandJavaLangObjectNull = false;

      viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand != null);
      if (viewModelGoBackCommandJavaLangObjectNull) {

        viewModelGoBackCommand.execute(null);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.cashToWithdraw
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
