/*
 * Maps this module's layout ids to their binding classes so the data binding library can create
 * the right binding for an inflated view. getDataBinder turns the resource id into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single
 * expected string for that layout and constructs the matching binding. Layout ids it does not know
 * yield null, leaving them to other mappers. getLayoutId maps a tag string back to a layout id,
 * convertBrIdToString names local variable ids, and collectDependencies lists the mappers of the
 * libraries this module builds on.
 */
package ru.melnenia.features.cashout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.cashout.databinding.FragmentCashOutBindingImpl;
import ru.melnenia.features.cashout.databinding.LayoutCashOutErrorForCashOutBindingImpl;
import ru.melnenia.features.cashout.databinding.LayoutCashOutInputForCashOutBindingImpl;
import ru.melnenia.features.cashout.databinding.LayoutCashOutSuccessForCashOutBindingImpl;
import ru.melnenia.features.cashout.databinding.LayoutInitialErrorForCashOutBindingImpl;
import ru.melnenia.features.cashout.databinding.LayoutProgressForCashOutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCASHOUT = 1;

  private static final int LAYOUT_LAYOUTCASHOUTERRORFORCASHOUT = 2;

  private static final int LAYOUT_LAYOUTCASHOUTINPUTFORCASHOUT = 3;

  private static final int LAYOUT_LAYOUTCASHOUTSUCCESSFORCASHOUT = 4;

  private static final int LAYOUT_LAYOUTINITIALERRORFORCASHOUT = 5;

  private static final int LAYOUT_LAYOUTPROGRESSFORCASHOUT = 6;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not our layout". The capacity 6 matches the six entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out, LAYOUT_FRAGMENTCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_out_error_for_cash_out, LAYOUT_LAYOUTCASHOUTERRORFORCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_out_input_for_cash_out, LAYOUT_LAYOUTCASHOUTINPUTFORCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_out_success_for_cash_out, LAYOUT_LAYOUTCASHOUTSUCCESSFORCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_initial_error_for_cash_out, LAYOUT_LAYOUTINITIALERRORFORCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_for_cash_out, LAYOUT_LAYOUTPROGRESSFORCASHOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_cash_out gives 1 and reaches the first case. A layout from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCASHOUT: {
          // Only this exact string is accepted. A tag from another layout, or a tag that is not a
          // String, fails equals and throws below.
          if ("layout/fragment_cash_out_0".equals(tag)) {
            return new FragmentCashOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHOUTERRORFORCASHOUT: {
          if ("layout/layout_cash_out_error_for_cash_out_0".equals(tag)) {
            return new LayoutCashOutErrorForCashOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cash_out_error_for_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHOUTINPUTFORCASHOUT: {
          if ("layout/layout_cash_out_input_for_cash_out_0".equals(tag)) {
            return new LayoutCashOutInputForCashOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cash_out_input_for_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHOUTSUCCESSFORCASHOUT: {
          if ("layout/layout_cash_out_success_for_cash_out_0".equals(tag)) {
            return new LayoutCashOutSuccessForCashOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cash_out_success_for_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINITIALERRORFORCASHOUT: {
          if ("layout/layout_initial_error_for_cash_out_0".equals(tag)) {
            return new LayoutInitialErrorForCashOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_initial_error_for_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSFORCASHOUT: {
          if ("layout/layout_progress_for_cash_out_0".equals(tag)) {
            return new LayoutProgressForCashOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_for_cash_out is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, since all six local numbers have a case that either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root variant. A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, an untagged first view throws. Otherwise the result is null whatever the
    // tag, because none of the six layouts has a case here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag. For example, "layout/fragment_cash_out_0"
    // yields R.layout.fragment_cash_out and any unlisted string yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 5. These are this mapper's own numbers, not BR values: 5
    // is "viewModel" here while BR.viewModel is 67.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers: the androidx base adapters mapper first, then those of
    // three other ru.melnenia packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is built by Java class initialization on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "error");
      sKeys.put(3, "handlers");
      sKeys.put(4, "inputModel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Built on the first getLayoutId call. Its keys are the same tag strings getDataBinder compares
   * against, so both places must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_cash_out_0", R.layout.fragment_cash_out);
      sKeys.put("layout/layout_cash_out_error_for_cash_out_0", R.layout.layout_cash_out_error_for_cash_out);
      sKeys.put("layout/layout_cash_out_input_for_cash_out_0", R.layout.layout_cash_out_input_for_cash_out);
      sKeys.put("layout/layout_cash_out_success_for_cash_out_0", R.layout.layout_cash_out_success_for_cash_out);
      sKeys.put("layout/layout_initial_error_for_cash_out_0", R.layout.layout_initial_error_for_cash_out);
      sKeys.put("layout/layout_progress_for_cash_out_0", R.layout.layout_progress_for_cash_out);
    }
  }
}
