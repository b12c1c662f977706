/*
 * Abstract binding for the external-scanner screen layout. It exposes that layout's views as final
 * public fields and holds the bindable view model, leaving setViewModel to the concrete subclass.
 * The static inflate and bind methods all route through ViewDataBinding with the layout resource
 * scan_marks_to_refund_external_scanner_fragment. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.scanmarkstorefund.R;
import ru.melnenia.features.scanmarkstorefund.ui.views.MarksScanningBottomSheetView;
import ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel;

public abstract class ScanMarksToRefundExternalScannerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appBarButton;

  @NonNull
  public final FrameLayout externalScannerFrameLayout;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final MarksScanningBottomSheetView mainMarksScanningBottomSheetView;

  @NonNull
  public final NewProgressView mainNewProgressView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final Barrier messageViewTopBarrier;

  @NonNull
  public final ImageView successImageView;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected ScanMarksToRefundViewModel mViewModel;

  /**
   * Every view field is assigned once from views that the subclass casts out of its bindings
   * array. _localFieldCount is the number of observable fields that the subclass tracks and is
   * passed on unchanged.
   */
  protected ScanMarksToRefundExternalScannerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton appBarButton, FrameLayout externalScannerFrameLayout,
      MaterialTextView headlineTextView, ImageView indicatorImageView,
      MarksScanningBottomSheetView mainMarksScanningBottomSheetView,
      NewProgressView mainNewProgressView, MaterialTextView messageTextView,
      Barrier messageViewTopBarrier, ImageView successImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarButton = appBarButton;
    this.externalScannerFrameLayout = externalScannerFrameLayout;
    this.headlineTextView = headlineTextView;
    this.indicatorImageView = indicatorImageView;
    this.mainMarksScanningBottomSheetView = mainMarksScanningBottomSheetView;
    this.mainNewProgressView = mainNewProgressView;
    this.messageTextView = messageTextView;
    this.messageViewTopBarrier = messageViewTopBarrier;
    this.successImageView = successImageView;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind so that the views pick up
   * its state.
   */
  public abstract void setViewModel(@Nullable ScanMarksToRefundViewModel viewModel);

  @Nullable
  public ScanMarksToRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScanMarksToRefundExternalScannerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundExternalScannerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ScanMarksToRefundExternalScannerFragmentBinding>inflateInternal(inflater, R.layout.scan_marks_to_refund_external_scanner_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScanMarksToRefundExternalScannerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundExternalScannerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ScanMarksToRefundExternalScannerFragmentBinding>inflateInternal(inflater, R.layout.scan_marks_to_refund_external_scanner_fragment, null, false, component);
  }

  public static ScanMarksToRefundExternalScannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanMarksToRefundExternalScannerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from this resource for the cast to this type
    // to hold.
    return (ScanMarksToRefundExternalScannerFragmentBinding)bind(component, view, R.layout.scan_marks_to_refund_external_scanner_fragment);
  }
}
