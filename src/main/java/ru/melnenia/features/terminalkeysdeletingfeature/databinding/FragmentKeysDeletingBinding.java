/*
 * Declares the typed view holder for the fragment_keys_deleting layout: eight final view
 * references plus the bindable KeysDeletingViewModel the layout shows. Each static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_keys_deleting, and the runtime then asks the registered DataBinderMapper for
 * the concrete subclass. That subclass receives the views through the constructor and provides the
 * abstract setViewModel.
 */
package ru.melnenia.features.terminalkeysdeletingfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melnenia.coreui.ui.customview.InputLayout;
import ru.melnenia.features.terminalkeysdeletingfeature.KeysDeletingViewModel;
import ru.melnenia.features.terminalkeysdeletingfeature.R;

public abstract class FragmentKeysDeletingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteBaseKlkButton;

  @NonNull
  public final MaterialButton deleteKeyByIndexButton;

  @NonNull
  public final MaterialButton deleteWorkKeysButton;

  @NonNull
  public final InputLayout indexInputLayout;

  @NonNull
  public final TextInputEditText keyIndexTextInputEditText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline verticalButtonsGuideline;

  /**
   * Null until a view model is assigned; getViewModel returns it without any checks.
   */
  @Bindable
  protected KeysDeletingViewModel mViewModel;

  protected FragmentKeysDeletingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton deleteBaseKlkButton,
      MaterialButton deleteKeyByIndexButton, MaterialButton deleteWorkKeysButton,
      InputLayout indexInputLayout, TextInputEditText keyIndexTextInputEditText,
      TextView titleTextView, Guideline verticalButtonsGuideline) {
    // _localFieldCount tells the base class how many observable values the subclass tracks for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deleteBaseKlkButton = deleteBaseKlkButton;
    this.deleteKeyByIndexButton = deleteKeyByIndexButton;
    this.deleteWorkKeysButton = deleteWorkKeysButton;
    this.indexInputLayout = indexInputLayout;
    this.keyIndexTextInputEditText = keyIndexTextInputEditText;
    this.titleTextView = titleTextView;
    this.verticalButtonsGuideline = verticalButtonsGuideline;
  }

  public abstract void setViewModel(@Nullable KeysDeletingViewModel viewModel);

  @Nullable
  public KeysDeletingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKeysDeletingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeysDeletingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<FragmentKeysDeletingBinding>inflateInternal(inflater, R.layout.fragment_keys_deleting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeysDeletingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeysDeletingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and no parent's layout parameters shape the
    // root.
    return ViewDataBinding.<FragmentKeysDeletingBinding>inflateInternal(inflater, R.layout.fragment_keys_deleting, null, false, component);
  }

  @NonNull
  public static FragmentKeysDeletingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeysDeletingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding. A view whose tag is not
    // "layout/fragment_keys_deleting_0" makes getDataBinder throw IllegalArgumentException.
    return (FragmentKeysDeletingBinding)bind(component, view, R.layout.fragment_keys_deleting);
  }
}
