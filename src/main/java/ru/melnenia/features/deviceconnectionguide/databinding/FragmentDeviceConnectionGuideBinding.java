/*
 * Declares the typed view fields and the view model slot for the device connection guide screen,
 * along with the static factories that create it. The concrete subclass fills the fields and
 * implements setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout, and every bind overload ends in ViewDataBinding.bind. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package ru.melnenia.features.deviceconnectionguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel;
import ru.melnenia.features.deviceconnectionguide.R;

/**
 * Binding for fragment_device_connection_guide.
 * Each public field is a view from that layout, assigned once in the
 * constructor and never reassigned.
 */
@SuppressWarnings("unused")
public abstract class FragmentDeviceConnectionGuideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialTextView chooseModelFromListTextView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final FrameLayout guideContainerFrameLayout;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final MaterialAutoCompleteTextView modelTextAutoCompleteTextView;

  @NonNull
  public final TextInputLayout modelTextInputLayout;

  @Bindable
  protected DeviceConnectionGuideViewModel mViewModel;

  /**
   * The subclass finds and casts the views before calling this constructor, and it passes 0 for
   * _localFieldCount.
   */
  protected FragmentDeviceConnectionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialTextView chooseModelFromListTextView, ConstraintLayout contentConstraintLayout, MaterialButton doneButton, FrameLayout guideContainerFrameLayout, MaterialTextView headlineTextView, MaterialAutoCompleteTextView modelTextAutoCompleteTextView, TextInputLayout modelTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chooseModelFromListTextView = chooseModelFromListTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.doneButton = doneButton;
    this.guideContainerFrameLayout = guideContainerFrameLayout;
    this.headlineTextView = headlineTextView;
    this.modelTextAutoCompleteTextView = modelTextAutoCompleteTextView;
    this.modelTextInputLayout = modelTextInputLayout;
  }

  /**
   * Left abstract so the implementation can also set a dirty bit and request a rebind, not just
   * store the value.
   */
  public abstract void setViewModel(@Nullable DeviceConnectionGuideViewModel viewModel);

  @Nullable
  public DeviceConnectionGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default data binding component, which is null when the app sets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, lends layout params to the inflated view. The view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentDeviceConnectionGuideBinding>inflateInternal(inflater, R.layout.fragment_device_connection_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceConnectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the view comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentDeviceConnectionGuideBinding>inflateInternal(inflater, R.layout.fragment_device_connection_guide, null, false, component);
  }

  public static FragmentDeviceConnectionGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceConnectionGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_device_connection_guide. The untyped result of the
    // superclass bind is cast to this class.
    return (FragmentDeviceConnectionGuideBinding)bind(component, view, R.layout.fragment_device_connection_guide);
  }
}
