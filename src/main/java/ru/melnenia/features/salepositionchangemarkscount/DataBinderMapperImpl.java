/*
 * Maps this module's layout resource ids to their binding classes for data binding. A
 * SparseIntArray turns the resource id into a small local code, and the tag on the layout's root
 * view must match an exact string before a binding is created. Reverse lookups turn a tag into a
 * layout id, or a local property id into its name. collectDependencies lists the mappers of the
 * other modules, so layouts that are not found here can be resolved by them.
 */
package ru.melnenia.features.salepositionchangemarkscount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.salepositionchangemarkscount.databinding.FragmentSalePositionMarksCountChangeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 therefore
   * has to mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTSALEPOSITIONMARKSCOUNTCHANGE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_position_marks_count_change, LAYOUT_FRAGMENTSALEPOSITIONMARKSCOUNTCHANGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0 and skips straight to the null return, so the
    // caller can try the next mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root view has no tag is treated as an error rather than as
      // "not found".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSALEPOSITIONMARKSCOUNTCHANGE: {
          // The tag must equal this exact string. Any other tag throws an IllegalArgumentException
          // below, even though the layout id matched.
          if ("layout/fragment_sale_position_marks_count_change_0".equals(tag)) {
            return new FragmentSalePositionMarksCountChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_position_marks_count_change is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read on empty
    // input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check this overload always returns null for this
      // module's layout. A missing tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value used for "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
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
     * Holds the names for local ids 0 to 4, in alphabetical order after `_all`.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_sale_position_marks_count_change_0", R.layout.fragment_sale_position_marks_count_change);
    }
  }
}
