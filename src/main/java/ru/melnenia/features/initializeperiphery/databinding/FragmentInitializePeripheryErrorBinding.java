/*
 * Declares typed references to the error layout's views and holds its two bindable variables: the
 * exception to show and the command for the continue button. Subclasses supply the setters. The
 * static inflate and bind methods name the layout id and let ViewDataBinding produce the concrete
 * binding. The getters return whatever the last setter stored, which may be null.
 */
package ru.melnenia.features.initializeperiphery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.initializeperiphery.R;

/**
 * Binding for the {@code fragment_initialize_periphery_error} layout.
 */
public abstract class FragmentInitializePeripheryErrorBinding extends ViewDataBinding {

  /* All bindings. */
  public final com.google.android.material.button.MaterialButton continueButton;
  /**
   * In the concrete binding this is the layout's first root view, bindings[0].
   */
  public final View errorBackgroundView;
  /**
   * Shows the formatted error code and is hidden when the code is empty.
   */
  public final com.google.android.material.textview.MaterialTextView errorCodeTextView;
  /**
   * The concrete binding sets this group's visibility from whether an error is present.
   */
  public final androidx.constraintlayout.widget.Group errorGroup;
  public final com.google.android.material.textview.MaterialTextView errorHintTextView;
  /**
   * Shows the exception's message.
   */
  public final com.google.android.material.textview.MaterialTextView errorMessageTextView;
  /**
   * Reached only by id; no binding expression targets it.
   */
  public final ImageView progressImageView;
  /**
   * Reached only by id, like progressImageView.
   */
  public final com.google.android.material.textview.MaterialTextView subtitleTextView;
  /**
   * Reached only by id, like progressImageView.
   */
  public final com.google.android.material.textview.MaterialTextView titleTextView;
  /**
   * Receives top system insets whenever everything is invalidated.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout topCardConstraintLayout;

  /**
   * A null error hides the error group.
   */
  @Bindable
  protected ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException mError;
  /**
   * Attached to continueButton through a binding adapter; it may be null.
   */
  @Bindable
  protected ru.melnenia.core.tools.mvvm.commands.AsyncCommand mContinueWithErrorCommand;

  /**
   * The subclass passes views that are already resolved and cast, and its super call must follow
   * this parameter order.
   */
  protected FragmentInitializePeripheryErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton continueButton,
      View errorBackgroundView,
      com.google.android.material.textview.MaterialTextView errorCodeTextView,
      androidx.constraintlayout.widget.Group errorGroup,
      com.google.android.material.textview.MaterialTextView errorHintTextView,
      com.google.android.material.textview.MaterialTextView errorMessageTextView,
      ImageView progressImageView,
      com.google.android.material.textview.MaterialTextView subtitleTextView,
      com.google.android.material.textview.MaterialTextView titleTextView,
      androidx.constraintlayout.widget.ConstraintLayout topCardConstraintLayout) {
    // The subclass passes the number of observable slots it may register; the error implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.errorBackgroundView = errorBackgroundView;
    this.errorCodeTextView = errorCodeTextView;
    this.errorGroup = errorGroup;
    this.errorHintTextView = errorHintTextView;
    this.errorMessageTextView = errorMessageTextView;
    this.progressImageView = progressImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topCardConstraintLayout = topCardConstraintLayout;
  }

  public abstract void setError(@Nullable ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException error);

  @Nullable
  public ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException getError() {
    // Returns the stored field only and does not trigger a rebind.
    return mError;
  }

  public abstract void setContinueWithErrorCommand(
      @Nullable ru.melnenia.core.tools.mvvm.commands.AsyncCommand continueWithErrorCommand);

  @Nullable
  public ru.melnenia.core.tools.mvvm.commands.AsyncCommand getContinueWithErrorCommand() {
    return mContinueWithErrorCommand;
  }

  /**
   * This method receives a {@link LayoutInflater} that is used to instantiate the corresponding layout,
   * assigns it to the {@link ViewGroup} and initialize bindings.
   *
   * @param inflater Required {@link LayoutInflater LayoutInflater} instance to insert children items into the View Hierarchy.
   * @param root The optional view to be the parent of the generated layout.
   * @param attachToRoot Pass {@code true} is the inflated view needs to be attached to the parent {@link ViewGroup} (root),
   * {@code false} otherwise.
   *
   * @return the instance {@link FragmentInitializePeripheryErrorBinding} of the ViewDataBinding associated with the {@link View}.
   */
  @NonNull
  public static FragmentInitializePeripheryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so adapters configured there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripheryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the error layout and returns the binding that ViewDataBinding maps
    // to that layout id.
    return ViewDataBinding.<FragmentInitializePeripheryErrorBinding>inflateInternal(inflater, R.layout.fragment_initialize_periphery_error, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static FragmentInitializePeripheryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripheryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false leaves the caller to add the root view to a hierarchy.
    return ViewDataBinding.<FragmentInitializePeripheryErrorBinding>inflateInternal(inflater, R.layout.fragment_initialize_periphery_error, null, false, _bindingComponent);
  }
  @NonNull
  public static FragmentInitializePeripheryErrorBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripheryErrorBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Returns the binding for a view already inflated from the error layout; the cast assumes that
    // layout id matches.
    return (FragmentInitializePeripheryErrorBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_initialize_periphery_error);
  }
}
