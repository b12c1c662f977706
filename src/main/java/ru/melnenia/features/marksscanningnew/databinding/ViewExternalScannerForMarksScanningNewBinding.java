/*
 * Typed handle for the external-scanner layout. It exposes nine views as final fields set once in
 * the constructor: the app bar and scan-by-camera buttons, the headline, the indicator image, the
 * progress view, the validation message, the bottom sheet, the switch-to-camera row and the root
 * coordinator. It also holds a bindable MarksScanningViewModel. The static inflate and bind
 * factories pass R.layout.view_external_scanner_for_marks_scanning_new to ViewDataBinding, which
 * builds the concrete subclass. Callers receive that binding as this type and hand it a view model
 * through setViewModel.
 */
package ru.melnenia.features.marksscanningnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel;
import ru.melnenia.features.marksscanningnew.R;
import ru.melnenia.features.marksscanningnew.views.MarksScanningBottomSheetView;

public abstract class ViewExternalScannerForMarksScanningNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appBarButton;

  @NonNull
  public final LinearLayout changeToCameraScannerLinearLayout;

  @NonNull
  public final CoordinatorLayout externalScannerCoordinatorLayout;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final MarksScanningBottomSheetView mainMarksScanningBottomSheetView;

  @NonNull
  public final NewProgressView mainNewProgressView;

  @NonNull
  public final MaterialTextView markValidationMessageTextView;

  @NonNull
  public final MaterialButton scanByCameraButton;

  @Bindable
  protected MarksScanningViewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor, where each view is taken
   * from the mapped bindings array by a fixed index.
   */
  protected ViewExternalScannerForMarksScanningNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton appBarButton,
      LinearLayout changeToCameraScannerLinearLayout,
      CoordinatorLayout externalScannerCoordinatorLayout,
      MaterialTextView headlineTextView, ImageView indicatorImageView,
      MarksScanningBottomSheetView mainMarksScanningBottomSheetView,
      NewProgressView mainNewProgressView, MaterialTextView markValidationMessageTextView,
      MaterialButton scanByCameraButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarButton = appBarButton;
    this.changeToCameraScannerLinearLayout = changeToCameraScannerLinearLayout;
    this.externalScannerCoordinatorLayout = externalScannerCoordinatorLayout;
    this.headlineTextView = headlineTextView;
    this.indicatorImageView = indicatorImageView;
    this.mainMarksScanningBottomSheetView = mainMarksScanningBottomSheetView;
    this.mainNewProgressView = mainNewProgressView;
    this.markValidationMessageTextView = markValidationMessageTextView;
    this.scanByCameraButton = scanByCameraButton;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies observers and schedules a rebind.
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
  public static ViewExternalScannerForMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the external scanner layout under root and returns the binding cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static ViewExternalScannerForMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExternalScannerForMarksScanningNewBinding>inflateInternal(inflater, R.layout.view_external_scanner_for_marks_scanning_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ViewExternalScannerForMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExternalScannerForMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExternalScannerForMarksScanningNewBinding>inflateInternal(inflater, R.layout.view_external_scanner_for_marks_scanning_new, null, false, component);
  }

  /**
   * Expects a view inflated from view_external_scanner_for_marks_scanning_new, since the layout id
   * passed to bind is fixed.
   */
  public static ViewExternalScannerForMarksScanningNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExternalScannerForMarksScanningNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewExternalScannerForMarksScanningNewBinding)bind(component, view, R.layout.view_external_scanner_for_marks_scanning_new);
  }
}
