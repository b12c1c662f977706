/*
 * Maps this module's three data-binding layouts to their binding classes for the data-binding
 * runtime. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * string before constructing the binding. getLayoutId maps the other way, from tag to resource id,
 * and convertBrIdToString turns a property id back into its name. Layouts of other modules are
 * left to the mappers listed in collectDependencies.
 */
package ru.melnenia.features.marksscanningnew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.marksscanningnew.databinding.FragmentMarksScanningNewBindingImpl;
import ru.melnenia.features.marksscanningnew.databinding.ViewCameraScannerForMarksScanningNewBindingImpl;
import ru.melnenia.features.marksscanningnew.databinding.ViewExternalScannerForMarksScanningNewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMARKSSCANNINGNEW = 1;

  private static final int LAYOUT_VIEWCAMERASCANNERFORMARKSSCANNINGNEW = 2;

  private static final int LAYOUT_VIEWEXTERNALSCANNERFORMARKSSCANNINGNEW = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local ids start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marks_scanning_new, LAYOUT_FRAGMENTMARKSSCANNINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_camera_scanner_for_marks_scanning_new, LAYOUT_VIEWCAMERASCANNERFORMARKSSCANNINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_external_scanner_for_marks_scanning_new, LAYOUT_VIEWEXTERNALSCANNERFORMARKSSCANNINGNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not listed here skip the block and return null, leaving them for another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout without a tag is treated as an error rather than a miss, because
      // the tag is what identifies the layout variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMARKSSCANNINGNEW: {
          // The tag must match exactly. For example, a tag ending in _1 instead of _0 leads to
          // IllegalArgumentException, not to null.
          if ("layout/fragment_marks_scanning_new_0".equals(tag)) {
            return new FragmentMarksScanningNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marks_scanning_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAMERASCANNERFORMARKSSCANNINGNEW: {
          if ("layout/view_camera_scanner_for_marks_scanning_new_0".equals(tag)) {
            return new ViewCameraScannerForMarksScanningNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_camera_scanner_for_marks_scanning_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXTERNALSCANNERFORMARKSSCANNINGNEW: {
          if ("layout/view_external_scanner_for_marks_scanning_new_0".equals(tag)) {
            return new ViewExternalScannerForMarksScanningNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_external_scanner_for_marks_scanning_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For arrays of root views, none of the three layouts is handled: after the tag check this
    // overload returns null for every input. It throws only when a known layout's first view has
    // no tag.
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
    // Any tag not in the table, including tags of other modules' layouts, maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 are not in the table and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.scanningcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_marks_scanning_new_0", R.layout.fragment_marks_scanning_new);
      sKeys.put("layout/view_camera_scanner_for_marks_scanning_new_0", R.layout.view_camera_scanner_for_marks_scanning_new);
      sKeys.put("layout/view_external_scanner_for_marks_scanning_new_0", R.layout.view_external_scanner_for_marks_scanning_new);
    }
  }
}
