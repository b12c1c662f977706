/*
 * Declares the error layout's views and its two variables, the view model and the error text. It
 * gives two ways to obtain a binding: inflating R.layout.layout_initial_error_for_cash_in or
 * binding an already inflated root. The subclass implements the abstract setters, which record the
 * change and request a rebind; the getters return the stored fields.
 */
package ru.melnenia.features.cashin.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.cashin.R;

/**
 * Base for the initial error layout. It exposes the views, the view model and the error text, and
 * inflates or binds R.layout.layout_initial_error_for_cash_in.
 */
public abstract class LayoutInitialErrorForCashInBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView errorImageView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView errorTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    @Bindable
    protected ru.melnenia.features.cashin.CashInViewModel mViewModel;
    @Bindable
    protected String mError;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes, and the view
     * arguments come from its mapped array.
     */
    protected LayoutInitialErrorForCashInBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView errorImageView
        , com.google.android.material.textview.MaterialTextView errorTextView
        , com.google.android.material.button.MaterialButton secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImageView = errorImageView;
        this.errorTextView = errorTextView;
        this.secondButton = secondButton;
    }
    public abstract void setViewModel(@Nullable ru.melnenia.features.cashin.CashInViewModel viewModel);
    @Nullable
    public ru.melnenia.features.cashin.CashInViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setError(@Nullable String error);
    @Nullable
    public String getError() {
        return mError;
    }
    @NonNull
    public static LayoutInitialErrorForCashInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInitialErrorForCashInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true
        // and returns the binding built for it.
        return androidx.databinding.ViewDataBinding.<LayoutInitialErrorForCashInBinding>inflateInternal(inflater, R.layout.layout_initial_error_for_cash_in, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutInitialErrorForCashInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInitialErrorForCashInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached and no parent
        // layout params are applied to it.
        return androidx.databinding.ViewDataBinding.<LayoutInitialErrorForCashInBinding>inflateInternal(inflater, R.layout.layout_initial_error_for_cash_in, null, false, component);
    }
    public static LayoutInitialErrorForCashInBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutInitialErrorForCashInBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of layout_initial_error_for_cash_in, and the result is cast to
        // this type.
        return (LayoutInitialErrorForCashInBinding)bind(component, view, R.layout.layout_initial_error_for_cash_in);
    }
}
