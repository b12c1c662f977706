/*
 * Abstract data binding for one layout: the constructor stores the view references the subclass
 * finds, the two bindable variables live in protected fields that the subclass setters fill, and
 * the getters only read those fields. The static inflate and bind methods pass this layout's
 * resource id to the ViewDataBinding helpers. Where no binding component is given, they use
 * DataBindingUtil.getDefaultComponent(). Each helper returns the generated subclass instance typed
 * as this class.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.melnenia.coreui.R;

/**
 * Binding for the view_periphery_command_view_with_amount_and_description layout: one base
 * include, a description text, the value and value title texts and the root ConstraintLayout. The
 * inputModel and handlers variables are set through the subclass.
 */
public abstract class ViewPeripheryCommandViewWithAmountAndDescriptionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is the nested binding of the included layout, not a plain View, so views and variables
     * inside the include are reached through it.
     */
    @NonNull
    public final ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding baseLayout;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    public final android.widget.TextView valueTextView;
    @NonNull
    public final android.widget.TextView valueTitleTextView;
    /**
     * This stays null until the subclass setter stores a model, and getInputModel() returns
     * whatever was stored last.
     */
    @Bindable
    protected ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDescriptionInputModel mInputModel;
    @Bindable
    protected ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers mHandlers;

    /**
     * The subclass supplies every view argument after locating the views, and _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ViewPeripheryCommandViewWithAmountAndDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBinding baseLayout
        , android.widget.TextView descriptionTextView
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout
        , android.widget.TextView valueTextView
        , android.widget.TextView valueTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Java requires the super call first, so these final fields are assigned only after the
        // base class has been built.
        this.baseLayout = baseLayout;
        this.descriptionTextView = descriptionTextView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.valueTextView = valueTextView;
        this.valueTitleTextView = valueTitleTextView;
    }
    /**
     * The getter below only reads mInputModel, so a value shows up there only after the subclass
     * implementation stores it.
     */
    public abstract void setInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDescriptionInputModel inputModel);
    @Nullable
    public ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDescriptionInputModel getInputModel() {
        return mInputModel;
    }
    public abstract void setHandlers(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers handlers);
    @Nullable
    public ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater adds the inflated view to root, while false only
        // uses root for layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_periphery_command_view_with_amount_and_description, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This passes a null root and false to inflateInternal, so the inflated view has no parent
        // and no parent-derived layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_periphery_command_view_with_amount_and_description, null, false, bindingComponent);
    }
    @NonNull
    public static ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this same layout id, since the base bind
        // returns the general ViewDataBinding type.
        return (ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBinding)bind(bindingComponent, view, R.layout.view_periphery_command_view_with_amount_and_description);
    }
}
