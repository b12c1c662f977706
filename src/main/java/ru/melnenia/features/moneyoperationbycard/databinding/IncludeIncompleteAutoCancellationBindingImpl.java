/*
 * Connects the incomplete auto-cancellation layout to five variables. Each setter stores its
 * value, sets one of bits 0x1 to 0x10 in mDirtyFlags, notifies observers and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the views whose
 * inputs changed, with bit 0x20 standing for a full refresh. The state drives the message, the
 * additional info and the group visibility, and the phone number drives the support text. The
 * repeat, skip and cancel buttons reach _internalCallbackOnClick through three OnClickListener
 * wrappers, and that method picks the command by source id when the click happens.
 */
package ru.melnenia.features.moneyoperationbycard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.moneyoperationbycard.BR;
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters;
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel;
import ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener;

public class IncludeIncompleteAutoCancellationBindingImpl extends IncludeIncompleteAutoCancellationBinding implements OnClickListener.Listener {

    /**
     * Both are null and are passed to mapBindings, so every view is taken from the bindings array.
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
     * Bits of pending changes, as listed in the mapping at the end; the constructor's
     * invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    // variables
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;

    public IncludeIncompleteAutoCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings gathers the layout's 10 bound views into the array the private constructor
        // casts from.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
    }
    private IncludeIncompleteAutoCancellationBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Index order matters: 0 is the group, 1 the image, 2 the title, 3 the message, 6 to 8 the
        // repeat, skip and cancel buttons, and 9 the support text.
        super(bindingComponent, views[0], 0
            , (MaterialTextView) bindings[4]
            , (Flow) bindings[5]
            , (MaterialButton) bindings[8]
            , (Group) bindings[0]
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[2]
            );
        // Clears the tags the views carried for mapping, now that each one is held in a field.
        this.incompleteAutoCancellationAdditionalInfoTextView.setTag(null);
        this.incompleteAutoCancellationButtonsFlow.setTag(null);
        this.incompleteAutoCancellationCancelButton.setTag(null);
        this.incompleteAutoCancellationGroup.setTag(null);
        this.incompleteAutoCancellationImageView.setTag(null);
        this.incompleteAutoCancellationMessageTextView.setTag(null);
        this.incompleteAutoCancellationRepeatButton.setTag(null);
        this.incompleteAutoCancellationSkipButton.setTag(null);
        this.incompleteAutoCancellationSupportTextView.setTag(null);
        this.incompleteAutoCancellationTitleTextView.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(views);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        // Comes after the listeners are built so the first pass can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough, because every mask tested in executeBindings includes it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, leaving the value unused.
        boolean variableSet = true;
        if (BR.cancelCommand == variableId) {
            setCancelCommand((Command) variable);
        }
        else if (BR.supportPhoneNumber == variableId) {
            setSupportPhoneNumber((String) variable);
        }
        else if (BR.state == variableId) {
            setState((MoneyOperationByCardViewModel.State.IncompleteAutoCancellation) variable);
        }
        else if (BR.skipCommand == variableId) {
            setSkipCommand((Command) variable);
        }
        else if (BR.retryCommand == variableId) {
            setRetryCommand((Command) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelCommand(@Nullable Command CancelCommand) {
        this.mCancelCommand = CancelCommand;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so no view changes; the new command takes
            // effect on the next cancel click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelCommand);
        super.requestRebind();
    }
    @Override
    public void setSupportPhoneNumber(@Nullable String SupportPhoneNumber) {
        this.mSupportPhoneNumber = SupportPhoneNumber;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x22, so only the support text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.supportPhoneNumber);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable MoneyOperationByCardViewModel.State.IncompleteAutoCancellation State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 matches mask 0x24, which refreshes the message, the additional info and the
            // group visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setSkipCommand(@Nullable Command SkipCommand) {
        this.mSkipCommand = SkipCommand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.skipCommand);
        super.requestRebind();
    }
    @Override
    public void setRetryCommand(@Nullable Command RetryCommand) {
        this.mRetryCommand = RetryCommand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.retryCommand);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a setter that runs during this pass from
            // losing its bit; it schedules another pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command cancelCommand = mCancelCommand;
        String supportPhoneNumber = mSupportPhoneNumber;
        MoneyOperationByCardViewModel.State.IncompleteAutoCancellation state = mState;
        String stateMessage = null;
        Command skipCommand = mSkipCommand;
        Command retryCommand = mRetryCommand;

        // The message is read only when state or a full refresh is pending. For example, 0x4 &
        // 0x24 = 0x4, so it is read; 0x2 & 0x24 = 0, so it stays null, which is harmless because
        // it is used only inside the same mask below.
        if ((dirtyFlags & 0x24L) != 0) {
            stateMessage = (state != null) ? state.getMessage() : null;
        }
        // The listener objects never change, so they are installed only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.incompleteAutoCancellationCancelButton.setOnClickListener(mCallback13);
            this.incompleteAutoCancellationRepeatButton.setOnClickListener(mCallback11);
            this.incompleteAutoCancellationSkipButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both adapters get the whole state, null included, while the message view gets only
            // the extracted string.
            MoneyOperationByCardBindingAdapters.bindApplyIncompleteAutoCancellationMessage(this.incompleteAutoCancellationAdditionalInfoTextView, state);
            MoneyOperationByCardBindingAdapters.bindIncompleteAutoCancellationGroupVisibility(this.incompleteAutoCancellationGroup, state);
            TextViewBindingAdapter.setText(this.incompleteAutoCancellationMessageTextView, stateMessage);
        }
        // 0x22 = 0x20 | 0x2: a changed phone number or a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            MoneyOperationByCardBindingAdapters.bindApplyIncompleteAutoCancellationSupportPhoneNumber(this.incompleteAutoCancellationSupportTextView, supportPhoneNumber);
        }
    }
    // callback impls
    // source id 1: repeat button, source id 2: skip button, source id 3: cancel button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                Command cancelCommand = mCancelCommand;
                // A null command turns the click into a no-op; because the command is read at
                // click time, replacing it needs no rebind.
                if (cancelCommand != null) {
                    cancelCommand.execute_2(null);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                Command retryCommand = mRetryCommand;
                if (retryCommand != null) {
                    retryCommand.execute_2(null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Command skipCommand = mSkipCommand;
                if (skipCommand != null) {
                    skipCommand.execute_2(null);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): cancelCommand
        flag 1 (0x2L): supportPhoneNumber
        flag 2 (0x4L): state
        flag 3 (0x8L): skipCommand
        flag 4 (0x10L): retryCommand
        flag 5 (0x20L): null
    flag mapping end*/
}
