/*
 * Typed holder for the camera scanner screen's views and its CameraScannerViewModel variable. The
 * static inflate and bind methods pass the fragment_camera_scanner layout id to ViewDataBinding,
 * which returns a concrete subclass. That subclass fills every view field once, through the
 * protected constructor. Callers inflate or bind first, then call setViewModel so the bindings can
 * read view model state. getViewModel returns whatever was last set, which is null before any
 * call.
 */
package ru.melnenia.features.camerascanner.databinding;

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

import ru.melnenia.features.camerascanner.CameraScannerViewModel;
import ru.melnenia.features.camerascanner.R;
import ru.melnenia.features.scanningcore.views.CameraOverlayView;
import ru.melnenia.features.scanningcore.views.DialogAlertView;
import ru.melnenia.features.scanningcore.views.ErrorView;
import ru.melnenia.features.scanningcore.views.GoodDeletedView;
import ru.melnenia.features.scanningcore.views.InformationView;
import ru.melnenia.features.scanningcore.views.SimpleErrorView;
import ru.melnenia.features.scanningcore.views.SuccessAlertView;

/**
 * Abstract because setViewModel, and the binding logic behind it, live in the concrete subclass;
 * the view fields are final and never change after construction.
 */
public abstract class FragmentCameraScannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView barcodeShapeableImageView;

  @NonNull
  public final ImageView cameraFocusImageView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final DialogAlertView dialogDialogAlertView;

  @NonNull
  public final CameraOverlayView mainCameraOverlayView;

  @NonNull
  public final PreviewView mainPreviewView;

  @NonNull
  public final InformationView saleInformationView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides a whole set of overlay views.
   */
  @NonNull
  public final Group scanningDuplicateDeletedGroup;

  @NonNull
  public final Group scanningDuplicateWarningGroup;

  @NonNull
  public final Group scanningErrorGroup;

  @NonNull
  public final ErrorView scanningErrorView;

  @NonNull
  public final Group scanningInProgressGroup;

  @NonNull
  public final SimpleErrorView scanningSimpleErrorView;

  @NonNull
  public final SuccessAlertView scanningSuccessAlertView;

  @NonNull
  public final Group scanningSuccessGroup;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialTextView toolbarTextView;

  @NonNull
  public final GoodDeletedView viewGoodDeletedView;

  @Bindable
  protected CameraScannerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for this binding;
   * the view arguments must arrive in exactly this parameter order, because each is stored
   * straight into the field of the same name.
   */
  protected FragmentCameraScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView barcodeShapeableImageView, ImageView cameraFocusImageView,
      MaterialButton closeButton, DialogAlertView dialogDialogAlertView,
      CameraOverlayView mainCameraOverlayView, PreviewView mainPreviewView,
      InformationView saleInformationView, Group scanningDuplicateDeletedGroup,
      Group scanningDuplicateWarningGroup, Group scanningErrorGroup, ErrorView scanningErrorView,
      Group scanningInProgressGroup, SimpleErrorView scanningSimpleErrorView,
      SuccessAlertView scanningSuccessAlertView, Group scanningSuccessGroup,
      ConstraintLayout toolbarConstraintLayout, MaterialTextView toolbarTextView,
      GoodDeletedView viewGoodDeletedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeShapeableImageView = barcodeShapeableImageView;
    this.cameraFocusImageView = cameraFocusImageView;
    this.closeButton = closeButton;
    this.dialogDialogAlertView = dialogDialogAlertView;
    this.mainCameraOverlayView = mainCameraOverlayView;
    this.mainPreviewView = mainPreviewView;
    this.saleInformationView = saleInformationView;
    this.scanningDuplicateDeletedGroup = scanningDuplicateDeletedGroup;
    this.scanningDuplicateWarningGroup = scanningDuplicateWarningGroup;
    this.scanningErrorGroup = scanningErrorGroup;
    this.scanningErrorView = scanningErrorView;
    this.scanningInProgressGroup = scanningInProgressGroup;
    this.scanningSimpleErrorView = scanningSimpleErrorView;
    this.scanningSuccessAlertView = scanningSuccessAlertView;
    this.scanningSuccessGroup = scanningSuccessGroup;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
    this.viewGoodDeletedView = viewGoodDeletedView;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind, so views update
   * on the next frame rather than during this call.
   */
  public abstract void setViewModel(@Nullable CameraScannerViewModel viewModel);

  @Nullable
  public CameraScannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate, so root supplies layout params even when the view is not attached.
   */
  @NonNull
  public static FragmentCameraScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which is handed through to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentCameraScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraScannerBinding>inflateInternal(inflater, ru.melnenia.features.camerascanner.R.layout.fragment_camera_scanner, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static FragmentCameraScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraScannerBinding>inflateInternal(inflater, ru.melnenia.features.camerascanner.R.layout.fragment_camera_scanner, null, false, component);
  }

  /**
   * For a view already inflated from fragment_camera_scanner, such as a fragment's root; uses the
   * default component.
   */
  @NonNull
  public static FragmentCameraScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because bind looks the
    // binding class up by the layout id passed here.
    return (FragmentCameraScannerBinding)bind(component, view, ru.melnenia.features.camerascanner.R.layout.fragment_camera_scanner);
  }
}
