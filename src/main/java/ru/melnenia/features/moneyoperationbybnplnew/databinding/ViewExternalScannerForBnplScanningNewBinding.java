/*
 * Exposes the five views of the external scanner layout, including its progress view and the
 * button for switching to the camera, and keeps the bound view model for a subclass that supplies
 * setViewModel. inflate creates the tree from the layout resource, while bind attaches to a tree
 * inflated earlier. The one- and three-argument overloads fill in DataBindingUtil's default
 * component before reaching the deprecated overloads. The final view fields are set only in the
 * constructor.
 */
package ru.melnenia.features.moneyoperationbybnplnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel;
import ru.melnenia.features.moneyoperationbybnplnew.R;

/**
 * Represent view_external_scanner_for_bnpl_scanning_new.xml; the camera button switches the scan type.
 */
public abstract class ViewExternalScannerForBnplScanningNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bnplScanningMessageTextView;

  @NonNull
  public final LinearLayout changeToCameraScannerLinearLayout;

  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final NewProgressView mainNewProgressView;

  @NonNull
  public final MaterialButton scanByCameraButton;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MoneyOperationByBNPLViewModel mViewModel;

  /**
   * The views are stored in argument order, so the subclass must pass the text view, the linear
   * layout, the indicator, the progress view and then the camera button.
   */
  protected ViewExternalScannerForBnplScanningNewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView bnplScanningMessageTextView, LinearLayout changeToCameraScannerLinearLayout, ImageView indicatorImageView, NewProgressView mainNewProgressView, MaterialButton scanByCameraButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnplScanningMessageTextView = bnplScanningMessageTextView;
    this.changeToCameraScannerLinearLayout = changeToCameraScannerLinearLayout;
    this.indicatorImageView = indicatorImageView;
    this.mainNewProgressView = mainNewProgressView;
    this.scanByCameraButton = scanByCameraButton;
  }

  public abstract void setViewModel(@Nullable MoneyOperationByBNPLViewModel viewModel);

  @Nullable
  public MoneyOperationByBNPLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewExternalScannerForBnplScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot go through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExternalScannerForBnplScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal receives this layout's resource id, which is why its result can be cast to
    // this type.
    return (ViewExternalScannerForBnplScanningNewBinding)inflateInternal(inflater, R.layout.view_external_scanner_for_bnpl_scanning_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewExternalScannerForBnplScanningNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExternalScannerForBnplScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the returned tree is detached and has to be placed into a
    // container by the caller.
    return (ViewExternalScannerForBnplScanningNewBinding)inflateInternal(inflater, R.layout.view_external_scanner_for_bnpl_scanning_new, null, false, bindingComponent);
  }

  @NonNull
  public static ViewExternalScannerForBnplScanningNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExternalScannerForBnplScanningNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from the external scanner layout.
    return (ViewExternalScannerForBnplScanningNewBinding)bind(bindingComponent, view, R.layout.view_external_scanner_for_bnpl_scanning_new);
  }
}
