/*
 * Declares the typed binding for the item_divider_for_extended_mode layout, which exposes no views
 * and no variables, only the inflate and bind entry points. Overloads without a component argument
 * forward to the versions that take one, using DataBindingUtil.getDefaultComponent(). Those
 * versions inflate or bind R.layout.item_divider_for_extended_mode and cast the result to this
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

public abstract class ItemDividerForExtendedModeBinding extends ViewDataBinding {
    /**
     * The local field count is passed straight to ViewDataBinding; the concrete binding passes 0.
     */
    protected ItemDividerForExtendedModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDividerForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDividerForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDividerForExtendedModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_divider_for_extended_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDividerForExtendedModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDividerForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is unattached and the caller places
        // it.
        return (ItemDividerForExtendedModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_divider_for_extended_mode, null, false, component);
    }
    @NonNull
    public static ItemDividerForExtendedModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDividerForExtendedModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The view has to come from this layout, or the
        // cast throws ClassCastException.
        return (ItemDividerForExtendedModeBinding)bind(component, view, R.layout.item_divider_for_extended_mode);
    }
}
