/*
 * Abstract data binding for the fragment_money_operation_by_card layout. It exposes the layout's
 * views as final, non-null fields and has one bindable variable, the
 * MoneyOperationByCardViewModel. The protected constructor receives every view reference in a
 * fixed order and assigns each one exactly once. The subclass is responsible for the abstract
 * setViewModel, which stores the model and triggers rebinding. The static inflate and bind
 * overloads create or attach the binding for this specific layout id, defaulting to
 * DataBindingUtil's default component.
 */
package ru.melnenia.features.moneyoperationbycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.DrawView;
import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel;
import ru.melnenia.features.moneyoperationbycard.R;

public abstract class FragmentMoneyOperationByCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  /**
   * ConstraintLayout Flow helper, which positions the views it references as a chain or wrapped
   * row instead of each view carrying its own constraints.
   */
  @NonNull
  public final Flow buttonsFlow;

  /**
   * Guideline is an invisible anchor line. Other views constrain against it; it never shows
   * content itself.
   */
  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final MaterialTextView codeErrorTextView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton emvAppSelectingCancelButton;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references at once. Toggling
   * this group shows or hides the whole app-selection block together.
   */
  @NonNull
  public final Group emvAppSelectingGroup;

  @NonNull
  public final ImageView emvAppSelectingImageView;

  /**
   * The RecyclerView gets no adapter from this class, so whoever owns the binding must attach one
   * before any items appear.
   */
  @NonNull
  public final RecyclerView emvAppSelectingRecyclerView;

  @NonNull
  public final MaterialTextView emvAppSelectingTitleTextView;

  @NonNull
  public final MaterialTextView errorDescriptionTextView;

  @NonNull
  public final MaterialTextView hintTextView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final ImageView paymentSystemsImageView;

  @NonNull
  public final MaterialTextView refundDateTextView;

  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialButton signatureContinueButton;

  /**
   * DrawView is a custom view from the coreui module. It is held here so fragment code can reach
   * it directly, rather than through a binding expression.
   */
  @NonNull
  public final DrawView signatureDrawView;

  /**
   * A second Group, which switches the signature-related views' visibility as one unit, separate
   * from the app-selection group.
   */
  @NonNull
  public final Group signatureGroup;

  @NonNull
  public final MaterialButton signatureResetButton;

  @NonNull
  public final MaterialButton signatureSkipButton;

  @NonNull
  public final MaterialTextView signatureTitleTextView;

  @NonNull
  public final ImageView stateImageView;

  /**
   * ProgressView is also a custom coreui view, kept as a field alongside stateImageView for the
   * same direct access.
   */
  @NonNull
  public final ProgressView stateProgressView;

  @NonNull
  public final MaterialTextView totalSumTextView;

  @NonNull
  public final MaterialTextView totalSumTitleTextView;

  /**
   * Null until setViewModel is called on the concrete binding. Before that, getViewModel returns
   * null.
   */
  @Bindable
  protected MoneyOperationByCardViewModel mViewModel;

  /**
   * View arguments arrive positionally and match the field declarations in name order. Adding a
   * view to the layout means extending this parameter list and every caller of the constructor.
   */
  protected FragmentMoneyOperationByCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, Flow buttonsFlow,
      Guideline centerVerticalGuideline, MaterialTextView codeErrorTextView,
      MaterialButton continueButton, MaterialButton emvAppSelectingCancelButton,
      Group emvAppSelectingGroup, ImageView emvAppSelectingImageView,
      RecyclerView emvAppSelectingRecyclerView, MaterialTextView emvAppSelectingTitleTextView,
      MaterialTextView errorDescriptionTextView, MaterialTextView hintTextView,
      MaterialTextView messageTextView, ImageView paymentSystemsImageView,
      MaterialTextView refundDateTextView, MaterialButton repeatButton,
      ConstraintLayout rootConstraintLayout, MaterialButton signatureContinueButton,
      DrawView signatureDrawView, Group signatureGroup, MaterialButton signatureResetButton,
      MaterialButton signatureSkipButton, MaterialTextView signatureTitleTextView,
      ImageView stateImageView, ProgressView stateProgressView, MaterialTextView totalSumTextView,
      MaterialTextView totalSumTitleTextView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonsFlow = buttonsFlow;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.codeErrorTextView = codeErrorTextView;
    this.continueButton = continueButton;
    this.emvAppSelectingCancelButton = emvAppSelectingCancelButton;
    this.emvAppSelectingGroup = emvAppSelectingGroup;
    this.emvAppSelectingImageView = emvAppSelectingImageView;
    this.emvAppSelectingRecyclerView = emvAppSelectingRecyclerView;
    this.emvAppSelectingTitleTextView = emvAppSelectingTitleTextView;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.hintTextView = hintTextView;
    this.messageTextView = messageTextView;
    this.paymentSystemsImageView = paymentSystemsImageView;
    this.refundDateTextView = refundDateTextView;
    this.repeatButton = repeatButton;
    this.rootConstraintLayout = rootConstraintLayout;
    this.signatureContinueButton = signatureContinueButton;
    this.signatureDrawView = signatureDrawView;
    this.signatureGroup = signatureGroup;
    this.signatureResetButton = signatureResetButton;
    this.signatureSkipButton = signatureSkipButton;
    this.signatureTitleTextView = signatureTitleTextView;
    this.stateImageView = stateImageView;
    this.stateProgressView = stateProgressView;
    this.totalSumTextView = totalSumTextView;
    this.totalSumTitleTextView = totalSumTitleTextView;
  }

  /**
   * Abstract because storing the model, setting its dirty bit and requesting a rebind all live in
   * the concrete subclass.
   */
  public abstract void setViewModel(@Nullable MoneyOperationByCardViewModel viewModel);

  @Nullable
  public MoneyOperationByCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoneyOperationByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyOperationByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by its resource id and returns the binding attached to
    // the new root. attachToRoot decides whether the view is added to root immediately.
    return ViewDataBinding.<FragmentMoneyOperationByCardBinding>inflateInternal(inflater, R.layout.fragment_money_operation_by_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyOperationByCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyOperationByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentMoneyOperationByCardBinding>inflateInternal(inflater, R.layout.fragment_money_operation_by_card, null, false, component);
  }

  @NonNull
  public static FragmentMoneyOperationByCardBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyOperationByCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_money_operation_by_card. A view
    // from a different layout does not match this binding class.
    return (FragmentMoneyOperationByCardBinding)bind(component, view, R.layout.fragment_money_operation_by_card);
  }
}
