/*
 * Declares the typed binding for the fragment_success layout. It exposes beginSalesButton, keeps
 * the SuccessViewModel as a bindable property, and offers static inflate and bind entry points.
 * Each overload without a component argument forwards to its counterpart using
 * DataBindingUtil.getDefaultComponent(). Those counterparts call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_success and cast the result to this type.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.extendedmode.R;
import ru.melnenia.features.extendedmode.success.SuccessViewModel;

public abstract class FragmentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton beginSalesButton;

    /**
     * Written only by the concrete setViewModel. getViewModel returns it, and returns null until a
     * model is set.
     */
    @Bindable
    protected SuccessViewModel mViewModel;

    protected FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton beginSalesButton
        ) {
        // The local field count is passed straight to ViewDataBinding; the concrete binding passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.beginSalesButton = beginSalesButton;
    }

    public abstract void setViewModel(@Nullable SuccessViewModel viewModel);

    @Nullable
    public SuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned unattached and the
        // caller must add it to a hierarchy.
        return (FragmentSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_success, null, false, component);
    }
    @NonNull
    public static FragmentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated instead of inflating one. The view has to come
        // from fragment_success, or the cast throws ClassCastException.
        return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
    }
}
