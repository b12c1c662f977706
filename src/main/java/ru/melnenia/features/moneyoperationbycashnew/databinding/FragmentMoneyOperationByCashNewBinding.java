/*
 * Gives typed access to the six Material views of the fragment_money_operation_by_cash_new layout
 * and to the MoneyOperationByCashViewModel bound to it. A binding is obtained through inflate or
 * bind. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterpart, which hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass receives the view references in the constructor and
 * implements setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package ru.melnenia.features.moneyoperationbycashnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashViewModel;
import ru.melnenia.features.moneyoperationbycashnew.R;

/**
 * The view fields are final and set once in the constructor, so the same view instances stay in
 * place for the whole life of the binding.
 */
public abstract class FragmentMoneyOperationByCashNewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialTextView hintTextView;
    @NonNull
    public final MaterialButton onBackButton;
    @NonNull
    public final MaterialTextView totalSumTextView;
    @NonNull
    public final MaterialTextView totalSumTitleTextView;
    @NonNull
    public final MaterialTextView transactionTypeTitleTextView;
    @Bindable
    protected MoneyOperationByCashViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable sources the subclass registers;
     * the implementation passes 3.
     */
    protected FragmentMoneyOperationByCashNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton confirmButton, MaterialTextView hintTextView,
            MaterialButton onBackButton, MaterialTextView totalSumTextView,
            MaterialTextView totalSumTitleTextView, MaterialTextView transactionTypeTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.hintTextView = hintTextView;
        this.onBackButton = onBackButton;
        this.totalSumTextView = totalSumTextView;
        this.totalSumTitleTextView = totalSumTitleTextView;
        this.transactionTypeTitleTextView = transactionTypeTitleTextView;
    }

    public abstract void setViewModel(@Nullable MoneyOperationByCashViewModel viewModel);

    @Nullable
    public MoneyOperationByCashViewModel getViewModel() {
        // Stays null until setViewModel is called, and becomes null again if setViewModel(null) is
        // called.
        return mViewModel;
    }

    @NonNull
    public static FragmentMoneyOperationByCashNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null for the inflated view to be added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoneyOperationByCashNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMoneyOperationByCashNewBinding>inflateInternal(inflater, R.layout.fragment_money_operation_by_cash_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoneyOperationByCashNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoneyOperationByCashNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMoneyOperationByCashNewBinding>inflateInternal(inflater, R.layout.fragment_money_operation_by_cash_new, null, false, component);
    }

    @NonNull
    public static FragmentMoneyOperationByCashNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoneyOperationByCashNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the view to be the root of fragment_money_operation_by_cash_new; the
        // layout id is passed so the lookup matches that layout.
        return (FragmentMoneyOperationByCashNewBinding)bind(component, view, R.layout.fragment_money_operation_by_cash_new);
    }
}
