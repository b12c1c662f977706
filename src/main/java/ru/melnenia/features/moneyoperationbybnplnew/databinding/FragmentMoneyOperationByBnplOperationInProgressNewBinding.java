/*
 * Declares the two text view fields of the in-progress layout and the static inflate and bind
 * methods that produce them. Each overload without a component resolves DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload inflates the layout resource or
 * binds an existing view, then casts the result to this type.
 */
package ru.melnenia.features.moneyoperationbybnplnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.moneyoperationbybnplnew.R;

/**
 * Represent fragment_money_operation_by_bnpl_operation_in_progress_new.xml.
 */
public abstract class FragmentMoneyOperationByBnplOperationInProgressNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bottomHintTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * bottomHintTextView and titleTextView correspond to slots 1 and 2 of the subclass's bindings
   * array; swapping the arguments would swap the fields.
   */
  protected FragmentMoneyOperationByBnplOperationInProgressNewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView bottomHintTextView, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHintTextView = bottomHintTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentMoneyOperationByBnplOperationInProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyOperationByBnplOperationInProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout with root and attachToRoot as given and returns its
    // binding, which the cast narrows to this type.
    return (FragmentMoneyOperationByBnplOperationInProgressNewBinding)inflateInternal(inflater, R.layout.fragment_money_operation_by_bnpl_operation_in_progress_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMoneyOperationByBnplOperationInProgressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyOperationByBnplOperationInProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the root unattached and without parent layout parameters.
    return (FragmentMoneyOperationByBnplOperationInProgressNewBinding)inflateInternal(inflater, R.layout.fragment_money_operation_by_bnpl_operation_in_progress_new, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMoneyOperationByBnplOperationInProgressNewBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component, instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyOperationByBnplOperationInProgressNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMoneyOperationByBnplOperationInProgressNewBinding)bind(bindingComponent, view, R.layout.fragment_money_operation_by_bnpl_operation_in_progress_new);
  }
}
