/*
 * Gives typed access to the message text and the skip and remove buttons of the
 * view_scanned_mark_dialog_for_scanning_core layout. Static inflate and bind methods create a
 * binding or attach one to an existing view. The overloads without a component argument fill in
 * DataBindingUtil's default component and call the deprecated overloads that take one explicitly.
 * The concrete subclass supplies the three views through the protected constructor.
 */
package ru.melnenia.features.scanningcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.scanningcore.R;

public abstract class ViewScannedMarkDialogForScanningCoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialButton removeButton;

  /**
   * The subclass passes the message view, then the skip button, then the remove button.
   */
  protected ViewScannedMarkDialogForScanningCoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView messageTextView, MaterialButton skipButton, MaterialButton removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.skipButton = skipButton;
    this.removeButton = removeButton;
  }

  @NonNull
  public static ViewScannedMarkDialogForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScannedMarkDialogForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScannedMarkDialogForScanningCoreBinding>inflateInternal(inflater, R.layout.view_scanned_mark_dialog_for_scanning_core, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScannedMarkDialogForScanningCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScannedMarkDialogForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so a dialog can take the root
    // as its own content.
    return ViewDataBinding.<ViewScannedMarkDialogForScanningCoreBinding>inflateInternal(inflater, R.layout.view_scanned_mark_dialog_for_scanning_core, null, false, component);
  }

  public static ViewScannedMarkDialogForScanningCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScannedMarkDialogForScanningCoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (ViewScannedMarkDialogForScanningCoreBinding)bind(component, view, R.layout.view_scanned_mark_dialog_for_scanning_core);
  }
}
