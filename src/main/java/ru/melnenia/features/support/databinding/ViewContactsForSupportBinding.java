/*
 * Declares the four views of one contact row and two bindable variables, a click listener and a
 * ContactItem, whose setters are left to ViewContactsForSupportBindingImpl. The getters return
 * whatever was last set, which may be null. Static inflate and bind overloads create or attach the
 * binding for view_contacts_for_support, and each overload without a component passes the default
 * component from DataBindingUtil on to the one that takes it.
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
 * Binding for one contact row of the support list: its icon over an optional background, and the contact text.
 */
public abstract class ViewContactsForSupportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundImageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contactConstraintLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView contactTextView;

  @NonNull
  public final android.widget.ImageView iconImageView;

  /**
   * Handler for a tap on the whole row; the subclass sets it on contactConstraintLayout.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Source of the icon, the background icon and the contact text; a null item binds null to each
   * of them.
   */
  @Bindable
  protected ru.melnenia.features.support.ContactItem mItem;

  /**
   * contactConstraintLayout is passed in as a field of its own, even though the subclass takes it
   * from the root slot.
   */
  protected ViewContactsForSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backgroundImageView, androidx.constraintlayout.widget.ConstraintLayout contactConstraintLayout, com.google.android.material.textview.MaterialTextView contactTextView, android.widget.ImageView iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.contactConstraintLayout = contactConstraintLayout;
    this.contactTextView = contactTextView;
    this.iconImageView = iconImageView;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, so the row changes on the
   * next pass rather than at once.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Setting a new item refreshes the icons and the text but leaves the click listener as it is.
   */
  public abstract void setItem(@Nullable ru.melnenia.features.support.ContactItem item);

  @Nullable
  public ru.melnenia.features.support.ContactItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewContactsForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactsForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row.
    return ViewDataBinding.<ViewContactsForSupportBinding>inflateInternal(inflater, R.layout.view_contacts_for_support, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContactsForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactsForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewContactsForSupportBinding>inflateInternal(inflater, R.layout.view_contacts_for_support, null, false, component);
  }

  public static ViewContactsForSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactsForSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_contacts_for_support layout for the cast to hold.
    return (ViewContactsForSupportBinding)bind(component, view, R.layout.view_contacts_for_support);
  }
}
