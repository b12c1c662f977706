/*
 * Holds typed references to the views of the card processing preparation layout and to the view
 * model bound to it, and offers static inflate and bind entry points. Each overload without a
 * component argument forwards to its twin with DataBindingUtil.getDefaultComponent(). That twin
 * passes R.layout.fragment_card_processing_preparation to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind. FragmentCardProcessingPreparationBindingImpl fills the view fields through
 * the protected constructor and implements setViewModel. getViewModel only reads mViewModel, so it
 * returns null until setViewModel has stored a model.
 */
package ru.melnenia.features.cardprocessingpreparation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.cardprocessingpreparation.CardProcessingPreparationViewModel;
import ru.melnenia.features.cardprocessingpreparation.R;

public abstract class FragmentCardProcessingPreparationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cardProcessingErrorCancelButton;

  @NonNull
  public final ImageView cardProcessingErrorImageView;

  @NonNull
  public final MaterialButton cardProcessingErrorRetryButton;

  @NonNull
  public final TextView cardProcessingErrorSubtitleTitleTextView;

  @NonNull
  public final TextView cardProcessingErrorTextView;

  @NonNull
  public final ProgressBar cardProcessingProgressBar;

  @NonNull
  public final TextView cardProcessingProgressTextView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @Bindable
  protected CardProcessingPreparationViewModel mViewModel;

  protected FragmentCardProcessingPreparationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cardProcessingErrorCancelButton,
      ImageView cardProcessingErrorImageView, MaterialButton cardProcessingErrorRetryButton,
      TextView cardProcessingErrorSubtitleTitleTextView, TextView cardProcessingErrorTextView,
      ProgressBar cardProcessingProgressBar, TextView cardProcessingProgressTextView,
      Group errorGroup, Group progressGroup, ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProcessingErrorCancelButton = cardProcessingErrorCancelButton;
    this.cardProcessingErrorImageView = cardProcessingErrorImageView;
    this.cardProcessingErrorRetryButton = cardProcessingErrorRetryButton;
    this.cardProcessingErrorSubtitleTitleTextView = cardProcessingErrorSubtitleTitleTextView;
    this.cardProcessingErrorTextView = cardProcessingErrorTextView;
    this.cardProcessingProgressBar = cardProcessingProgressBar;
    this.cardProcessingProgressTextView = cardProcessingProgressTextView;
    this.errorGroup = errorGroup;
    this.progressGroup = progressGroup;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  /**
   * Null is accepted. The subclass stores the model, marks it dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable CardProcessingPreparationViewModel viewModel);

  @Nullable
  public CardProcessingPreparationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardProcessingPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardProcessingPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal; the non-deprecated overloads reach
    // this method with the default component.
    return ViewDataBinding.<FragmentCardProcessingPreparationBinding>inflateInternal(inflater, R.layout.fragment_card_processing_preparation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardProcessingPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardProcessingPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (root null, attachToRoot false), so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentCardProcessingPreparationBinding>inflateInternal(inflater, R.layout.fragment_card_processing_preparation, null, false, component);
  }

  public static FragmentCardProcessingPreparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardProcessingPreparationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of R.layout.fragment_card_processing_preparation, so
    // that the mapper lookup yields this binding type.
    return (FragmentCardProcessingPreparationBinding)bind(component, view, R.layout.fragment_card_processing_preparation);
  }
}
