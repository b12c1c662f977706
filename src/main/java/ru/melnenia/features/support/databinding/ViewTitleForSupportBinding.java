/*
 * Declares the title and hint text views and the item variable for the view_title_for_support
 * layout, with static inflate and bind entry points. Each entry point hands that layout id to the
 * data binding library's inflateInternal or bind. Overloads without a component use
 * DataBindingUtil's default component, and the concrete subclass supplies setItem.
 */
package ru.melnenia.features.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.support.R;

/**
 * Binding for a section title of the support list: the title and its hint.
 */
public abstract class ViewTitleForSupportBinding extends ViewDataBinding {
  /**
   * The hint text view; the constructor receives it before the title.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView hintTextView;

  /**
   * The title text view; the subclass fills both views from its mapped view array.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleTextView;

  /**
   * Written by the subclass's setItem; getItem returns the last value set, or null before any set.
   */
  @Bindable
  protected ru.melnenia.features.support.TitleItem mItem;

  protected ViewTitleForSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView hintTextView, com.google.android.material.textview.MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setItem(@Nullable ru.melnenia.features.support.TitleItem item);

  @Nullable
  public ru.melnenia.features.support.TitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewTitleForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the title row is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleForSupportBinding>inflateInternal(inflater, R.layout.view_title_for_support, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, passing null for root and false for attachToRoot.
    return ViewDataBinding.<ViewTitleForSupportBinding>inflateInternal(inflater, R.layout.view_title_for_support, null, false, component);
  }

  public static ViewTitleForSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleForSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against view_title_for_support and the result cast to this binding
    // type.
    return (ViewTitleForSupportBinding)bind(component, view, R.layout.view_title_for_support);
  }
}
