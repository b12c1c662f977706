/*
 * Defines the abstract data-binding holder for the scan_marks_to_refund_camera_scanner_fragment
 * layout: twelve final view references plus a bindable ScanMarksToRefundViewModel. setViewModel is
 * left abstract. For this layout, DataBinderMapperImpl returns a
 * ScanMarksToRefundCameraScannerFragmentBindingImpl when the root tag matches. Every inflate and
 * bind overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. An overload that takes no component uses DataBindingUtil's default one.
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.scanmarkstorefund.R;
import ru.melnenia.features.scanmarkstorefund.ui.views.MarksScanningBottomSheetView;
import ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel;
import ru.melnenia.features.scanningcore.views.CameraOverlayView;

public abstract class ScanMarksToRefundCameraScannerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView barcodeShapeableImageView;

  @NonNull
  public final ImageView cameraFocusImageView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final CameraOverlayView mainCameraOverlayView;

  @NonNull
  public final MarksScanningBottomSheetView mainMarksScanningBottomSheetView;

  @NonNull
  public final PreviewView mainPreviewView;

  @NonNull
  public final Group scanningErrorGroup;

  @NonNull
  public final Group scanningSuccessGroup;

  @NonNull
  public final ImageView successImageView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialTextView toolbarTextView;

  @NonNull
  public final MaterialTextView warningTextView;

  /**
   * getViewModel reads this field. This class never assigns it, so it stays null until something
   * else stores a value.
   */
  @Bindable
  protected ScanMarksToRefundViewModel mViewModel;

  protected ScanMarksToRefundCameraScannerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView barcodeShapeableImageView,
      ImageView cameraFocusImageView, MaterialButton closeButton,
      CameraOverlayView mainCameraOverlayView,
      MarksScanningBottomSheetView mainMarksScanningBottomSheetView, PreviewView mainPreviewView,
      Group scanningErrorGroup, Group scanningSuccessGroup, ImageView successImageView,
      ConstraintLayout toolbarConstraintLayout, MaterialTextView toolbarTextView,
      MaterialTextView warningTextView) {
    // ViewDataBinding receives _localFieldCount along with the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeShapeableImageView = barcodeShapeableImageView;
    this.cameraFocusImageView = cameraFocusImageView;
    this.closeButton = closeButton;
    this.mainCameraOverlayView = mainCameraOverlayView;
    this.mainMarksScanningBottomSheetView = mainMarksScanningBottomSheetView;
    this.mainPreviewView = mainPreviewView;
    this.scanningErrorGroup = scanningErrorGroup;
    this.scanningSuccessGroup = scanningSuccessGroup;
    this.successImageView = successImageView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
    this.warningTextView = warningTextView;
  }

  public abstract void setViewModel(@Nullable ScanMarksToRefundViewModel viewModel);

  @Nullable
  public ScanMarksToRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScanMarksToRefundCameraScannerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns whatever component the app registered, or null
    // if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanMarksToRefundCameraScannerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundCameraScannerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout through data binding and returns it as this type, so
    // the caller never passes the layout id.
    return ViewDataBinding.<ScanMarksToRefundCameraScannerFragmentBinding>inflateInternal(inflater, R.layout.scan_marks_to_refund_camera_scanner_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundCameraScannerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, which is the same as the single-argument inflate with an
    // explicit component.
    return ViewDataBinding.<ScanMarksToRefundCameraScannerFragmentBinding>inflateInternal(inflater, R.layout.scan_marks_to_refund_camera_scanner_fragment, null, false, component);
  }

  @NonNull
  public static ScanMarksToRefundCameraScannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanMarksToRefundCameraScannerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. When DataBinderMapperImpl handles
    // this layout, a root tag other than "layout/scan_marks_to_refund_camera_scanner_fragment_0"
    // throws IllegalArgumentException.
    return (ScanMarksToRefundCameraScannerFragmentBinding)bind(component, view, R.layout.scan_marks_to_refund_camera_scanner_fragment);
  }
}
