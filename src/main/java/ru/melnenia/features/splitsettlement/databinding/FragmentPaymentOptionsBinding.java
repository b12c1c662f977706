/*
 * Exposes typed references to the views of the fragment_payment_options layout and the
 * PaymentOptionsViewModel variable. The views include a back button, four payment-method buttons,
 * an enter-sums button, and title and subtitle texts. Instances come from the static inflate or
 * bind factories, and setViewModel is left abstract for a subclass to implement.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.splitsettlement.R;
import ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel;

public abstract class FragmentPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayoutCompat buttonsContainerLinearLayoutCompat;

  @NonNull
  public final MaterialButton enterSumsButton;

  @NonNull
  public final MaterialButton paymentByCardMaterialButton;

  @NonNull
  public final MaterialButton paymentByCashMaterialButton;

  @NonNull
  public final MaterialButton paymentByCashlessMaterialButton;

  @NonNull
  public final MaterialButton paymentByQuickPaymentMaterialButton;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialTextView subtitleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Stores the model given to setViewModel; getViewModel returns it, or null until one is set.
   */
  @Bindable
  protected PaymentOptionsViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated layout and are assigned once to final fields.
   * _localFieldCount is passed through so ViewDataBinding can size its tracking of observed
   * fields.
   */
  protected FragmentPaymentOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton,
      LinearLayoutCompat buttonsContainerLinearLayoutCompat, MaterialButton enterSumsButton,
      MaterialButton paymentByCardMaterialButton, MaterialButton paymentByCashMaterialButton,
      MaterialButton paymentByCashlessMaterialButton,
      MaterialButton paymentByQuickPaymentMaterialButton, ConstraintLayout rootConstraintLayout,
      MaterialTextView subtitleTextView, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonsContainerLinearLayoutCompat = buttonsContainerLinearLayoutCompat;
    this.enterSumsButton = enterSumsButton;
    this.paymentByCardMaterialButton = paymentByCardMaterialButton;
    this.paymentByCashMaterialButton = paymentByCashMaterialButton;
    this.paymentByCashlessMaterialButton = paymentByCashlessMaterialButton;
    this.paymentByQuickPaymentMaterialButton = paymentByQuickPaymentMaterialButton;
    this.rootConstraintLayout = rootConstraintLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable PaymentOptionsViewModel viewModel);

  @Nullable
  public PaymentOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_payment_options into root when attachToRoot is true; otherwise root, which
    // may be null, only supplies layout parameters.
    return ViewDataBinding.<FragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.fragment_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach leaves the view detached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.fragment_payment_options, null, false, component);
  }

  public static FragmentPaymentOptionsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_payment_options, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentPaymentOptionsBinding)bind(component, view, R.layout.fragment_payment_options);
  }
}
