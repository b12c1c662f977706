/*
 * Exposes the views of the cart toolbar layout as typed fields, together with one bound variable,
 * the sale view model. A subclass supplies the views through the constructor and implements
 * setViewModel. Each static inflate and bind factory ends in one of two base-class calls with the
 * toolbar layout resource. Overloads without a component fall back to the default binding
 * component.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.opensale.OpenSaleViewModel;
import ru.melnenia.features.opensale.R;

public abstract class ViewCartToolbarForOpenSaleBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cancelCardView;

  @NonNull
  public final MaterialTextView cancelTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialCardView deleteCardView;

  @NonNull
  public final MaterialCardView deleteSaleDiscountCardView;

  @NonNull
  public final MaterialTextView deleteSaleDiscountTextView;

  @NonNull
  public final MaterialTextView deleteTextView;

  @NonNull
  public final MaterialCardView makeReceiptOfCorrectionCardView;

  @NonNull
  public final MaterialTextView makeReceiptOfCorrectionTextView;

  @NonNull
  public final MaterialButton optionsButton;

  @NonNull
  public final LinearLayout optionsInnerLinearLayout;

  @NonNull
  public final View optionsPopupOverlayView;

  @NonNull
  public final MaterialCardView popupCardView;

  @NonNull
  public final MaterialTextView sumTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialCardView toolBarCardView;

  @NonNull
  public final Group toolbarPopupGroup;

  /**
   * Only the subclass setter writes this field. The getter returns the last stored value even
   * before any rebind has run.
   */
  @Bindable
  protected OpenSaleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass will watch. The views are
   * stored in parameter order, so each argument must match the field of the same name.
   */
  protected ViewCartToolbarForOpenSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cancelCardView, MaterialTextView cancelTextView,
      MaterialButton closeButton, MaterialTextView dateTextView, MaterialCardView deleteCardView,
      MaterialCardView deleteSaleDiscountCardView, MaterialTextView deleteSaleDiscountTextView,
      MaterialTextView deleteTextView, MaterialCardView makeReceiptOfCorrectionCardView,
      MaterialTextView makeReceiptOfCorrectionTextView, MaterialButton optionsButton,
      LinearLayout optionsInnerLinearLayout, View optionsPopupOverlayView,
      MaterialCardView popupCardView, MaterialTextView sumTextView,
      MaterialTextView titleTextView, MaterialCardView toolBarCardView,
      Group toolbarPopupGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCardView = cancelCardView;
    this.cancelTextView = cancelTextView;
    this.closeButton = closeButton;
    this.dateTextView = dateTextView;
    this.deleteCardView = deleteCardView;
    this.deleteSaleDiscountCardView = deleteSaleDiscountCardView;
    this.deleteSaleDiscountTextView = deleteSaleDiscountTextView;
    this.deleteTextView = deleteTextView;
    this.makeReceiptOfCorrectionCardView = makeReceiptOfCorrectionCardView;
    this.makeReceiptOfCorrectionTextView = makeReceiptOfCorrectionTextView;
    this.optionsButton = optionsButton;
    this.optionsInnerLinearLayout = optionsInnerLinearLayout;
    this.optionsPopupOverlayView = optionsPopupOverlayView;
    this.popupCardView = popupCardView;
    this.sumTextView = sumTextView;
    this.titleTextView = titleTextView;
    this.toolBarCardView = toolBarCardView;
    this.toolbarPopupGroup = toolbarPopupGroup;
  }

  /**
   * Implementations take the view model to bind into the toolbar. The abstract contract does not
   * fix when the views reflect it.
   */
  public abstract void setViewModel(@Nullable OpenSaleViewModel viewModel);

  @Nullable
  public OpenSaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCartToolbarForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCartToolbarForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the toolbar layout under root, attaching it only when attachToRoot is true, and
    // returns the binding for its views.
    return ViewDataBinding.<ViewCartToolbarForOpenSaleBinding>inflateInternal(inflater, R.layout.view_cart_toolbar_for_open_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCartToolbarForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCartToolbarForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewCartToolbarForOpenSaleBinding>inflateInternal(inflater, R.layout.view_cart_toolbar_for_open_sale, null, false, component);
  }

  public static ViewCartToolbarForOpenSaleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCartToolbarForOpenSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the toolbar layout; the cast assumes the binding created for that
    // layout id is of this type.
    return (ViewCartToolbarForOpenSaleBinding)bind(component, view, R.layout.view_cart_toolbar_for_open_sale);
  }
}
