/*
 * Declares the money-operation row of an accepted sale: twelve typed view references, ten bindable
 * variables, and static factories that inflate item_money_operation_for_accepted_sale or attach to
 * a view already inflated from it. The variables are a payment date, five Boolean flags, a click
 * listener and three Money sums. Each variable has an abstract setter and a getter that returns
 * the protected field as it stands. The implementing subclass decides how each variable reaches
 * the views. The factories without a component argument forward DataBindingUtil's default
 * component to their deprecated counterparts, which call ViewDataBinding.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.threeten.bp.OffsetDateTime;

import ru.melnenia.api.models.Money;
import ru.melnenia.features.acceptedsale.R;

public abstract class ItemMoneyOperationForAcceptedSaleBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so each reference stays tied to the view passed in
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout moneyOperationConstraintLayout;

  @NonNull
  public final MaterialButton optionsButton;

  @NonNull
  public final MaterialTextView processedAtTextView;

  @NonNull
  public final AppCompatImageView refundStatusImageView;

  @NonNull
  public final MaterialTextView statusCorrectionReceiptTextView;

  @NonNull
  public final MaterialTextView statusTextView;

  @NonNull
  public final MaterialTextView sumByCardTitleTextView;

  @NonNull
  public final MaterialTextView sumByCashTitleTextView;

  @NonNull
  public final MaterialTextView sumByCashValueTextView;

  @NonNull
  public final MaterialTextView sumByCashlessValueTextView;

  @NonNull
  public final MaterialTextView sumTotalTitleTextView;

  @NonNull
  public final MaterialTextView sumTotalValueTextView;

  /**
   * Offset-aware timestamp from threetenbp; null until a value is set.
   */
  @Bindable
  protected OffsetDateTime mPaymentDate;

  /**
   * These flags are boxed Booleans, so each has three states: true, false, and null before any
   * setter call. Unboxing a null getter result into a boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mNotFiscalized;

  @Bindable
  protected Boolean mCanPrintSlipReceipt;

  @Bindable
  protected Boolean mIsReceiptOfCorrection;

  @Bindable
  protected Boolean mCanPrintReceiptCopy;

  /**
   * Listener held as given; null until setPopupCallback supplies one.
   */
  @Bindable
  protected View.OnClickListener mPopupCallback;

  @Bindable
  protected Boolean mShowRefundIndicator;

  /**
   * The three sums are held as separate Money values. Nothing in this class relates them; for
   * example, the total is not computed from the cash and cashless parts.
   */
  @Bindable
  protected Money mAcceptedSumByCash;

  @Bindable
  protected Money mAcceptedSumByAnyCashless;

  @Bindable
  protected Money mAcceptedSumTotal;

  /**
   * Parameters follow the field order. The subclass passes the views from its bindings array and
   * its count of observable local fields.
   */
  protected ItemMoneyOperationForAcceptedSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout moneyOperationConstraintLayout,
      MaterialButton optionsButton, MaterialTextView processedAtTextView,
      AppCompatImageView refundStatusImageView, MaterialTextView statusCorrectionReceiptTextView,
      MaterialTextView statusTextView, MaterialTextView sumByCardTitleTextView,
      MaterialTextView sumByCashTitleTextView, MaterialTextView sumByCashValueTextView,
      MaterialTextView sumByCashlessValueTextView, MaterialTextView sumTotalTitleTextView,
      MaterialTextView sumTotalValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyOperationConstraintLayout = moneyOperationConstraintLayout;
    this.optionsButton = optionsButton;
    this.processedAtTextView = processedAtTextView;
    this.refundStatusImageView = refundStatusImageView;
    this.statusCorrectionReceiptTextView = statusCorrectionReceiptTextView;
    this.statusTextView = statusTextView;
    this.sumByCardTitleTextView = sumByCardTitleTextView;
    this.sumByCashTitleTextView = sumByCashTitleTextView;
    this.sumByCashValueTextView = sumByCashValueTextView;
    this.sumByCashlessValueTextView = sumByCashlessValueTextView;
    this.sumTotalTitleTextView = sumTotalTitleTextView;
    this.sumTotalValueTextView = sumTotalValueTextView;
  }

  /**
   * The setters are abstract, so the subclass decides how values reach the views. The getters
   * below read the protected fields directly, so a setter must assign its field for the getter to
   * report the new value.
   */
  public abstract void setPaymentDate(@Nullable OffsetDateTime paymentDate);

  public abstract void setNotFiscalized(@Nullable Boolean notFiscalized);

  public abstract void setCanPrintSlipReceipt(@Nullable Boolean canPrintSlipReceipt);

  public abstract void setIsReceiptOfCorrection(@Nullable Boolean isReceiptOfCorrection);

  public abstract void setCanPrintReceiptCopy(@Nullable Boolean canPrintReceiptCopy);

  public abstract void setPopupCallback(@Nullable View.OnClickListener popupCallback);

  public abstract void setShowRefundIndicator(@Nullable Boolean showRefundIndicator);

  public abstract void setAcceptedSumByCash(@Nullable Money acceptedSumByCash);

  public abstract void setAcceptedSumByAnyCashless(@Nullable Money acceptedSumByAnyCashless);

  public abstract void setAcceptedSumTotal(@Nullable Money acceptedSumTotal);

  /**
   * Returns the field unchanged: null if setPaymentDate was never called or was given null.
   */
  @Nullable
  public OffsetDateTime getPaymentDate() {
    return mPaymentDate;
  }

  @Nullable
  public Boolean getNotFiscalized() {
    return mNotFiscalized;
  }

  @Nullable
  public Boolean getCanPrintSlipReceipt() {
    return mCanPrintSlipReceipt;
  }

  @Nullable
  public Boolean getIsReceiptOfCorrection() {
    return mIsReceiptOfCorrection;
  }

  @Nullable
  public Boolean getCanPrintReceiptCopy() {
    return mCanPrintReceiptCopy;
  }

  @Nullable
  public View.OnClickListener getPopupCallback() {
    return mPopupCallback;
  }

  /**
   * Like the other Boolean getters, this may return null, so callers must check before unboxing.
   */
  @Nullable
  public Boolean getShowRefundIndicator() {
    return mShowRefundIndicator;
  }

  @Nullable
  public Money getAcceptedSumByCash() {
    return mAcceptedSumByCash;
  }

  @Nullable
  public Money getAcceptedSumByAnyCashless() {
    return mAcceptedSumByAnyCashless;
  }

  @Nullable
  public Money getAcceptedSumTotal() {
    return mAcceptedSumTotal;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With root null nothing is attached.
   */
  @NonNull
  public static ItemMoneyOperationForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMoneyOperationForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the component straight to ViewDataBinding, which builds the binding
    // for this layout.
    return ViewDataBinding.<ItemMoneyOperationForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_money_operation_for_accepted_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemMoneyOperationForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMoneyOperationForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with a null parent and no attachment.
    return ViewDataBinding.<ItemMoneyOperationForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_money_operation_for_accepted_sale, null, false, component);
  }

  public static ItemMoneyOperationForAcceptedSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMoneyOperationForAcceptedSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMoneyOperationForAcceptedSaleBinding)bind(component, view, R.layout.item_money_operation_for_accepted_sale);
  }
}
