/*
 * Holds typed references to the views of the mark_item layout and to the MarkViewModel they
 * display, and offers static factories that create or attach the binding. Each inflate overload
 * ends in inflateInternal with R.layout.mark_item. Each bind overload ends in the base bind with
 * the same layout id. Overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass implements setViewModel, which stores the model in mViewModel
 * and schedules the views to be refreshed from it.
 */
package ru.melnenia.features.sales.edit.withoutcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.MarkStatusView;
import ru.melnenia.features.sales.edit.withoutcode.MarkViewModel;
import ru.melnenia.features.sales.edit.withoutcode.R;

public abstract class MarkItemBinding extends ViewDataBinding {

    public final MaterialTextView barcodeTextView;
    public final ImageView basketIconImageView;
    public final MaterialTextView itemNameTextView;
    public final MaterialTextView quantityTextView;
    public final MaterialCardView salePositionCardView;
    public final MarkStatusView warningMarkStatusView;
    /**
     * The Bindable annotation makes this a property with id BR.viewModel, and the subclass passes
     * that id to notifyPropertyChanged when the model is replaced.
     */
    @Bindable
    protected MarkViewModel mViewModel;

    /**
     * The views arrive already cast from the array that mapBindings fills in the subclass.
     * _localFieldCount is the number of observer slots the base class reserves, and the subclass
     * passes zero for this layout.
     */
    protected MarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView barcodeTextView, ImageView basketIconImageView,
        MaterialTextView itemNameTextView, MaterialTextView quantityTextView,
        MaterialCardView salePositionCardView, MarkStatusView warningMarkStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeTextView = barcodeTextView;
        this.basketIconImageView = basketIconImageView;
        this.itemNameTextView = itemNameTextView;
        this.quantityTextView = quantityTextView;
        this.salePositionCardView = salePositionCardView;
        this.warningMarkStatusView = warningMarkStatusView;
    }

    public abstract void setViewModel(@Nullable MarkViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel, or null if none has been set or null was
     * passed.
     */
    public @Nullable MarkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself, as a RecyclerView item needs.
     */
    @NonNull
    public static MarkItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkItemBinding>inflateInternal(inflater, R.layout.mark_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root gets no layout parameters from a container.
     */
    @NonNull
    public static MarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MarkItemBinding>inflateInternal(inflater, R.layout.mark_item, null, false, component);
    }

    /**
     * Attaches to a view that already exists, which must have been inflated from mark_item.
     */
    public static MarkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarkItemBinding)bind(component, view, R.layout.mark_item);
    }
}
