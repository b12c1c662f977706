/*
 * Declares the data-binding holder for the marks validation screen: eleven views from the fragment
 * layout as public fields, plus a bindable MarksValidationViewModel. A subclass supplies
 * setViewModel and all the binding logic; this class only stores the views and offers entry
 * points. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind for
 * fragment_marks_validation_new, using the default binding component unless one is given. Callers
 * then hand the view model to the returned binding.
 */
package ru.melnenia.features.marksvalidationnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.marksvalidationnew.MarksValidationViewModel;
import ru.melnenia.features.marksvalidationnew.R;

public abstract class FragmentMarksValidationNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appBarButton;

  @NonNull
  public final Flow bottomButtonsFlow;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RecyclerView dealPositionsRecyclerView;

  @NonNull
  public final MaterialButton goBackButton;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final ImageView markValidationImageView;

  @NonNull
  public final MaterialTextView markValidationMessageTextView;

  @NonNull
  public final MaterialTextView markValidationMessageTextViewError;

  @NonNull
  public final NewProgressView progressView;

  @NonNull
  public final Guideline toolbarBottomGuideline;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel. It stays null until a
   * model is set, so binding code has to cope with null.
   */
  @Bindable
  protected MarksValidationViewModel mViewModel;

  protected FragmentMarksValidationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton appBarButton, Flow bottomButtonsFlow,
      MaterialButton continueButton, RecyclerView dealPositionsRecyclerView,
      MaterialButton goBackButton, MaterialTextView headlineTextView,
      ImageView markValidationImageView, MaterialTextView markValidationMessageTextView,
      MaterialTextView markValidationMessageTextViewError, NewProgressView progressView,
      Guideline toolbarBottomGuideline) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // callbacks. The view arguments arrive already looked up by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarButton = appBarButton;
    this.bottomButtonsFlow = bottomButtonsFlow;
    this.continueButton = continueButton;
    this.dealPositionsRecyclerView = dealPositionsRecyclerView;
    this.goBackButton = goBackButton;
    this.headlineTextView = headlineTextView;
    this.markValidationImageView = markValidationImageView;
    this.markValidationMessageTextView = markValidationMessageTextView;
    this.markValidationMessageTextViewError = markValidationMessageTextViewError;
    this.progressView = progressView;
    this.toolbarBottomGuideline = toolbarBottomGuideline;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; passing null
   * stores null.
   */
  public abstract void setViewModel(@Nullable MarksValidationViewModel viewModel);

  @Nullable
  public MarksValidationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarksValidationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarksValidationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout and lets the library map it to its binding class; the type
    // argument fixes the cast target.
    return ViewDataBinding.<FragmentMarksValidationNewBinding>inflateInternal(inflater, R.layout.fragment_marks_validation_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarksValidationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarksValidationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload but never gives a parent, so the root's layout params
    // are not resolved against one.
    return ViewDataBinding.<FragmentMarksValidationNewBinding>inflateInternal(inflater, R.layout.fragment_marks_validation_new, null, false, component);
  }

  @NonNull
  public static FragmentMarksValidationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarksValidationNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // fragment_marks_validation_new.
    return (FragmentMarksValidationNewBinding)bind(component, view, R.layout.fragment_marks_validation_new);
  }
}
