/*
 * Binds one accepted-sale money operation row: a date, cash, cashless and total sums, status
 * labels, a refund icon and an options button. Each of the ten setters stores its value in a field
 * of the parent binding, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits under the lock and updates only the views whose inputs changed. The
 * options button's visibility is derived from three flags combined with a short-circuit "or".
 * mDirtyFlags is shared between the setters and the binding pass, and every access to it is
 * synchronized on this object.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.acceptedsale.R;

public class ItemMoneyOperationForAcceptedSaleBindingImpl extends ItemMoneyOperationForAcceptedSaleBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up by id, because no binding expression touches them; the
        // numbers are their slots in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sumByCashTitleTextView, 9);
        sViewsWithIds.put(R.id.sumByCardTitleTextView, 10);
        sViewsWithIds.put(R.id.sumTotalTitleTextView, 11);
    }
    /**
     * Starts with every bit set, so the row counts as pending until the constructor's
     * invalidateAll sets its normal value.
     */
    private long mDirtyFlags = -1L;

    public ItemMoneyOperationForAcceptedSaleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 8 come from tagged views that have expressions, and 9 to 11 come from
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMoneyOperationForAcceptedSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the parent constructor; a
        // swapped index would hand a view to the wrong field or fail the cast. The 0 passed first
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags stay free for
        // other uses.
        this.moneyOperationConstraintLayout.setTag(null);
        this.optionsButton.setTag(null);
        this.processedAtTextView.setTag(null);
        this.refundStatusImageView.setTag(null);
        this.statusCorrectionReceiptTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.sumByCashValueTextView.setTag(null);
        this.sumByCashlessValueTextView.setTag(null);
        this.sumTotalValueTextView.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the row never shows the layout's default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the "everything" bit: each mask tested in executeBindings includes it,
                // so a full invalidate refreshes every view. Plain assignment also drops any
                // single-variable bits, since they are covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false, so callers can tell that the variable does not belong
        // to this layout. A value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (ru.melnenia.features.acceptedsale.BR.paymentDate == variableId) {
            setPaymentDate((org.threeten.bp.OffsetDateTime) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.showRefundIndicator == variableId) {
            setShowRefundIndicator((java.lang.Boolean) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.isReceiptOfCorrection == variableId) {
            setIsReceiptOfCorrection((java.lang.Boolean) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.canPrintReceiptCopy == variableId) {
            setCanPrintReceiptCopy((java.lang.Boolean) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.acceptedSumByCash == variableId) {
            setAcceptedSumByCash((ru.melnenia.api.models.Money) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.canPrintSlipReceipt == variableId) {
            setCanPrintSlipReceipt((java.lang.Boolean) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.acceptedSumByAnyCashless == variableId) {
            setAcceptedSumByAnyCashless((ru.melnenia.api.models.Money) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.notFiscalized == variableId) {
            setNotFiscalized((java.lang.Boolean) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.acceptedSumTotal == variableId) {
            setAcceptedSumTotal((ru.melnenia.api.models.Money) variable);
        }
        else if (ru.melnenia.features.acceptedsale.BR.popupCallback == variableId) {
            setPopupCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentDate(@Nullable org.threeten.bp.OffsetDateTime PaymentDate) {
        // The field is written before the bit is set, so a bind that sees the bit also sees the
        // new value. The notify and rebind happen outside the lock.
        this.mPaymentDate = PaymentDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.paymentDate);
        super.requestRebind();
    }
    @Override
    public void setShowRefundIndicator(@Nullable java.lang.Boolean ShowRefundIndicator) {
        this.mShowRefundIndicator = ShowRefundIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.showRefundIndicator);
        super.requestRebind();
    }
    @Override
    public void setIsReceiptOfCorrection(@Nullable java.lang.Boolean IsReceiptOfCorrection) {
        this.mIsReceiptOfCorrection = IsReceiptOfCorrection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.isReceiptOfCorrection);
        super.requestRebind();
    }
    @Override
    public void setCanPrintReceiptCopy(@Nullable java.lang.Boolean CanPrintReceiptCopy) {
        this.mCanPrintReceiptCopy = CanPrintReceiptCopy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.canPrintReceiptCopy);
        super.requestRebind();
    }
    @Override
    public void setAcceptedSumByCash(@Nullable ru.melnenia.api.models.Money AcceptedSumByCash) {
        this.mAcceptedSumByCash = AcceptedSumByCash;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.acceptedSumByCash);
        super.requestRebind();
    }
    @Override
    public void setCanPrintSlipReceipt(@Nullable java.lang.Boolean CanPrintSlipReceipt) {
        this.mCanPrintSlipReceipt = CanPrintSlipReceipt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.canPrintSlipReceipt);
        super.requestRebind();
    }
    @Override
    public void setAcceptedSumByAnyCashless(@Nullable ru.melnenia.api.models.Money AcceptedSumByAnyCashless) {
        this.mAcceptedSumByAnyCashless = AcceptedSumByAnyCashless;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.acceptedSumByAnyCashless);
        super.requestRebind();
    }
    @Override
    public void setNotFiscalized(@Nullable java.lang.Boolean NotFiscalized) {
        this.mNotFiscalized = NotFiscalized;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.notFiscalized);
        super.requestRebind();
    }
    @Override
    public void setAcceptedSumTotal(@Nullable ru.melnenia.api.models.Money AcceptedSumTotal) {
        this.mAcceptedSumTotal = AcceptedSumTotal;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.acceptedSumTotal);
        super.requestRebind();
    }
    @Override
    public void setPopupCallback(@Nullable android.view.View.OnClickListener PopupCallback) {
        this.mPopupCallback = PopupCallback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.popupCallback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them in one locked step; a setter that runs
        // during this pass sets its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Default used when the short-circuit skips reading canPrintReceiptCopy; a false here is
        // harmless because the "or" result is already true in that case.
        boolean canPrintReceiptCopy = false;
        org.threeten.bp.OffsetDateTime paymentDate = mPaymentDate;
        java.lang.Boolean showRefundIndicator = mShowRefundIndicator;
        java.lang.Boolean isReceiptOfCorrection = mIsReceiptOfCorrection;
        java.lang.Boolean canPrintReceiptCopy_ = mCanPrintReceiptCopy;
        ru.melnenia.api.models.Money acceptedSumByCash = mAcceptedSumByCash;
        java.lang.Boolean canPrintSlipReceipt_ = mCanPrintSlipReceipt;
        ru.melnenia.api.models.Money acceptedSumByAnyCashless = mAcceptedSumByAnyCashless;
        java.lang.Boolean notFiscalized = mNotFiscalized;
        ru.melnenia.api.models.Money acceptedSumTotal = mAcceptedSumTotal;
        android.view.View.OnClickListener popupCallback = mPopupCallback;
        boolean canPrintSlipReceipt1 = false;
        boolean notFiscalized1 = false;
        boolean canPrintSlipReceiptNotFiscalized = false;
        boolean canPrintSlipReceiptCanPrintReceiptCopyNotFiscalized = false;

        // Bits 0x800..0x4000 mark which operands of the short-circuit "or" still have to be read
        if ((dirtyFlags & 0x4a8L) != 0) {
            // safeUnbox turns a null Boolean into false, so unset flags count as off.
            canPrintSlipReceipt1 = androidx.databinding.ViewDataBinding.safeUnbox(canPrintSlipReceipt_);
            if (canPrintSlipReceipt1) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }

        // notFiscalized is only unboxed when canPrintSlipReceipt was false, matching the
        // short-circuit of the expression.
        if ((dirtyFlags & 0x800L) != 0) {
            notFiscalized1 = androidx.databinding.ViewDataBinding.safeUnbox(notFiscalized);
        }

        if ((dirtyFlags & 0x4a8L) != 0) {
            // read canPrintSlipReceipt ? true : notFiscalized
            canPrintSlipReceiptNotFiscalized = ((canPrintSlipReceipt1)) ? (true) : (notFiscalized1);
            if (canPrintSlipReceiptNotFiscalized) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }

        // Reached only when both earlier operands were false.
        if ((dirtyFlags & 0x2000L) != 0) {
            canPrintReceiptCopy = androidx.databinding.ViewDataBinding.safeUnbox(canPrintReceiptCopy_);
        }

        if ((dirtyFlags & 0x4a8L) != 0) {
            // read (canPrintSlipReceipt ? true : notFiscalized) ? true : canPrintReceiptCopy
            canPrintSlipReceiptCanPrintReceiptCopyNotFiscalized = ((canPrintSlipReceiptNotFiscalized)) ? (true) : (canPrintReceiptCopy);
        }

        if ((dirtyFlags & 0x4a8L) != 0) {
            // Visibility is recomputed whenever any of the three flags changes, even if only one
            // of them did.
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.optionsButton, canPrintSlipReceiptCanPrintReceiptCopyNotFiscalized);
        }
        // 0x600 means popupCallback changed or a full invalidate; a null callback is passed
        // straight to setOnClickListener.
        if ((dirtyFlags & 0x600L) != 0) {
            this.optionsButton.setOnClickListener(popupCallback);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Passes the boxed value as given, so a null notFiscalized reaches the adapter
            // unchanged rather than being unboxed here.
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.statusTextView, notFiscalized);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Cash and cashless sums go through the same adapter as the total, each guarded by its
            // own bit.
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindTotalSum(this.sumByCashValueTextView, acceptedSumByCash);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.statusCorrectionReceiptTextView, isReceiptOfCorrection);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindPaymentDate(this.processedAtTextView, paymentDate);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindTotalSum(this.sumByCashlessValueTextView, acceptedSumByAnyCashless);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindTotalSum(this.sumTotalValueTextView, acceptedSumTotal);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            ru.melnenia.coreui.ui.CommonViewBindingAdapter.bindVisibleToView(this.refundStatusImageView, showRefundIndicator);
        }
    }

    /**
     * Returns false because no observable fields were registered, so there is no field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
