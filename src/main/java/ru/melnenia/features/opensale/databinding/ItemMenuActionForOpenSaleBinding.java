/*
 * Declares the bindable state of a single menu action item: a click command, an icon drawable and
 * a text value. It also provides the static entry points that inflate or bind the
 * item_menu_action_for_open_sale layout. Subclasses implement the setters so that storing a value
 * also marks the binding dirty, while the getters here just return the stored fields.
 */
package ru.melnenia.features.opensale.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.ICommand;
import ru.melnenia.features.opensale.R;

/**
 * The three fields are protected so concrete subclasses can write them in their setters and read
 * them while binding.
 */
public abstract class ItemMenuActionForOpenSaleBinding extends ViewDataBinding {
    @Bindable
    protected ICommand mCommand;
    @Bindable
    protected Drawable mDrawable;
    @Bindable
    protected Integer mText;

    /**
     * The local field count is passed unchanged to the base binding.
     */
    protected ItemMenuActionForOpenSaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCommand(@Nullable ICommand Command);
    public ICommand getCommand() {
        return mCommand;
    }
    public abstract void setDrawable(@Nullable Drawable Drawable);
    public Drawable getDrawable() {
        return mDrawable;
    }
    /**
     * A boxed Integer, so the value may be null when nothing has been set.
     */
    public abstract void setText(@Nullable Integer Text);
    public Integer getText() {
        return mText;
    }
    @NonNull
    public static ItemMenuActionForOpenSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the overload that takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuActionForOpenSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout under the given parent and returns its
        // binding, typed to this class.
        return ViewDataBinding.<ItemMenuActionForOpenSaleBinding>inflateInternal(inflater, R.layout.item_menu_action_for_open_sale, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMenuActionForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and forwards to the overload without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuActionForOpenSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and attachToRoot is fixed at false.
        return ViewDataBinding.<ItemMenuActionForOpenSaleBinding>inflateInternal(inflater, R.layout.item_menu_action_for_open_sale, null, false, component);
    }
    public static ItemMenuActionForOpenSaleBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuActionForOpenSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding for this layout id, which is cast to this type
        // here.
        return (ItemMenuActionForOpenSaleBinding)bind(component, view, R.layout.item_menu_action_for_open_sale);
    }
}
