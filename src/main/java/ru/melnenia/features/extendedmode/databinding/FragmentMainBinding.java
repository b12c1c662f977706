/*
 * Exposes typed, non-null references to four views of the fragment_main layout (three buttons and
 * the categories list) and holds the MainViewModel bound to it. Instances come from the inflate
 * overloads or from bind on an existing view. The overloads without a component argument use the
 * default binding component and forward to the explicit ones.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.extendedmode.R;
import ru.melnenia.features.extendedmode.main.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton beginSalesButton;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final MaterialButton checkPlansButton;

  /**
   * Set through the subclass's setViewModel and null until then; while it is null, taps on the
   * buttons do nothing.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Views are located by the subclass and passed in. The count goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton beginSalesButton, RecyclerView categoriesRecyclerView,
      MaterialButton checkPlansButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.beginSalesButton = beginSalesButton;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.checkPlansButton = checkPlansButton;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main with the given parent and attach flag.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no container layout parameters, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @Nullable
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_main; the result is declared
    // nullable.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
