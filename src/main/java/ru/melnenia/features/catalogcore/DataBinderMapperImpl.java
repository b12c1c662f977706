/*
 * Maps inflated views of this module's two item layouts to their concrete binding classes,
 * choosing a variant by the tag string each layout root carries. getDataBinder turns an R.layout
 * id into a local id, then matches the view's tag against the default, sw360dp and sw240dp variant
 * tags. getLayoutId does the reverse lookup from tag to layout id. collectDependencies lists the
 * mappers of the modules this one depends on.
 */
package ru.melnenia.features.catalogcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.catalogcore.databinding.ItemCategoryForCatalogCoreBindingImpl;
import ru.melnenia.features.catalogcore.databinding.ItemCategoryForCatalogCoreBindingSw240dpImpl;
import ru.melnenia.features.catalogcore.databinding.ItemCategoryForCatalogCoreBindingSw360dpImpl;
import ru.melnenia.features.catalogcore.databinding.ItemGoodForCatalogCoreBindingImpl;
import ru.melnenia.features.catalogcore.databinding.ItemGoodForCatalogCoreBindingSw240dpImpl;
import ru.melnenia.features.catalogcore.databinding.ItemGoodForCatalogCoreBindingSw360dpImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ITEMCATEGORYFORCATALOGCORE = 1;

  private static final int LAYOUT_ITEMGOODFORCATALOGCORE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_for_catalog_core, LAYOUT_ITEMCATEGORYFORCATALOGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_for_catalog_core, LAYOUT_ITEMGOODFORCATALOGCORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the if is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant; for example
      // "layout-sw360dp/item_category_for_catalog_core_0" selects
      // ItemCategoryForCatalogCoreBindingSw360dpImpl.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCATEGORYFORCATALOGCORE: {
          if ("layout/item_category_for_catalog_core_0".equals(tag)) {
            return new ItemCategoryForCatalogCoreBindingImpl(component, view);
          }
          if ("layout-sw360dp/item_category_for_catalog_core_0".equals(tag)) {
            return new ItemCategoryForCatalogCoreBindingSw360dpImpl(component, view);
          }
          if ("layout-sw240dp/item_category_for_catalog_core_0".equals(tag)) {
            return new ItemCategoryForCatalogCoreBindingSw240dpImpl(component, view);
          }
          // A known layout whose root carries an unrecognised tag fails here instead of returning
          // null.
          throw new IllegalArgumentException("The tag for item_category_for_catalog_core is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODFORCATALOGCORE: {
          if ("layout-sw240dp/item_good_for_catalog_core_0".equals(tag)) {
            return new ItemGoodForCatalogCoreBindingSw240dpImpl(component, view);
          }
          if ("layout/item_good_for_catalog_core_0".equals(tag)) {
            return new ItemGoodForCatalogCoreBindingImpl(component, view);
          }
          if ("layout-sw360dp/item_good_for_catalog_core_0".equals(tag)) {
            return new ItemGoodForCatalogCoreBindingSw360dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_for_catalog_core is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Each known layout is handled as a single view, so this overload returns null for every
    // input. It throws only when a known layout's first view has no tag.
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
    // Null and unknown tags both give 0. Each of the six variant tags maps to the shared id of its
    // layout, so all three category tags return R.layout.item_category_for_catalog_core.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from the table, so any id outside 0 to 8
    // yields null.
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

  /**
   * Holds names indexed by binding id from 0 to 8; only convertBrIdToString reads them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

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
    }
  }

  /**
   * Keys are the same tags getDataBinder compares, so adding a layout variant needs an entry here
   * and a branch there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_category_for_catalog_core_0", R.layout.item_category_for_catalog_core);
      sKeys.put("layout-sw360dp/item_category_for_catalog_core_0", R.layout.item_category_for_catalog_core);
      sKeys.put("layout-sw240dp/item_category_for_catalog_core_0", R.layout.item_category_for_catalog_core);
      sKeys.put("layout-sw240dp/item_good_for_catalog_core_0", R.layout.item_good_for_catalog_core);
      sKeys.put("layout/item_good_for_catalog_core_0", R.layout.item_good_for_catalog_core);
      sKeys.put("layout-sw360dp/item_good_for_catalog_core_0", R.layout.item_good_for_catalog_core);
    }
  }
}
