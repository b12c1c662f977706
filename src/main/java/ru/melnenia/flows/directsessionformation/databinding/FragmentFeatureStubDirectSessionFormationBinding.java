/*
 * Binds the views of one inflated layout to typed fields. inflate turns the layout resource into a
 * view tree, bind looks up the two required buttons by id, and the private constructor stores them
 * together with the root. Callers read completeButton and goBackButton directly and place getRoot
 * wherever the view is shown.
 */
package ru.melnenia.flows.directsessionformation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.flows.directsessionformation.R;

public final class FragmentFeatureStubDirectSessionFormationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final MaterialButton goBackButton;

  /**
   * Private, so every instance goes through bind, which only calls it once all three references
   * are known to be non-null.
   */
  private FragmentFeatureStubDirectSessionFormationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton completeButton, @NonNull MaterialButton goBackButton) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.goBackButton = goBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureStubDirectSessionFormationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureStubDirectSessionFormationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the explicit addView below;
    // with attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feature_stub_direct_session_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureStubDirectSessionFormationBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's resource id for the error message.
    int id;
    missingId: {
      id = R.id.completeButton;
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      MaterialButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentFeatureStubDirectSessionFormationBinding((ConstraintLayout) rootView,
          completeButton, goBackButton);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in
    // id/goBackButton when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
