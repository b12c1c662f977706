/*
 * Holds direct references to the views of the registration progress card layout and the
 * REGISTRATION_PROGRESS value they display. The static inflate overloads build the view hierarchy
 * from that layout resource, and the bind overloads wrap one that is already inflated. Both paths
 * end in ViewDataBinding, which returns a concrete subclass that fills these fields. Callers then
 * pass a progress state through setProgress, which the subclass implements, and read it back with
 * getProgress. The views are exposed as final fields, so code can reach them without looking them
 * up by id.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView;

/**
 * Abstract, so instances come only through the static factories below; every view field is
 * assigned once in the constructor and never reassigned.
 */
public abstract class LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  /**
   * Card container; the subclass applies the top system window inset to it on a full binding pass.
   */
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  /**
   * Shows the fiscal registrar serial number read from the progress state's frStatus;
   * factoryNumberTitleTextView below is its fixed caption.
   */
  @NonNull
  public final MaterialTextView factoryNumberTextView;

  @NonNull
  public final MaterialTextView factoryNumberTitleTextView;

  /**
   * Shows the fiscal drive number from the same frStatus; fnNumberTitleTextView is its caption.
   */
  @NonNull
  public final MaterialTextView fnNumberTextView;

  @NonNull
  public final MaterialTextView fnNumberTitleTextView;

  /**
   * Each RegistrationProgressItemView field stands for one registration step and receives one
   * status value from the progress state whenever bindings run.
   */
  @NonNull
  public final RegistrationProgressItemView fnsConfirmationRegistrationProgressItemView;

  @NonNull
  public final RegistrationProgressItemView gettingRequestStatusRegistrationProgressItemView;

  @NonNull
  public final RegistrationProgressItemView kktRegistrationRegistrationProgressItemView;

  @NonNull
  public final RegistrationProgressItemView sendingKKTDataRegistrationProgressItemView;

  @NonNull
  public final RegistrationProgressItemView sendingReportToOfdRegistrationProgressItemView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final RegistrationProgressItemView waitingForRegistrationDataRegistrationProgressItemView;

  @NonNull
  public final RegistrationProgressItemView waitingForRegistrationNumberRegistrationProgressItemView;

  @NonNull
  public final RegistrationProgressItemView waitingForUserConfirmationRegistrationProgressItemView;

  @Bindable
  protected REGISTRATION_PROGRESS mProgress;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks and is passed straight to ViewDataBinding.
   */
  protected LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout,
      MaterialTextView factoryNumberTextView, MaterialTextView factoryNumberTitleTextView,
      MaterialTextView fnNumberTextView, MaterialTextView fnNumberTitleTextView,
      RegistrationProgressItemView fnsConfirmationRegistrationProgressItemView,
      RegistrationProgressItemView gettingRequestStatusRegistrationProgressItemView,
      RegistrationProgressItemView kktRegistrationRegistrationProgressItemView,
      RegistrationProgressItemView sendingKKTDataRegistrationProgressItemView,
      RegistrationProgressItemView sendingReportToOfdRegistrationProgressItemView,
      MaterialTextView titleTextView,
      RegistrationProgressItemView waitingForRegistrationDataRegistrationProgressItemView,
      RegistrationProgressItemView waitingForRegistrationNumberRegistrationProgressItemView,
      RegistrationProgressItemView waitingForUserConfirmationRegistrationProgressItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.factoryNumberTextView = factoryNumberTextView;
    this.factoryNumberTitleTextView = factoryNumberTitleTextView;
    this.fnNumberTextView = fnNumberTextView;
    this.fnNumberTitleTextView = fnNumberTitleTextView;
    this.fnsConfirmationRegistrationProgressItemView = fnsConfirmationRegistrationProgressItemView;
    this.gettingRequestStatusRegistrationProgressItemView = gettingRequestStatusRegistrationProgressItemView;
    this.kktRegistrationRegistrationProgressItemView = kktRegistrationRegistrationProgressItemView;
    this.sendingKKTDataRegistrationProgressItemView = sendingKKTDataRegistrationProgressItemView;
    this.sendingReportToOfdRegistrationProgressItemView = sendingReportToOfdRegistrationProgressItemView;
    this.titleTextView = titleTextView;
    this.waitingForRegistrationDataRegistrationProgressItemView = waitingForRegistrationDataRegistrationProgressItemView;
    this.waitingForRegistrationNumberRegistrationProgressItemView = waitingForRegistrationNumberRegistrationProgressItemView;
    this.waitingForUserConfirmationRegistrationProgressItemView = waitingForUserConfirmationRegistrationProgressItemView;
  }

  /**
   * Returns the stored reference as is; null before the first setProgress call.
   */
  @Nullable
  public REGISTRATION_PROGRESS getProgress() {
    return mProgress;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and marks the binding for a
   * rebind.
   */
  public abstract void setProgress(@Nullable REGISTRATION_PROGRESS progress);

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules, so with a null
   * root the hierarchy is only created, not attached.
   */
  @NonNull
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so the returned binding always matches the view fields declared
   * above.
   */
  @NonNull
  @Deprecated
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_registration_progress_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_registration_progress_for_registrar_auto_registration_adminarea, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id: ViewDataBinding.bind returns the binding class registered
   * for that layout.
   */
  @Deprecated
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_registration_progress_for_registrar_auto_registration_adminarea);
  }
}
