/*
 * Holds typed references to the views of the select_marks_without_code layout and to the
 * SelectMarksWithoutCodeToBeDeletedViewModel bound to them. The views are a toolbar with its title
 * and menu button, a deleting-indicator text and a RecyclerView of marks. The static inflate and
 * bind overloads all end in inflateInternal or the base bind with
 * R.layout.select_marks_without_code. Overloads without a component argument use DataBindingUtil's
 * default component. The concrete subclass implements setViewModel, which stores the model in
 * mViewModel and schedules a refresh.
 */
package ru.melnenia.features.sales.edit.withoutcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.sales.edit.withoutcode.R;
import ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedViewModel;

public abstract class SelectMarksWithoutCodeBinding extends ViewDataBinding {

    public final MaterialTextView deletingIndicatorTextView;
    public final MaterialToolbar mainToolbar;
    public final RecyclerView marksRecyclerView;
    public final MaterialButton menuButton;
    public final MaterialTextView toolbarTextView;
    /**
     * Bindable gives this property the id BR.viewModel, which the subclass passes to
     * notifyPropertyChanged when the model is replaced.
     */
    @Bindable
    protected SelectMarksWithoutCodeToBeDeletedViewModel mViewModel;

    /**
     * The subclass passes a local field count of one: the observer slot it uses for the model's
     * deletingIndicator LiveData. The views arrive already cast from the mapBindings array.
     */
    protected SelectMarksWithoutCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView deletingIndicatorTextView, MaterialToolbar mainToolbar,
        RecyclerView marksRecyclerView, MaterialButton menuButton,
        MaterialTextView toolbarTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deletingIndicatorTextView = deletingIndicatorTextView;
        this.mainToolbar = mainToolbar;
        this.marksRecyclerView = marksRecyclerView;
        this.menuButton = menuButton;
        this.toolbarTextView = toolbarTextView;
    }

    public abstract void setViewModel(@Nullable SelectMarksWithoutCodeToBeDeletedViewModel viewModel);

    /**
     * Returns null until setViewModel is called with a non-null model.
     */
    public @Nullable SelectMarksWithoutCodeToBeDeletedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller decides where
     * the view goes.
     */
    @NonNull
    public static SelectMarksWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectMarksWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectMarksWithoutCodeBinding>inflateInternal(inflater, R.layout.select_marks_without_code, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static SelectMarksWithoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectMarksWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SelectMarksWithoutCodeBinding>inflateInternal(inflater, R.layout.select_marks_without_code, null, false, component);
    }

    /**
     * Attaches to a view that already exists, which must have been inflated from
     * select_marks_without_code.
     */
    public static SelectMarksWithoutCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectMarksWithoutCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SelectMarksWithoutCodeBinding)bind(component, view, R.layout.select_marks_without_code);
    }
}
