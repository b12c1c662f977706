/*
 * Declares the views and the single bindable string of
 * layout_periphery_progress_for_registrar_auto_registration, along with static entry points that
 * inflate or bind that layout. The non-deprecated inflate and bind overloads add the default
 * binding component and pass to their deprecated counterparts, which call ViewDataBinding with the
 * fixed layout id. Writing the text to the view is left to the subclass, through setProgressText.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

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

import ru.melnenia.features.registrarautoregistration.R;

/**
 * Binding for the periphery progress scene: a spinner and the progress text.
 */
public abstract class LayoutPeripheryProgressForRegistrarAutoRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView progressTextView;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected String mProgressText;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected LayoutPeripheryProgressForRegistrarAutoRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView progressTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressTextView = progressTextView;
    this.progressBar = progressBar;
  }

  /**
   * Abstract so that the subclass can also mark the text dirty and schedule a rebind.
   */
  public abstract void setProgressText(@Nullable String progressText);

  /**
   * Returns the stored value, which may not be on screen until the next binding pass.
   */
  @Nullable
  public String getProgressText() {
    return mProgressText;
  }

  @NonNull
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPeripheryProgressForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_periphery_progress_for_registrar_auto_registration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutPeripheryProgressForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_periphery_progress_for_registrar_auto_registration, null, false, component);
  }

  public static LayoutPeripheryProgressForRegistrarAutoRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPeripheryProgressForRegistrarAutoRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (LayoutPeripheryProgressForRegistrarAutoRegistrationBinding)bind(component, view, R.layout.layout_periphery_progress_for_registrar_auto_registration);
  }
}
