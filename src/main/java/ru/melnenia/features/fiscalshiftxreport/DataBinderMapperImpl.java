/*
 * Maps layout ids of this module to binding classes for the data binding library. It also lists
 * the mappers of the modules it depends on. getDataBinder turns a layout id into an internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP and checks the view's tag. It then builds the matching
 * binding. getLayoutId maps a tag string back to a layout id, and convertBrIdToString maps a local
 * id to its name; both use nested lookup tables filled in static blocks.
 */
package ru.melnenia.features.fiscalshiftxreport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.fiscalshiftxreport.databinding.FragmentFiscalShiftXReportBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal number for the one layout; it must be above 0 because 0 means not found in the
   * lookup.
   */
  private static final int LAYOUT_FRAGMENTFISCALSHIFTXREPORT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Links the resource id of the X report layout to its internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.fiscalshiftxreport.R.layout.fragment_fiscal_shift_x_report, LAYOUT_FRAGMENTFISCALSHIFTXREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so layouts of other modules skip to the null
    // return and the library can ask another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be told apart from other views, so this fails
      // at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFISCALSHIFTXREPORT: {
          // The tag must match exactly; any other tag on this layout throws
          // IllegalArgumentException that reports the tag it received.
          if ("layout/fragment_fiscal_shift_x_report_0".equals(tag)) {
            return new FragmentFiscalShiftXReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fiscal_shift_x_report is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null without looking up anything.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no layout here produces a binding from a views
      // array, so a known layout with a tag still returns null.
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
    // A tag not in the table gives null from the HashMap, returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, e.g. 4 or above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four dependency mappers, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local id to name: 0 is _all, then 1 to 3 name dataInputModel, handlers and inputModel.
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
      sKeys.put("layout/fragment_fiscal_shift_x_report_0", ru.melnenia.features.fiscalshiftxreport.R.layout.fragment_fiscal_shift_x_report);
    }
  }
}
