/*
 * Maps the four layouts of this module to their binding classes and answers the reverse lookups
 * from a tag string to a layout id and from a property id to a name. getDataBinder turns the
 * layout id into a local constant from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then builds
 * the matching binding only when the root view's tag equals the expected string ending in "_0". A
 * layout id not in the table gives null, not an error. collectDependencies lists the mappers of
 * five other modules that this one depends on.
 */
package ru.melnenia.features.scanmarkstorefund;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundCameraScannerFragmentBindingImpl;
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundExternalScannerFragmentBindingImpl;
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundFragmentBindingImpl;
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundPositionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_SCANMARKSTOREFUNDCAMERASCANNERFRAGMENT = 1;

  private static final int LAYOUT_SCANMARKSTOREFUNDEXTERNALSCANNERFRAGMENT = 2;

  private static final int LAYOUT_SCANMARKSTOREFUNDFRAGMENT = 3;

  private static final int LAYOUT_SCANMARKSTOREFUNDPOSITION = 4;

  /**
   * Maps a layout id to its local constant. The static block fills it once, when the class loads,
   * before any lookup runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_marks_to_refund_camera_scanner_fragment, LAYOUT_SCANMARKSTOREFUNDCAMERASCANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_marks_to_refund_external_scanner_fragment, LAYOUT_SCANMARKSTOREFUNDEXTERNALSCANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_marks_to_refund_fragment, LAYOUT_SCANMARKSTOREFUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_marks_to_refund_position, LAYOUT_SCANMARKSTOREFUNDPOSITION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, fails the > 0 test and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag fails here with RuntimeException and never reaches the per-layout
      // checks or their messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCANMARKSTOREFUNDCAMERASCANNERFRAGMENT: {
          // For example, the camera scanner layout id maps to 1. If the tag equals this exact
          // string, the binding is built. Any other tag throws IllegalArgumentException, and the
          // message includes the tag that was received.
          if ("layout/scan_marks_to_refund_camera_scanner_fragment_0".equals(tag)) {
            return new ScanMarksToRefundCameraScannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_marks_to_refund_camera_scanner_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANMARKSTOREFUNDEXTERNALSCANNERFRAGMENT: {
          if ("layout/scan_marks_to_refund_external_scanner_fragment_0".equals(tag)) {
            return new ScanMarksToRefundExternalScannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_marks_to_refund_external_scanner_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANMARKSTOREFUNDFRAGMENT: {
          if ("layout/scan_marks_to_refund_fragment_0".equals(tag)) {
            return new ScanMarksToRefundFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_marks_to_refund_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANMARKSTOREFUNDPOSITION: {
          if ("layout/scan_marks_to_refund_position_0".equals(tag)) {
            return new ScanMarksToRefundPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_marks_to_refund_position is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles a layout with several root views. A null or empty array returns null before any
    // lookup, and the tag is read from the first view only.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id whose first view has a tag still ends at
      // return null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a tag that is not in the map returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and they keep the order they are
    // added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.scanningcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds five names at ids 0 to 4, and convertBrIdToString reads only this table.
     */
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
    /**
     * Inverse of the tag check in getDataBinder. Each tag string maps to the layout id whose
     * binding expects that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/scan_marks_to_refund_camera_scanner_fragment_0", R.layout.scan_marks_to_refund_camera_scanner_fragment);
      sKeys.put("layout/scan_marks_to_refund_external_scanner_fragment_0", R.layout.scan_marks_to_refund_external_scanner_fragment);
      sKeys.put("layout/scan_marks_to_refund_fragment_0", R.layout.scan_marks_to_refund_fragment);
      sKeys.put("layout/scan_marks_to_refund_position_0", R.layout.scan_marks_to_refund_position);
    }
  }
}
