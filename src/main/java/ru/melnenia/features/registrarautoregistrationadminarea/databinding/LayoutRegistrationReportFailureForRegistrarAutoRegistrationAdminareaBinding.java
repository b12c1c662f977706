/*
 * Holds references to the views of the card shown when a registration report fails, plus the
 * DeclineReason it displays. The static inflate overloads build the hierarchy from its layout
 * resource, and the bind overloads wrap an existing one. Both go through ViewDataBinding, which
 * supplies the concrete subclass. The reason is set through the abstract setDeclineReason and read
 * back with getDeclineReason. The support section is a binding of its own, so its views are
 * reached through supportLayout rather than directly from this class.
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

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.RequestStatusMonitor.DeclineReason;

public abstract class LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView reasonTextView;

  @NonNull
  public final MaterialTextView reasonTitleTextView;

  /**
   * Binding of the nested support layout, created together with this one; that section's views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  @Bindable
  protected DeclineReason mDeclineReason;

  /**
   * Views arrive already located by the concrete subclass and are assigned once here.
   */
  protected LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout,
      ImageView errorImageView, MaterialTextView reasonTextView,
      MaterialTextView reasonTitleTextView,
      LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.errorImageView = errorImageView;
    this.reasonTextView = reasonTextView;
    this.reasonTitleTextView = reasonTitleTextView;
    this.supportLayout = supportLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the stored reference as is; null before the first setDeclineReason call.
   */
  @Nullable
  public DeclineReason getDeclineReason() {
    return mDeclineReason;
  }

  /**
   * Implemented by the concrete subclass, which decides how the reason reaches the views.
   */
  public abstract void setDeclineReason(@Nullable DeclineReason declineReason);

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_registration_report_failure_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_registration_report_failure_for_registrar_auto_registration_adminarea, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id: ViewDataBinding.bind returns the binding class registered
   * for that layout.
   */
  @Deprecated
  public static LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_registration_report_failure_for_registrar_auto_registration_adminarea);
  }
}
