/*
 * Declares the typed holder for the fragment_activate_workplace layout. It has one public final
 * field per view with an id, plus the bindable view-model slot. Callers get instances through the
 * static inflate and bind methods. These pass the layout resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result back to this type.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take it as an Object. setViewModel is abstract; the concrete
 * subclass stores the model and schedules a rebind.
 */
package ru.melnenia.features.activateworkplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.CodeMaskView;
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView;
import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.activateworkplace.ActivateWorkplaceViewModel;
import ru.melnenia.features.activateworkplace.R;

/**
 * Abstract so that setViewModel and the rebinding hooks of ViewDataBinding come from
 * FragmentActivateWorkplaceBindingImpl.
 */
public abstract class FragmentActivateWorkplaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView activationHintTextView;

  @NonNull
  public final MaterialTextView headerTextView;

  /**
   * Its symbols are bound from the view model's code value whenever a rebind runs.
   */
  @NonNull
  public final CodeMaskView hiddenCodeMaskView;

  @NonNull
  public final Guideline horizontal1Guideline;

  @NonNull
  public final Guideline horizontal2Guideline;

  @NonNull
  public final Guideline horizontal3Guideline;

  @NonNull
  public final DigitalKeyboardView mainDigitalKeyboardView;

  @NonNull
  public final ProgressView mainProgressView;

  /**
   * The layout's root view, taken from slot 0 of the mapped views in the subclass.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @Bindable
  protected ActivateWorkplaceViewModel mViewModel;

  protected FragmentActivateWorkplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView activationHintTextView, MaterialTextView headerTextView,
      CodeMaskView hiddenCodeMaskView, Guideline horizontal1Guideline, Guideline horizontal2Guideline,
      Guideline horizontal3Guideline, DigitalKeyboardView mainDigitalKeyboardView,
      ProgressView mainProgressView, ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationHintTextView = activationHintTextView;
    this.headerTextView = headerTextView;
    this.hiddenCodeMaskView = hiddenCodeMaskView;
    this.horizontal1Guideline = horizontal1Guideline;
    this.horizontal2Guideline = horizontal2Guideline;
    this.horizontal3Guideline = horizontal3Guideline;
    this.mainDigitalKeyboardView = mainDigitalKeyboardView;
    this.mainProgressView = mainProgressView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  /**
   * The subclass accepts null. In that case the code-mask symbols are bound as null on the next
   * rebind.
   */
  public abstract void setViewModel(@Nullable ActivateWorkplaceViewModel viewModel);

  @Nullable
  public ActivateWorkplaceViewModel getViewModel() {
    // Returns the last model set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentActivateWorkplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentActivateWorkplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; with attachToRoot true the inflated
    // view is added to root.
    return (FragmentActivateWorkplaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activate_workplace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivateWorkplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentActivateWorkplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return (FragmentActivateWorkplaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activate_workplace, null, false, component);
  }

  @NonNull
  public static FragmentActivateWorkplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentActivateWorkplaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout with its layout tag still set. DataBinderMapperImpl
    // throws when that tag is missing or different.
    return (FragmentActivateWorkplaceBinding)bind(component, view, R.layout.fragment_activate_workplace);
  }
}
