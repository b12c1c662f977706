/*
 * Gives typed access to the two views of the card transaction post-processing fragment layout, a
 * progress bar and the root constraint layout, and static entry points that create or attach such
 * a binding. Each inflate or bind overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. Those overloads hand
 * the layout resource id to ViewDataBinding's helpers, which resolve the concrete binding. Both
 * view fields are set once in the constructor and are final.
 */
package ru.melnenia.features.cardtransactionpostprocessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.cardtransactionpostprocessing.R;

public abstract class FragmentCardTransactionPostProcessingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar cardPostProcessingProgressBar;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Subclasses pass in the two views already found in the inflated tree, so callers reach them
   * through these fields instead of searching the hierarchy.
   */
  protected FragmentCardTransactionPostProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar cardPostProcessingProgressBar,
      ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPostProcessingProgressBar = cardPostProcessingProgressBar;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @NonNull
  public static FragmentCardTransactionPostProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTransactionPostProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; with attachToRoot true and a non-null root, the inflated tree is added to
    // root as by LayoutInflater.
    return ViewDataBinding.<FragmentCardTransactionPostProcessingBinding>inflateInternal(inflater, R.layout.fragment_card_transaction_post_processing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardTransactionPostProcessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTransactionPostProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentCardTransactionPostProcessingBinding>inflateInternal(inflater, R.layout.fragment_card_transaction_post_processing, null, false, component);
  }

  public static FragmentCardTransactionPostProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardTransactionPostProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding helper finds the binding for view by layout id; the cast narrows its
    // general result to this type.
    return (FragmentCardTransactionPostProcessingBinding)bind(component, view, R.layout.fragment_card_transaction_post_processing);
  }
}
