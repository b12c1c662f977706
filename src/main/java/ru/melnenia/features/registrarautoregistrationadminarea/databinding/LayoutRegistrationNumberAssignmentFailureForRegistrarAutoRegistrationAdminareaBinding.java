package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel;
import ru.melnenia.features.registrarautoregistrationadminarea.RequestStatusMonitor.DeclineReason;

import ru.melnenia.features.registrarautoregistrationadminarea.R;

/**
 * Binding for the scene shown when the tax service declined to assign a registration number: the decline reason and a button that returns to entering the code.
 */
public abstract class LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final MaterialTextView reasonTextView;

  @NonNull
  public final MaterialButton enterNewCodeButton;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout;

  @NonNull
  public final ImageView errorImageView;

  @Bindable
  protected DeclineReason mDeclineReason;

  @Bindable
  protected RegistrarAutoRegistrationAdminareaViewModel mViewModel;

  protected LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout, MaterialTextView reasonTextView, MaterialButton enterNewCodeButton, MaterialTextView titleTextView, ImageView errorImageView,
      LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.reasonTextView = reasonTextView;
    this.enterNewCodeButton = enterNewCodeButton;
    this.titleTextView = titleTextView;
    this.errorImageView = errorImageView;
    this.supportLayout = supportLayout;
  }

  public abstract void setDeclineReason(@Nullable DeclineReason declineReason);

  @Nullable
  public DeclineReason getDeclineReason() {
    return mDeclineReason;
  }

  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationAdminareaViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationAdminareaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_registration_number_assignment_failure_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_registration_number_assignment_failure_for_registrar_auto_registration_adminarea, null, false, component);
  }

  public static LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_registration_number_assignment_failure_for_registrar_auto_registration_adminarea);
  }
}
