/*
 * Holds the view references and bindable values for the incomplete auto-cancellation layout: ten
 * views plus five values, namely three commands, a support phone number string and an
 * IncompleteAutoCancellation state. The static inflate and bind methods pass the layout resource
 * through ViewDataBinding, which builds the concrete subclass. Callers hand values to the abstract
 * setters, and each getter returns the last value stored, or null before any set.
 */
package ru.melnenia.features.moneyoperationbycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel;
import ru.melnenia.features.moneyoperationbycard.R;

/**
 * Contains no binding logic itself; the subclass decides which changed values update which views.
 */
public abstract class IncludeIncompleteAutoCancellationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView incompleteAutoCancellationAdditionalInfoTextView;

  /**
   * A ConstraintLayout Flow helper that arranges the buttons; no bound value is applied to it.
   */
  @NonNull
  public final Flow incompleteAutoCancellationButtonsFlow;

  @NonNull
  public final MaterialButton incompleteAutoCancellationCancelButton;

  @NonNull
  public final Group incompleteAutoCancellationGroup;

  @NonNull
  public final ImageView incompleteAutoCancellationImageView;

  @NonNull
  public final MaterialTextView incompleteAutoCancellationMessageTextView;

  @NonNull
  public final MaterialButton incompleteAutoCancellationRepeatButton;

  @NonNull
  public final MaterialButton incompleteAutoCancellationSkipButton;

  @NonNull
  public final MaterialTextView incompleteAutoCancellationSupportTextView;

  @NonNull
  public final MaterialTextView incompleteAutoCancellationTitleTextView;

  /**
   * The cancel, retry and skip commands are read only on a button click and change no view.
   */
  @Bindable
  protected Command mCancelCommand;

  @Bindable
  protected Command mRetryCommand;

  @Bindable
  protected Command mSkipCommand;

  /**
   * Passed unchanged, null included, to the support-text adapter in the subclass.
   */
  @Bindable
  protected String mSupportPhoneNumber;

  /**
   * Drives the message text, the additional-info text and the group visibility; a null state is
   * handed to those adapters as is.
   */
  @Bindable
  protected MoneyOperationByCardViewModel.State.IncompleteAutoCancellation mState;

  /**
   * The parameter order must match the subclass's super call, which casts each entry of the mapped
   * bindings array to these types.
   */
  protected IncludeIncompleteAutoCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialTextView incompleteAutoCancellationAdditionalInfoTextView,
      Flow incompleteAutoCancellationButtonsFlow, MaterialButton incompleteAutoCancellationCancelButton,
      Group incompleteAutoCancellationGroup, ImageView incompleteAutoCancellationImageView,
      MaterialTextView incompleteAutoCancellationMessageTextView,
      MaterialButton incompleteAutoCancellationRepeatButton,
      MaterialButton incompleteAutoCancellationSkipButton,
      MaterialTextView incompleteAutoCancellationSupportTextView,
      MaterialTextView incompleteAutoCancellationTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incompleteAutoCancellationAdditionalInfoTextView = incompleteAutoCancellationAdditionalInfoTextView;
    this.incompleteAutoCancellationButtonsFlow = incompleteAutoCancellationButtonsFlow;
    this.incompleteAutoCancellationCancelButton = incompleteAutoCancellationCancelButton;
    this.incompleteAutoCancellationGroup = incompleteAutoCancellationGroup;
    this.incompleteAutoCancellationImageView = incompleteAutoCancellationImageView;
    this.incompleteAutoCancellationMessageTextView = incompleteAutoCancellationMessageTextView;
    this.incompleteAutoCancellationRepeatButton = incompleteAutoCancellationRepeatButton;
    this.incompleteAutoCancellationSkipButton = incompleteAutoCancellationSkipButton;
    this.incompleteAutoCancellationSupportTextView = incompleteAutoCancellationSupportTextView;
    this.incompleteAutoCancellationTitleTextView = incompleteAutoCancellationTitleTextView;
  }

  /**
   * Implementations store the value and schedule a rebind; they never update views directly.
   */
  public abstract void setCancelCommand(@Nullable Command cancelCommand);

  @Nullable
  public Command getCancelCommand() {
    return mCancelCommand;
  }

  public abstract void setRetryCommand(@Nullable Command retryCommand);

  @Nullable
  public Command getRetryCommand() {
    return mRetryCommand;
  }

  public abstract void setSkipCommand(@Nullable Command skipCommand);

  @Nullable
  public Command getSkipCommand() {
    return mSkipCommand;
  }

  public abstract void setSupportPhoneNumber(@Nullable String supportPhoneNumber);

  @Nullable
  public String getSupportPhoneNumber() {
    return mSupportPhoneNumber;
  }

  public abstract void setState(@Nullable MoneyOperationByCardViewModel.State.IncompleteAutoCancellation state);

  @Nullable
  public MoneyOperationByCardViewModel.State.IncompleteAutoCancellation getState() {
    return mState;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static IncludeIncompleteAutoCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIncompleteAutoCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_incomplete_auto_cancellation and returns the binding built
    // for it.
    return ViewDataBinding.<IncludeIncompleteAutoCancellationBinding>inflateInternal(inflater, R.layout.include_incomplete_auto_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeIncompleteAutoCancellationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIncompleteAutoCancellationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<IncludeIncompleteAutoCancellationBinding>inflateInternal(inflater, R.layout.include_incomplete_auto_cancellation, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static IncludeIncompleteAutoCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeIncompleteAutoCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from include_incomplete_auto_cancellation.
    return (IncludeIncompleteAutoCancellationBinding)bind(component, view, R.layout.include_incomplete_auto_cancellation);
  }
}
