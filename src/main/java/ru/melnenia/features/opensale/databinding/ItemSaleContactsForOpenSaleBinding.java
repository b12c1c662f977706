/*
 * Declares the data-binding holder for the contacts card. It exposes ten views as final fields and
 * two bindable variables, a CustomerData item and the OpenSaleViewModel. The setters are abstract,
 * so the subclass that knows the dirty bits marks them and requests a rebind. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.api.models.deals.CustomerData;
import ru.melnenia.features.opensale.OpenSaleViewModel;
import ru.melnenia.features.opensale.R;

public abstract class ItemSaleContactsForOpenSaleBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView headerTextView;

    @NonNull
    public final Flow innFlow;

    @NonNull
    public final MaterialTextView innHintTextView;

    @NonNull
    public final MaterialTextView innTextView;

    @NonNull
    public final Flow nameFlow;

    @NonNull
    public final MaterialTextView nameHintTextView;

    @NonNull
    public final MaterialTextView nameTextView;

    @NonNull
    public final Flow phoneFlow;

    @NonNull
    public final MaterialTextView phoneHintTextView;

    @NonNull
    public final MaterialTextView phoneTextView;

    /**
     * Written by the subclass's setItem and read both by getItem and by the subclass's
     * executeBindings.
     */
    @Bindable
    protected CustomerData mItem;

    /**
     * Written by the subclass's setViewModel; only getViewModel reads it in the code shown.
     */
    @Bindable
    protected OpenSaleViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding; the subclass
     * passes 0.
     */
    protected ItemSaleContactsForOpenSaleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView headerTextView, Flow innFlow,
            MaterialTextView innHintTextView, MaterialTextView innTextView, Flow nameFlow,
            MaterialTextView nameHintTextView, MaterialTextView nameTextView, Flow phoneFlow,
            MaterialTextView phoneHintTextView, MaterialTextView phoneTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTextView = headerTextView;
        this.innFlow = innFlow;
        this.innHintTextView = innHintTextView;
        this.innTextView = innTextView;
        this.nameFlow = nameFlow;
        this.nameHintTextView = nameHintTextView;
        this.nameTextView = nameTextView;
        this.phoneFlow = phoneFlow;
        this.phoneHintTextView = phoneHintTextView;
        this.phoneTextView = phoneTextView;
    }

    /**
     * Abstract so the subclass can pair the assignment to mItem with its dirty bit and rebind
     * request.
     */
    public abstract void setItem(@Nullable CustomerData item);

    @Nullable
    public CustomerData getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable OpenSaleViewModel viewModel);

    @Nullable
    public OpenSaleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSaleContactsForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with DataBindingUtil, or null if none
        // was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSaleContactsForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; attachToRoot true adds the
        // new view to root.
        return ViewDataBinding.<ItemSaleContactsForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_contacts_for_open_sale, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSaleContactsForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSaleContactsForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the three-argument form with no parent and no attaching.
        return ViewDataBinding.<ItemSaleContactsForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_contacts_for_open_sale, null, false, component);
    }

    @NonNull
    public static ItemSaleContactsForOpenSaleBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSaleContactsForOpenSaleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from item_sale_contacts_for_open_sale, so the
        // binding returned for that layout id is of this type.
        return (ItemSaleContactsForOpenSaleBinding)bind(component, view, R.layout.item_sale_contacts_for_open_sale);
    }
}
