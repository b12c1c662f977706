/*
 * Declares the typed binding for item_feature_details_for_extended_mode. It exposes
 * descriptionTextView and featureIconImageView as final fields for callers to fill, with no
 * bindable variables. Static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the versions that take one. Those versions inflate or
 * bind R.layout.item_feature_details_for_extended_mode and cast the result to this type.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.extendedmode.R;

public abstract class ItemFeatureDetailsForExtendedModeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView descriptionTextView;
    @NonNull
    public final android.widget.ImageView featureIconImageView;

    /**
     * The two views arrive already found by the concrete binding and are stored as given, in the
     * order of the parameters.
     */
    protected ItemFeatureDetailsForExtendedModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView descriptionTextView
        , android.widget.ImageView featureIconImageView
        ) {
        // The local field count is passed straight to ViewDataBinding before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.featureIconImageView = featureIconImageView;
    }

    @NonNull
    public static ItemFeatureDetailsForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureDetailsForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeatureDetailsForExtendedModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_details_for_extended_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeatureDetailsForExtendedModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureDetailsForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is unattached and the caller places
        // it.
        return (ItemFeatureDetailsForExtendedModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_details_for_extended_mode, null, false, component);
    }
    @NonNull
    public static ItemFeatureDetailsForExtendedModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureDetailsForExtendedModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The view has to come from this layout, or the
        // cast throws ClassCastException.
        return (ItemFeatureDetailsForExtendedModeBinding)bind(component, view, R.layout.item_feature_details_for_extended_mode);
    }
}
