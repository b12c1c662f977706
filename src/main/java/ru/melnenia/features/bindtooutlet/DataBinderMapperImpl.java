/*
 * Maps this package's two data-binding layouts to their binding classes, and resolves layout tags
 * and property ids for the data binding library. getDataBinder translates the resource id into a
 * small internal number, checks that the view's tag names that layout, and constructs the matching
 * binding. For any other layout it returns null, so lookup can fall through to the mappers listed
 * by collectDependencies.
 */
package ru.melnenia.features.bindtooutlet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.bindtooutlet.databinding.FragmentBindToOutletBindingImpl;
import ru.melnenia.features.bindtooutlet.databinding.ItemOutletForBindToOutletBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get yields 0 for an absent key, and 0 is
   * taken to mean the layout is not from this package.
   */
  private static final int LAYOUT_FRAGMENTBINDTOOUTLET = 1;

  private static final int LAYOUT_ITEMOUTLETFORBINDTOOUTLET = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_to_outlet, LAYOUT_FRAGMENTBINDTOOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outlet_for_bind_to_outlet, LAYOUT_ITEMOUTLETFORBINDTOOUTLET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBINDTOOUTLET: {
          // The tag must equal the layout path with the _0 suffix; any other value for a known
          // layout throws rather than falling back to null.
          if ("layout/fragment_bind_to_outlet_0".equals(tag)) {
            return new FragmentBindToOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_to_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLETFORBINDTOOUTLET: {
          if ("layout/item_outlet_for_bind_to_outlet_0".equals(tag)) {
            return new ItemOutletForBindToOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outlet_for_bind_to_outlet is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the two known to this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload checks only that the first view carries a tag; it builds no
    // binding for either layout and returns null in every case.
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
    // Unknown or null tags give 0, the same not-found value used by the internal id lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 5, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added: the base adapters and the other modules whose
    // layouts and ids this one binds against.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.support.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids here are local to this mapper and differ from BR: viewModel is 5 here but 67 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "outlet");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_bind_to_outlet_0", R.layout.fragment_bind_to_outlet);
      sKeys.put("layout/item_outlet_for_bind_to_outlet_0", R.layout.item_outlet_for_bind_to_outlet);
    }
  }
}
