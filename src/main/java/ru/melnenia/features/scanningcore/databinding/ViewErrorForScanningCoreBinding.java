/*
 * Gives typed access to the title and code text views of the view_error_for_scanning_core layout.
 * Static inflate and bind methods create a binding or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. The concrete subclass supplies the two views through the protected
 * constructor.
 */
package ru.melnenia.features.scanningcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.scanningcore.R;

public abstract class ViewErrorForScanningCoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView errorTitleTextView;

  @NonNull
  public final MaterialTextView errorCodeTextView;

  /**
   * The subclass passes the title view first and the code view second.
   */
  protected ViewErrorForScanningCoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView errorTitleTextView, MaterialTextView errorCodeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTitleTextView = errorTitleTextView;
    this.errorCodeTextView = errorCodeTextView;
  }

  @NonNull
  public static ViewErrorForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewErrorForScanningCoreBinding>inflateInternal(inflater, R.layout.view_error_for_scanning_core, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorForScanningCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ViewErrorForScanningCoreBinding>inflateInternal(inflater, R.layout.view_error_for_scanning_core, null, false, component);
  }

  public static ViewErrorForScanningCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorForScanningCoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (ViewErrorForScanningCoreBinding)bind(component, view, R.layout.view_error_for_scanning_core);
  }
}
