/*
 * Declares the typed handle for the outlet-binding screen's layout. It holds the five views that
 * carry ids and the current view model, and it leaves applying that model to the views to a
 * subclass. Each factory method ends in the data binding library's inflateInternal or bind with
 * this layout's id, and the shorter overloads fill in DataBindingUtil's default component. The
 * subclass constructor passes the views it found to this constructor, which stores them once, so
 * the view fields never change afterwards.
 */
package ru.melnenia.features.bindtooutlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.bindtooutlet.BindToOutletViewModel;
import ru.melnenia.features.bindtooutlet.R;

/**
 * Typed view handle for R.layout.fragment_bind_to_outlet. The outlets list is filled from code
 * through pagingRecyclerView; the progress and empty views follow the view model's LiveData.
 */
public abstract class FragmentBindToOutletBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView emptyTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView headerTextView;

  @NonNull
  public final android.widget.ProgressBar loadingProgressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pagingRecyclerView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView subtitleTextView;

  @Bindable
  protected BindToOutletViewModel mViewModel;

  protected FragmentBindToOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView emptyTextView,
      com.google.android.material.textview.MaterialTextView headerTextView,
      android.widget.ProgressBar loadingProgressBar,
      androidx.recyclerview.widget.RecyclerView pagingRecyclerView,
      com.google.android.material.textview.MaterialTextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.headerTextView = headerTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.pagingRecyclerView = pagingRecyclerView;
    this.subtitleTextView = subtitleTextView;
  }

  /**
   * The implementation stores the model and schedules a rebind. Passing null unhooks the views
   * from the old model's LiveData on the next pass.
   */
  public abstract void setViewModel(@Nullable BindToOutletViewModel viewModel);

  @Nullable
  public BindToOutletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBindToOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindToOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentBindToOutletBinding>inflateInternal(inflater, R.layout.fragment_bind_to_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindToOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindToOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller must add the view to a hierarchy itself.
    return ViewDataBinding.<FragmentBindToOutletBinding>inflateInternal(inflater, R.layout.fragment_bind_to_outlet, null, false, component);
  }

  @NonNull
  public static FragmentBindToOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindToOutletBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated. The cast holds only for a view
    // inflated from fragment_bind_to_outlet.
    return (FragmentBindToOutletBinding)bind(component, view, R.layout.fragment_bind_to_outlet);
  }
}
