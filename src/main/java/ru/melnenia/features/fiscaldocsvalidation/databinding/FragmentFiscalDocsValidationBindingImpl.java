/*
 * Concrete binding for the fiscal docs validation layout that has no variables and observes no
 * fields. Its dirty-flag word uses a single bit: invalidateAll sets it, and executeBindings clears
 * it without binding anything else. Construction maps one binding slot, the root view, and then
 * schedules a first rebind.
 */
package ru.melnenia.features.fiscaldocsvalidation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked, deprecation")
public class FragmentFiscalDocsValidationBindingImpl extends FragmentFiscalDocsValidationBinding  {

    /**
     * Both tables are null, so mapBindings fills only slot 0, with the root view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFiscalDocsValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 1 slot; the private constructor then casts bindings[0] to ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFiscalDocsValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        // Clears the layout tag on the root, and setRootTag then links this binding to the root
        // view.
        this.sceneConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flags are written both here and in executeBindings, which may run at
        // another time.
        synchronized(this) {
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
        // The local field count passed to super is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; after this, hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
