/*
 * Declares the typed view handle for a layout with an error code, an error message, a retry button
 * and an enter-new-code button. It exposes public view references that the constructor fills once,
 * and three bindable variables: error code, error message and view model. Subclasses implement the
 * setters for those variables. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that take one, and those end in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel;

public abstract class LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final MaterialButton enterNewCodeButton;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView reasonTextView;

  @NonNull
  public final MaterialTextView reasonTitleTextView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * This is the binding of the included support layout rather than a plain view; the subclass
   * passes invalidation, pending-binding checks, the lifecycle owner and binding passes on to it.
   */
  @NonNull
  public final LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Bindable state is written only through the abstract setters; the getters below return whatever
   * was last stored, which may be null.
   */
  @Bindable
  protected String mErrorCode;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected RegistrarAutoRegistrationAdminareaViewModel mViewModel;

  /**
   * Receives views the subclass has already picked out of its bindings array and stores them once;
   * _localFieldCount is how many observed fields the base class tracks.
   */
  protected LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardConstraintLayout, MaterialButton enterNewCodeButton,
      ImageView errorImageView, MaterialTextView reasonTextView,
      MaterialTextView reasonTitleTextView, MaterialButton retryButton,
      LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.enterNewCodeButton = enterNewCodeButton;
    this.errorImageView = errorImageView;
    this.reasonTextView = reasonTextView;
    this.reasonTitleTextView = reasonTitleTextView;
    this.retryButton = retryButton;
    this.supportLayout = supportLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value and schedule a rebind; reading it back through getErrorCode
   * does not touch any view.
   */
  public abstract void setErrorCode(@Nullable String errorCode);

  @Nullable
  public String getErrorCode() {
    return mErrorCode;
  }

  public abstract void setViewModel(
      @Nullable RegistrarAutoRegistrationAdminareaViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationAdminareaViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding>inflateInternal(inflater, R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding>inflateInternal(inflater, R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_adminarea, null, false, component);
  }

  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding class is built for the given view tree; the
    // result is then cast to this type.
    return (LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding)bind(component, view, R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_adminarea);
  }
}
