/*
 * Holds the three views of the fragment_support layout that code reaches by id, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument passes the default component from
 * DataBindingUtil to its deprecated counterpart, which does the work through ViewDataBinding.
 * There are no bindable variables, so callers drive these views directly from code.
 */
package ru.melnenia.features.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.support.R;

/**
 * Binding for R.layout.fragment_support: the back button, the title and the list of support rows.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton backButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainRecyclerView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView toolbarTextView;

  /**
   * Each view field is final and set once here, after the base constructor; _localFieldCount is
   * the number of observed fields the subclass tracks, which FragmentSupportBindingImpl passes as
   * zero.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton backButton, androidx.recyclerview.widget.RecyclerView mainRecyclerView, com.google.android.material.textview.MaterialTextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mainRecyclerView = mainRecyclerView;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_support layout; the base result is cast to this
    // type.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
