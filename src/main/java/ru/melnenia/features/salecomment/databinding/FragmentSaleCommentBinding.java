/*
 * Holds typed references to the six views of the sale comment layout and to the view model they
 * show. It also offers static entry points that create the binding, either by inflating that
 * layout or by binding a view that is already inflated. Every entry point ends in a
 * ViewDataBinding routine keyed on R.layout.fragment_sale_comment, so the object returned is a
 * concrete subclass that implements setViewModel. The view fields are final and set once in the
 * constructor. The view model is the only mutable state and is read back through getViewModel.
 */
package ru.melnenia.features.salecomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.salecomment.R;
import ru.melnenia.features.salecomment.SaleCommentViewModel;

public abstract class FragmentSaleCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextInputEditText commentTextInputEditText;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialTextView toolbarTextView;

  @Bindable
  protected SaleCommentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive in the order the subclass pulls them from its bindings array.
   */
  protected FragmentSaleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, TextInputEditText commentTextInputEditText,
      ConstraintLayout rootConstraintLayout, MaterialButton saveButton,
      ConstraintLayout toolbarConstraintLayout, MaterialTextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.commentTextInputEditText = commentTextInputEditText;
    this.rootConstraintLayout = rootConstraintLayout;
    this.saveButton = saveButton;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
  }

  public abstract void setViewModel(@Nullable SaleCommentViewModel viewModel);

  @Nullable
  public SaleCommentViewModel getViewModel() {
    // Returns the last value stored by setViewModel, or null before any call, so callers must
    // handle null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSaleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds, which is null
    // unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSaleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag pass straight through; with attachToRoot true the
    // inflated view is added to root during inflation.
    return ViewDataBinding.<FragmentSaleCommentBinding>inflateInternal(inflater, R.layout.fragment_sale_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSaleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentSaleCommentBinding>inflateInternal(inflater, R.layout.fragment_sale_comment, null, false, component);
  }

  @NonNull
  public static FragmentSaleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSaleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id and the view's tag, and the
    // result is cast to this abstract type.
    return (FragmentSaleCommentBinding)bind(component, view, R.layout.fragment_sale_comment);
  }
}
