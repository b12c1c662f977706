/*
 * Typed handle for the camera scanning layout. It exposes fourteen views as final fields set once
 * in the constructor: the preview, the overlay, the focus, barcode and success images, three
 * status groups, the toolbar and its text, the warning text, the bottom sheet, the close button
 * and the root coordinator. It also holds a bindable MarksScanningViewModel. The static inflate
 * and bind factories pass R.layout.view_camera_scanner_for_marks_scanning_new to ViewDataBinding,
 * which builds the concrete subclass and returns it as this type. That subclass decides what a
 * view model change triggers, and getViewModel simply returns the stored reference.
 */
package ru.melnenia.features.marksscanningnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.marksscanningnew.MarksScanningViewModel;
import ru.melnenia.features.marksscanningnew.R;
import ru.melnenia.features.marksscanningnew.views.MarksScanningBottomSheetView;
import ru.melnenia.features.scanningcore.views.CameraOverlayView;

public abstract class ViewCameraScannerForMarksScanningNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView barcodeShapeableImageView;

  @NonNull
  public final ImageView cameraFocusImageView;

  @NonNull
  public final CoordinatorLayout cameraScannerCoordinatorLayout;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final CameraOverlayView mainCameraOverlayView;

  @NonNull
  public final MarksScanningBottomSheetView mainMarksScanningBottomSheetView;

  @NonNull
  public final PreviewView mainPreviewView;

  /**
   * Each of the three Group fields is a ConstraintLayout group, so setting its visibility shows or
   * hides all the views it references together.
   */
  @NonNull
  public final Group scanningErrorGroup;

  @NonNull
  public final Group scanningInProgressGroup;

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

  @Bindable
  protected MarksScanningViewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor, which picks each view
   * from the mapped bindings array by index and passes them in this sequence.
   */
  protected ViewCameraScannerForMarksScanningNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView barcodeShapeableImageView,
      ImageView cameraFocusImageView, CoordinatorLayout cameraScannerCoordinatorLayout,
      MaterialButton closeButton, CameraOverlayView mainCameraOverlayView,
      MarksScanningBottomSheetView mainMarksScanningBottomSheetView,
      PreviewView mainPreviewView, Group scanningErrorGroup, Group scanningInProgressGroup,
      Group scanningSuccessGroup, ImageView successImageView,
      ConstraintLayout toolbarConstraintLayout, MaterialTextView toolbarTextView,
      MaterialTextView warningTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeShapeableImageView = barcodeShapeableImageView;
    this.cameraFocusImageView = cameraFocusImageView;
    this.cameraScannerCoordinatorLayout = cameraScannerCoordinatorLayout;
    this.closeButton = closeButton;
    this.mainCameraOverlayView = mainCameraOverlayView;
    this.mainMarksScanningBottomSheetView = mainMarksScanningBottomSheetView;
    this.mainPreviewView = mainPreviewView;
    this.scanningErrorGroup = scanningErrorGroup;
    this.scanningInProgressGroup = scanningInProgressGroup;
    this.scanningSuccessGroup = scanningSuccessGroup;
    this.successImageView = successImageView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
    this.warningTextView = warningTextView;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies observers and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MarksScanningViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a value.
   */
  @Nullable
  public MarksScanningViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component for callers that don't pass one.
   */
  @NonNull
  public static ViewCameraScannerForMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the camera scanner layout under root and returns the binding cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static ViewCameraScannerForMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCameraScannerForMarksScanningNewBinding>inflateInternal(inflater, R.layout.view_camera_scanner_for_marks_scanning_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static ViewCameraScannerForMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraScannerForMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCameraScannerForMarksScanningNewBinding>inflateInternal(inflater, R.layout.view_camera_scanner_for_marks_scanning_new, null, false, component);
  }

  /**
   * Expects a view inflated from view_camera_scanner_for_marks_scanning_new, because the layout id
   * passed to bind is fixed.
   */
  public static ViewCameraScannerForMarksScanningNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraScannerForMarksScanningNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCameraScannerForMarksScanningNewBinding)bind(component, view, R.layout.view_camera_scanner_for_marks_scanning_new);
  }
}
