/*
 * Declares the views and variables of the two-button error layout binding: public final references
 * to the layout's views and to the binding of its included support layout, six @Bindable variables
 * with abstract setters and plain getters, and static factories. A concrete subclass fills the
 * view fields once through the protected constructor and implements the setters to schedule view
 * updates. Every factory resolves to ViewDataBinding.inflateInternal or bind using this layout's
 * resource id. Unless the caller passes a binding component, the default component from
 * DataBindingUtil is used.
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

/**
 * Callers inflate or bind through the static methods below and then set variables. The setters are
 * abstract because view updates are scheduled by the concrete subclass.
 */
public abstract class LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding extends androidx.databinding.ViewDataBinding {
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

  /**
   * Unlike the other fields, this one holds the included layout's binding rather than a view, so
   * its own variables and views are reached through it.
   */
  @NonNull
  public final ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleTextView;

  @Bindable
  protected String mErrorDescription;

  @Bindable
  protected String mErrorCode;

  @Bindable
  protected String mErrorMessage;

  /**
   * These flags are boxed Booleans, so null is a possible value distinct from true and false.
   */
  @Bindable
  protected Boolean mCanRetry;

  @Bindable
  protected Boolean mCanEnterNewCode;

  /**
   * The view model supplies the commands run by the two buttons; the subclass reads it at tap time
   * rather than during binding.
   */
  @Bindable
  protected ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the mapped bindings array, and _localFieldCount
   * tells the base class how many child objects are observed.
   */
  protected LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout,
      MaterialButton enterNewCodeButton, ImageView errorImageView, MaterialTextView reasonTextView,
      MaterialTextView reasonTitleTextView, MaterialButton retryButton,
      LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout,
      MaterialTextView titleTextView) {
    // The base class must be initialised before the final view fields are assigned; each field is
    // assigned exactly once here.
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
   * Implementations store the value and mark it dirty; the view changes on the next binding pass,
   * not within this call.
   */
  public abstract void setErrorDescription(@Nullable String errorDescription);

  @Nullable
  public String getErrorDescription() {
    return mErrorDescription;
  }

  public abstract void setErrorCode(@Nullable String errorCode);

  @Nullable
  public String getErrorCode() {
    return mErrorCode;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  /**
   * A null value is accepted and is passed to the binding unchanged.
   */
  public abstract void setCanRetry(@Nullable Boolean canRetry);

  @Nullable
  public Boolean getCanRetry() {
    return mCanRetry;
  }

  public abstract void setCanEnterNewCode(@Nullable Boolean canEnterNewCode);

  @Nullable
  public Boolean getCanEnterNewCode() {
    return mCanEnterNewCode;
  }

  /**
   * Implementations keep the reference; the click handlers use it at tap time.
   */
  public abstract void setViewModel(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel);

  @Nullable
  public ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding>inflateInternal(inflater, ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_error_with_two_buttons_for_registrar_auto_registrar_feature_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach flag match the overload above.
    return ViewDataBinding.<LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding>inflateInternal(inflater, ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_error_with_two_buttons_for_registrar_auto_registrar_feature_adminarea, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind is keyed by this layout's resource id, and its result is cast to this
    // binding type.
    return (LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding)bind(component, view, ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_error_with_two_buttons_for_registrar_auto_registrar_feature_adminarea);
  }
}
