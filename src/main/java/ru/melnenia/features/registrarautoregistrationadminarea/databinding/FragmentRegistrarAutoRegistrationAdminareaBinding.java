/*
 * Declares the binding type for the registrar auto-registration admin-area fragment layout,
 * together with its static factories. Overloads without a component fetch DataBindingUtil's
 * default component and delegate. The overloads that take one pass this layout's resource id to
 * ViewDataBinding.inflateInternal or bind, then cast the result to this type.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.registrarautoregistrationadminarea.R;

/**
 * Binding for fragment_registrar_auto_registration_adminarea. It exposes the layout's root ConstraintLayout
 * as sceneConstraintLayout and declares no variables.
 */
public abstract class FragmentRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the value the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it should
   * track.
   */
  protected FragmentRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  @NonNull
  public static FragmentRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a container.
    return (FragmentRegistrarAutoRegistrationAdminareaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registrar_auto_registration_adminarea, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // A non-null parent supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return (FragmentRegistrarAutoRegistrationAdminareaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registrar_auto_registration_adminarea, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast holds only when the view is the root of this layout, because the mapper is picked
    // by this layout id.
    return (FragmentRegistrarAutoRegistrationAdminareaBinding)bind(bindingComponent, view, R.layout.fragment_registrar_auto_registration_adminarea);
  }
}
