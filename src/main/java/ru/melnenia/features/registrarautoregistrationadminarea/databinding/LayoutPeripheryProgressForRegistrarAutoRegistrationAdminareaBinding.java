package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistrationadminarea.R;

/**
 * Binding for the periphery progress scene: a spinner and the progress text.
 */
public abstract class LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView progressTextView;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected String mProgressText;

  protected LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView progressTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressTextView = progressTextView;
    this.progressBar = progressBar;
  }

  public abstract void setProgressText(@Nullable String progressText);

  @Nullable
  public String getProgressText() {
    return mProgressText;
  }

  @NonNull
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_periphery_progress_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_periphery_progress_for_registrar_auto_registration_adminarea, null, false, component);
  }

  public static LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_periphery_progress_for_registrar_auto_registration_adminarea);
  }
}
