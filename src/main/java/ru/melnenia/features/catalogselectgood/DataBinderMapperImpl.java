/*
 * Resolves data-binding objects for this module's single layout, fragment_catalog_select_good, and
 * names its binding variable ids. A layout id is first turned into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the view's tag picks the binding class. getLayoutId goes the
 * other way, from a tag to a layout id. Layouts of other modules are left to the five mappers that
 * collectDependencies returns.
 */
package ru.melnenia.features.catalogselectgood;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.catalogselectgood.databinding.FragmentCatalogSelectGoodBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray reports an unknown key as 0.
   */
  private static final int LAYOUT_FRAGMENTCATALOGSELECTGOOD = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.catalogselectgood.R.layout.fragment_catalog_select_good, LAYOUT_FRAGMENTCATALOGSELECTGOOD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout of another module get returns 0, so the if is skipped and null comes back,
    // leaving the answer to a dependency mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCATALOGSELECTGOOD: {
          // Only this exact tag string is accepted. A listed layout with any other tag throws
          // instead of returning null.
          if ("layout/fragment_catalog_select_good_0".equals(tag)) {
            return new FragmentCatalogSelectGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_select_good is invalid. Received: " + tag);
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
    // Only the first view's tag is read. No case follows, so once that tag is present the result
    // is null.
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
    // An unknown tag gives 0, the same value the layout lookup uses for not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 9 give the names below, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added.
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
      // Names follow _all in ASCII order, so each id is the name's position in this list; for
      // example, 6 is numberOfNestedCategoriesAndGoods.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_catalog_select_good_0", ru.melnenia.features.catalogselectgood.R.layout.fragment_catalog_select_good);
    }
  }
}
