/*
 * Holds typed references to the views of the view_digital_keyboard layout: digit keys, a point
 * key, backspace, increment and decrement buttons, two mode-switch buttons, two Groups and several
 * Guidelines, so callers avoid repeated lookups. inflate adds the layout's views directly into the
 * caller's parent and then hands that parent to bind, so the parent becomes the root that getRoot
 * returns. bind looks up each required child by id in a fixed order. It either builds the binding
 * in one constructor call or throws, naming the first id it could not find.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.coreui.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public final
 * fields are the only way callers reach the child views, and they stay fixed for the life of the
 * binding.
 */
public final class ViewDigitalKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton backspaceButton;

  @NonNull
  public final MaterialButton decrementButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so callers can show or hide a set of buttons together.
   */
  @NonNull
  public final Group digitButtonsGroup;

  @NonNull
  public final MaterialButton goToDigitsButton;

  @NonNull
  public final MaterialButton goToUpAndDownButton;

  /**
   * An invisible Guideline that other views can be constrained to; bind must still find it, or
   * binding fails like it does for any button.
   */
  @NonNull
  public final Guideline horizontal1Guideline;

  @NonNull
  public final Guideline horizontal2Guideline;

  @NonNull
  public final Guideline horizontal3Guideline;

  @NonNull
  public final MaterialButton incrementButton;

  @NonNull
  public final MaterialButton key0Button;

  @NonNull
  public final MaterialButton key1Button;

  @NonNull
  public final MaterialButton key2Button;

  @NonNull
  public final MaterialButton key3Button;

  @NonNull
  public final MaterialButton key4Button;

  @NonNull
  public final MaterialButton key5Button;

  @NonNull
  public final MaterialButton key6Button;

  @NonNull
  public final MaterialButton key7Button;

  @NonNull
  public final MaterialButton key8Button;

  @NonNull
  public final MaterialButton key9Button;

  @NonNull
  public final MaterialButton keyPointButton;

  @NonNull
  public final Group upAndDownButtonsGroup;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked that every argument is non-null.
   */
  private ViewDigitalKeyboardBinding(@NonNull View rootView, @NonNull MaterialButton backspaceButton,
      @NonNull MaterialButton decrementButton, @NonNull Group digitButtonsGroup,
      @NonNull MaterialButton goToDigitsButton, @NonNull MaterialButton goToUpAndDownButton,
      @NonNull Guideline horizontal1Guideline, @NonNull Guideline horizontal2Guideline,
      @NonNull Guideline horizontal3Guideline, @NonNull MaterialButton incrementButton,
      @NonNull MaterialButton key0Button, @NonNull MaterialButton key1Button,
      @NonNull MaterialButton key2Button, @NonNull MaterialButton key3Button,
      @NonNull MaterialButton key4Button, @NonNull MaterialButton key5Button,
      @NonNull MaterialButton key6Button, @NonNull MaterialButton key7Button,
      @NonNull MaterialButton key8Button, @NonNull MaterialButton key9Button,
      @NonNull MaterialButton keyPointButton, @NonNull Group upAndDownButtonsGroup,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2) {
    this.rootView = rootView;
    this.backspaceButton = backspaceButton;
    this.decrementButton = decrementButton;
    this.digitButtonsGroup = digitButtonsGroup;
    this.goToDigitsButton = goToDigitsButton;
    this.goToUpAndDownButton = goToUpAndDownButton;
    this.horizontal1Guideline = horizontal1Guideline;
    this.horizontal2Guideline = horizontal2Guideline;
    this.horizontal3Guideline = horizontal3Guideline;
    this.incrementButton = incrementButton;
    this.key0Button = key0Button;
    this.key1Button = key1Button;
    this.key2Button = key2Button;
    this.key3Button = key3Button;
    this.key4Button = key4Button;
    this.key5Button = key5Button;
    this.key6Button = key6Button;
    this.key7Button = key7Button;
    this.key8Button = key8Button;
    this.key9Button = key9Button;
    this.keyPointButton = keyPointButton;
    this.upAndDownButtonsGroup = upAndDownButtonsGroup;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a real parent: the two-argument LayoutInflater.inflate attaches the inflated views to
   * parent, so binding is done on parent because that is where the views now live.
   */
  @NonNull
  public static ViewDigitalKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is dropped: with a non-null parent this overload attaches the content to
    // parent and returns parent itself.
    inflater.inflate(R.layout.view_digital_keyboard, parent);
    // Lookups now run over all of parent's children, including any that were there before
    // inflation, so an earlier child carrying one of these ids may be found instead.
    return bind(parent);
  }

  @NonNull
  public static ViewDigitalKeyboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out to the error path below; the return inside the block is
    // reached only when every lookup succeeded.
    missingId: {
      // Assigning id before each lookup keeps the error message accurate; drop one assignment and
      // a missing view would be reported under the previous view's id.
      id = R.id.backspaceButton;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has this id.
      MaterialButton backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      MaterialButton decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.digitButtonsGroup;
      Group digitButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (digitButtonsGroup == null) {
        break missingId;
      }

      id = R.id.goToDigitsButton;
      MaterialButton goToDigitsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDigitsButton == null) {
        break missingId;
      }

      id = R.id.goToUpAndDownButton;
      MaterialButton goToUpAndDownButton = ViewBindings.findChildViewById(rootView, id);
      if (goToUpAndDownButton == null) {
        break missingId;
      }

      id = R.id.horizontal1Guideline;
      Guideline horizontal1Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1Guideline == null) {
        break missingId;
      }

      id = R.id.horizontal2Guideline;
      Guideline horizontal2Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2Guideline == null) {
        break missingId;
      }

      id = R.id.horizontal3Guideline;
      Guideline horizontal3Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal3Guideline == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      MaterialButton incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.key0Button;
      MaterialButton key0Button = ViewBindings.findChildViewById(rootView, id);
      if (key0Button == null) {
        break missingId;
      }

      id = R.id.key1Button;
      MaterialButton key1Button = ViewBindings.findChildViewById(rootView, id);
      if (key1Button == null) {
        break missingId;
      }

      id = R.id.key2Button;
      MaterialButton key2Button = ViewBindings.findChildViewById(rootView, id);
      if (key2Button == null) {
        break missingId;
      }

      id = R.id.key3Button;
      MaterialButton key3Button = ViewBindings.findChildViewById(rootView, id);
      if (key3Button == null) {
        break missingId;
      }

      id = R.id.key4Button;
      MaterialButton key4Button = ViewBindings.findChildViewById(rootView, id);
      if (key4Button == null) {
        break missingId;
      }

      id = R.id.key5Button;
      MaterialButton key5Button = ViewBindings.findChildViewById(rootView, id);
      if (key5Button == null) {
        break missingId;
      }

      id = R.id.key6Button;
      MaterialButton key6Button = ViewBindings.findChildViewById(rootView, id);
      if (key6Button == null) {
        break missingId;
      }

      id = R.id.key7Button;
      MaterialButton key7Button = ViewBindings.findChildViewById(rootView, id);
      if (key7Button == null) {
        break missingId;
      }

      id = R.id.key8Button;
      MaterialButton key8Button = ViewBindings.findChildViewById(rootView, id);
      if (key8Button == null) {
        break missingId;
      }

      id = R.id.key9Button;
      MaterialButton key9Button = ViewBindings.findChildViewById(rootView, id);
      if (key9Button == null) {
        break missingId;
      }

      id = R.id.keyPointButton;
      MaterialButton keyPointButton = ViewBindings.findChildViewById(rootView, id);
      if (keyPointButton == null) {
        break missingId;
      }

      id = R.id.upAndDownButtonsGroup;
      Group upAndDownButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (upAndDownButtonsGroup == null) {
        break missingId;
      }

      id = R.id.verticalGuideline1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline2;
      Guideline verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      // The arguments must match the constructor's alphabetical parameter order one for one; many
      // of them share the MaterialButton type, so swapping two would still compile.
      return new ViewDigitalKeyboardBinding(rootView, backspaceButton, decrementButton,
          digitButtonsGroup, goToDigitsButton, goToUpAndDownButton, horizontal1Guideline,
          horizontal2Guideline, horizontal3Guideline, incrementButton, key0Button, key1Button,
          key2Button, key3Button, key4Button, key5Button, key6Button, key7Button, key8Button,
          key9Button, keyPointButton, upAndDownButtonsGroup, verticalGuideline1, verticalGuideline2);
    }
    // getResourceName turns the int id into a readable name. For example, if key3Button is absent,
    // id is left at R.id.key3Button and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it signals that the layout
    // and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
