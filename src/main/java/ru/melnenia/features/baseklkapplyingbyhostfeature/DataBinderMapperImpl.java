/*
 * Resolves layout ids and root-view tags to binding objects for this feature module. getDataBinder
 * maps the global R.layout id to a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root's tag and builds the binding. getLayoutId maps a tag string back to the layout id.
 * convertBrIdToString reads a fixed four-entry table. collectDependencies returns other modules'
 * mappers, so layouts from those modules are resolved by them.
 */
package ru.melnenia.features.baseklkapplyingbyhostfeature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.baseklkapplyingbyhostfeature.databinding.FragmentBaseKlkApplyingByHostBindingImpl;

/**
 * Maps the single layout of this package, fragment_base_klk_applying_by_host, to
 * FragmentBaseKlkApplyingByHostBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stands for a layout
   * this module does not own.
   */
  private static final int LAYOUT_FRAGMENTBASEKLKAPPLYINGBYHOST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_klk_applying_by_host, LAYOUT_FRAGMENTBASEKLKAPPLYINGBYHOST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id from the core UI module is absent, the lookup yields 0, the if block is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view was not inflated from a data-binding layout and raises a
      // RuntimeException, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEKLKAPPLYINGBYHOST: {
          // Only this exact tag text is accepted; any other tag on a root of this layout id throws
          // IllegalArgumentException.
          if ("layout/fragment_base_klk_applying_by_host_0".equals(tag)) {
            return new FragmentBaseKlkApplyingByHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_klk_applying_by_host is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no case here, so binding from several root views returns null even for
      // fragment_base_klk_applying_by_host. Only the single-view path builds a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, like a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 to 3, because SparseArray.get returns null for absent
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates new mapper instances in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These local ids 0 to 3 differ from this package's BR numbers, for example handlers is 2 here
     * and 36 in BR.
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
    /**
     * Keyed by the same tag string that getDataBinder compares against the root view's tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_base_klk_applying_by_host_0", R.layout.fragment_base_klk_applying_by_host);
    }
  }
}
