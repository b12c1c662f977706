/*
 * Abstract binding for the fragment_sign_in layout. It holds typed references to the layout's
 * eleven views and the SignInViewModel bound to them. The static inflate and bind methods create
 * instances through ViewDataBinding using that layout id. A subclass supplies setViewModel and the
 * rebinding logic that pushes view-model data into the views.
 */
package ru.melnenia.features.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.CodeMaskView;
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView;
import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.signin.R;
import ru.melnenia.features.signin.SignInViewModel;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  /**
   * The view references are final and assigned once by the constructor. Callers reach the views
   * through these fields instead of looking them up by id.
   */
  @NonNull
  public final MaterialTextView forgotPincodeTextView;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final CodeMaskView hiddenCodeMaskView;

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
  public final MaterialTextView restorePincodeTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialTextView signInHintTextView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * sign-in subclass passes 1. The views arrive already cast from the subclass's bindings array.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView forgotPincodeTextView, MaterialTextView headerTextView,
      CodeMaskView hiddenCodeMaskView, Guideline horizontal1Guideline,
      Guideline horizontal2Guideline, Guideline horizontal3Guideline,
      DigitalKeyboardView mainDigitalKeyboardView, ProgressView mainProgressView,
      MaterialTextView restorePincodeTextView, ConstraintLayout rootConstraintLayout,
      MaterialTextView signInHintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPincodeTextView = forgotPincodeTextView;
    this.headerTextView = headerTextView;
    this.hiddenCodeMaskView = hiddenCodeMaskView;
    this.horizontal1Guideline = horizontal1Guideline;
    this.horizontal2Guideline = horizontal2Guideline;
    this.horizontal3Guideline = horizontal3Guideline;
    this.mainDigitalKeyboardView = mainDigitalKeyboardView;
    this.mainProgressView = mainProgressView;
    this.restorePincodeTextView = restorePincodeTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.signInHintTextView = signInHintTextView;
  }

  /**
   * Left abstract so that the subclass can mark the view model as changed and schedule a rebind
   * when it is set.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers need no component object. When attachToParent
   * is true, the inflated root is added to parent.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking variants are marked deprecated. Every inflate route ends in
   * inflateInternal with R.layout.fragment_sign_in.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * For a view already inflated from fragment_sign_in. It binds that existing hierarchy instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sign_in, whose layout id is passed along with
    // it.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
