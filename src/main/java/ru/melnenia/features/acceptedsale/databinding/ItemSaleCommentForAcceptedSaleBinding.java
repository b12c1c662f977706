/*
 * Base type of the binding for a sale comment card. It holds a card, a layout, a header and a
 * comment text view, plus the CommentItem variable that drives the comment text. The static
 * factories inflate or bind the item_sale_comment_for_accepted_sale layout. The overloads without
 * a component pass DataBindingUtil's default one. Subclasses supply setItem and the binding of the
 * item to the views.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.acceptedsale.R;
import ru.melnenia.features.acceptedsale.adapters.CommentItem;

public abstract class ItemSaleCommentForAcceptedSaleBinding extends ViewDataBinding {
    /**
     * Receives the item's comment text on each bind.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView commentTextView;
    /**
     * Mapped by id only; no expression writes to it, so its text comes from the layout.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView headerTextView;
    /**
     * Root of the layout, slot 0 in the bindings array.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView saleCommentCardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saleCommentConstraintLayout;
    /**
     * Written by setItem in the subclass; a direct write here is not flagged dirty and does not
     * refresh the views.
     */
    @Bindable
    protected CommentItem mItem;
            /**
             * Implementations store the item and schedule a rebind of the comment text.
             */
            public abstract void setItem(@Nullable CommentItem Item);

                @NonNull
        public static ItemSaleCommentForAcceptedSaleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

            @Deprecated
    @NonNull
    public static ItemSaleCommentForAcceptedSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root is detached.
        return androidx.databinding.ViewDataBinding.<ItemSaleCommentForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_sale_comment_for_accepted_sale, null, false, bindingComponent);
    }

            @NonNull
        public static ItemSaleCommentForAcceptedSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
            return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

            @Deprecated
    @NonNull
    public static ItemSaleCommentForAcceptedSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches the root to parent only when attachToParent is true.
        return androidx.databinding.ViewDataBinding.<ItemSaleCommentForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_sale_comment_for_accepted_sale, parent, attachToParent, bindingComponent);
    }

            @NonNull
        public static ItemSaleCommentForAcceptedSaleBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

            @Deprecated
    @NonNull
    public static ItemSaleCommentForAcceptedSaleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Fails with a cast error if the view's layout is not the comment item layout.
        return (ItemSaleCommentForAcceptedSaleBinding)bind(bindingComponent, view, R.layout.item_sale_comment_for_accepted_sale);
    }

    /**
     * Returns the last value set, without running a pending bind.
     */
    public CommentItem getItem() {
        return mItem;
    }

    /**
     * The four views arrive already cast by the subclass, in this parameter order.
     */
    protected ItemSaleCommentForAcceptedSaleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.textview.MaterialTextView commentTextView
        , @NonNull com.google.android.material.textview.MaterialTextView headerTextView
        , @NonNull com.google.android.material.card.MaterialCardView saleCommentCardView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout saleCommentConstraintLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentTextView = commentTextView;
        this.headerTextView = headerTextView;
        this.saleCommentCardView = saleCommentCardView;
        this.saleCommentConstraintLayout = saleCommentConstraintLayout;
    }
}
