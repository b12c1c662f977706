/*
 * Provides the typed binding for the cash-in success layout, holding the five layout views and the
 * current view model for a generated subclass that does the actual binding. The subclass passes
 * each view, already resolved from the inflated tree, into the constructor and must implement
 * setViewModel. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.layout_cash_in_success_for_cash_in. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to their deprecated counterparts.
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
 * Base for the cash-in success layout. It exposes the layout's views and the bound view model,
 * and creates or attaches the binding for R.layout.layout_cash_in_success_for_cash_in.
 */
public abstract class LayoutCashInSuccessForCashInBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so each field refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView cashInSumTextView;
    @NonNull
    public final android.widget.ImageView errorImageView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView errorTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView hintTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    /**
     * Written by setViewModel in the subclass and null until a view model is set.
     */
    @Bindable
    protected ru.melnenia.features.cashin.CashInViewModel mViewModel;

    /**
     * The subclass casts each view out of its mapped bindings array before calling here, so the
     * argument order must match the parameter order.
     */
    protected LayoutCashInSuccessForCashInBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView cashInSumTextView
        , android.widget.ImageView errorImageView
        , com.google.android.material.textview.MaterialTextView errorTextView
        , com.google.android.material.textview.MaterialTextView hintTextView
        , com.google.android.material.button.MaterialButton secondButton
    ) {
        // _localFieldCount is the number of observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.cashInSumTextView = cashInSumTextView;
        this.errorImageView = errorImageView;
        this.errorTextView = errorTextView;
        this.hintTextView = hintTextView;
        this.secondButton = secondButton;
    }
    public abstract void setViewModel(@Nullable ru.melnenia.features.cashin.CashInViewModel viewModel);
    @Nullable
    public ru.melnenia.features.cashin.CashInViewModel getViewModel() {
        // This returns whatever the last setViewModel call stored, which may be null.
        return mViewModel;
    }
    @NonNull
    public static LayoutCashInSuccessForCashInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCashInSuccessForCashInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true and root is non-null.
        return androidx.databinding.ViewDataBinding.<LayoutCashInSuccessForCashInBinding>inflateInternal(inflater, R.layout.layout_cash_in_success_for_cash_in, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCashInSuccessForCashInBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCashInSuccessForCashInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because nothing is attached here, the caller must add getRoot() to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<LayoutCashInSuccessForCashInBinding>inflateInternal(inflater, R.layout.layout_cash_in_success_for_cash_in, null, false, component);
    }
    /**
     * view must be the root of layout_cash_in_success_for_cash_in, and the result is cast to
     * this type.
     */
    public static LayoutCashInSuccessForCashInBinding bind(@NonNull android.view.View view) {
        // The component argument is DataBindingUtil's default, which may be null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCashInSuccessForCashInBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutCashInSuccessForCashInBinding)bind(component, view, R.layout.layout_cash_in_success_for_cash_in);
    }
}
