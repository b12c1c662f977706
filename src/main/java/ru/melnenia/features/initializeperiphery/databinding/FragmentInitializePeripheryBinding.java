package ru.melnenia.features.initializeperiphery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.initializeperiphery.InitializePeripheryViewModel;
import ru.melnenia.features.initializeperiphery.R;

/**
 * Binding for the {@code fragment_initialize_periphery} layout.
 */
public abstract class FragmentInitializePeripheryBinding extends ViewDataBinding {

  /* All bindings. */
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Written by setViewModel in the implementation, which also marks the binding dirty;
   * getViewModel only reads it back.
   */
  @Bindable
  protected InitializePeripheryViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields this binding tracks; the implementation passes
   * 1, for the view model's peripherySetFrException LiveData.
   */
  protected FragmentInitializePeripheryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootConstraintLayout = rootConstraintLayout;
  }

  /**
   * Accepts null; the implementation then binds null to the search layout, no command and no error
   * to the error layout.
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
   * @return the instance {@link FragmentInitializePeripheryBinding} of the ViewDataBinding associated with the {@link View}.
   */
  @NonNull
  public static FragmentInitializePeripheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentInitializePeripheryBinding>inflateInternal(inflater, R.layout.fragment_initialize_periphery, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static FragmentInitializePeripheryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentInitializePeripheryBinding>inflateInternal(inflater, R.layout.fragment_initialize_periphery, null, false, _bindingComponent);
  }
  @NonNull
  public static FragmentInitializePeripheryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInitializePeripheryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_initialize_periphery layout; views from other
    // layouts cannot be bound here.
    return (FragmentInitializePeripheryBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_initialize_periphery);
  }
}
