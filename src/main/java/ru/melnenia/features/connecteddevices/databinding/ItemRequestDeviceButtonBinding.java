/*
 * Binds the item_request_device_button layout, a FrameLayout root holding one MaterialButton, and
 * exposes both typed. inflate builds the view and delegates to bind, which looks up the button by
 * id and throws if it is absent.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.connecteddevices.R;

public final class ItemRequestDeviceButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton requestDeviceButton;

  private ItemRequestDeviceButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton requestDeviceButton) {
    this.rootView = rootView;
    this.requestDeviceButton = requestDeviceButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestDeviceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestDeviceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_request_device_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestDeviceButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the not-found path break out to a single error exit that reports
    // which id was missing.
    missingId: {
      id = R.id.requestDeviceButton;
      // Looks for the button among the root's child views by id.
      MaterialButton requestDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (requestDeviceButton == null) {
        break missingId;
      }

      return new ItemRequestDeviceButtonBinding((FrameLayout) rootView, requestDeviceButton);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
