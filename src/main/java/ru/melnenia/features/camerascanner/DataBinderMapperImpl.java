/*
 * Maps this module's single data-binding layout, fragment_camera_scanner, to its binding class and
 * translates between layout tags, layout ids and property ids. getDataBinder turns the layout
 * resource id into a local number and, when the view's tag matches, builds a
 * FragmentCameraScannerBindingImpl. getLayoutId and convertBrIdToString look up static tables held
 * in nested classes. collectDependencies lists the mappers of the other modules whose layouts and
 * ids this one relies on.
 */
package ru.melnenia.features.camerascanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.camerascanner.databinding.FragmentCameraScannerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  private static final int LAYOUT_FRAGMENTCAMERASCANNER = 1;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.camerascanner.R.layout.fragment_camera_scanner, LAYOUT_FRAGMENTCAMERASCANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and local numbers start at 1, so a layout
    // from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAMERASCANNER: {
          // The root view's tag must be exactly layout/fragment_camera_scanner_0, and any other
          // non-null tag throws. A null tag has already thrown above.
          if ("layout/fragment_camera_scanner_0".equals(tag)) {
            return new FragmentCameraScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_scanner is invalid. Received: " + tag);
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
    if(localizedLayoutId > 0) {
      // For a view array only the first view's tag is checked. When that tag is present, the
      // method still returns null for every layout.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null or unknown tag gives 0, matching the not-found value of the layout lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 4, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.scanningcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_camera_scanner_0", ru.melnenia.features.camerascanner.R.layout.fragment_camera_scanner);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }
}
