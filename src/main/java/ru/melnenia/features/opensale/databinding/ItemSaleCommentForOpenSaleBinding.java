/*
 * Declares the bindable state for one sale comment item: a header text view and a comment text
 * view exposed as public fields, plus a comment item and the sale view model as bindable
 * variables. Subclasses implement the two setters. The static inflate and bind methods create or
 * attach a binding for the item_sale_comment_for_open_sale layout, using the default binding
 * component when none is given.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.opensale.OpenSaleViewModel;
import ru.melnenia.features.opensale.R;
import ru.melnenia.features.opensale.adapters.CommentItem;

public abstract class ItemSaleCommentForOpenSaleBinding extends ViewDataBinding {
    /**
     * Both views are final and set once in the constructor, so callers can use them directly after
     * inflation.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView commentTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView headerTextView;
    /**
     * Protected so the implementing subclass can read the current item and view model while it
     * binds.
     */
    @Bindable
    protected CommentItem mItem;
    @Bindable
    protected OpenSaleViewModel mViewModel;

    protected ItemSaleCommentForOpenSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView commentTextView
        , com.google.android.material.textview.MaterialTextView headerTextView
        ) {
        // The local field count goes straight to the base binding; the two views are stored
        // exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentTextView = commentTextView;
        this.headerTextView = headerTextView;
    }
    /**
     * Left abstract; the getter beside it only returns the stored field.
     */
    public abstract void setItem(@Nullable CommentItem Item);
    public CommentItem getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable OpenSaleViewModel ViewModel);
    public OpenSaleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSaleCommentForOpenSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSaleCommentForOpenSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed comment layout under the given parent and returns the
        // binding typed to this class.
        return ViewDataBinding.<ItemSaleCommentForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_comment_for_open_sale, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSaleCommentForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and forwards to the overload without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSaleCommentForOpenSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and never attached.
        return ViewDataBinding.<ItemSaleCommentForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_comment_for_open_sale, null, false, component);
    }
    public static ItemSaleCommentForOpenSaleBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSaleCommentForOpenSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding that the base bind returns for this layout id is cast to this type.
        return (ItemSaleCommentForOpenSaleBinding)bind(component, view, R.layout.item_sale_comment_for_open_sale);
    }
}
