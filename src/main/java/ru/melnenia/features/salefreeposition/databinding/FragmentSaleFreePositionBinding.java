/*
 * Gives typed, non-null references to the views of the fragment_sale_free_position layout and
 * holds the one bindable variable, the sale-free-position view model. Callers get an instance from
 * a static factory: inflate builds the layout and binds it, and bind wraps a view already built
 * from that layout. The non-deprecated factories pass DataBindingUtil's default component to their
 * deprecated counterparts, which end in ViewDataBinding's internal inflate or bind for this layout
 * id. A subclass fills the view fields through the protected constructor and implements
 * setViewModel, and getViewModel reads back what was stored.
 */
package ru.melnenia.features.salefreeposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.InputLayout;
import ru.melnenia.features.salefreeposition.R;
import ru.melnenia.features.salefreeposition.SaleFreePositionViewModel;

/**
 * The view fields are final and assigned once in the constructor, so each binding stays tied to
 * the views of one inflated layout for its whole life.
 */
public abstract class FragmentSaleFreePositionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView itemAutoCompleteTextView;

  @NonNull
  public final InputLayout itemInputLayout;

  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final InputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText nameTextInputEditText;

  @NonNull
  public final MaterialAutoCompleteTextView ndsAutoCompleteTextView;

  @NonNull
  public final InputLayout ndsInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialTextView toolbarTextView;

  @NonNull
  public final MaterialAutoCompleteTextView uomAutoCompleteTextView;

  @NonNull
  public final InputLayout uomInputLayout;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is, so
   * callers must handle null.
   */
  @Bindable
  protected SaleFreePositionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 13, one per observed LiveData. Each view argument is stored unchanged, so the parameter order
   * here must match the order the subclass passes its views.
   */
  protected FragmentSaleFreePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView itemAutoCompleteTextView, InputLayout itemInputLayout,
      MaterialButton menuButton, InputLayout nameInputLayout, TextInputEditText nameTextInputEditText,
      MaterialAutoCompleteTextView ndsAutoCompleteTextView, InputLayout ndsInputLayout,
      MaterialButton saveButton, ConstraintLayout toolbarConstraintLayout,
      MaterialTextView toolbarTextView, MaterialAutoCompleteTextView uomAutoCompleteTextView,
      InputLayout uomInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAutoCompleteTextView = itemAutoCompleteTextView;
    this.itemInputLayout = itemInputLayout;
    this.menuButton = menuButton;
    this.nameInputLayout = nameInputLayout;
    this.nameTextInputEditText = nameTextInputEditText;
    this.ndsAutoCompleteTextView = ndsAutoCompleteTextView;
    this.ndsInputLayout = ndsInputLayout;
    this.saveButton = saveButton;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
    this.uomAutoCompleteTextView = uomAutoCompleteTextView;
    this.uomInputLayout = uomInputLayout;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, so views change on the
   * next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable SaleFreePositionViewModel viewModel);

  @Nullable
  public SaleFreePositionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSaleFreePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleFreePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleFreePositionBinding>inflateInternal(inflater, R.layout.fragment_sale_free_position, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSaleFreePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleFreePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleFreePositionBinding>inflateInternal(inflater, R.layout.fragment_sale_free_position, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_sale_free_position instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentSaleFreePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleFreePositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSaleFreePositionBinding)bind(component, view, R.layout.fragment_sale_free_position);
  }
}
