/*
 * Exposes the five views of the camera scanning layout as fields and holds the bound view model,
 * for a subclass that supplies setViewModel. Callers get an instance in one of two ways. inflate
 * builds the view tree from the layout resource, and bind wraps a tree that already exists. The
 * overloads that take no component pass DataBindingUtil's default component and end in the
 * deprecated overloads. The view fields are assigned once in the constructor and are final, so
 * each binding keeps the same view references for its whole life.
 */
package ru.melnenia.features.moneyoperationbybnplnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel;
import ru.melnenia.features.moneyoperationbybnplnew.R;

/**
 * Represent view_camera_scanner_for_bnpl_scanning_new.xml; the close button goes back through the view model.
 */
public abstract class ViewCameraScannerForBnplScanningNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView barcodeShapeableImageView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final PreviewView mainPreviewView;

  @NonNull
  public final Group scanningInProgressGroup;

  @NonNull
  public final Group scanningSuccessGroup;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel. It is null until a
   * model is set, and null again if null is set.
   */
  @Bindable
  protected MoneyOperationByBNPLViewModel mViewModel;

  /**
   * The view arguments are stored as given, so a subclass must pass them in this order: image,
   * close button, preview, then the two groups.
   */
  protected ViewCameraScannerForBnplScanningNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView barcodeShapeableImageView, MaterialButton closeButton, PreviewView mainPreviewView, Group scanningInProgressGroup, Group scanningSuccessGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeShapeableImageView = barcodeShapeableImageView;
    this.closeButton = closeButton;
    this.mainPreviewView = mainPreviewView;
    this.scanningInProgressGroup = scanningInProgressGroup;
    this.scanningSuccessGroup = scanningSuccessGroup;
  }

  public abstract void setViewModel(@Nullable MoneyOperationByBNPLViewModel viewModel);

  @Nullable
  public MoneyOperationByBNPLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCameraScannerForBnplScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraScannerForBnplScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal is asked for this layout's resource id, whose binding
    // is a subclass of this type.
    return (ViewCameraScannerForBnplScanningNewBinding)inflateInternal(inflater, R.layout.view_camera_scanner_for_bnpl_scanning_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCameraScannerForBnplScanningNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraScannerForBnplScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ViewCameraScannerForBnplScanningNewBinding)inflateInternal(inflater, R.layout.view_camera_scanner_for_bnpl_scanning_new, null, false, bindingComponent);
  }

  @NonNull
  public static ViewCameraScannerForBnplScanningNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraScannerForBnplScanningNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree that was already inflated. The cast assumes the view came from this same
    // layout.
    return (ViewCameraScannerForBnplScanningNewBinding)bind(bindingComponent, view, R.layout.view_camera_scanner_for_bnpl_scanning_new);
  }
}
