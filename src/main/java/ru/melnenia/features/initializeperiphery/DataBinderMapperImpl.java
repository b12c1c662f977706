/*
 * Maps this feature's three layout resources to their binding classes for data binding. A resource
 * id is first turned into a small local number, and then the root view's tag is checked against
 * the expected "layout/<name>_0" string. If the tag matches, the matching binding is constructed.
 * getLayoutId maps a tag back to a resource id, and convertBrIdToString maps a property id to its
 * name. collectDependencies lists the mappers of four other modules. Layouts and tags this class
 * does not know give null or 0 rather than an exception. A known layout with a missing or wrong
 * tag throws.
 */
package ru.melnenia.features.initializeperiphery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.initializeperiphery.databinding.FragmentInitializePeripheryBindingImpl;
import ru.melnenia.features.initializeperiphery.databinding.FragmentInitializePeripheryErrorBindingImpl;
import ru.melnenia.features.initializeperiphery.databinding.FragmentInitializePeripherySearchBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. The checks
   * for a value above 0 rely on 0 meaning "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTINITIALIZEPERIPHERY = 1;

  private static final int LAYOUT_FRAGMENTINITIALIZEPERIPHERYERROR = 2;

  private static final int LAYOUT_FRAGMENTINITIALIZEPERIPHERYSEARCH = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.initializeperiphery.R.layout.fragment_initialize_periphery, LAYOUT_FRAGMENTINITIALIZEPERIPHERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.initializeperiphery.R.layout.fragment_initialize_periphery_error, LAYOUT_FRAGMENTINITIALIZEPERIPHERYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.initializeperiphery.R.layout.fragment_initialize_periphery_search, LAYOUT_FRAGMENTINITIALIZEPERIPHERYSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id from another module looks up as 0, skips the switch, and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matching layout whose root view has no tag throws, rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINITIALIZEPERIPHERY: {
          if("layout/fragment_initialize_periphery_0".equals(tag)) {
            return new FragmentInitializePeripheryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initialize_periphery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALIZEPERIPHERYERROR: {
          if("layout/fragment_initialize_periphery_error_0".equals(tag)) {
            // This layout's binding takes a view array, so the single root view is wrapped in a
            // one-element array.
            return new FragmentInitializePeripheryErrorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_initialize_periphery_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALIZEPERIPHERYSEARCH: {
          if("layout/fragment_initialize_periphery_search_0".equals(tag)) {
            return new FragmentInitializePeripherySearchBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_initialize_periphery_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no case for fragment_initialize_periphery here. With a view array, that layout
      // falls through and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINITIALIZEPERIPHERYERROR: {
          if("layout/fragment_initialize_periphery_error_0".equals(tag)) {
            return new FragmentInitializePeripheryErrorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_initialize_periphery_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALIZEPERIPHERYSEARCH: {
          if("layout/fragment_initialize_periphery_search_0".equals(tag)) {
            return new FragmentInitializePeripherySearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_initialize_periphery_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing key's null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id. For example, 7 gives null, since the table
    // only holds 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the seven property ids this module's layouts use, numbered 0 to 6 in alphabetical
     * order of the names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "continueWithErrorCommand");
      sKeys.put(2, "dataInputModel");
      sKeys.put(3, "error");
      sKeys.put(4, "handlers");
      sKeys.put(5, "inputModel");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag checks above: each expected tag string maps to its resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_initialize_periphery_0", ru.melnenia.features.initializeperiphery.R.layout.fragment_initialize_periphery);
      sKeys.put("layout/fragment_initialize_periphery_error_0", ru.melnenia.features.initializeperiphery.R.layout.fragment_initialize_periphery_error);
      sKeys.put("layout/fragment_initialize_periphery_search_0", ru.melnenia.features.initializeperiphery.R.layout.fragment_initialize_periphery_search);
    }
  }
}
