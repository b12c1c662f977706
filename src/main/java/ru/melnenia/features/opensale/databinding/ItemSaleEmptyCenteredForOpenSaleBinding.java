/*
 * Declares the binding holder for a centred empty-state layout with three views: a guide view, an
 * icon and the main text. It has no bindable variables, so callers fill the views directly. All
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or bind with this layout's
 * id, and those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.opensale.R;

public abstract class ItemSaleEmptyCenteredForOpenSaleBinding extends ViewDataBinding {
    @NonNull
    public final View guideView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final MaterialTextView mainTextView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass
     * passes 0.
     */
    protected ItemSaleEmptyCenteredForOpenSaleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View guideView, ImageView iconImageView,
            MaterialTextView mainTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideView = guideView;
        this.iconImageView = iconImageView;
        this.mainTextView = mainTextView;
    }

    @NonNull
    public static ItemSaleEmptyCenteredForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSaleEmptyCenteredForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root, if given, for
        // layout parameters.
        return ViewDataBinding.<ItemSaleEmptyCenteredForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_empty_centered_for_open_sale, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSaleEmptyCenteredForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSaleEmptyCenteredForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, like calling the three-argument form with null and false.
        return ViewDataBinding.<ItemSaleEmptyCenteredForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_empty_centered_for_open_sale, null, false, component);
    }

    @NonNull
    public static ItemSaleEmptyCenteredForOpenSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSaleEmptyCenteredForOpenSaleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from item_sale_empty_centered_for_open_sale.
        return (ItemSaleEmptyCenteredForOpenSaleBinding)bind(component, view, R.layout.item_sale_empty_centered_for_open_sale);
    }
}
