/*
 * Abstract binding for permission_request_fragment. It exposes seven of the layout's views as
 * final fields set by the protected constructor, plus static factories that either inflate the
 * layout or wrap a view already inflated from it. Each non-deprecated factory passes
 * DataBindingUtil's default component to its deprecated twin, which does the work with the layout
 * id.
 */
package ru.melnenia.features.permissionrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.permissionrequest.R;

/**
 * Binding for permission_request_fragment. Each public field is a view from that layout, assigned
 * once in the constructor and never reassigned.
 */
@SuppressWarnings("unused")
public abstract class PermissionRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final MaterialTextView helpTextView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final MaterialButton requestPermissionButton;

  @NonNull
  public final MaterialButton skipButton;

  protected PermissionRequestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backImageView,
      ConstraintLayout contentConstraintLayout, MaterialTextView headlineTextView,
      MaterialTextView helpTextView, MaterialTextView messageTextView,
      MaterialButton requestPermissionButton, MaterialButton skipButton) {
    // The implementation passes 0 here because the layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.headlineTextView = headlineTextView;
    this.helpTextView = helpTextView;
    this.messageTextView = messageTextView;
    this.requestPermissionButton = requestPermissionButton;
    this.skipButton = skipButton;
  }

  @NonNull
  public static PermissionRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionRequestFragmentBinding>inflateInternal(inflater, R.layout.permission_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<PermissionRequestFragmentBinding>inflateInternal(inflater, R.layout.permission_request_fragment, null, false, component);
  }

  public static PermissionRequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionRequestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup goes through the data binding mappers. The root must carry the tag
    // layout/permission_request_fragment_0: a missing tag throws RuntimeException, and any other
    // tag throws IllegalArgumentException.
    return (PermissionRequestFragmentBinding)bind(component, view, R.layout.permission_request_fragment);
  }
}
