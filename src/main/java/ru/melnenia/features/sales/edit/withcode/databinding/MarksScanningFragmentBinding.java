/*
 * Declares the binding type for the marks_scanning_fragment layout, holding its
 * sceneConstraintLayout, with static inflate and bind entry points. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload looks up a binding for the same id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.sales.edit.withcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.sales.edit.withcode.R;

public abstract class MarksScanningFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout sceneConstraintLayout;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the concrete binding
     * passes 0.
     */
    protected MarksScanningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout sceneConstraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sceneConstraintLayout = sceneConstraintLayout;
    }

    @NonNull
    public static MarksScanningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarksScanningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarksScanningFragmentBinding>inflateInternal(inflater, R.layout.marks_scanning_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MarksScanningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarksScanningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any parent.
        return ViewDataBinding.<MarksScanningFragmentBinding>inflateInternal(inflater, R.layout.marks_scanning_fragment, null, false, component);
    }

    public static MarksScanningFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarksScanningFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the layout id is of this type, so the view must
        // come from marks_scanning_fragment.
        return (MarksScanningFragmentBinding)bind(component, view, R.layout.marks_scanning_fragment);
    }
}
