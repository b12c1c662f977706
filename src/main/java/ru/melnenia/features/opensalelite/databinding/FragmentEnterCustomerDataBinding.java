/*
 * Binds the fragment_enter_customer_data layout, rooted in a ConstraintLayout, to typed fields for
 * its title, close and save buttons, a contact-type dropdown, two text fields with their
 * TextInputLayout wrappers, and a guideline. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind, and both paths end in bind. bind resolves
 * every child before it builds the holder. All fields are final and set once in the private
 * constructor, so a missing view is reported at bind time rather than on first use.
 */
package ru.melnenia.features.opensalelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.opensalelite.R;

public final class FragmentEnterCustomerDataBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same ConstraintLayout that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialAutoCompleteTextView contactTypeTextAutoCompleteTextView;

  /**
   * Each text control is paired with its TextInputLayout, and the wrapper and the inner edit or
   * dropdown field are separate views, each looked up by its own id.
   */
  @NonNull
  public final TextInputLayout contactTypeTextInputLayout;

  @NonNull
  public final TextInputEditText emailOrPhoneNumberTextInputEditText;

  @NonNull
  public final TextInputLayout emailOrPhoneNumberTextInputLayout;

  @NonNull
  public final TextInputEditText fioOrOrganizationTextInputEditText;

  @NonNull
  public final TextInputLayout fioOrOrganizationTextInputLayout;

  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * A Guideline is a View in the hierarchy, so bind finds it and requires it like the other
   * children, even though it only positions them.
   */
  @NonNull
  public final Guideline toolbarGuideline;

  private FragmentEnterCustomerDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton,
      @NonNull MaterialAutoCompleteTextView contactTypeTextAutoCompleteTextView,
      @NonNull TextInputLayout contactTypeTextInputLayout,
      @NonNull TextInputEditText emailOrPhoneNumberTextInputEditText,
      @NonNull TextInputLayout emailOrPhoneNumberTextInputLayout,
      @NonNull TextInputEditText fioOrOrganizationTextInputEditText,
      @NonNull TextInputLayout fioOrOrganizationTextInputLayout,
      @NonNull MaterialButton saveMaterialButton, @NonNull MaterialTextView titleTextView,
      @NonNull Guideline toolbarGuideline) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactTypeTextAutoCompleteTextView = contactTypeTextAutoCompleteTextView;
    this.contactTypeTextInputLayout = contactTypeTextInputLayout;
    this.emailOrPhoneNumberTextInputEditText = emailOrPhoneNumberTextInputEditText;
    this.emailOrPhoneNumberTextInputLayout = emailOrPhoneNumberTextInputLayout;
    this.fioOrOrganizationTextInputEditText = fioOrOrganizationTextInputEditText;
    this.fioOrOrganizationTextInputLayout = fioOrOrganizationTextInputLayout;
    this.saveMaterialButton = saveMaterialButton;
    this.titleTextView = titleTextView;
    this.toolbarGuideline = toolbarGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container and comes back
    // detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params; adding
    // happens below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_enter_customer_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCustomerDataBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. The first null lookup leaves its id in id and jumps past the
    // return to the error path, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactTypeTextAutoCompleteTextView;
      MaterialAutoCompleteTextView contactTypeTextAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeTextAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.contactTypeTextInputLayout;
      TextInputLayout contactTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailOrPhoneNumberTextInputEditText;
      TextInputEditText emailOrPhoneNumberTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.emailOrPhoneNumberTextInputLayout;
      TextInputLayout emailOrPhoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fioOrOrganizationTextInputEditText;
      TextInputEditText fioOrOrganizationTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fioOrOrganizationTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fioOrOrganizationTextInputLayout;
      TextInputLayout fioOrOrganizationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fioOrOrganizationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveMaterialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarGuideline;
      Guideline toolbarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuideline == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, and the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentEnterCustomerDataBinding((ConstraintLayout) rootView, closeButton,
          contactTypeTextAutoCompleteTextView, contactTypeTextInputLayout,
          emailOrPhoneNumberTextInputEditText, emailOrPhoneNumberTextInputLayout,
          fioOrOrganizationTextInputEditText, fioOrOrganizationTextInputLayout, saveMaterialButton,
          titleTextView, toolbarGuideline);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:id/titleTextView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
