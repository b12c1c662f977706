/*
 * Holds typed references to the five views of the fragment_synchronization layout and to the
 * SynchronizationViewModel they display, on top of the data binding library's ViewDataBinding. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 * FragmentSynchronizationBindingImpl supplies setViewModel, which stores into mViewModel so that
 * getViewModel can hand it back.
 */
package ru.melnenia.features.synchronization.databinding;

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

import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.synchronization.R;
import ru.melnenia.features.synchronization.SynchronizationViewModel;

public abstract class FragmentSynchronizationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final ProgressView mainProgressView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialTextView synchronizationProgressTextView;

  @NonNull
  public final MaterialTextView synchronizationStateTextView;

  @Bindable
  protected SynchronizationViewModel mViewModel;

  /**
   * The subclass passes how many observable fields it tracks as _localFieldCount, and it passes
   * the views already cast to their types, so callers use these final fields instead of looking
   * views up by id.
   */
  protected FragmentSynchronizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerTextView, ProgressView mainProgressView,
      ConstraintLayout rootConstraintLayout, MaterialTextView synchronizationProgressTextView,
      MaterialTextView synchronizationStateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.mainProgressView = mainProgressView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.synchronizationProgressTextView = synchronizationProgressTextView;
    this.synchronizationStateTextView = synchronizationStateTextView;
  }

  public abstract void setViewModel(@Nullable SynchronizationViewModel viewModel);

  @Nullable
  public SynchronizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronizationBinding>inflateInternal(inflater, R.layout.fragment_synchronization, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root comes back unattached and
    // takes no layout params from a parent.
    return ViewDataBinding.<FragmentSynchronizationBinding>inflateInternal(inflater, R.layout.fragment_synchronization, null, false, component);
  }

  public static FragmentSynchronizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding class by layout id and by the view's tag, and the
    // cast relies on the view having been inflated from fragment_synchronization.
    return (FragmentSynchronizationBinding)bind(component, view, R.layout.fragment_synchronization);
  }
}
