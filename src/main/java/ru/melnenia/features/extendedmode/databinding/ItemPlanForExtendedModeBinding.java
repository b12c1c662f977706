/*
 * Binds the plan row layout, R.layout.item_plan_for_extended_mode, using view binding rather than
 * data binding. It holds no dirty state, only direct references to the root LinearLayout and the
 * two MaterialTextViews for the plan name and price. Both inflate overloads end in bind, which
 * finds each child by id and throws if either one is absent. A binding that has been returned
 * therefore always holds non-null views.
 */
package ru.melnenia.features.extendedmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.extendedmode.R;

/**
 * Binding for item_plan_for_extended_mode: a plan's name and its price.
 */
public final class ItemPlanForExtendedModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView planNameTextView;

  @NonNull
  public final MaterialTextView planPriceTextView;

  private ItemPlanForExtendedModeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView planNameTextView, @NonNull MaterialTextView planPriceTextView) {
    this.rootView = rootView;
    this.planNameTextView = planNameTextView;
    this.planPriceTextView = planPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanForExtendedModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanForExtendedModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the view is added afterwards, so parent supplies layout
    // parameters while attachToParent alone decides attachment; when that flag is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_plan_for_extended_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same id checks as an existing view passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ItemPlanForExtendedModeBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break, instead
    // of through nested ifs.
    missingId: {
      id = R.id.planNameTextView;
      MaterialTextView planNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNameTextView == null) {
        break missingId;
      }

      id = R.id.planPriceTextView;
      MaterialTextView planPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemPlanForExtendedModeBinding((LinearLayout) rootView, planNameTextView,
          planPriceTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
