/*
 * Holds typed references to the views of the activity_container layout: a FrameLayout root, a
 * FragmentContainerView and a CoordinatorLayout. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the two children by id and builds the instance through the
 * private constructor, so an instance exists only when all three references are set.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melnenia.coreui.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView containerFragmentContainerView;

  @NonNull
  public final CoordinatorLayout shackbarCoordinatorLayout;

  private ActivityContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView containerFragmentContainerView,
      @NonNull CoordinatorLayout shackbarCoordinatorLayout) {
    this.rootView = rootView;
    this.containerFragmentContainerView = containerFragmentContainerView;
    this.shackbarCoordinatorLayout = shackbarCoordinatorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build the root's layout params, and attachToRoot stays
    // false. Attaching, if requested, is the addView below, which throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    // Lookups run in field order, so when both children are absent the message names
    // containerFragmentContainerView.
    missingId: {
      id = R.id.containerFragmentContainerView;
      FragmentContainerView containerFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.shackbarCoordinatorLayout;
      CoordinatorLayout shackbarCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shackbarCoordinatorLayout == null) {
        break missingId;
      }

      return new ActivityContainerBinding((FrameLayout) rootView, containerFragmentContainerView,
          shackbarCoordinatorLayout);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
