/*
 * Declares the single button of the view_team_viewer_for_support row and two bindable variables, a
 * click listener and a TeamViewerItem. The setters are abstract, and the getters return the last
 * values set, which may be null. Static inflate and bind overloads create or attach the binding,
 * and the ones without a component pass the default component from DataBindingUtil to the
 * deprecated ones.
 */
package ru.melnenia.features.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.support.R;

/**
 * Binding for the TeamViewer row: one button that launches or installs TeamViewer.
 */
public abstract class ViewTeamViewerForSupportBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton teamViewerButton;

  /**
   * Listener stored for the row; it is null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Holds the row's text; it is null until set.
   */
  @Bindable
  protected ru.melnenia.features.support.TeamViewerItem mItem;

  /**
   * _localFieldCount is the number of observed fields that the concrete subclass tracks.
   */
  protected ViewTeamViewerForSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton teamViewerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamViewerButton = teamViewerButton;
  }

  /**
   * Abstract: the concrete binding decides how and when the value reaches the view.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable ru.melnenia.features.support.TeamViewerItem item);

  @Nullable
  public ru.melnenia.features.support.TeamViewerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewTeamViewerForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeamViewerForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewTeamViewerForSupportBinding>inflateInternal(inflater, R.layout.view_team_viewer_for_support, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTeamViewerForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeamViewerForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, which leaves the placement of the row to the caller.
    return ViewDataBinding.<ViewTeamViewerForSupportBinding>inflateInternal(inflater, R.layout.view_team_viewer_for_support, null, false, component);
  }

  public static ViewTeamViewerForSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTeamViewerForSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_team_viewer_for_support layout for the cast to succeed.
    return (ViewTeamViewerForSupportBinding)bind(component, view, R.layout.view_team_viewer_for_support);
  }
}
