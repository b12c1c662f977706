/*
 * Concrete binding that copies the input model onto the icon, title and four buttons and routes
 * button clicks to the handlers object. Setters store a variable, OR a bit into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the views the bits cover. Each button gets a listener with a numeric id, and
 * _internalCallbackOnClick maps that id to a handler method, reading mHandlers at click time. The
 * constructor must finish with invalidateAll so the first pass sets every view and attaches the
 * listeners.
 */
package ru.melnenia.coreui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.BR;
import ru.melnenia.coreui.generated.callback.OnClickListener;

public class ViewPeripheryCommandBaseBindingImpl extends ViewPeripheryCommandBaseBinding implements OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id alone, so
     * mapBindings finds all seven views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * These fields are final and created once per binding, so the same listener stays attached
     * across rebinds.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the roots and fills an array of seven views indexed by their binding tag;
     * the private constructor then casts each slot.
     */
    public ViewPeripheryCommandBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // Slot order follows the layout tags: 0 title, 1 icon, 2 main button, 3 second button, 4
        // guideline, 5 left button, 6 right button; the 0 passed before them is the count of
        // observed local fields.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clearing the tags drops the markers the binding used to find these views, which leaves
        // each tag free for other code.
        this.iconAppCompatImageView.setTag(null);
        this.leftButton.setTag(null);
        this.mainButton.setTag(null);
        this.rightButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleTextView.setTag(null);
        this.verticalButtonsGuideline.setTag(null);
        // setRootTag stores this binding on the root, which is how a later bind or getBinding call
        // on the same view returns it.
        setRootTag(roots);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // The numbers passed here are the sourceId values switched on in _internalCallbackOnClick:
        // 1 main, 2 second, 3 left, 4 right.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // This must come after the listeners are created, since the full pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone is enough, because the 0x5 mask in
                // executeBindings includes it, so a full pass both rebinds the model views and
                // sets the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has been requested but executeBindings has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are generated per variable name; an unknown id changes nothing and returns false,
        // while a value of the wrong type fails the cast with ClassCastException.
        if (BR.inputModel == variableId) {
            setInputModel((ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings, which reads and
            // clears it in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputModel);
        // requestRebind only schedules a pass, so several setter calls before the next frame are
        // merged into one executeBindings.
        super.requestRebind();
    }
    public void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 on its own, so changing handlers redraws
            // nothing; clicks still pick up the new object because _internalCallbackOnClick reads
            // mHandlers each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called while views are
        // being updated sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inputModelIconResId = 0;
        boolean inputModelNeedColorAccentTint = false;
        java.lang.String inputModelLeftHorizontalButtonName = null;
        int leftButtonVisible = 0;
        java.lang.Integer rightButtonIconResId = null;
        java.lang.String inputModelMainVerticalButtonName = null;
        boolean rightButtonVisible = false;
        boolean inputModelEnableVerticalButtons = false;
        java.lang.Integer leftButtonIconResId = null;
        java.lang.String inputModelRightHorizontalButtonName = null;
        boolean enableLeftButton = false;
        boolean enableRightButton = false;
        boolean enableVerticalButtonsInt = false;
        boolean inputModelRightButtonVisibleInt = false;
        boolean inputModelSecondButtonVisible = false;
        java.lang.String inputModelSecondVerticalButtonName = null;
        int inputModelSecondButtonVisibleInt = 0;
        java.lang.String inputModelTitle = null;
        boolean inputModelLeftButtonVisible = false;
        boolean inputModelLeftButtonVisibleInt = false;
        int inputModelRightButtonVisibleInt1 = 0;
        int mainButtonVisible = 0;
        ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel inputModel = mInputModel;
        boolean inputModelMainButtonVisible = false;
        ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;

        boolean inputModelMainButtonVisibleInt = false;

        // 0x5 covers inputModel (0x1) or a full rebind (0x4); with only 0x2 set, this block and
        // the one below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every local keeps its default, so below all four buttons get
                // visibility 8 and are disabled, texts are set to null and the icon resource is 0.
                // For example, after setInputModel(null) the title text is cleared and no button
                // shows.
                if (inputModel != null) {
                    // read inputModel.iconResId
                    inputModelIconResId = inputModel.getIconResId();
                    // read inputModel.needColorAccentTint
                    inputModelNeedColorAccentTint = inputModel.isNeedColorAccentTint();
                    // read inputModel.leftHorizontalButtonName
                    inputModelLeftHorizontalButtonName = inputModel.getLeftHorizontalButtonName();
                    // read inputModel.rightButtonVisible
                    inputModelRightButtonVisibleInt = inputModel.isRightButtonVisible();
                    // read inputModel.rightButtonIconResId
                    rightButtonIconResId = inputModel.getRightButtonIconResId();
                    // read inputModel.mainVerticalButtonName
                    inputModelMainVerticalButtonName = inputModel.getMainVerticalButtonName();
                    // read inputModel.enableVerticalButtons
                    inputModelEnableVerticalButtons = inputModel.isEnableVerticalButtons();
                    // read inputModel.leftButtonIconResId
                    leftButtonIconResId = inputModel.getLeftButtonIconResId();
                    // read inputModel.rightHorizontalButtonName
                    inputModelRightHorizontalButtonName = inputModel.getRightHorizontalButtonName();
                    // read inputModel.enableLeftButton
                    enableLeftButton = inputModel.isEnableLeftButton();
                    // read inputModel.enableRightButton
                    enableRightButton = inputModel.isEnableRightButton();
                    // read inputModel.secondVerticalButtonName
                    inputModelSecondVerticalButtonName = inputModel.getSecondVerticalButtonName();
                    // read inputModel.secondButtonVisible
                    inputModelSecondButtonVisible = inputModel.isSecondButtonVisible();
                    // read inputModel.title
                    inputModelTitle = inputModel.getTitle();
                    // read inputModel.mainButtonVisible
                    inputModelMainButtonVisibleInt = inputModel.isMainButtonVisible();
                    // read inputModel.leftButtonVisible
                    inputModelLeftButtonVisibleInt = inputModel.isLeftButtonVisible();
                }
            // The extra bits 0x8 to 0x400 mark which branch each visibility test took; they are
            // written only to the local copy, and the bindings below do not test them.
            if((dirtyFlags & 0x5L) != 0) {
                if(inputModelRightButtonVisibleInt) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputModelSecondButtonVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputModelMainButtonVisibleInt) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputModelLeftButtonVisibleInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Visibility ints use 0 for shown and 8 for gone, so a model with
                // leftButtonVisible true and mainButtonVisible false gives left 0 and main 8.
                rightButtonVisible = inputModelRightButtonVisibleInt;
                enableVerticalButtonsInt = inputModelEnableVerticalButtons;
                // read inputModel.rightButtonVisible ? View.VISIBLE : View.GONE
                inputModelRightButtonVisibleInt1 = rightButtonVisible ? 0 : 8;
                inputModelMainButtonVisible = inputModelMainButtonVisibleInt;
                inputModelLeftButtonVisible = inputModelLeftButtonVisibleInt;
                // read inputModel.secondButtonVisible ? View.VISIBLE : View.GONE
                inputModelSecondButtonVisibleInt = inputModelSecondButtonVisible ? 0 : 8;
                // read inputModel.mainButtonVisible ? View.VISIBLE : View.GONE
                mainButtonVisible = inputModelMainButtonVisible ? 0 : 8;
                // read inputModel.leftButtonVisible ? View.VISIBLE : View.GONE
                leftButtonVisible = inputModelLeftButtonVisible ? 0 : 8;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iconAppCompatImageView.setImageResource(inputModelIconResId);
            // Tint and button icons go through PeripheryCommandViewBindingAdapter; the icon ids
            // passed to nullableIcon are Integer and stay null when the model returns null.
            ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandViewBindingAdapter.needColorAccentTint(this.iconAppCompatImageView, inputModelNeedColorAccentTint);
            this.leftButton.setEnabled(enableLeftButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, inputModelLeftHorizontalButtonName);
            this.leftButton.setVisibility(leftButtonVisible);
            ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandViewBindingAdapter.nullableIcon(this.leftButton, leftButtonIconResId);
            // The main and second buttons share one enabled state taken from
            // enableVerticalButtons, while the left and right buttons each have their own flag.
            this.mainButton.setEnabled(enableVerticalButtonsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainButton, inputModelMainVerticalButtonName);
            this.mainButton.setVisibility(mainButtonVisible);
            this.rightButton.setEnabled(enableRightButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, inputModelRightHorizontalButtonName);
            this.rightButton.setVisibility(inputModelRightButtonVisibleInt1);
            ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandViewBindingAdapter.nullableIcon(this.rightButton, rightButtonIconResId);
            this.secondButton.setEnabled(enableVerticalButtonsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, inputModelSecondVerticalButtonName);
            this.secondButton.setVisibility(inputModelSecondButtonVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, inputModelTitle);
        }
        // Only a full rebind attaches listeners; because they are final and look up mHandlers on
        // click, later model or handler changes need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftButton.setOnClickListener(mCallback3);
            this.mainButton.setOnClickListener(mCallback1);
            this.rightButton.setOnClickListener(mCallback4);
            this.secondButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.mainButtonClicked();
                }
                break;
            }
            case 2: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.secondButtonClicked();
                }
                break;
            }
            // The left button uses id 3 and the right button id 4, so the ids do not follow the
            // on-screen order.
            case 3: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.leftButtonClicked();
                }
                break;
            }
            case 4: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.rightButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 inputModel, 0x2 handlers, 0x4 full rebind including click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
