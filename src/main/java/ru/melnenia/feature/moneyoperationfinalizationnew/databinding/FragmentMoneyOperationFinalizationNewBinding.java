/*
 * Gives typed access to the views of the fragment_money_operation_finalization_new layout, whose
 * root is a ConstraintLayout. inflate() creates the view tree and hands it to bind(). bind()
 * resolves eleven views by id in a fixed order and either returns a fully filled binding or throws
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so code holding a binding can use any field without a null check.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.feature.moneyoperationfinalizationnew.R;

public final class FragmentMoneyOperationFinalizationNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper, but bind() looks it up like any other view, so the layout
   * must contain it for binding to succeed.
   */
  @NonNull
  public final Flow buttonsFlow;

  @NonNull
  public final MaterialButton completeButton;

  /**
   * The payment item binding uses the same id name but types it ConstraintLayout. Here it is a
   * LinearLayout, matching the view in this layout.
   */
  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final MaterialTextView operationNumberTextView;

  @NonNull
  public final MaterialTextView operationTypeTextView;

  /**
   * The list of payment types is shown in this RecyclerView. The binding only holds the reference;
   * the adapter and item decorations are set elsewhere.
   */
  @NonNull
  public final RecyclerView paymentTypeRecyclerView;

  @NonNull
  public final MaterialButton printFiscalReceiptButton;

  @NonNull
  public final MaterialButton printSlipReceiptButton;

  @NonNull
  public final MaterialTextView remainingSumTextView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final MaterialTextView sumTextView;

  /**
   * Private, so the only way to get an instance is through bind(), with all eleven views already
   * found.
   */
  private FragmentMoneyOperationFinalizationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow buttonsFlow, @NonNull MaterialButton completeButton,
      @NonNull LinearLayout headerLinearLayout, @NonNull MaterialTextView operationNumberTextView,
      @NonNull MaterialTextView operationTypeTextView,
      @NonNull RecyclerView paymentTypeRecyclerView,
      @NonNull MaterialButton printFiscalReceiptButton,
      @NonNull MaterialButton printSlipReceiptButton,
      @NonNull MaterialTextView remainingSumTextView, @NonNull ImageView statusImageView,
      @NonNull MaterialTextView sumTextView) {
    this.rootView = rootView;
    this.buttonsFlow = buttonsFlow;
    this.completeButton = completeButton;
    this.headerLinearLayout = headerLinearLayout;
    this.operationNumberTextView = operationNumberTextView;
    this.operationTypeTextView = operationTypeTextView;
    this.paymentTypeRecyclerView = paymentTypeRecyclerView;
    this.printFiscalReceiptButton = printFiscalReceiptButton;
    this.printSlipReceiptButton = printSlipReceiptButton;
    this.remainingSumTextView = remainingSumTextView;
    this.statusImageView = statusImageView;
    this.sumTextView = sumTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyOperationFinalizationNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root in a
    // container or use it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyOperationFinalizationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated ConstraintLayout itself. The manual
    // attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_money_operation_finalization_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyOperationFinalizationNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails and the code breaks out, it names the
    // view that was missing.
    int id;
    // Each failed lookup breaks to the error path after this block; the only return is at the end
    // of the block, once all lookups succeed.
    missingId: {
      // buttonsFlow is checked first. If several views are missing, only the first one in this
      // order appears in the exception.
      id = R.id.buttonsFlow;
      Flow buttonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = R.id.completeButton;
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.operationNumberTextView;
      MaterialTextView operationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (operationNumberTextView == null) {
        break missingId;
      }

      id = R.id.operationTypeTextView;
      MaterialTextView operationTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (operationTypeTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeRecyclerView;
      // findChildViewById casts to the declared type without checking it. If the view with this id
      // has a different class, the assignment throws ClassCastException instead of returning null.
      RecyclerView paymentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.printFiscalReceiptButton;
      MaterialButton printFiscalReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (printFiscalReceiptButton == null) {
        break missingId;
      }

      id = R.id.printSlipReceiptButton;
      MaterialButton printSlipReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (printSlipReceiptButton == null) {
        break missingId;
      }

      id = R.id.remainingSumTextView;
      MaterialTextView remainingSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingSumTextView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.sumTextView;
      MaterialTextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentMoneyOperationFinalizationNewBinding((ConstraintLayout) rootView,
          buttonsFlow, completeButton, headerLinearLayout, operationNumberTextView,
          operationTypeTextView, paymentTypeRecyclerView, printFiscalReceiptButton,
          printSlipReceiptButton, remainingSumTextView, statusImageView, sumTextView);
    }
    // Looks up the resource name for the id left by the failed step, using the root view's
    // Resources, so the message shows a name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
