/*
 * Declares typed fields for the views of the payment result layout and the PaymentsViewModel
 * variable. It also provides static methods that inflate R.layout.fragment_payment_result or bind
 * a view already inflated from it. FragmentPaymentResultBindingImpl fills the fields and
 * implements setViewModel.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.splitsettlement.R;
import ru.melnenia.features.splitsettlement.payments.PaymentsViewModel;

public abstract class FragmentPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton goToRefundButton;

  @NonNull
  public final AppCompatImageView paymentStatusAppCompatImageView;

  @NonNull
  public final MaterialTextView paymentStatusTextView;

  @NonNull
  public final AppCompatImageView paymentTypeAppCompatImageView;

  @NonNull
  public final MaterialTextView paymentTypeTextView;

  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the views are
   * stored as given.
   */
  protected FragmentPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amountTextView, MaterialButton closeButton,
      MaterialButton goToRefundButton, AppCompatImageView paymentStatusAppCompatImageView,
      MaterialTextView paymentStatusTextView, AppCompatImageView paymentTypeAppCompatImageView,
      MaterialTextView paymentTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.closeButton = closeButton;
    this.goToRefundButton = goToRefundButton;
    this.paymentStatusAppCompatImageView = paymentStatusAppCompatImageView;
    this.paymentStatusTextView = paymentStatusTextView;
    this.paymentTypeAppCompatImageView = paymentTypeAppCompatImageView;
    this.paymentTypeTextView = paymentTypeTextView;
  }

  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the four-argument form inflates into root and attaches the
   * result to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentResultBinding>inflateInternal(inflater, R.layout.fragment_payment_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentResultBinding>inflateInternal(inflater, R.layout.fragment_payment_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentResultBinding)bind(component, view, R.layout.fragment_payment_result);
  }
}
