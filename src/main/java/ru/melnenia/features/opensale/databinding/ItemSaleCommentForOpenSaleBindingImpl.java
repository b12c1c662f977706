/*
 * Binds a comment item to a card layout. The constructor maps the inflated views into a three-slot
 * array, keeps the comment text view and the root card, and marks everything dirty. setItem sets
 * bit 0x1 and requests a rebind. executeBindings later takes the dirty bits under the object lock
 * and, when the item bit or the invalidate bit is set, writes item.getComment() into
 * commentTextView. The view model is stored, but no expression here reads it.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.opensale.BR;
import ru.melnenia.features.opensale.R;

public class ItemSaleCommentForOpenSaleBindingImpl extends ItemSaleCommentForOpenSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // headerTextView has an id but no expression, so this table places it in slot 2; the root
        // card (slot 0) and commentTextView (slot 1) are not listed here and get their tags
        // cleared after mapping.
        sViewsWithIds.put(R.id.headerTextView, 2);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    public ItemSaleCommentForOpenSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2, matching the highest index in the
        // table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSaleCommentForOpenSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.commentTextView.setTag(null);
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings passes the 0x5 mask even if setItem is never
        // called, writing a null comment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the single invalidate
                // bit, which the 0x5 mask still covers.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, so a caller can tell this layout has no variable with
        // that id.
        if (BR.item == variableId) {
            setItem((ru.melnenia.features.opensale.adapters.CommentItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.opensale.OpenSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.melnenia.features.opensale.adapters.CommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next executeBindings rereads the comment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.opensale.OpenSaleViewModel ViewModel) {
        // Stores the value with no dirty bit and no rebind request; executeBindings reads nothing
        // from the view model, so the screen does not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change can arrive that
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock; a setItem that runs during
            // binding sets fresh bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemComment = null;
        ru.melnenia.features.opensale.adapters.CommentItem item = mItem;

        // 0x5 is item bit 0x1 plus invalidate bit 0x4, so only the view-model bit 0x2 would skip
        // this; for example, after setItem alone, 0x1 & 0x5 = 0x1 and the text is rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemComment null, and that null is what setText receives.
                if (item != null) {
                    // read item.comment
                    itemComment = item.getComment();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, itemComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
