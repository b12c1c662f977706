/*
 * Resolves this module's layout ids and root-view tags to binding objects, and binding variable
 * ids to names, for the data binding library. getLayoutId turns a root tag into a layout resource
 * id, and getDataBinder turns that id plus the tagged root into a binding. convertBrIdToString
 * turns a variable id into its name. collectDependencies lists the mappers of other modules to
 * consult for layouts not listed here; the only layout this mapper knows is the short finalization
 * fragment.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.feature.moneyoperationfinalizationnew.databinding.FragmentMoneyOperationShortFinalizationNewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above zero because SparseIntArray.get returns 0 for an absent key, which getDataBinder
   * reads as not this module's layout.
   */
  private static final int LAYOUT_FRAGMENTMONEYOPERATIONSHORTFINALIZATIONNEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_operation_short_finalization_new, LAYOUT_FRAGMENTMONEYOPERATIONSHORTFINALIZATIONNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: for the short finalization fragment's layout id the lookup gives 1 and the root's
    // tag must equal the _0 tag below; any other layout id gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag names the layout variant the root came from, so without it no binding class can
        // be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMONEYOPERATIONSHORTFINALIZATIONNEW: {
          if ("layout/fragment_money_operation_short_finalization_new_0".equals(tag)) {
            return new FragmentMoneyOperationShortFinalizationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_operation_short_finalization_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a missing or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry resolves the layouts of another module; the capacity matches the four entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so Java builds the map on first use rather than when the mapper class
   * loads.
   */
  private static class InnerBrLookup {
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
      sKeys.put("layout/fragment_money_operation_short_finalization_new_0", R.layout.fragment_money_operation_short_finalization_new);
    }
  }
}
