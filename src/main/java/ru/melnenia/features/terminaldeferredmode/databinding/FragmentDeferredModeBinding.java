/*
 * Declares the typed binding for the fragment_deferred_mode layout. Its final fields expose the
 * eight views the layout holds, and a bindable slot holds the DeferredModeViewModel that a
 * concrete subclass applies through setViewModel. The static inflate overloads build the view tree
 * from R.layout.fragment_deferred_mode through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that has already been inflated. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package ru.melnenia.features.terminaldeferredmode.databinding;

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

import ru.melnenia.coreui.ui.customview.InputLayout;
import ru.melnenia.features.terminaldeferredmode.DeferredModeViewModel;
import ru.melnenia.features.terminaldeferredmode.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDeferredModeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton deleteBaseKlkButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton deleteKeyByIndexButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton deleteWorkKeysButton;
  @NonNull
  public final InputLayout indexInputLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText keyIndexTextInputEditText;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final Guideline verticalButtonsGuideline;
  /**
   * Protected so the subclass's setViewModel can store it. getViewModel returns it unchanged,
   * which is null until a view model is set.
   */
  @Bindable
  protected DeferredModeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The implementation
   * passes 4, one for each LiveData it watches. The view arguments must arrive in the same order
   * as the fields they fill.
   */
  protected FragmentDeferredModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton cancelButton,
      com.google.android.material.button.MaterialButton deleteBaseKlkButton,
      com.google.android.material.button.MaterialButton deleteKeyByIndexButton,
      com.google.android.material.button.MaterialButton deleteWorkKeysButton,
      InputLayout indexInputLayout,
      com.google.android.material.textfield.TextInputEditText keyIndexTextInputEditText,
      TextView titleTextView, Guideline verticalButtonsGuideline) {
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

  /**
   * The concrete version stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable DeferredModeViewModel viewModel);

  @Nullable
  public DeferredModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeferredModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeferredModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeferredModeBinding>inflateInternal(inflater, R.layout.fragment_deferred_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeferredModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeferredModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree gets no parent layout parameters and stays detached, so
    // the caller must add the binding's root itself.
    return ViewDataBinding.<FragmentDeferredModeBinding>inflateInternal(inflater, R.layout.fragment_deferred_mode, null, false, component);
  }

  @NonNull
  public static FragmentDeferredModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeferredModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_deferred_mode tree. The result of
    // ViewDataBinding.bind is cast to this type.
    return (FragmentDeferredModeBinding)bind(component, view, R.layout.fragment_deferred_mode);
  }
}
