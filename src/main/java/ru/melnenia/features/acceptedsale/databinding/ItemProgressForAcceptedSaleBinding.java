/*
 * Base type of the binding for the accepted-sale progress item. It has no views or variables of
 * its own, only factory methods. The factories without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which inflate or bind against the
 * item_progress_for_accepted_sale layout.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.acceptedsale.R;

public abstract class ItemProgressForAcceptedSaleBinding extends ViewDataBinding {
                @NonNull
        public static ItemProgressForAcceptedSaleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

            @Deprecated
    @NonNull
    public static ItemProgressForAcceptedSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach inflate a detached root, so layout params from a parent
        // are not applied.
        return androidx.databinding.ViewDataBinding.<ItemProgressForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_progress_for_accepted_sale, null, false, bindingComponent);
    }

            @NonNull
        public static ItemProgressForAcceptedSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
            return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

            @Deprecated
    @NonNull
    public static ItemProgressForAcceptedSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent.
        return androidx.databinding.ViewDataBinding.<ItemProgressForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_progress_for_accepted_sale, parent, attachToParent, bindingComponent);
    }

            @NonNull
        public static ItemProgressForAcceptedSaleBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

            @Deprecated
    @NonNull
    public static ItemProgressForAcceptedSaleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout; binding a different layout's
        // view fails here.
        return (ItemProgressForAcceptedSaleBinding)bind(bindingComponent, view, R.layout.item_progress_for_accepted_sale);
    }

    /**
     * The local field count tells the base class how many observable fields to track.
     */
    protected ItemProgressForAcceptedSaleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
