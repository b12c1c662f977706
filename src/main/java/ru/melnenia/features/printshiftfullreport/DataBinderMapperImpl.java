/*
 * Maps this module's layout resource ids and layout tags to binding classes for the data binding
 * runtime. The only layout it knows is fragment_print_shift_full_report. getDataBinder turns the
 * resource id into a local constant, checks the root view's tag and builds
 * FragmentPrintShiftFullReportBindingImpl, while getLayoutId runs the reverse path from tag to
 * resource id. collectDependencies lists the mappers of four libraries so the runtime can also
 * resolve their layouts.
 */
package ru.melnenia.features.printshiftfullreport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.printshiftfullreport.databinding.FragmentPrintShiftFullReportBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean that the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTPRINTSHIFTFULLREPORT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_shift_full_report, LAYOUT_FRAGMENTPRINTSHIFTFULLREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown resource id maps to 0 and falls through to null, which leaves the lookup to
    // another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled here must carry its tag on the root, so a missing tag is treated as an
      // error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRINTSHIFTFULLREPORT: {
          // Only this exact tag is accepted; any other tag for this layout throws
          // IllegalArgumentException.
          if ("layout/fragment_print_shift_full_report_0".equals(tag)) {
            return new FragmentPrintShiftFullReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_print_shift_full_report is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists here, so for a known layout with a tag the method still returns null after
      // the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; for example, an unregistered tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 are not in the table, so for example 5 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps ids 0 to 3 to their names for convertBrIdToString.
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
      // This is the reverse of the tag check in getDataBinder, so both must use the same tag
      // string.
      sKeys.put("layout/fragment_print_shift_full_report_0", R.layout.fragment_print_shift_full_report);
    }
  }
}
