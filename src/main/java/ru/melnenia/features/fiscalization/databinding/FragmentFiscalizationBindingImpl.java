/*
 * Implements the fiscalization fragment binding. It puts the message into the failure text view
 * and sends clicks on the repeat and later buttons to commands on the view model. Setters record
 * which values changed as bits in `mDirtyFlags` and request a rebind. `executeBindings` takes and
 * clears those bits and updates only the affected views. Click callbacks read `mViewModel` when
 * the click happens, so they always use the current view model.
 */
package ru.melnenia.features.fiscalization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.fiscalization.BR;
import ru.melnenia.features.fiscalization.FiscalizationViewModel;
import ru.melnenia.features.fiscalization.R;
import ru.melnenia.features.fiscalization.generated.callback.OnClickListener;

public class FragmentFiscalizationBindingImpl extends FragmentFiscalizationBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives views that have ids but no bound expressions the binding slots 4 to 8. Slots 0 to 3
    // are the root, the failure text, the repeat button and the later button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainImageView, 4);
    sViewsWithIds.put(R.id.titleTextView, 5);
    sViewsWithIds.put(R.id.mainProgressView, 6);
    sViewsWithIds.put(R.id.failedFiscalizationLinearLayout, 7);
    sViewsWithIds.put(R.id.failedFiscalizationImageView, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * `mCallback1` (id 1) goes to the repeat button and `mCallback2` (id 2) to the later button.
   * Both call back into `_internalCallbackOnClick`.
   */
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 means the message changed, 0x2 means the view model changed, and 0x4 means the first
   * full binding.
   */
  private long mDirtyFlags = -1L;

  public FragmentFiscalizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the 9 slots from the layout, then hands them to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFiscalizationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices must match the table above. For example, `bindings[3]` is the later button and
    // `bindings[2]` is the repeat button.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (ru.melnenia.coreui.ui.customview.ProgressView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // Clears the tags on the views that were found through them during mapping.
    this.failedFiscalizationTextView.setTag(null);
    this.laterButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.repeatButton.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Marks everything dirty, so the first pass both sets the message and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 is set, but the message check masks with 0x5, so the message text is applied as
      // well.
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
    // Returns false for any variable id other than message or viewModel, so the caller can tell
    // that the variable was not taken.
    boolean variableSet = true;
    if (BR.message == variableId) {
      setMessage((java.lang.String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ru.melnenia.features.fiscalization.FiscalizationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    // The flag is updated under the lock so it cannot race with `executeBindings` reading and
    // clearing `mDirtyFlags`.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    // Schedules `executeBindings`. Several setter calls made before it runs are merged into one
    // pass.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable FiscalizationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither bound variable is observed, so no field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock. A setter that runs during the pass sets new bits
    // and so causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String message = mMessage;
    ru.melnenia.features.fiscalization.FiscalizationViewModel vm = mViewModel;
    // message changed
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedFiscalizationTextView, message);
    }
    // first binding: attach the click listeners once
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are attached only on the first binding (bit 0x4), since they look up the view
      // model when clicked.
      this.laterButton.setOnClickListener(mCallback2);
      this.repeatButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    android.view.View callbackArg_02 = null;
    ru.melnenia.core.tools.mvvm.commands.Command viewModelFiscalizeLaterCommand = null;
    ru.melnenia.features.fiscalization.FiscalizationViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    ru.melnenia.core.tools.mvvm.commands.Command viewModelRepeatCommand = null;

    // `sourceId` 1 runs the repeat command and 2 runs the fiscalize-later command. Any other id
    // does nothing.
    switch(sourceId) {
      case 1: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If the view model or its command is null, the click is ignored.
        if (viewModelJavaLangObjectNull) {
          viewModelRepeatCommand = viewModel.getRepeatCommand();
          if (viewModelRepeatCommand != null) {
            // Passes `callbackArg_02`, which is always null, not the clicked view.
            viewModelRepeatCommand.execute_2(callbackArg_02);
          }
        }
        break;
      }
      case 2: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModelFiscalizeLaterCommand = viewModel.getFiscalizeLaterCommand();
          if (viewModelFiscalizeLaterCommand != null) {
            viewModelFiscalizeLaterCommand.execute_2(callbackArg_02);
          }
        }
        break;
      }
    }
  }
}
