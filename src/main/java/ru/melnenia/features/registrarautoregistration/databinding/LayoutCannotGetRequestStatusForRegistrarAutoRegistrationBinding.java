/*
 * Abstract binding for an error card layout with an error image, title, reason title, reason text
 * and two buttons, retry and enter new code. It exposes the views it finds by id as final fields.
 * It also declares six bindable variables: a divider flag, an error code, an error message, two
 * button flags and the view model. The subclass's setters store these, and its executeBindings
 * applies them to the views. The factory methods follow the usual pattern: component-less
 * overloads get the default component and delegate to deprecated overloads, and those overloads
 * pass the fixed layout id to ViewDataBinding.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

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

import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel;

public abstract class LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding extends ViewDataBinding {
  /**
   * The subclass applies top system insets to this card on each full refresh.
   */
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  /**
   * Its visibility follows canEnterNewCode, and a click runs the view model's return-to-code
   * command.
   */
  @NonNull
  public final MaterialButton enterNewCodeButton;

  /**
   * This view is found by id only, and no variable is bound to it.
   */
  @NonNull
  public final ImageView errorImageView;

  /**
   * It shows errorMessage, which is passed both to the visibility adapter and as the text.
   */
  @NonNull
  public final MaterialTextView reasonTextView;

  /**
   * It shows errorCode, which is handled the same way as errorMessage on the reason text.
   */
  @NonNull
  public final MaterialTextView reasonTitleTextView;

  /**
   * Its visibility follows canRetry, and a click runs the view model's repeat command.
   */
  @NonNull
  public final MaterialButton retryButton;

  /**
   * Like errorImageView, this view is reachable by id, but no data is bound to it.
   */
  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * This boxed flag drives the visibility of the divider view, which has no id and is held only by
   * the subclass.
   */
  @Bindable
  protected Boolean mShowButtonsDivider;

  /**
   * Null is passed on to the adapters as is; the field is never replaced with a default.
   */
  @Bindable
  protected String mErrorCode;

  /**
   * This is boxed, so null reaches the visibility adapter unchanged.
   */
  @Bindable
  protected Boolean mCanRetry;

  /**
   * Like canRetry, this flag is passed to the visibility adapter as a possibly null Boolean.
   */
  @Bindable
  protected Boolean mCanEnterNewCode;

  /**
   * This is read only when a button is clicked. Changing it does not rebind any view.
   */
  @Bindable
  protected RegistrarAutoRegistrationViewModel mViewModel;

  /**
   * The reason text's content and visibility both come from this value.
   */
  @Bindable
  protected String mErrorMessage;

  /**
   * The subclass resolves each view from its mapped bindings array and passes them in here in a
   * fixed order.
   */
  protected LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout,
      MaterialButton enterNewCodeButton, ImageView errorImageView,
      MaterialTextView reasonTextView, MaterialTextView reasonTitleTextView,
      MaterialButton retryButton, MaterialTextView titleTextView) {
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
   * Each abstract setter is implemented by the subclass, which marks its own dirty bit and
   * requests a rebind.
   */
  public abstract void setShowButtonsDivider(@Nullable Boolean showButtonsDivider);

  @Nullable
  public Boolean getShowButtonsDivider() {
    return mShowButtonsDivider;
  }

  public abstract void setErrorCode(@Nullable String errorCode);

  @Nullable
  public String getErrorCode() {
    return mErrorCode;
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
   * Setting the view model changes what the buttons do, because the click handlers read this field
   * when a click arrives.
   */
  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The fixed layout id ties this factory to this card's layout.
    return ViewDataBinding.<LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_cannot_get_request_status_for_registrar_auto_registration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the card is returned detached and without parent layout params.
    return ViewDataBinding.<LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_cannot_get_request_status_for_registrar_auto_registration, null, false, component);
  }

  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding bind(
      @NonNull View view) {
    // This binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding)bind(component, view, R.layout.layout_cannot_get_request_status_for_registrar_auto_registration);
  }
}
