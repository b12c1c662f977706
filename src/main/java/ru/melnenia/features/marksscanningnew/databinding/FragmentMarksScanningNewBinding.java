/*
 * Gives typed access to the fragment_marks_scanning_new layout through the Android data binding
 * library. Each inflate and bind overload ends in a ViewDataBinding call with this layout id, and
 * the result is handed back as this type. The only view it exposes is the root scene
 * ConstraintLayout, which the constructor sets once.
 */
package ru.melnenia.features.marksscanningnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.marksscanningnew.R;

public abstract class FragmentMarksScanningNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  /**
   * The concrete subclass calls this after it has found the scene layout among the views it mapped
   * from the inflated layout.
   */
  protected FragmentMarksScanningNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers that don't pass one use the app-wide
   * component.
   */
  @NonNull
  public static FragmentMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarksScanningNewBinding>inflateInternal(inflater, R.layout.fragment_marks_scanning_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarksScanningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarksScanningNewBinding>inflateInternal(inflater, R.layout.fragment_marks_scanning_new, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_marks_scanning_new, since the layout id passed
   * to bind is fixed.
   */
  public static FragmentMarksScanningNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarksScanningNewBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (FragmentMarksScanningNewBinding)bind(component, view, R.layout.fragment_marks_scanning_new);
  }
}
