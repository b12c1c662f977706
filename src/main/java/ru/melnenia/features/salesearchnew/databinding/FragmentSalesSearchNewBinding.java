/*
 * Holds the view references and the bound SalesSearchViewModel for the fragment_sales_search_new
 * layout. Its public final fields point at the layout's views with ids, and the protected
 * mViewModel holds whatever view model was last bound. The static inflate and bind overloads pass
 * the layout id to ViewDataBinding, which creates the concrete binding. The subclass supplies
 * setViewModel and does the actual view updates.
 */
package ru.melnenia.features.salesearchnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.salesearchnew.R;
import ru.melnenia.features.salesearchnew.SalesSearchViewModel;

public abstract class FragmentSalesSearchNewBinding extends ViewDataBinding {
  /**
   * Each public view field is filled once by the constructor and is not reassigned, so callers can
   * hold these references for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialTextView checkOnlineTextView;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialTextView emptyTextView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final ProgressView mainProgressView;

  @NonNull
  public final Group retryGroup;

  @NonNull
  public final MaterialTextView retryHintTextView;

  @NonNull
  public final MaterialTextView retryTextView;

  @NonNull
  public final EditText textEditText;

  @NonNull
  public final MaterialCardView toolbarCardView;

  /**
   * Set only through the subclass's setViewModel; null until a view model is bound, and
   * getViewModel returns exactly this value.
   */
  @Bindable
  protected SalesSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking; the concrete binding passes 4, one for each LiveData it watches.
   */
  protected FragmentSalesSearchNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, MaterialTextView checkOnlineTextView,
      MaterialButton clearButton, MaterialTextView emptyTextView, RecyclerView itemsRecyclerView,
      ProgressView mainProgressView, Group retryGroup, MaterialTextView retryHintTextView,
      MaterialTextView retryTextView, EditText textEditText, MaterialCardView toolbarCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.checkOnlineTextView = checkOnlineTextView;
    this.clearButton = clearButton;
    this.emptyTextView = emptyTextView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.mainProgressView = mainProgressView;
    this.retryGroup = retryGroup;
    this.retryHintTextView = retryHintTextView;
    this.retryTextView = retryTextView;
    this.textEditText = textEditText;
    this.toolbarCardView = toolbarCardView;
  }

  /**
   * Abstract so the concrete binding can store the view model, mark its data dirty and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SalesSearchViewModel viewModel);

  @Nullable
  public SalesSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalesSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalesSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate, and ViewDataBinding returns the binding class
    // registered for that layout.
    return ViewDataBinding.<FragmentSalesSearchNewBinding>inflateInternal(inflater, R.layout.fragment_sales_search_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters come from no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalesSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesSearchNewBinding>inflateInternal(inflater, R.layout.fragment_sales_search_new, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from fragment_sales_search_new.
   */
  @NonNull
  public static FragmentSalesSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalesSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from this layout; the layout id is passed so the base class
    // can match the view to it.
    return (FragmentSalesSearchNewBinding)bind(component, view, R.layout.fragment_sales_search_new);
  }
}
