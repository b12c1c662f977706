/*
 * Declares the binding for the fragment_restore_pincode layout: one public final reference per
 * view that a fragment may touch, plus the RestorePincodeViewModel that the layout expressions
 * read. The protected constructor fills the view fields once, and a concrete subclass calls it
 * with views it has located in the inflated tree. setViewModel is left to that subclass, which
 * stores mViewModel and schedules a rebind. The static inflate and bind methods are the entry
 * points; all of them funnel into ViewDataBinding with the layout id, using DataBindingUtil's
 * default component when none is passed.
 */
package ru.melnenia.features.restorepincode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.CodeMaskView;
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView;
import ru.melnenia.coreui.ui.customview.InputLayout;
import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.restorepincode.R;
import ru.melnenia.features.restorepincode.RestorePincodeViewModel;

public abstract class FragmentRestorePincodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton authorizeMaterialButton;

  @NonNull
  public final MaterialTextView confimationHintTextView;

  @NonNull
  public final MaterialButton continueMaterialButton;

  @NonNull
  public final InputLayout emailOrPhoneNumberTextInputLayout;

  @NonNull
  public final MaterialTextView enterAccountTextView;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final CodeMaskView hiddenCodeMaskView;

  /**
   * The three guidelines are exposed for layout access only; FragmentRestorePincodeBindingImpl
   * passes them in, but its binding pass never writes to them.
   */
  @NonNull
  public final Guideline horizontal1Guideline;

  @NonNull
  public final Guideline horizontal2Guideline;

  @NonNull
  public final Guideline horizontal3Guideline;

  @NonNull
  public final DigitalKeyboardView mainDigitalKeyboardView;

  @NonNull
  public final ProgressView mainProgressView;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final MaterialTextView pincodeIsSendAccountTextView;

  @NonNull
  public final LinearLayoutCompat pincodeRecalledLinearLayoutCompat;

  @NonNull
  public final MaterialTextView recalledPincodeTextView;

  @NonNull
  public final MaterialTextView receiveAgainTextView;

  @NonNull
  public final MaterialTextView restorePincodeHintTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialTextView sendAgainTextView;

  @NonNull
  public final LinearLayoutCompat timerLinearLayoutCompat;

  @NonNull
  public final MaterialTextView timerTextView;

  @Bindable
  protected RestorePincodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FragmentRestorePincodeBindingImpl passes 5, one for each LiveData it observes. View arguments
   * are assigned by position, so a subclass must pass them in exactly this parameter order.
   */
  protected FragmentRestorePincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton authorizeMaterialButton, MaterialTextView confimationHintTextView,
      MaterialButton continueMaterialButton, InputLayout emailOrPhoneNumberTextInputLayout,
      MaterialTextView enterAccountTextView, MaterialTextView headerTextView,
      CodeMaskView hiddenCodeMaskView, Guideline horizontal1Guideline,
      Guideline horizontal2Guideline, Guideline horizontal3Guideline,
      DigitalKeyboardView mainDigitalKeyboardView, ProgressView mainProgressView,
      EditText phoneNumberEditText, MaterialTextView pincodeIsSendAccountTextView,
      LinearLayoutCompat pincodeRecalledLinearLayoutCompat,
      MaterialTextView recalledPincodeTextView, MaterialTextView receiveAgainTextView,
      MaterialTextView restorePincodeHintTextView, ConstraintLayout rootConstraintLayout,
      MaterialTextView sendAgainTextView, LinearLayoutCompat timerLinearLayoutCompat,
      MaterialTextView timerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizeMaterialButton = authorizeMaterialButton;
    this.confimationHintTextView = confimationHintTextView;
    this.continueMaterialButton = continueMaterialButton;
    this.emailOrPhoneNumberTextInputLayout = emailOrPhoneNumberTextInputLayout;
    this.enterAccountTextView = enterAccountTextView;
    this.headerTextView = headerTextView;
    this.hiddenCodeMaskView = hiddenCodeMaskView;
    this.horizontal1Guideline = horizontal1Guideline;
    this.horizontal2Guideline = horizontal2Guideline;
    this.horizontal3Guideline = horizontal3Guideline;
    this.mainDigitalKeyboardView = mainDigitalKeyboardView;
    this.mainProgressView = mainProgressView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.pincodeIsSendAccountTextView = pincodeIsSendAccountTextView;
    this.pincodeRecalledLinearLayoutCompat = pincodeRecalledLinearLayoutCompat;
    this.recalledPincodeTextView = recalledPincodeTextView;
    this.receiveAgainTextView = receiveAgainTextView;
    this.restorePincodeHintTextView = restorePincodeHintTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.sendAgainTextView = sendAgainTextView;
    this.timerLinearLayoutCompat = timerLinearLayoutCompat;
    this.timerTextView = timerTextView;
  }

  public abstract void setViewModel(RestorePincodeViewModel viewModel);

  /**
   * Returns the stored model without rebinding; it is null before any setViewModel call or after
   * null is set.
   */
  public RestorePincodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component; when attachToParent is
   * true, the inflated root is added to parent.
   */
  @NonNull
  public static FragmentRestorePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestorePincodeBinding>inflateInternal(inflater, R.layout.fragment_restore_pincode, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and attachToParent false, so the root is not attached anywhere and the
   * caller must add the binding's root view itself.
   */
  @NonNull
  public static FragmentRestorePincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRestorePincodeBinding>inflateInternal(inflater, R.layout.fragment_restore_pincode, null, false, component);
  }

  /**
   * The two-argument overload casts the result to this type, so view must be the root of an
   * inflated fragment_restore_pincode layout.
   */
  public static FragmentRestorePincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestorePincodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRestorePincodeBinding)bind(component, view, R.layout.fragment_restore_pincode);
  }
}
