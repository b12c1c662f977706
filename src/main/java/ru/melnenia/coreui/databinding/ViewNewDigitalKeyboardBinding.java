/*
 * Binds the view_new_digital_keyboard layout: ten digit buttons, a dot and a remove button, a
 * floating forward button inside a FrameLayout, two Placeholders and a Flow helper. inflate adds
 * the layout's views directly into the caller's parent and binds that parent, so getRoot returns
 * the parent rather than a keyboard container. bind looks up each required view by id in a fixed
 * order and stops at the first one missing, throwing with that id's resource name. Otherwise it
 * builds the binding in a single constructor call.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.melnenia.coreui.R;

/**
 * Instances come only from bind, so every field is final and non-null once construction succeeds,
 * and callers need no null checks on them.
 */
public final class ViewNewDigitalKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Flow, which positions the views it references in a chain or grid; changing
   * its referenced ids at runtime changes that arrangement.
   */
  @NonNull
  public final Flow buttonsFlow;

  @NonNull
  public final MaterialButton dotButton;

  @NonNull
  public final FloatingActionButton forwardButton;

  /**
   * Bound separately from the forward button it wraps; both are required, and because the frame is
   * looked up after the button, a missing frame is reported only when the button exists.
   */
  @NonNull
  public final FrameLayout forwardButtonFrameLayout;

  /**
   * A ConstraintLayout Placeholder: calling setContentId on it moves an existing view from the
   * same ConstraintLayout into the placeholder's position.
   */
  @NonNull
  public final Placeholder leftBottomPlaceholder;

  @NonNull
  public final MaterialButton numberEightButton;

  @NonNull
  public final MaterialButton numberFiveButton;

  @NonNull
  public final MaterialButton numberFourButton;

  @NonNull
  public final MaterialButton numberNineButton;

  @NonNull
  public final MaterialButton numberOneButton;

  @NonNull
  public final MaterialButton numberSevenButton;

  @NonNull
  public final MaterialButton numberSixButton;

  @NonNull
  public final MaterialButton numberThreeButton;

  @NonNull
  public final MaterialButton numberTwoButton;

  @NonNull
  public final MaterialButton numberZeroButton;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final Placeholder rightBottomPlaceholder;

  /**
   * The parameters follow alphabetical order, not keypad order, and most share the MaterialButton
   * type, so a swapped pair of number buttons would still compile; keep this list in step with the
   * call at the end of bind.
   */
  private ViewNewDigitalKeyboardBinding(@NonNull View rootView, @NonNull Flow buttonsFlow,
      @NonNull MaterialButton dotButton, @NonNull FloatingActionButton forwardButton,
      @NonNull FrameLayout forwardButtonFrameLayout, @NonNull Placeholder leftBottomPlaceholder,
      @NonNull MaterialButton numberEightButton, @NonNull MaterialButton numberFiveButton,
      @NonNull MaterialButton numberFourButton, @NonNull MaterialButton numberNineButton,
      @NonNull MaterialButton numberOneButton, @NonNull MaterialButton numberSevenButton,
      @NonNull MaterialButton numberSixButton, @NonNull MaterialButton numberThreeButton,
      @NonNull MaterialButton numberTwoButton, @NonNull MaterialButton numberZeroButton,
      @NonNull MaterialButton removeButton, @NonNull Placeholder rightBottomPlaceholder) {
    // Plain field assignments; the constructor checks nothing, because bind has already rejected
    // any missing view.
    this.rootView = rootView;
    this.buttonsFlow = buttonsFlow;
    this.dotButton = dotButton;
    this.forwardButton = forwardButton;
    this.forwardButtonFrameLayout = forwardButtonFrameLayout;
    this.leftBottomPlaceholder = leftBottomPlaceholder;
    this.numberEightButton = numberEightButton;
    this.numberFiveButton = numberFiveButton;
    this.numberFourButton = numberFourButton;
    this.numberNineButton = numberNineButton;
    this.numberOneButton = numberOneButton;
    this.numberSevenButton = numberSevenButton;
    this.numberSixButton = numberSixButton;
    this.numberThreeButton = numberThreeButton;
    this.numberTwoButton = numberTwoButton;
    this.numberZeroButton = numberZeroButton;
    this.removeButton = removeButton;
    this.rightBottomPlaceholder = rightBottomPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required; the layout's views become its children, and the parent becomes the
   * binding's root.
   */
  @NonNull
  public static ViewNewDigitalKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent fails here with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is dropped: with a non-null parent this overload attaches the content to
    // parent and returns parent itself.
    inflater.inflate(R.layout.view_new_digital_keyboard, parent);
    // Binding on parent means the lookups also see any children parent held before, so an earlier
    // view with a matching id may be returned.
    return bind(parent);
  }

  @NonNull
  public static ViewNewDigitalKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.buttonsFlow;
      // findChildViewById searches below rootView only and returns null when no descendant has
      // this id.
      Flow buttonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = R.id.dotButton;
      MaterialButton dotButton = ViewBindings.findChildViewById(rootView, id);
      if (dotButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      // The result is typed by the declared variable, so a view with this id but of another class
      // throws ClassCastException here instead of breaking out.
      FloatingActionButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.forwardButtonFrameLayout;
      FrameLayout forwardButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.leftBottomPlaceholder;
      Placeholder leftBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.numberEightButton;
      MaterialButton numberEightButton = ViewBindings.findChildViewById(rootView, id);
      if (numberEightButton == null) {
        break missingId;
      }

      id = R.id.numberFiveButton;
      MaterialButton numberFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (numberFiveButton == null) {
        break missingId;
      }

      id = R.id.numberFourButton;
      MaterialButton numberFourButton = ViewBindings.findChildViewById(rootView, id);
      if (numberFourButton == null) {
        break missingId;
      }

      id = R.id.numberNineButton;
      MaterialButton numberNineButton = ViewBindings.findChildViewById(rootView, id);
      if (numberNineButton == null) {
        break missingId;
      }

      id = R.id.numberOneButton;
      MaterialButton numberOneButton = ViewBindings.findChildViewById(rootView, id);
      if (numberOneButton == null) {
        break missingId;
      }

      id = R.id.numberSevenButton;
      MaterialButton numberSevenButton = ViewBindings.findChildViewById(rootView, id);
      if (numberSevenButton == null) {
        break missingId;
      }

      id = R.id.numberSixButton;
      MaterialButton numberSixButton = ViewBindings.findChildViewById(rootView, id);
      if (numberSixButton == null) {
        break missingId;
      }

      id = R.id.numberThreeButton;
      MaterialButton numberThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (numberThreeButton == null) {
        break missingId;
      }

      id = R.id.numberTwoButton;
      MaterialButton numberTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (numberTwoButton == null) {
        break missingId;
      }

      id = R.id.numberZeroButton;
      MaterialButton numberZeroButton = ViewBindings.findChildViewById(rootView, id);
      if (numberZeroButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.rightBottomPlaceholder;
      Placeholder rightBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomPlaceholder == null) {
        break missingId;
      }

      // Reached only when all lookups were non-null. The arguments line up one for one with the
      // constructor; for example, numberEightButton follows leftBottomPlaceholder because both
      // lists are alphabetical.
      return new ViewNewDigitalKeyboardBinding(rootView, buttonsFlow, dotButton, forwardButton,
          forwardButtonFrameLayout, leftBottomPlaceholder, numberEightButton, numberFiveButton,
          numberFourButton, numberNineButton, numberOneButton, numberSevenButton, numberSixButton,
          numberThreeButton, numberTwoButton, numberZeroButton, removeButton,
          rightBottomPlaceholder);
    }
    // For example, without a removeButton child every earlier lookup succeeds, id is left at
    // R.id.removeButton, and the message reads "Missing required view with ID: " followed by that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
