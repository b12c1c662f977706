/*
 * Abstract binding for the fragment_operation_in_progress layout, holding its progress bar and its
 * title and bottom hint text views. No variable is declared, so the class only carries views.
 * inflate creates the tree from the layout, bind attaches to an existing one, and the overloads
 * without a component use the default from DataBindingUtil.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.money_operation_by_quick_payments_feature.R;

public abstract class FragmentOperationInProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomHintTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass must pass the views in parameter order. Both text views share a type, so a swap
   * would not be caught by the compiler.
   */
  protected FragmentOperationInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView bottomHintTextView,
      ProgressBar progressBar,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHintTextView = bottomHintTextView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentOperationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOperationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent provides layout parameters, and attachToRoot true also adds the root to
    // it.
    return ViewDataBinding.<FragmentOperationInProgressBinding>inflateInternal(inflater, R.layout.fragment_operation_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOperationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentOperationInProgressBinding>inflateInternal(inflater, R.layout.fragment_operation_in_progress, null, false, component);
  }

  public static FragmentOperationInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOperationInProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for an existing view of this layout.
    return (FragmentOperationInProgressBinding)bind(component, view, R.layout.fragment_operation_in_progress);
  }
}
