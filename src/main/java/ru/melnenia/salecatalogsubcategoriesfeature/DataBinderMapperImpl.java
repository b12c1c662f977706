/*
 * Maps this module's single binding layout to its binding class and translates between tag
 * strings, layout ids and bindable names. getDataBinder turns a layout id into a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds
 * FragmentCatalogSubcategoriesBindingImpl. collectDependencies lists the mappers of other modules
 * that are consulted alongside this one.
 */
package ru.melnenia.salecatalogsubcategoriesfeature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.salecatalogsubcategoriesfeature.databinding.FragmentCatalogSubcategoriesBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for fragment_catalog_subcategories; it must stay above zero because a zero from the
   * lookup means the layout is unknown.
   */
  private static final int LAYOUT_FRAGMENTCATALOGSUBCATEGORIES = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.salecatalogsubcategoriesfeature.R.layout.fragment_catalog_subcategories, LAYOUT_FRAGMENTCATALOGSUBCATEGORIES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not registered here yields 0
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCATALOGSUBCATEGORIES: {
          // Only this exact tag text is accepted; any other tag on a view from this layout is
          // rejected with IllegalArgumentException rather than returning null.
          if ("layout/fragment_catalog_subcategories_0".equals(tag)) {
            return new FragmentCatalogSubcategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_subcategories is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Whatever the input, this overload returns null unless it throws; for a known layout it still
    // demands a tag on the first view.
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
    // Reverse of the tag check above: layout/fragment_catalog_subcategories_0 gives the R.layout
    // id, and an unknown tag gives 0, as a null one does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id not in InnerBrLookup.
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
      sKeys.put("layout/fragment_catalog_subcategories_0", ru.melnenia.salecatalogsubcategoriesfeature.R.layout.fragment_catalog_subcategories);
    }
  }
}
