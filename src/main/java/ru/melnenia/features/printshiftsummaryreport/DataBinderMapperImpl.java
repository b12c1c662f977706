/*
 * Connects the data-binding runtime to this module's single layout. getDataBinder maps the global
 * layout resource id to a local constant, validates the root view's tag and constructs
 * FragmentPrintShiftSummaryReportBindingImpl. getLayoutId and convertBrIdToString answer reverse
 * lookups from two nested tables. Java loads those tables only when first used.
 * collectDependencies lists the mappers of the modules this one depends on. The runtime can then
 * ask them about layouts and ids this mapper does not know.
 */
package ru.melnenia.features.printshiftsummaryreport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.printshiftsummaryreport.databinding.FragmentPrintShiftSummaryReportBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup below returns 0 for unknown layouts.
   */
  private static final int LAYOUT_FRAGMENTPRINTSHIFTSUMMARYREPORT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.printshiftsummaryreport.R.layout.fragment_print_shift_summary_report, LAYOUT_FRAGMENTPRINTSHIFTSUMMARYREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so layouts of other modules skip the branch
    // and yield null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRINTSHIFTSUMMARYREPORT: {
          // Only this exact tag string is accepted. Any other non-null tag on this layout throws
          // IllegalArgumentException.
          if ("layout/fragment_print_shift_summary_report_0".equals(tag)) {
            return new FragmentPrintShiftSummaryReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_print_shift_summary_report is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout, only the first
    // view's tag is checked. No case builds a binding here, so the result is null whenever that
    // tag is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids 4 and above or any other missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 3 name the four properties this module's layout uses. They are a separate
     * numbering from the BR constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_print_shift_summary_report_0", ru.melnenia.features.printshiftsummaryreport.R.layout.fragment_print_shift_summary_report);
    }
  }
}
