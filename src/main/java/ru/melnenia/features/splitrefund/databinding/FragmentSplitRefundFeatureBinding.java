/*
 * Binds fragment_split_refund_feature to its ConstraintLayout root, the back button, the refund
 * methods RecyclerView and two sum texts. A binding can be made only through bind, called directly
 * or through inflate. bind succeeds only when all four views are found; otherwise it throws,
 * naming the first missing id in field order.
 */
package ru.melnenia.features.splitrefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.splitrefund.R;

/**
 * View binding for R.layout.fragment_split_refund_feature: the back button, the sums to refund and the list of refund methods.
 */
public final class FragmentSplitRefundFeatureBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final RecyclerView refundMethodsRecyclerView;

  @NonNull
  public final MaterialTextView sessionSumTextView;

  @NonNull
  public final MaterialTextView sumToRefundTextView;

  private FragmentSplitRefundFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton,
      @NonNull RecyclerView refundMethodsRecyclerView,
      @NonNull MaterialTextView sessionSumTextView,
      @NonNull MaterialTextView sumToRefundTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.refundMethodsRecyclerView = refundMethodsRecyclerView;
    this.sessionSumTextView = sessionSumTextView;
    this.sumToRefundTextView = sumToRefundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitRefundFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitRefundFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself. Attaching, when asked, goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_split_refund_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitRefundFeatureBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block while id still holds the id that failed, and
    // the code after the block reports it.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The binding only finds the list; no adapter or layout manager is set on it here.
      id = R.id.refundMethodsRecyclerView;
      RecyclerView refundMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sessionSumTextView;
      MaterialTextView sessionSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sessionSumTextView == null) {
        break missingId;
      }

      id = R.id.sumToRefundTextView;
      MaterialTextView sumToRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumToRefundTextView == null) {
        break missingId;
      }

      // Runs only once all four views are found. The cast needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentSplitRefundFeatureBinding((ConstraintLayout) rootView, backButton, refundMethodsRecyclerView, sessionSumTextView, sumToRefundTextView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so no public field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
