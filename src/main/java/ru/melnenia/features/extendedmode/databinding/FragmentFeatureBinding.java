/*
 * Exposes typed, non-null references to the six views of the fragment_feature layout and holds the
 * FeatureViewModel the layout binds against. Callers get an instance in one of two ways: inflate
 * the layout through an inflate overload, or attach to an already inflated view with bind. The
 * overloads without a component argument fill in the default binding component and forward to the
 * explicit ones. The concrete subclass supplies setViewModel and the view wiring, so the view
 * fields are fixed once the constructor has run.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.extendedmode.R;
import ru.melnenia.features.extendedmode.feature.FeatureViewModel;

public abstract class FragmentFeatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton beginSalesButton;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final MaterialButton checkPlansButton;

  @NonNull
  public final ImageView featureImageView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It stays null until a view
   * model is set, and the click handling treats null as nothing to do.
   */
  @Bindable
  protected FeatureViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The count passed to super is the number of
   * observable local fields the binding watches.
   */
  protected FragmentFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton beginSalesButton, RecyclerView categoriesRecyclerView,
      MaterialButton checkPlansButton, ImageView featureImageView, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.beginSalesButton = beginSalesButton;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.checkPlansButton = checkPlansButton;
    this.featureImageView = featureImageView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable FeatureViewModel viewModel);

  @Nullable
  public FeatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_feature with the given parent and attach flag and returns the binding for
    // its root view.
    return ViewDataBinding.<FragmentFeatureBinding>inflateInternal(inflater, R.layout.fragment_feature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the root gets no layout parameters from a container
    // and the caller must add it itself.
    return ViewDataBinding.<FragmentFeatureBinding>inflateInternal(inflater, R.layout.fragment_feature, null, false, component);
  }

  @Nullable
  public static FragmentFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_feature; the result is
    // declared nullable.
    return (FragmentFeatureBinding)bind(component, view, R.layout.fragment_feature);
  }
}
