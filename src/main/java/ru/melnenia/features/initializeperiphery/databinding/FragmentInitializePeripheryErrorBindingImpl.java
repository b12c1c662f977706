/*
 * Fills the error layout from two variables. The PeripherySetFrException sets the code and message
 * texts, the error group's visibility and the code view's visibility, and the AsyncCommand is
 * wired to the continue button through a binding adapter. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the lock and
 * updates only the views whose mask matches. Bit 0x4, set by invalidateAll, also applies top
 * system insets to the top card.
 */
package ru.melnenia.features.initializeperiphery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.initializeperiphery.BR;
import ru.melnenia.features.initializeperiphery.R;

public class FragmentInitializePeripheryErrorBindingImpl extends FragmentInitializePeripheryErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No nested layouts are included.
    sIncludes = null;
    // Views that have ids but no binding expression get indexes 7 to 9, after the bound views 0 to
    // 6; that makes the ten slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 7);
    sViewsWithIds.put(R.id.progressImageView, 8);
    sViewsWithIds.put(R.id.subtitleTextView, 9);
  }

  public FragmentInitializePeripheryErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Takes an array of root views, so the layout may have several top-level views; roots[0]
    // becomes the binding's root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }
  private FragmentInitializePeripheryErrorBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, roots[0], 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.view.View) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (androidx.constraintlayout.widget.Group) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (android.widget.ImageView) bindings[8]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    this.continueButton.setTag(null);
    this.errorBackgroundView.setTag(null);
    this.errorCodeTextView.setTag(null);
    this.errorGroup.setTag(null);
    this.errorHintTextView.setTag(null);
    this.errorMessageTextView.setTag(null);
    this.topCardConstraintLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the 0x5 and 0x6 masks (0x4 & 0x5 = 0x4), so the next pass rebinds the
        // button, the error views and the insets.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no included layouts, only this binding's own flags count.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Two variable ids are handled; any other id returns false.
    if (BR.continueWithErrorCommand == variableId) {
        setContinueWithErrorCommand((ru.melnenia.core.tools.mvvm.commands.AsyncCommand) variable);
    }
    else if (BR.error == variableId) {
        setError((ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContinueWithErrorCommand(@Nullable ru.melnenia.core.tools.mvvm.commands.AsyncCommand ContinueWithErrorCommand) {
    this.mContinueWithErrorCommand = ContinueWithErrorCommand;
    synchronized(this) {
        // Bit 0x1 matches only the 0x5 mask, so a new command rebinds the button alone.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.continueWithErrorCommand);
    super.requestRebind();
  }
  @Override
  public void setError(@Nullable ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException Error) {
    this.mError = Error;
    synchronized(this) {
        // Bit 0x2 matches only the 0x6 mask, so a new error updates the texts and visibilities
        // without rebinding the button.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.error);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter that runs mid-pass leaves its bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.melnenia.core.tools.mvvm.commands.AsyncCommand continueWithErrorCommand = mContinueWithErrorCommand;
    java.lang.String errorCodeTextViewResourcesGetStringInitialize_periphery_error_codeErrorErrorGetCode = null;
    java.lang.String errorMessageTextViewAndroidStringErrorErrorGetMessage = null;
    java.lang.String errorErrorCode = null;
    int errorGroupVisibility = 0;
    int errorCodeTextViewVisibility = 0;
    boolean errorErrorCodeBoolean = false;
    ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException error = mError;
    boolean errorNull = false;

    // All values derived from the error are computed together whenever the error changed or
    // everything was invalidated.
    if ((dirtyFlags & 0x6L) != 0) {

                // Example: an error whose getCode() is empty gives errorErrorCodeBoolean true, so
                // the code view is GONE while the group stays VISIBLE. A null error leaves the
                // code and message null and gives errorNull true, so the group is GONE, and
                // String.format still runs with a null code.
                if (error != null) {
                    // read error.getCode()
                    errorErrorCode = error.getCode();
                    // read error.getMessage()
                    errorMessageTextViewAndroidStringErrorErrorGetMessage = error.getMessage();
                }


                // read error == null
                errorNull = (error) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(errorNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read String.format(errorCodeTextView.getResources().getString(R.string.initialize_periphery_error_code), error.getCode())
                errorCodeTextViewResourcesGetStringInitialize_periphery_error_codeErrorErrorGetCode = java.lang.String.format(errorCodeTextView.getResources().getString(R.string.initialize_periphery_error_code), errorErrorCode);
                // read TextUtils.isEmpty(error.getCode())
                errorErrorCodeBoolean = android.text.TextUtils.isEmpty(errorErrorCode);
            // read errorNull ? View.GONE : View.VISIBLE
            errorGroupVisibility = ((errorNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x6L) != 0) {
                if(errorErrorCodeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read TextUtils.isEmpty(error.getCode()) ? View.GONE : View.VISIBLE
            errorCodeTextViewVisibility = ((errorErrorCodeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    // 0x5 covers the command bit and the invalidate bit.
    if ((dirtyFlags & 0x5L) != 0) {

      // The adapter receives null when no command has been set.
      ru.melnenia.features.initializeperiphery.InitPeripheryBindingAdapter.bindCommandToView(this.continueButton, continueWithErrorCommand);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // TextViewBindingAdapter.setText skips the update when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorCodeTextView, errorCodeTextViewResourcesGetStringInitialize_periphery_error_codeErrorErrorGetCode);
      this.errorCodeTextView.setVisibility(errorCodeTextViewVisibility);
      // The group is hidden only for a null error; the code view is hidden separately when the
      // code is empty.
      this.errorGroup.setVisibility(errorGroupVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTextView, errorMessageTextViewAndroidStringErrorErrorGetMessage);
    }
    // Only invalidateAll and the initial all-ones flags set 0x4, so insets are bound on the first
    // pass and after each full invalidation, not on every setter call.
    if ((dirtyFlags & 0x4L) != 0) {

      ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.topCardConstraintLayout, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): continueWithErrorCommand
      flag 1 (0x2L): error
      flag 2 (0x4L): null
      flag 3 (0x8L): TextUtils.isEmpty(error.getCode()) ? View.GONE : View.VISIBLE
      flag 4 (0x10L): TextUtils.isEmpty(error.getCode()) ? View.GONE : View.VISIBLE
      flag 5 (0x20L): error == null ? View.GONE : View.VISIBLE
      flag 6 (0x40L): error == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
