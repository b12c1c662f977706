/*
 * Declares the two views and the view model slot for the Mertech scanner guide layout, with the
 * static factories that build it. The subclass locates the views and implements setViewModel. Both
 * inflate chains end in ViewDataBinding.inflateInternal with this layout, and both bind overloads
 * end in ViewDataBinding.bind. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.deviceconnectionguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel;
import ru.melnenia.features.deviceconnectionguide.R;

/**
 * Binding for fragment_mertech_scanner_guide.
 * Each public field is a view from that layout, assigned once in the
 * constructor and never reassigned.
 */
@SuppressWarnings("unused")
public abstract class FragmentMertechScannerGuideBinding extends ViewDataBinding {
  /**
   * Filled from index 0 of the subclass's bindings array, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout guideConstraintLayout;

  @NonNull
  public final MaterialTextView instructionTextView;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected DeviceConnectionGuideViewModel mViewModel;

  protected FragmentMertechScannerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout guideConstraintLayout, MaterialTextView instructionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideConstraintLayout = guideConstraintLayout;
    this.instructionTextView = instructionTextView;
  }

  /**
   * Left abstract so the subclass can flag the change and request a rebind as well as store the
   * value.
   */
  public abstract void setViewModel(@Nullable DeviceConnectionGuideViewModel viewModel);

  @Nullable
  public DeviceConnectionGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMertechScannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when the app sets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMertechScannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, if given, lends layout params to the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentMertechScannerGuideBinding>inflateInternal(inflater, R.layout.fragment_mertech_scanner_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMertechScannerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMertechScannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentMertechScannerGuideBinding>inflateInternal(inflater, R.layout.fragment_mertech_scanner_guide, null, false, component);
  }

  public static FragmentMertechScannerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMertechScannerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_mertech_scanner_guide. The untyped result is cast to
    // this class.
    return (FragmentMertechScannerGuideBinding)bind(component, view, R.layout.fragment_mertech_scanner_guide);
  }
}
