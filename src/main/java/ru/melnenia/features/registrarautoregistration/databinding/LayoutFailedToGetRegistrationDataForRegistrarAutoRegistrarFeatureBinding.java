/*
 * Declares the views and bindable values for a failure layout with reason text, a retry button and
 * an enter-new-code button, plus static factories that build it. The constructor stores seven view
 * references supplied by a subclass. The setters for errorCode, errorMessage and viewModel are
 * left to that subclass, while the getters only return the protected fields it writes. Every
 * inflate and bind overload ends in a ViewDataBinding call tied to this class's single layout
 * resource. Overloads without a component fill in DataBindingUtil's default component.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel;

/**
 * Public final view fields give callers direct access without an id lookup; each is marked NonNull
 * because the subclass passes views found in the inflated layout.
 */
public abstract class LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardConstraintLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton enterNewCodeButton;

  @NonNull
  public final android.widget.ImageView errorImageView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView reasonTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView reasonTitleTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton retryButton;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleTextView;

  /**
   * Protected so the subclass setter can write it; the Bindable mark lets notifyPropertyChanged
   * refer to it by its BR id.
   */
  @Bindable
  protected java.lang.String mErrorCode;

  @Bindable
  protected java.lang.String mErrorMessage;

  /**
   * View model whose commands the buttons run.
   */
  @Bindable
  protected RegistrarAutoRegistrationViewModel mViewModel;

  protected LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding(Object _bindingComponent,
      View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cardConstraintLayout,
      com.google.android.material.button.MaterialButton enterNewCodeButton,
      android.widget.ImageView errorImageView,
      com.google.android.material.textview.MaterialTextView reasonTextView,
      com.google.android.material.textview.MaterialTextView reasonTitleTextView,
      com.google.android.material.button.MaterialButton retryButton,
      com.google.android.material.textview.MaterialTextView titleTextView) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.enterNewCodeButton = enterNewCodeButton;
    this.errorImageView = errorImageView;
    this.reasonTextView = reasonTextView;
    this.reasonTitleTextView = reasonTitleTextView;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract so the implementation can raise its dirty flag and request a rebind along with
   * storing the value.
   */
  public abstract void setErrorCode(@Nullable java.lang.String ErrorCode);

  @Nullable
  public java.lang.String getErrorCode() {
    return mErrorCode;
  }

  public abstract void setErrorMessage(@Nullable java.lang.String ErrorMessage);

  @Nullable
  public java.lang.String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationViewModel ViewModel);

  @Nullable
  public RegistrarAutoRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this class's layout into root, attaching only when attachToRoot is true, and
    // returns its binding typed as this class.
    return ViewDataBinding.<LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding>inflateInternal(inflater, R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding>inflateInternal(inflater, R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature, null, false, component);
  }

  @NonNull
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding bind(
      @NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, with this layout's resource id passed for the
    // lookup.
    return (LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding)bind(component, view, R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature);
  }
}
