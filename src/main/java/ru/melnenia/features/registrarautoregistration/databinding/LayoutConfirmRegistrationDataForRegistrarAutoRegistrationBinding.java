/*
 * Declares the typed binding for the layout that lists registration data and offers registration
 * and cancel buttons. It holds final references to the layout's two buttons and its RecyclerView,
 * plus the bindable view model that a subclass applies to the views. The static inflate and bind
 * methods are the entry points for creating it: each one resolves the layout resource and returns
 * the matching binding instance.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.registrarautoregistration.R;

public abstract class LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding extends ViewDataBinding {
    /**
     * Each view reference is final and is set once from the constructor arguments, in the order
     * the subclass passes them.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
    @NonNull
    public final com.google.android.material.button.MaterialButton registrationButton;
    /**
     * Written by the concrete setViewModel. getViewModel returns this field exactly as it stands.
     */
    @Bindable
    protected ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , androidx.recyclerview.widget.RecyclerView itemsRecyclerView
        , com.google.android.material.button.MaterialButton registrationButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.itemsRecyclerView = itemsRecyclerView;
        this.registrationButton = registrationButton;
    }
    public abstract void setViewModel(@Nullable ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel ViewModel);
    @Nullable
    public ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate overloads end here or at the root-less version below, so the layout resource is
     * named in only these two places.
     */
    @NonNull
    @Deprecated
    public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_confirm_registration_data_for_registrar_auto_registration, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent: root is null and attachToRoot is false.
     */
    @NonNull
    public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_confirm_registration_data_for_registrar_auto_registration, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout. The result is cast to this
     * type, so the view must come from this layout.
     */
    @NonNull
    public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding)bind(component, view, R.layout.layout_confirm_registration_data_for_registrar_auto_registration);
    }
}
