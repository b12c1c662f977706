/*
 * Declares the single FragmentContainerView of the fragment_main_flow layout and the static ways
 * to inflate or bind it. Every path hands that layout id to the data binding library's
 * inflateInternal or bind. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package ru.melnenia.flows.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.flows.main.R;

/**
 * Binding for R.layout.fragment_main_flow: the container the main flow's screens are shown in.
 */
public abstract class FragmentMainFlowBinding extends ViewDataBinding {
  /**
   * The container is supplied by the subclass from its id-mapped view array.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainFragmentContainerView;

  protected FragmentMainFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView mainFragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentContainerView = mainFragmentContainerView;
  }

  @NonNull
  public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainFlowBinding>inflateInternal(inflater, R.layout.fragment_main_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with null for root and false for attachToRoot.
    return ViewDataBinding.<FragmentMainFlowBinding>inflateInternal(inflater, R.layout.fragment_main_flow, null, false, component);
  }

  public static FragmentMainFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against fragment_main_flow and the result cast to this binding type.
    return (FragmentMainFlowBinding)bind(component, view, R.layout.fragment_main_flow);
  }
}
