/*
 * Declares the bound text view and the item variable for the view_text_for_support layout, and
 * offers static inflate and bind entry points. Every entry point ends in the data binding
 * library's inflateInternal or bind with that layout id. The overloads without a component pass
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
 * Binding for a plain text row of the support list, such as the opening hours.
 */
public abstract class ViewTextForSupportBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textView;

  /**
   * Written by the subclass's setItem; getItem hands back whatever was last set, and null until
   * then.
   */
  @Bindable
  protected ru.melnenia.features.support.TextItem mItem;

  /**
   * The text view comes from the subclass, which takes it from its mapped view array.
   */
  protected ViewTextForSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable ru.melnenia.features.support.TextItem item);

  @Nullable
  public ru.melnenia.features.support.TextItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewTextForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the row is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTextForSupportBinding>inflateInternal(inflater, R.layout.view_text_for_support, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached, with false for attachToRoot.
    return ViewDataBinding.<ViewTextForSupportBinding>inflateInternal(inflater, R.layout.view_text_for_support, null, false, component);
  }

  public static ViewTextForSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextForSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against view_text_for_support, and the result is cast to this binding
    // type.
    return (ViewTextForSupportBinding)bind(component, view, R.layout.view_text_for_support);
  }
}
