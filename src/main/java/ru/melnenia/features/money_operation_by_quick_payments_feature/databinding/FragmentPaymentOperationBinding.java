/*
 * Declares the typed view fields for the payment-operation layout and the static entry points that
 * create them. The fields are a waiting text, a main progress bar, an operation-type text, two
 * image views and a timer text. The inflate overloads without a component argument pass the
 * default DataBindingComponent to their deprecated counterparts, which inflate the layout
 * resource. The bind methods attach to a view already inflated from that layout instead. The
 * concrete subclass fills the fields through the protected constructor.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.money_operation_by_quick_payments_feature.R;

public abstract class FragmentPaymentOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView awaitPaymentTextView;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final TextView operationTypeTextView;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final ImageView qrLabelImageView;

  @NonNull
  public final TextView timerTextView;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array, so
   * their order here must match those indices. _localFieldCount is the number of observable fields
   * the binding watches.
   */
  protected FragmentPaymentOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView awaitPaymentTextView,
      ProgressBar mainProgressBar,
      TextView operationTypeTextView,
      ImageView qrImageView,
      ImageView qrLabelImageView,
      TextView timerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awaitPaymentTextView = awaitPaymentTextView;
    this.mainProgressBar = mainProgressBar;
    this.operationTypeTextView = operationTypeTextView;
    this.qrImageView = qrImageView;
    this.qrLabelImageView = qrLabelImageView;
    this.timerTextView = timerTextView;
  }

  @NonNull
  public static FragmentPaymentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one. When attachToRoot is
    // true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOperationBinding>inflateInternal(inflater, R.layout.fragment_payment_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOperationBinding>inflateInternal(inflater, R.layout.fragment_payment_operation, null, false, component);
  }

  public static FragmentPaymentOperationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_payment_operation instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPaymentOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentOperationBinding)bind(component, view, R.layout.fragment_payment_operation);
  }
}
