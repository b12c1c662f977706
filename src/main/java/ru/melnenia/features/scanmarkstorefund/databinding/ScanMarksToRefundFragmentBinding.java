/*
 * Abstract binding for the scan_marks_to_refund_fragment layout. It exposes the root
 * ConstraintLayout as sceneConstraintLayout and declares no bindable variables. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout
 * resource, and the overloads without a component use the default component.
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.scanmarkstorefund.R;

public abstract class ScanMarksToRefundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  /**
   * The single view field is assigned once from the subclass's mapped bindings array.
   */
  protected ScanMarksToRefundFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  @NonNull
  public static ScanMarksToRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the view is
    // added to root.
    return ViewDataBinding.<ScanMarksToRefundFragmentBinding>inflateInternal(inflater, R.layout.scan_marks_to_refund_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScanMarksToRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ScanMarksToRefundFragmentBinding>inflateInternal(inflater, R.layout.scan_marks_to_refund_fragment, null, false, component);
  }

  public static ScanMarksToRefundFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanMarksToRefundFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ScanMarksToRefundFragmentBinding)bind(component, view, R.layout.scan_marks_to_refund_fragment);
  }
}
