/*
 * Gives typed access to the views of the registration failure layout and holds the decline reason
 * shown in it. Every static inflate and bind overload resolves through ViewDataBinding with
 * R.layout.layout_registration_report_failure_for_registrar_auto_registration. The view fields are
 * final and set once in the constructor. The only mutable state is mDeclineReason, which the
 * subclass's setDeclineReason writes and getDeclineReason reads.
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

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.features.registrarautoregistration.RequestStatusMonitor;

public abstract class LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView reasonTextView;

  @NonNull
  public final MaterialTextView reasonTitleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @Bindable
  protected RequestStatusMonitor.DeclineReason mDeclineReason;

  /**
   * The subclass locates and casts the views and passes them in this order. It passes 0 for
   * _localFieldCount because no observable fields are watched.
   */
  protected LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout, ImageView errorImageView,
      MaterialTextView reasonTextView, MaterialTextView reasonTitleTextView,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.errorImageView = errorImageView;
    this.reasonTextView = reasonTextView;
    this.reasonTitleTextView = reasonTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Accepts null. The new reason reaches reasonTextView on the next binding pass, not inside this
   * call.
   */
  public abstract void setDeclineReason(@Nullable RequestStatusMonitor.DeclineReason declineReason);

  @Nullable
  public RequestStatusMonitor.DeclineReason getDeclineReason() {
    return mDeclineReason;
  }

  /**
   * Uses the default component. root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_registration_report_failure_for_registrar_auto_registration, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: a null root and no attachment.
   */
  @NonNull
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_registration_report_failure_for_registrar_auto_registration, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component instead of inflating
   * a new one.
   */
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The general bind call returns a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding)bind(component, view, R.layout.layout_registration_report_failure_for_registrar_auto_registration);
  }
}
