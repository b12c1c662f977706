/*
 * Pushes the four row inputs into the payment item's views. Each setter stores its value, ORs a
 * bit into mDirtyFlags (0x1 currency, 0x2 payment type, 0x4 amount, 0x8 status) and requests a
 * rebind, while invalidateAll uses 0x10. executeBindings snapshots and clears the flags, then
 * calls only the PaymentPartBindingAdapter methods whose inputs changed. Updating one input on a
 * row therefore redraws just the views that depend on it.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.melnenia.api.models.deals.PaymentPartStatus;
import ru.melnenia.common.enums.CurrencyCodes;
import ru.melnenia.features.splitsettlement.BR;
import ru.melnenia.features.splitsettlement.SettlementPaymentPart;

public class PaymentItemBindingImpl extends PaymentItemBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Null because every view in the row is tagged, so mapBindings finds all six by tag.
		sViewsWithIds = null;
	}

	private long mDirtyFlags = -1L;

	public PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots, with index 0 holding the card view that is the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, because the row registers no LiveData; this is why onFieldChange
		// always returns false.
		super(bindingComponent, root, 0,
			(com.google.android.material.textview.MaterialTextView)bindings[3],
			(com.google.android.material.textview.MaterialTextView)bindings[2],
			(androidx.appcompat.widget.AppCompatImageView)bindings[1],
			(com.google.android.material.card.MaterialCardView)bindings[0],
			(androidx.appcompat.widget.AppCompatImageView)bindings[4],
			(com.google.android.material.textview.MaterialTextView)bindings[5]);
		this.paymentAmountTextView.setTag(null);
		this.paymentByTextView.setTag(null);
		this.paymentIconAppCompatImageView.setTag(null);
		this.paymentItemCardView.setTag(null);
		this.statusRefundedAppCompatImageView.setTag(null);
		this.statusTextView.setTag(null);
		setRootTag(root);
		// Marks 0x10, so the first pass runs every adapter, including those whose inputs are still
		// null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is part of all three masks in executeBindings, so a full refresh redraws every
			// view.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The ids are checked in turn; an unknown id sets nothing and returns false.
		boolean variableSet = true;
		if (BR.currencyCode == variableId) {
			setCurrencyCode((ru.melnenia.common.enums.CurrencyCodes)variable);
		}
		else if (BR.paymentType == variableId) {
			setPaymentType((ru.melnenia.features.splitsettlement.SettlementPaymentPart.PaymentType)variable);
		}
		else if (BR.amount == variableId) {
			setAmount((java.lang.Long)variable);
		}
		else if (BR.paymentPartStatus == variableId) {
			setPaymentPartStatus((ru.melnenia.api.models.deals.PaymentPartStatus)variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCurrencyCode(@Nullable CurrencyCodes CurrencyCode) {
		this.mCurrencyCode = CurrencyCode;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.currencyCode);
		super.requestRebind();
	}

	public void setPaymentType(@Nullable SettlementPaymentPart.PaymentType PaymentType) {
		this.mPaymentType = PaymentType;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.paymentType);
		super.requestRebind();
	}

	public void setAmount(@Nullable Long Amount) {
		this.mAmount = Amount;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.amount);
		super.requestRebind();
	}

	public void setPaymentPartStatus(@Nullable PaymentPartStatus PaymentPartStatus) {
		this.mPaymentPartStatus = PaymentPartStatus;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.paymentPartStatus);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The snapshot and reset happen under one lock, so a setter that runs during the pass
			// leaves its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Both flags start false and are computed only under mask 0x18, the same case in which
		// they are used.
		java.lang.Boolean paymentPartStatusRefundedPaymentPartStatusRefunded = false;
		ru.melnenia.common.enums.CurrencyCodes currencyCode = mCurrencyCode;
		ru.melnenia.features.splitsettlement.SettlementPaymentPart.PaymentType paymentType = mPaymentType;
		java.lang.Long amount = mAmount;
		java.lang.Boolean paymentPartStatusRefundedPaymentPartStatusAccepted = false;
		ru.melnenia.api.models.deals.PaymentPartStatus paymentPartStatus = mPaymentPartStatus;

		// Mask 0x18 is status or full refresh. The comparisons are by identity, so a null status
		// gives false for both flags.
		if ((dirtyFlags & 0x18L) != 0) {


				// read paymentPartStatus == ru.melnenia.api.models.deals.PaymentPartStatus.ACCEPTED
				paymentPartStatusRefundedPaymentPartStatusAccepted = (paymentPartStatus) == (ru.melnenia.api.models.deals.PaymentPartStatus.ACCEPTED);
				// read paymentPartStatus == ru.melnenia.api.models.deals.PaymentPartStatus.REFUNDED
				paymentPartStatusRefundedPaymentPartStatusRefunded = (paymentPartStatus) == (ru.melnenia.api.models.deals.PaymentPartStatus.REFUNDED);
		}
		// batch finished
		if ((dirtyFlags & 0x18L) != 0) {
			// The same status drives the text colour of both text views and the colour of the
			// payment icon.
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentStatusToTextColor(this.paymentAmountTextView, paymentPartStatus);
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentStatusToTextColor(this.paymentByTextView, paymentPartStatus);
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentStatusToIconColor(this.paymentIconAppCompatImageView, paymentPartStatus);
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.statusRefundedAppCompatImageView, paymentPartStatusRefundedPaymentPartStatusAccepted);
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.statusTextView, paymentPartStatusRefundedPaymentPartStatusRefunded);
		}
		// Mask 0x15 is amount, currency or full refresh, because the amount text uses both.
		// Example: setCurrencyCode sets 0x1, which matches only 0x15, so only the amount text is
		// reformatted while the status colours and the payment-type title stay as they were.
		if ((dirtyFlags & 0x15L) != 0) {
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentAmount(this.paymentAmountTextView, amount, currencyCode);
		}
		// Mask 0x12 is payment type or full refresh; the title and the icon both come from the
		// type alone.
		if ((dirtyFlags & 0x12L) != 0) {
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentTypeToTitle(this.paymentByTextView, paymentType);
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyPaymentTypeToIcon(this.paymentIconAppCompatImageView, paymentType);
		}
	}
}
