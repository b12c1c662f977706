/*
 * Maps the six cash-in layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP;
 * getDataBinder then checks the root view's tag against the expected tag string before building
 * the matching binding. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a local property id into its name. collectDependencies lists the
 * mappers of four other modules.
 */
package ru.melnenia.features.cashin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.cashin.databinding.FragmentCashInBindingImpl;
import ru.melnenia.features.cashin.databinding.LayoutCashInErrorForCashInBindingImpl;
import ru.melnenia.features.cashin.databinding.LayoutCashInInputForCashInBindingImpl;
import ru.melnenia.features.cashin.databinding.LayoutCashInSuccessForCashInBindingImpl;
import ru.melnenia.features.cashin.databinding.LayoutInitialErrorForCashInBindingImpl;
import ru.melnenia.features.cashin.databinding.LayoutProgressForCashInBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean an
   * unknown layout.
   */
  private static final int LAYOUT_FRAGMENTCASHIN = 1;

  private static final int LAYOUT_LAYOUTCASHINERRORFORCASHIN = 2;

  private static final int LAYOUT_LAYOUTCASHININPUTFORCASHIN = 3;

  private static final int LAYOUT_LAYOUTCASHINSUCCESSFORCASHIN = 4;

  private static final int LAYOUT_LAYOUTINITIALERRORFORCASHIN = 5;

  private static final int LAYOUT_LAYOUTPROGRESSFORCASHIN = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_in, LAYOUT_FRAGMENTCASHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_in_error_for_cash_in, LAYOUT_LAYOUTCASHINERRORFORCASHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_in_input_for_cash_in, LAYOUT_LAYOUTCASHININPUTFORCASHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_in_success_for_cash_in, LAYOUT_LAYOUTCASHINSUCCESSFORCASHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_initial_error_for_cash_in, LAYOUT_LAYOUTINITIALERRORFORCASHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_for_cash_in, LAYOUT_LAYOUTPROGRESSFORCASHIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_cash_in maps to 1 and reaches the first case; a layout of another
    // module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this is an error rather than a null
      // result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTCASHIN: {
          // The tag must match the string exactly, including the _0 suffix; any other value throws
          // instead of building a binding against the wrong view tree.
          if (!"layout/fragment_cash_in_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_cash_in is invalid. Received: " + tag);
          }
          return new FragmentCashInBindingImpl(component, view);
        }
        case LAYOUT_LAYOUTCASHINERRORFORCASHIN: {
          if (!"layout/layout_cash_in_error_for_cash_in_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_cash_in_error_for_cash_in is invalid. Received: " + tag);
          }
          return new LayoutCashInErrorForCashInBindingImpl(component, view);
        }
        case LAYOUT_LAYOUTCASHININPUTFORCASHIN: {
          if (!"layout/layout_cash_in_input_for_cash_in_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_cash_in_input_for_cash_in is invalid. Received: " + tag);
          }
          return new LayoutCashInInputForCashInBindingImpl(component, view);
        }
        case LAYOUT_LAYOUTCASHINSUCCESSFORCASHIN: {
          if (!"layout/layout_cash_in_success_for_cash_in_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_cash_in_success_for_cash_in is invalid. Received: " + tag);
          }
          return new LayoutCashInSuccessForCashInBindingImpl(component, view);
        }
        case LAYOUT_LAYOUTINITIALERRORFORCASHIN: {
          if (!"layout/layout_initial_error_for_cash_in_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_initial_error_for_cash_in is invalid. Received: " + tag);
          }
          return new LayoutInitialErrorForCashInBindingImpl(component, view);
        }
        case LAYOUT_LAYOUTPROGRESSFORCASHIN: {
          if (!"layout/layout_progress_for_cash_in_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_progress_for_cash_in is invalid. Received: " + tag);
          }
          return new LayoutProgressForCashInBindingImpl(component, view);
        }
      }
    }
    // Null tells the caller this mapper does not handle layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // For known layouts only the first view's tag is checked; no case builds a binding from
      // several views, so the method ends in null even when the tag is present.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_progress_for_cash_in_0" yields R.layout.layout_progress_for_cash_in;
    // unknown tags yield 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local property ids 0 to 5 in alphabetical order; they differ from the BR constants in this
     * package, for example viewModel is 5 here and 67 in BR.
     */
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
   * As a nested class it is initialized only on first access, so the map is built the first time
   * getLayoutId looks up a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same six tags the switch in getDataBinder checks, each keyed to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_cash_in_0", R.layout.fragment_cash_in);
      sKeys.put("layout/layout_cash_in_error_for_cash_in_0", R.layout.layout_cash_in_error_for_cash_in);
      sKeys.put("layout/layout_cash_in_input_for_cash_in_0", R.layout.layout_cash_in_input_for_cash_in);
      sKeys.put("layout/layout_cash_in_success_for_cash_in_0", R.layout.layout_cash_in_success_for_cash_in);
      sKeys.put("layout/layout_initial_error_for_cash_in_0", R.layout.layout_initial_error_for_cash_in);
      sKeys.put("layout/layout_progress_for_cash_in_0", R.layout.layout_progress_for_cash_in);
    }
  }
}
