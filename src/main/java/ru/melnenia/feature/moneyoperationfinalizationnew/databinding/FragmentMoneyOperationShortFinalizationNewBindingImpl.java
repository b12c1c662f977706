/*
 * Concrete binding for the short finalization layout that collects the layout's views into an
 * array, passes the typed ones to the base class and keeps the root FrameLayout itself. The layout
 * has no variables, so the only binding work is a single insets call on the root, driven by one
 * dirty bit. Construction sets that bit and requests a rebind; executeBindings later clears the
 * flags under the lock and, if the bit was set, applies vertical system insets to the root.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.feature.moneyoperationfinalizationnew.R;

public class FragmentMoneyOperationShortFinalizationNewBindingImpl extends FragmentMoneyOperationShortFinalizationNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills, and slot 0 is the root, so
        // this order fixes the indexes the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLinearLayout, 1);
        sViewsWithIds.put(R.id.operationTypeTextView, 2);
        sViewsWithIds.put(R.id.operationNumberTextView, 3);
        sViewsWithIds.put(R.id.statusImageView, 4);
        sViewsWithIds.put(R.id.sumTextView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMoneyOperationShortFinalizationNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root in slot 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyOperationShortFinalizationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are crossed to fit the base constructor's order, which takes the number
        // view before the type view; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first binding pass applies the insets once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class reads, and assigning it here also clears any
                // other bits.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a rebind requested mid-pass set fresh flags
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags are 0, so the insets call runs again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyVerticalSystemInsetsToView(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
