/*
 * Binds a CommentItem to the sale comment card: setItem stores the item, marks it dirty and
 * requests a rebind. executeBindings then reads the item's comment and writes it into the comment
 * text view, or writes null when there is no item. The header and inner layout are only mapped by
 * id and never updated here.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.acceptedsale.R;
import ru.melnenia.features.acceptedsale.adapters.CommentItem;

public class ItemSaleCommentForAcceptedSaleBindingImpl extends ItemSaleCommentForAcceptedSaleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold views found by id; 0 and 1 come from tags on views that have
        // expressions.
        sViewsWithIds.put(R.id.saleCommentConstraintLayout, 2);
        sViewsWithIds.put(R.id.headerTextView, 3);
    }
    private long mDirtyFlags = -1L;

    public ItemSaleCommentForAcceptedSaleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: the card, the comment text, the constraint layout and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSaleCommentForAcceptedSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the parent constructor: comment at 1, header at 3, card at 0,
        // layout at 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the two views found by tag have their tags cleared; the views found by id never
        // carried a binding tag.
        this.commentTextView.setTag(null);
        this.saleCommentCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 is item; both are covered by the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.melnenia.features.acceptedsale.BR.item == variableId) {
            setItem((ru.melnenia.features.acceptedsale.adapters.CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the same item again still marks it dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.melnenia.features.acceptedsale.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so an item set during the bind schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.acceptedsale.adapters.CommentItem item = mItem;
        java.lang.String commentComment = null;

        // 0x3 means item changed or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.comment
            if (item != null) {
                    commentComment = item.getComment();
            }
        }

            if ((dirtyFlags & 0x3L) != 0) {
                // Runs under the same mask as the read, so the text always reflects the item
                // captured at the start of this pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, commentComment);
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
