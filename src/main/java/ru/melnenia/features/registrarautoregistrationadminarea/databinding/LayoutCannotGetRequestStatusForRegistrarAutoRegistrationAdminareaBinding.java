/*
 * Describes the views of the layout shown when a request status cannot be obtained, and the values
 * that layout binds to, without binding anything itself. The final fields hold the layout's views
 * and the nested binding for the support layout. Five bindable variables are kept in protected
 * fields: the view model, an error code, an error message and two nullable Boolean flags. A
 * concrete subclass must implement each setter, and the getters here only read those fields back.
 * Static inflate and bind methods create or attach an instance for this layout resource through
 * ViewDataBinding.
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

/**
 * Getters return whatever the subclass setters last stored, so each returns null until its setter
 * has run.
 */
public abstract class LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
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
   * A child binding for an included layout rather than a plain View, so it carries its own views
   * and pending bindings.
   */
  @NonNull
  public final LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  @Bindable
  protected RegistrarAutoRegistrationAdminareaViewModel mViewModel;

  @Bindable
  protected String mErrorCode;

  @Bindable
  protected String mErrorMessage;

  /**
   * Boxed Boolean rather than boolean, so a flag can be null as well as true or false.
   */
  @Bindable
  protected Boolean mCanRetry;

  @Bindable
  protected Boolean mCanEnterNewCode;

  /**
   * The views arrive already found and are stored unchanged; _localFieldCount tells
   * ViewDataBinding how many observable local fields this binding tracks.
   */
  protected LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout,
      MaterialButton enterNewCodeButton, ImageView errorImageView, MaterialTextView reasonTextView,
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

  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationAdminareaViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationAdminareaViewModel getViewModel() {
    return mViewModel;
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
   * Inflates this layout with the default binding component; when attachToRoot is true the new
   * view is added to root.
   */
  @NonNull
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed as this
    // class.
    return ViewDataBinding.<LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_cannot_get_request_status_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_cannot_get_request_status_for_registrar_auto_registration_adminarea, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; passing a view from any other layout does not
   * yield this binding type.
   */
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the same layout resource passed here.
    return (LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_cannot_get_request_status_for_registrar_auto_registration_adminarea);
  }
}
