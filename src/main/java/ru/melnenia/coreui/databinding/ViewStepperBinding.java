/*
 * Gives typed access to the stepper layout's two buttons and value text by looking each up under a
 * root view. inflate adds the layout to the given parent and then binds that parent as the root.
 * bind searches the given root and throws if any of the three views is missing.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.R;

/**
 * A view binding for layout <code>view_stepper</code>. This class provides compile time safe access
 * to all views in the layout that support binding.
 */
public final class ViewStepperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton decreaseButton;

  @NonNull
  public final MaterialButton increaseButton;

  @NonNull
  public final MaterialTextView valueTextView;

  private ViewStepperBinding(@NonNull View rootView, @NonNull MaterialButton decreaseButton,
      @NonNull MaterialButton increaseButton, @NonNull MaterialTextView valueTextView) {
    this.rootView = rootView;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the argument despite its non-null annotation, so a null caller fails at once with the
    // parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Always attaches to parent, so the returned binding's root is the parent itself, not a newly
    // created view.
    inflater.inflate(R.layout.view_stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStepperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the first missing
    // view; views are checked in the order decrease, increase, value.
    missingId: {
      id = R.id.decreaseButton;
      MaterialButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      MaterialButton increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      MaterialTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ViewStepperBinding((View) rootView, decreaseButton, increaseButton, valueTextView);
    }
    // Turns the resource id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
