/*
 * Abstract binding for the fragment_money_operation_by_quick_payments layout. It exposes an
 * ImageButton, a FrameLayout container, and the amount and operation-type text views. The layout
 * binds no variables, so the class has no setters. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated, and then
 * read the public view fields.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.money_operation_by_quick_payments_feature.R;

public abstract class FragmentMoneyOperationByQuickPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout fragmentContainerFrameLayout;

  @NonNull
  public final TextView operationAmountTextView;

  @NonNull
  public final TextView operationTypeTextView;

  /**
   * The subclass locates each view and passes it in. The fields are final, so they refer to the
   * same views for the binding's whole lifetime.
   */
  protected FragmentMoneyOperationByQuickPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageButton backButton,
      FrameLayout fragmentContainerFrameLayout,
      TextView operationAmountTextView,
      TextView operationTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fragmentContainerFrameLayout = fragmentContainerFrameLayout;
    this.operationAmountTextView = operationAmountTextView;
    this.operationTypeTextView = operationTypeTextView;
  }

  @NonNull
  public static FragmentMoneyOperationByQuickPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMoneyOperationByQuickPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout parameters, and with attachToRoot true the new root is also
    // added to it.
    return ViewDataBinding.<FragmentMoneyOperationByQuickPaymentsBinding>inflateInternal(inflater, R.layout.fragment_money_operation_by_quick_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyOperationByQuickPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMoneyOperationByQuickPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<FragmentMoneyOperationByQuickPaymentsBinding>inflateInternal(inflater, R.layout.fragment_money_operation_by_quick_payments, null, false, component);
  }

  public static FragmentMoneyOperationByQuickPaymentsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMoneyOperationByQuickPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout instead of creating a new tree. The result
    // is cast to this type.
    return (FragmentMoneyOperationByQuickPaymentsBinding)bind(component, view, R.layout.fragment_money_operation_by_quick_payments);
  }
}
