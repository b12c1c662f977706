/*
 * Exposes typed, non-null references to the ten views of the fragment_plans layout and holds the
 * PlansViewModel the layout binds against. Besides the back and begin-sales buttons and the plans
 * list, it covers a progress view, an error layout, headline and contact text views, and two
 * spacer views. Instances come from the inflate overloads or from bind on an existing view. The
 * overloads without a component use the default binding component and forward to the explicit
 * ones, and the subclass implements setViewModel.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.extendedmode.R;
import ru.melnenia.features.extendedmode.plans.PlansViewModel;

public abstract class FragmentPlansBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton beginSalesButton;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final MaterialTextView callByPhoneTextView;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final NewProgressView loadPlansNewProgressView;

  @NonNull
  public final RecyclerView plansRecyclerView;

  @NonNull
  public final View topSpaceView;

  @NonNull
  public final MaterialTextView writeAnEmailTextView;

  /**
   * Returned by getViewModel. Nothing in this class assigns it, so its value depends on the
   * setViewModel implementation.
   */
  @Bindable
  protected PlansViewModel mViewModel;

  /**
   * The views arrive already located, in the parameter order shown, and the constructor only
   * stores them. The count goes to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton beginSalesButton, View bottomSpaceView,
      MaterialTextView callByPhoneTextView, LinearLayout errorLinearLayout,
      MaterialTextView headlineTextView, NewProgressView loadPlansNewProgressView,
      RecyclerView plansRecyclerView, View topSpaceView, MaterialTextView writeAnEmailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.beginSalesButton = beginSalesButton;
    this.bottomSpaceView = bottomSpaceView;
    this.callByPhoneTextView = callByPhoneTextView;
    this.errorLinearLayout = errorLinearLayout;
    this.headlineTextView = headlineTextView;
    this.loadPlansNewProgressView = loadPlansNewProgressView;
    this.plansRecyclerView = plansRecyclerView;
    this.topSpaceView = topSpaceView;
    this.writeAnEmailTextView = writeAnEmailTextView;
  }

  /**
   * Abstract: the concrete binding decides how a new view model is stored and when views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable PlansViewModel viewModel);

  @Nullable
  public PlansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_plans with the given parent and attach flag.
    return ViewDataBinding.<FragmentPlansBinding>inflateInternal(inflater, R.layout.fragment_plans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no container layout parameters, and the caller must
    // attach it.
    return ViewDataBinding.<FragmentPlansBinding>inflateInternal(inflater, R.layout.fragment_plans, null, false, component);
  }

  @Nullable
  public static FragmentPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_plans; the result is declared
    // nullable.
    return (FragmentPlansBinding)bind(component, view, R.layout.fragment_plans);
  }
}
