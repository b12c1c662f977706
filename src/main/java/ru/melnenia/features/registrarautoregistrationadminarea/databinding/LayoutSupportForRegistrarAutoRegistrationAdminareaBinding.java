/*
 * Declares the support block's four views, its three bindable values (email, phone number and view
 * model) and the static entry points that build a binding from an inflater or from an existing
 * view. The setters are abstract. The implementation stores each value in the protected field,
 * marks it dirty and schedules a rebind, and the getters here read those fields back. Every
 * inflate overload ends in inflateInternal and every bind overload ends in bind, all with the same
 * layout resource, so a change of layout id touches each path.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel;

import ru.melnenia.features.registrarautoregistrationadminarea.R;

/**
 * Binding for the support block: the support email and phone, each tap handed to the view model's command.
 */
public abstract class LayoutSupportForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  /**
   * Root of the support layout, which the implementation takes from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayoutCompat supportLinearLayoutCompat;

  @NonNull
  public final MaterialTextView emailTextView;

  @NonNull
  public final MaterialTextView phoneTextView;

  /**
   * The only view looked up by resource id rather than by binding tag, and no binding expression
   * writes to it.
   */
  @NonNull
  public final MaterialTextView supportTitleTextView;

  /**
   * Written by setEmail in the implementation and shown in emailTextView on the next binding pass,
   * not at the moment it is set.
   */
  @Bindable
  protected String mEmail;

  @Bindable
  protected String mPhoneNumber;

  /**
   * No view displays this value. The implementation reads it only when email or phone is tapped,
   * to fetch the matching command.
   */
  @Bindable
  protected RegistrarAutoRegistrationAdminareaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementation
   * passes 0 because it observes none.
   */
  protected LayoutSupportForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat supportLinearLayoutCompat, MaterialTextView emailTextView, MaterialTextView phoneTextView, MaterialTextView supportTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportLinearLayoutCompat = supportLinearLayoutCompat;
    this.emailTextView = emailTextView;
    this.phoneTextView = phoneTextView;
    this.supportTitleTextView = supportTitleTextView;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationAdminareaViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationAdminareaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the default component registered with DataBindingUtil and hands it to the four-argument
   * overload.
   */
  @NonNull
  public static LayoutSupportForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSupportForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated block is added to root, and otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutSupportForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_support_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSupportForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSupportForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the block is inflated detached and without a container's layout params.
    return ViewDataBinding.<LayoutSupportForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_support_for_registrar_auto_registration_adminarea, null, false, component);
  }

  public static LayoutSupportForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSupportForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type, so the view is expected to be the root of the
    // support layout.
    return (LayoutSupportForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_support_for_registrar_auto_registration_adminarea);
  }
}
