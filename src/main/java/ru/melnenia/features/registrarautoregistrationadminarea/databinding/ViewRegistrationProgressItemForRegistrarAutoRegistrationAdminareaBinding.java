/*
 * Abstract binding for a registration progress item view. It exposes a progress bar, a text view
 * and a success image as public fields and declares no variables. The static inflate and bind
 * factories all resolve the progress item layout and differ only in parent, attach flag and
 * binding component. A concrete subclass maps the three views and hands them to the constructor.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistrationadminarea.R;

public abstract class ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  /**
   * Each of the three view fields is final and assigned once in the constructor.
   */
  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final MaterialTextView itemTextView;

  @NonNull
  public final ImageView successImageView;

  /**
   * The views arrive already cast to their types, so callers use them without a lookup by id.
   */
  protected ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ProgressBar itemProgressBar, MaterialTextView itemTextView,
      ImageView successImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressBar = itemProgressBar;
    this.itemTextView = itemTextView;
    this.successImageView = successImageView;
  }

  @NonNull
  public static ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant, delegating to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The return type is inferred from the method's declared type, so no cast is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_registration_progress_item_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Variant with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_registration_progress_item_for_registrar_auto_registration_adminarea, null, false, component);
  }

  @NonNull
  public static ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    // Default-component variant of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return (ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.view_registration_progress_item_for_registrar_auto_registration_adminarea);
  }
}
