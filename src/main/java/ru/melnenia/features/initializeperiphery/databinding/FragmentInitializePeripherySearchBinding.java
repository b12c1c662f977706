package ru.melnenia.features.initializeperiphery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.initializeperiphery.InitializePeripheryViewModel;
import ru.melnenia.features.initializeperiphery.R;

/**
 * Binding for the {@code fragment_initialize_periphery_search} layout.
 */
public abstract class FragmentInitializePeripherySearchBinding extends ViewDataBinding {

  /* All bindings. */
  public final FrameLayout headerContainerFrameLayout;
  public final com.google.android.material.textview.MaterialTextView headerTextView;
  /**
   * A ProgressView from the coreui module.
   */
  public final ProgressView mainProgressView;
  public final View progressBackgroundView;
  public final Group searchGroup;
  public final com.google.android.material.textview.MaterialTextView statusInitializationPeripheryTextView;
  public final com.google.android.material.textview.MaterialTextView subheaderTextView;

  /**
   * Set by the parent binding whenever the parent's view model changes or it does a full bind.
   */
  @Bindable
  protected InitializePeripheryViewModel mViewModel;

  /**
   * The order of the view parameters must match the slot casts in the search binding
   * implementation.
   */
  protected FragmentInitializePeripherySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout headerContainerFrameLayout,
      com.google.android.material.textview.MaterialTextView headerTextView,
      ProgressView mainProgressView, View progressBackgroundView, Group searchGroup,
      com.google.android.material.textview.MaterialTextView statusInitializationPeripheryTextView,
      com.google.android.material.textview.MaterialTextView subheaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainerFrameLayout = headerContainerFrameLayout;
    this.headerTextView = headerTextView;
    this.mainProgressView = mainProgressView;
    this.progressBackgroundView = progressBackgroundView;
    this.searchGroup = searchGroup;
    this.statusInitializationPeripheryTextView = statusInitializationPeripheryTextView;
    this.subheaderTextView = subheaderTextView;
  }

  /**
   * Called by FragmentInitializePeripheryBindingImpl, which may pass null.
   */
  public abstract void setViewModel(@Nullable InitializePeripheryViewModel viewModel);

  @Nullable
  public InitializePeripheryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This method receives a {@link LayoutInflater} that is used to instantiate the corresponding layout,
   * assigns it to the {@link ViewGroup} and initialize bindings.
   *
   * @param inflater Required {@link LayoutInflater LayoutInflater} instance to insert children items into the View Hierarchy.
   * @param root The optional view to be the parent of the generated layout.
   * @param attachToRoot Pass {@code true} is the inflated view needs to be attached to the parent {@link ViewGroup} (root),
   * {@code false} otherwise.
   *
   * @return the instance {@link FragmentInitializePeripherySearchBinding} of the ViewDataBinding associated with the {@link View}.
   */
  @NonNull
  public static FragmentInitializePeripherySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripherySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentInitializePeripherySearchBinding>inflateInternal(inflater, R.layout.fragment_initialize_periphery_search, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static FragmentInitializePeripherySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripherySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return ViewDataBinding.<FragmentInitializePeripherySearchBinding>inflateInternal(inflater, R.layout.fragment_initialize_periphery_search, null, false, _bindingComponent);
  }
  @NonNull
  public static FragmentInitializePeripherySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripherySearchBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_initialize_periphery_search layout.
    return (FragmentInitializePeripherySearchBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_initialize_periphery_search);
  }
}
