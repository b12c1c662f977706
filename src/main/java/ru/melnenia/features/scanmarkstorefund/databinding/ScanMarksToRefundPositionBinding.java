/*
 * Abstract binding for the scan_marks_to_refund_position layout. It exposes five MaterialTextView
 * fields: title, scanned quantity, total quantity, divider and the only-full-refund text. This
 * class declares no bindable variables, so callers fill the text views directly. The inflate
 * overloads route through ViewDataBinding.inflateInternal with that layout resource, and the bind
 * overloads cast the result of bind on an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.scanmarkstorefund.R;

public abstract class ScanMarksToRefundPositionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dividerTextView;

  @NonNull
  public final MaterialTextView onlyFullRefundTextView;

  @NonNull
  public final MaterialTextView scannedQuantityTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView totalQuantityTextView;

  /**
   * Each text view field is assigned once from views mapped by a concrete subclass.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ScanMarksToRefundPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView dividerTextView,
      MaterialTextView onlyFullRefundTextView, MaterialTextView scannedQuantityTextView,
      MaterialTextView titleTextView, MaterialTextView totalQuantityTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTextView = dividerTextView;
    this.onlyFullRefundTextView = onlyFullRefundTextView;
    this.scannedQuantityTextView = scannedQuantityTextView;
    this.titleTextView = titleTextView;
    this.totalQuantityTextView = totalQuantityTextView;
  }

  @NonNull
  public static ScanMarksToRefundPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ScanMarksToRefundPositionBinding>inflateInternal(inflater, R.layout.scan_marks_to_refund_position, root, attachToRoot, component);
  }

  @NonNull
  public static ScanMarksToRefundPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root must be added to a container by the caller.
    return ViewDataBinding.<ScanMarksToRefundPositionBinding>inflateInternal(inflater, R.layout.scan_marks_to_refund_position, null, false, component);
  }

  public static ScanMarksToRefundPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanMarksToRefundPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a scan_marks_to_refund_position layout for the cast to this
    // type to hold.
    return (ScanMarksToRefundPositionBinding)bind(component, view, R.layout.scan_marks_to_refund_position);
  }
}
