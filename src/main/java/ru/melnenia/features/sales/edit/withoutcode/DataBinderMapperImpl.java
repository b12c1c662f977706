/*
 * Maps this package's two layouts, mark_item and select_marks_without_code, between resource ids,
 * root-view tags and binding classes. getDataBinder turns a resource id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root tag before constructing the binding. Unlisted
 * layouts return null. getLayoutId and convertBrIdToString do the reverse lookups, from tag to
 * layout and from id to name.
 */
package ru.melnenia.features.sales.edit.withoutcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.sales.edit.withoutcode.databinding.MarkItemBindingImpl;
import ru.melnenia.features.sales.edit.withoutcode.databinding.SelectMarksWithoutCodeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MARKITEM = 1;

  private static final int LAYOUT_SELECTMARKSWITHOUTCODE = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means the layout
   * is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_item, LAYOUT_MARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_marks_without_code, LAYOUT_SELECTMARKSWITHOUTCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: an unlisted layout id yields 0, skips this block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to a layout variant, so this throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MARKITEM: {
          // Only the exact tag layout/mark_item_0 builds a binding; any other tag on a mark_item
          // view throws.
          if ("layout/mark_item_0".equals(tag)) {
            return new MarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mark_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTMARKSWITHOUTCODE: {
          if ("layout/select_marks_without_code_0".equals(tag)) {
            return new SelectMarksWithoutCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_marks_without_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and even a known layout returns null afterwards.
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
      // A null tag maps to 0, the same as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside the table below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.catalogcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // convertBrIdToString resolves ids by this table only; for example, 9 returns viewModel.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys are the root-view tags that getDataBinder accepts, so getLayoutId and getDataBinder
      // agree on both layouts.
      sKeys.put("layout/mark_item_0", R.layout.mark_item);
      sKeys.put("layout/select_marks_without_code_0", R.layout.select_marks_without_code);
    }
  }
}
