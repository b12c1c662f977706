/*
 * Declares the title and value text views of one session info line and a single bindable InfoItem,
 * whose setter ViewInfoForSupportBindingImpl implements. Static inflate and bind overloads create
 * or attach the view_info_for_support binding, and the ones without a component pass the default
 * component from DataBindingUtil on to the deprecated ones.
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
 * Binding for one line of session info: a title and its value.
 */
public abstract class ViewInfoForSupportBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView infoTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleTextView;

  /**
   * The last item set; it is null until set, and a null item binds null text to both views.
   */
  @Bindable
  protected ru.melnenia.features.support.InfoItem mItem;

  /**
   * The value view comes first and the title view second in this parameter order, and the subclass
   * passes its slots to match.
   */
  protected ViewInfoForSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView infoTextView, com.google.android.material.textview.MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTextView = infoTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass stores the item and marks it for the next rebind, so the text views change only
   * when the bindings execute.
   */
  public abstract void setItem(@Nullable ru.melnenia.features.support.InfoItem item);

  @Nullable
  public ru.melnenia.features.support.InfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewInfoForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfoForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewInfoForSupportBinding>inflateInternal(inflater, R.layout.view_info_for_support, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInfoForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfoForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and with no parent, so the caller adds the row.
    return ViewDataBinding.<ViewInfoForSupportBinding>inflateInternal(inflater, R.layout.view_info_for_support, null, false, component);
  }

  public static ViewInfoForSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfoForSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_info_for_support layout for the cast to hold.
    return (ViewInfoForSupportBinding)bind(component, view, R.layout.view_info_for_support);
  }
}
