/*
 * Serves data binding lookups for a module with no layouts of its own. The empty layout table and
 * tag map make getDataBinder return null and getLayoutId return 0 every time. convertBrIdToString
 * names BR ids 0 through 9, the same ten names as the marking codes mapper, and
 * collectDependencies hands over six other mappers.
 */
package ru.melnenia.flows.marks.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any layoutId reads 0 from the empty table, so the tag is never checked and null comes back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or zero-length input returns null without touching views[0].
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
    // A null tag returns 0 here; any other tag misses the empty map and also returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 through 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six slots for the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.sales.edit.withcode.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.sales.edit.withoutcode.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ten entries: id 0 for _all and 1 to 9 for the named variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "fullName");
      sKeys.put(3, "guid");
      sKeys.put(4, "handlers");
      sKeys.put(5, "inputModel");
      sKeys.put(6, "numberOfNestedCategoriesAndGoods");
      sKeys.put(7, "price");
      sKeys.put(8, "shortName");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
