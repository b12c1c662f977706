/*
 * Describes one payment row of R.layout.payment_item: six view references plus four bindable
 * inputs, namely the currency code, payment type, amount and payment-part status. Each input has a
 * getter that returns the stored field and an abstract setter, which the subclass implements to
 * mark the value dirty and request a rebind. Nothing here is observed, so the row changes only
 * when a setter is called. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the payment_item layout. When no
 * binding component is given, DataBindingUtil's default one is used.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.api.models.deals.PaymentPartStatus;
import ru.melnenia.common.enums.CurrencyCodes;
import ru.melnenia.features.splitsettlement.R;
import ru.melnenia.features.splitsettlement.SettlementPaymentPart;

public abstract class PaymentItemBinding extends ViewDataBinding {

	@NonNull
	public final MaterialTextView paymentAmountTextView;
	@NonNull
	public final MaterialTextView paymentByTextView;
	@NonNull
	public final AppCompatImageView paymentIconAppCompatImageView;
	@NonNull
	public final MaterialCardView paymentItemCardView;
	@NonNull
	public final AppCompatImageView statusRefundedAppCompatImageView;
	@NonNull
	public final MaterialTextView statusTextView;
	/**
	 * The bindable inputs start as null, and the subclass passes null values on to the adapters
	 * unchanged.
	 */
	@Bindable
	protected CurrencyCodes mCurrencyCode;
	@Bindable
	protected SettlementPaymentPart.PaymentType mPaymentType;
	/**
	 * A boxed Long, so that a missing amount can be null.
	 */
	@Bindable
	protected Long mAmount;
	@Bindable
	protected PaymentPartStatus mPaymentPartStatus;

	/**
	 * _localFieldCount is the number of observable slots the base class tracks; the row subclass
	 * passes zero.
	 */
	protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialTextView paymentAmountTextView, MaterialTextView paymentByTextView,
			AppCompatImageView paymentIconAppCompatImageView, MaterialCardView paymentItemCardView,
			AppCompatImageView statusRefundedAppCompatImageView, MaterialTextView statusTextView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.paymentAmountTextView = paymentAmountTextView;
		this.paymentByTextView = paymentByTextView;
		this.paymentIconAppCompatImageView = paymentIconAppCompatImageView;
		this.paymentItemCardView = paymentItemCardView;
		this.statusRefundedAppCompatImageView = statusRefundedAppCompatImageView;
		this.statusTextView = statusTextView;
	}

	/**
	 * Implementations store the value and request a rebind; the getter below returns whatever was
	 * last stored.
	 */
	public abstract void setCurrencyCode(@Nullable CurrencyCodes currencyCode);

	@Nullable
	public CurrencyCodes getCurrencyCode() {
		return mCurrencyCode;
	}

	public abstract void setPaymentType(@Nullable SettlementPaymentPart.PaymentType paymentType);

	@Nullable
	public SettlementPaymentPart.PaymentType getPaymentType() {
		return mPaymentType;
	}

	public abstract void setAmount(@Nullable Long amount);

	@Nullable
	public Long getAmount() {
		return mAmount;
	}

	public abstract void setPaymentPartStatus(@Nullable PaymentPartStatus paymentPartStatus);

	@Nullable
	public PaymentPartStatus getPaymentPartStatus() {
		return mPaymentPartStatus;
	}

	@NonNull
	public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Overload that lets a caller choose the binding component; the other overloads pass
	 * DataBindingUtil.getDefaultComponent() here.
	 */
	@NonNull
	@Deprecated
	public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.payment_item, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent and without attaching.
	 */
	@NonNull
	public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.payment_item, null, false, bindingComponent);
	}

	public static PaymentItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The layout id is passed to the base bind and the result is cast, so the view must come from
	 * R.layout.payment_item.
	 */
	@Deprecated
	public static PaymentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (PaymentItemBinding)bind(bindingComponent, view, R.layout.payment_item);
	}
}
