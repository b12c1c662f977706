/*
 * Binds the views of the fragment_refund_method_selection layout to typed fields: a back button,
 * an error group with its message text and warning image, and a progress view, all under a
 * ConstraintLayout root. inflate() creates the view tree and then delegates to bind(). bind()
 * looks up every child by id and fails fast if one is absent, so a binding object always holds all
 * five views.
 */
package ru.melnenia.features.refundmethodselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.refundmethodselection.R;

public final class FragmentRefundMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MaterialTextView errorMessageTextView;

  @NonNull
  public final NewProgressView progressNewProgressView;

  @NonNull
  public final ImageView warningImageView;

  private FragmentRefundMethodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull Group errorGroup,
      @NonNull MaterialTextView errorMessageTextView,
      @NonNull NewProgressView progressNewProgressView, @NonNull ImageView warningImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorGroup = errorGroup;
    this.errorMessageTextView = errorMessageTextView;
    this.progressNewProgressView = progressNewProgressView;
    this.warningImageView = warningImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent is passed only so the root receives its layout
    // params, and attachment happens below through addView. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_method_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundMethodSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the first missing view.
    // For example, if the error group is absent, id holds R.id.errorGroup and the later views are
    // never looked up.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      MaterialTextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.progressNewProgressView;
      NewProgressView progressNewProgressView = ViewBindings.findChildViewById(rootView, id);
      if (progressNewProgressView == null) {
        break missingId;
      }

      id = R.id.warningImageView;
      ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRefundMethodSelectionBinding((ConstraintLayout) rootView, backButton,
          errorGroup, errorMessageTextView, progressNewProgressView, warningImageView);
    }
    // getResourceName gives the full package:id/entry form, so the message names exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
