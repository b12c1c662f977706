/*
 * Connects the support block's views to its email, phone number and view model values, and uses a
 * long of dirty bits to decide which views to touch on each pass. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and rewrites only the text views whose bits are set. Taps on the email and phone views go
 * through two OnClickListener wrappers, with source ids 1 and 2, into _internalCallbackOnClick,
 * which fetches the command from the current view model at click time.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;
import ru.melnenia.features.registrarautoregistrationadminarea.R;

/**
 * Serves as the click target for both wrappers and tells email from phone by source id.
 */
public class LayoutSupportForRegistrarAutoRegistrationAdminareaBindingImpl extends LayoutSupportForRegistrarAutoRegistrationAdminareaBinding implements ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array. The root, email and phone views fill slots 0 to 2 from
        // binding tags, which is why the constructor clears only their tags.
        sViewsWithIds.put(R.id.supportTitleTextView, 3);
    }
    // views
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // fields
    private long mDirtyFlags = -1L;

    public LayoutSupportForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, email, phone and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSupportForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.supportLinearLayoutCompat.setTag(null);
        this.emailTextView.setTag(null);
        this.phoneTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh. Both text masks include it, so the listeners and
                // both texts are written, and the view model bit is not needed because nothing is
                // drawn from it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including only the view model bit 0x4, even though
            // that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel) variable);
        }
        else {
            // Unknown ids leave every field unchanged and return false. A known id with a value of
            // the wrong type throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable java.lang.String email) {
        this.mEmail = email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        // Only schedules a pass, and the view text changes when executeBindings runs.
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable java.lang.String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No branch of executeBindings tests this bit, because the view model is read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String phoneNumber = mPhoneNumber;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
        // Listeners are attached only on a full refresh, never on single value changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emailTextView.setOnClickListener(mCallback1);
            this.phoneTextView.setOnClickListener(mCallback2);
        }
        // 0x9 is the email bit 0x1 or the full refresh bit 0x8. For example, after setEmail alone
        // the flags are 0x1, so only the email text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, email);
        }
        // 0xa is the phone bit 0x2 or the full refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, phoneNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read once into a local, so the null check and the call see the same view model
                // even if setViewModel runs in between.
                ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    ru.melnenia.core.tools.mvvm.commands.ICommand command = viewModel.getSendSupportEmailCommand();
                    if ((command) != (null)) {
                        // A tap with no view model or no command does nothing, and execute always
                        // receives null.
                        command.execute(null);
                    }
                }
                break;
            }
            case 2: {
                ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    ru.melnenia.core.tools.mvvm.commands.ICommand command = viewModel.getCallSupportPhoneCommand();
                    if ((command) != (null)) {
                        command.execute(null);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): phoneNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
