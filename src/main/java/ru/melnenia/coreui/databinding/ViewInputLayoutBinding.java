/*
 * Binds the view_input_layout layout: a ConstraintLayout root holding a background image, hint and
 * helper texts, an underline, a warning icon and an end-icon button. inflate creates the root
 * detached, optionally adds it to a parent, then calls bind. bind looks up the children in order
 * and throws, naming the first missing id. The root is exposed twice, through getRoot and as
 * rootConstraintLayout, and both are the same object.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.R;

public final class ViewInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageButton endIconButton;

  @NonNull
  public final MaterialTextView helperTextView;

  @NonNull
  public final MaterialTextView hintTextView;

  /**
   * The same object as rootView; bind fills it by casting the root instead of searching, because
   * the child lookup never examines the root itself.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ImageView underlineImageView;

  @NonNull
  public final ImageView warningIconImageView;

  private ViewInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageButton endIconButton,
      @NonNull MaterialTextView helperTextView, @NonNull MaterialTextView hintTextView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ImageView underlineImageView,
      @NonNull ImageView warningIconImageView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.endIconButton = endIconButton;
    this.helperTextView = helperTextView;
    this.hintTextView = hintTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.underlineImageView = underlineImageView;
    this.warningIconImageView = warningIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; the addView below needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path below can name the view that was missing.
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.endIconButton;
      ImageButton endIconButton = ViewBindings.findChildViewById(rootView, id);
      if (endIconButton == null) {
        break missingId;
      }

      id = R.id.helperTextView;
      MaterialTextView helperTextView = ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      MaterialTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      // No lookup and no id update here: the cast cannot yield null, but it throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.underlineImageView;
      ImageView underlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (underlineImageView == null) {
        break missingId;
      }

      id = R.id.warningIconImageView;
      ImageView warningIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningIconImageView == null) {
        break missingId;
      }

      // This second cast refers to the same object as rootConstraintLayout.
      return new ViewInputLayoutBinding((ConstraintLayout) rootView, backgroundImageView,
          endIconButton, helperTextView, hintTextView, rootConstraintLayout, underlineImageView,
          warningIconImageView);
    }
    // For example, if underlineImageView is absent, id still holds R.id.underlineImageView and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
