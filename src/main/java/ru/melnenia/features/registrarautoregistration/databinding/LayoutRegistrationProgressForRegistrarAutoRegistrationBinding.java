/*
 * Gives typed access to the views of the registration progress layout and to the progress state
 * shown in it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_registration_progress_for_registrar_auto_registration,
 * and the data binding library returns the concrete subclass for that layout. The view fields are
 * final and assigned once in the constructor. The only mutable state is mProgress, which the
 * subclass's setProgress writes and getProgress reads back.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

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

import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel;
import ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView;

public abstract class LayoutRegistrationProgressForRegistrarAutoRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final MaterialTextView factoryNumberTextView;

  @NonNull
  public final MaterialTextView factoryNumberTitleTextView;

  @NonNull
  public final MaterialTextView fnNumberTextView;

  @NonNull
  public final MaterialTextView fnNumberTitleTextView;

  /**
   * Each RegistrationProgressItemView field shows one step of the registration. Which status of
   * the progress object feeds which view is decided in the subclass's binding pass, not by these
   * field names.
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
  protected RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS mProgress;

  /**
   * The subclass locates and casts the views and passes them in this parameter order.
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected LayoutRegistrationProgressForRegistrarAutoRegistrationBinding(Object _bindingComponent,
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
   * Accepts null. The subclass stores the value, marks it dirty and schedules a rebind, so the
   * views change on the next binding pass and not inside this call.
   */
  public abstract void setProgress(@Nullable RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS progress);

  @Nullable
  public RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS getProgress() {
    return mProgress;
  }

  /**
   * Inflates with the library's default binding component. root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit component object through which the binding reaches its
   * binding adapters.
   */
  @NonNull
  @Deprecated
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationProgressForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_registration_progress_for_registrar_auto_registration, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot to inflateInternal, matching the parentless
   * overload above.
   */
  @NonNull
  @Deprecated
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationProgressForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_registration_progress_for_registrar_auto_registration, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The general bind call returns a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static LayoutRegistrationProgressForRegistrarAutoRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRegistrationProgressForRegistrarAutoRegistrationBinding)bind(component, view, R.layout.layout_registration_progress_for_registrar_auto_registration);
  }
}
