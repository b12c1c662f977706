package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.mvvm.commands.ICommand;
import ru.melnenia.features.registrarautoregistrationadminarea.R;

/**
 * Base binding for the simple error layout. It holds the three id-bearing views and four bindable
 * variables, whose setters are implemented by the subclass.
 */
public abstract class LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView errorTitleTextView;

  @NonNull
  public final LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout;

  @Bindable
  protected String mCommandText;

  @Bindable
  protected ICommand mCommand;

  @Bindable
  protected String mErrorTitle;

  @Bindable
  protected String mErrorMessage;

  /**
   * The views arrive already resolved from the inflated layout, and each is stored once as a final
   * non-null reference.
   */
  protected LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton actionButton, ImageView errorImageView,
      MaterialTextView errorTitleTextView,
      LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.errorImageView = errorImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.supportLayout = supportLayout;
  }

  /**
   * The setters are abstract so the implementation can mark its dirty flag and schedule a rebind.
   * Each getter returns the last value set, which is null until a setter runs.
   */
  public abstract void setCommandText(@Nullable String commandText);

  @Nullable
  public String getCommandText() {
    return mCommandText;
  }

  public abstract void setCommand(@Nullable ICommand command);

  @Nullable
  public ICommand getCommand() {
    return mCommand;
  }

  public abstract void setErrorTitle(@Nullable String errorTitle);

  @Nullable
  public String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_simple_error_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_simple_error_for_registrar_auto_registration_adminarea, null, false, component);
  }

  @NonNull
  public static LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_simple_error_for_registrar_auto_registration_adminarea);
  }
}
