/*
 * Tells androidx data binding which binding class to create for this module's three marks-scanning
 * layouts, and passes other layouts to the mappers listed in collectDependencies. A layout
 * resource id is first turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected layout/<name>_0 string before the binding is built.
 * getLayoutId and convertBrIdToString give the reverse lookups, from tag to layout id and from
 * property id to name.
 */
package ru.melnenia.features.sales.edit.withcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.sales.edit.withcode.databinding.MarksScanningCameraScannerFragmentBindingImpl;
import ru.melnenia.features.sales.edit.withcode.databinding.MarksScanningExternalScannerFragmentBindingImpl;
import ru.melnenia.features.sales.edit.withcode.databinding.MarksScanningFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must mean
   * a layout this module does not own.
   */
  private static final int LAYOUT_MARKSSCANNINGCAMERASCANNERFRAGMENT = 1;

  private static final int LAYOUT_MARKSSCANNINGEXTERNALSCANNERFRAGMENT = 2;

  private static final int LAYOUT_MARKSSCANNINGFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.sales.edit.withcode.R.layout.marks_scanning_camera_scanner_fragment, LAYOUT_MARKSSCANNINGCAMERASCANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.sales.edit.withcode.R.layout.marks_scanning_external_scanner_fragment, LAYOUT_MARKSSCANNINGEXTERNALSCANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.sales.edit.withcode.R.layout.marks_scanning_fragment, LAYOUT_MARKSSCANNINGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout belongs to another module, so the method falls through to null
    // and leaves it for another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag carries the layout name, so a view without one cannot be matched. A missing tag
      // throws a RuntimeException, while a wrong tag below throws an IllegalArgumentException that
      // names the received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MARKSSCANNINGCAMERASCANNERFRAGMENT: {
          // Example: marks_scanning_camera_scanner_fragment maps to code 1, and only the tag
          // layout/marks_scanning_camera_scanner_fragment_0 yields a
          // MarksScanningCameraScannerFragmentBindingImpl.
          if ("layout/marks_scanning_camera_scanner_fragment_0".equals(tag)) {
            return new MarksScanningCameraScannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marks_scanning_camera_scanner_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKSSCANNINGEXTERNALSCANNERFRAGMENT: {
          if ("layout/marks_scanning_external_scanner_fragment_0".equals(tag)) {
            return new MarksScanningExternalScannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marks_scanning_external_scanner_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKSSCANNINGFRAGMENT: {
          if ("layout/marks_scanning_fragment_0".equals(tag)) {
            return new MarksScanningFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marks_scanning_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form serves layouts whose root is a merge of several views; a null or empty
    // array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so even a known layout id passes the tag check
      // and then returns null.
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
    // Reverse of the tag check: an exact tag string such as layout/marks_scanning_fragment_0 gives
    // its R.layout id, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from InnerBrLookup, since SparseArray.get returns null for
    // unknown keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.catalogcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.scanningcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for exactly ten entries, ids 0 to 9, each mapped to one name.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/marks_scanning_camera_scanner_fragment_0", ru.melnenia.features.sales.edit.withcode.R.layout.marks_scanning_camera_scanner_fragment);
      sKeys.put("layout/marks_scanning_external_scanner_fragment_0", ru.melnenia.features.sales.edit.withcode.R.layout.marks_scanning_external_scanner_fragment);
      sKeys.put("layout/marks_scanning_fragment_0", ru.melnenia.features.sales.edit.withcode.R.layout.marks_scanning_fragment);
    }
  }
}
