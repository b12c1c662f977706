/*
 * Declares the typed binding for item_feature_category_for_extended_mode. It exposes the layout's
 * two image views and its text view as final fields for callers to fill directly, and holds no
 * bindable variables. The static inflate and bind overloads without a component argument forward
 * to the versions that take one, using DataBindingUtil.getDefaultComponent(). Those versions
 * inflate or bind R.layout.item_feature_category_for_extended_mode and cast the result to this
 * type.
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

public abstract class ItemFeatureCategoryForExtendedModeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView categoryCircleImageView;
    @NonNull
    public final android.widget.ImageView categoryImageView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView categoryTextView;

    /**
     * The three views arrive already found by the concrete binding and are stored as given, in the
     * order of the parameters.
     */
    protected ItemFeatureCategoryForExtendedModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoryCircleImageView
        , android.widget.ImageView categoryImageView
        , com.google.android.material.textview.MaterialTextView categoryTextView
        ) {
        // The local field count is passed straight to ViewDataBinding; the concrete binding passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryCircleImageView = categoryCircleImageView;
        this.categoryImageView = categoryImageView;
        this.categoryTextView = categoryTextView;
    }

    @NonNull
    public static ItemFeatureCategoryForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureCategoryForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeatureCategoryForExtendedModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_category_for_extended_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeatureCategoryForExtendedModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureCategoryForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is unattached and the caller places
        // it.
        return (ItemFeatureCategoryForExtendedModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_category_for_extended_mode, null, false, component);
    }
    @NonNull
    public static ItemFeatureCategoryForExtendedModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureCategoryForExtendedModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The view has to come from this layout, or the
        // cast throws ClassCastException.
        return (ItemFeatureCategoryForExtendedModeBinding)bind(component, view, R.layout.item_feature_category_for_extended_mode);
    }
}
