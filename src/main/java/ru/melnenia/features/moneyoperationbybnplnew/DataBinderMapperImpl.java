/*
 * Maps this module's layout resources to their data binding classes and back. getDataBinder turns
 * a layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds the matching binding. Layouts it does not own yield null, so the mappers listed
 * by collectDependencies can be tried instead. getLayoutId and convertBrIdToString answer the
 * reverse questions from two lazily filled tables: tag string to layout id, and binding variable
 * id to name.
 */
package ru.melnenia.features.moneyoperationbybnplnew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.moneyoperationbybnplnew.databinding.FragmentMoneyOperationByBnplNewBindingImpl;
import ru.melnenia.features.moneyoperationbybnplnew.databinding.FragmentMoneyOperationByBnplOperationErrorNewBindingImpl;
import ru.melnenia.features.moneyoperationbybnplnew.databinding.FragmentMoneyOperationByBnplOperationInProgressNewBindingImpl;
import ru.melnenia.features.moneyoperationbybnplnew.databinding.ViewCameraScannerForBnplScanningNewBindingImpl;
import ru.melnenia.features.moneyoperationbybnplnew.databinding.ViewExternalScannerForBnplScanningNewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 free to mean the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLNEW = 1;

  private static final int LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLOPERATIONERRORNEW = 2;

  private static final int LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLOPERATIONINPROGRESSNEW = 3;

  private static final int LAYOUT_VIEWCAMERASCANNERFORBNPLSCANNINGNEW = 4;

  private static final int LAYOUT_VIEWEXTERNALSCANNERFORBNPLSCANNINGNEW = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_operation_by_bnpl_new, LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_operation_by_bnpl_operation_error_new, LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLOPERATIONERRORNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_operation_by_bnpl_operation_in_progress_new, LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLOPERATIONINPROGRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_camera_scanner_for_bnpl_scanning_new, LAYOUT_VIEWCAMERASCANNERFORBNPLSCANNINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_external_scanner_for_bnpl_scanning_new, LAYOUT_VIEWEXTERNALSCANNERFORBNPLSCANNINGNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.fragment_money_operation_by_bnpl_new gives 1 and goes on to the tag check,
    // while a layout from another module gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the layout root is what picks and verifies the binding class, so a view without
      // one cannot be bound at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLNEW: {
          // The tag must be the layout path with the suffix _0. Any other tag throws
          // IllegalArgumentException rather than creating a binding for a view whose structure may
          // not match.
          if ("layout/fragment_money_operation_by_bnpl_new_0".equals(tag)) {
            return new FragmentMoneyOperationByBnplNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_operation_by_bnpl_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLOPERATIONERRORNEW: {
          if ("layout/fragment_money_operation_by_bnpl_operation_error_new_0".equals(tag)) {
            return new FragmentMoneyOperationByBnplOperationErrorNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_operation_by_bnpl_operation_error_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYOPERATIONBYBNPLOPERATIONINPROGRESSNEW: {
          if ("layout/fragment_money_operation_by_bnpl_operation_in_progress_new_0".equals(tag)) {
            return new FragmentMoneyOperationByBnplOperationInProgressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_operation_by_bnpl_operation_in_progress_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAMERASCANNERFORBNPLSCANNINGNEW: {
          if ("layout/view_camera_scanner_for_bnpl_scanning_new_0".equals(tag)) {
            return new ViewCameraScannerForBnplScanningNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_camera_scanner_for_bnpl_scanning_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXTERNALSCANNERFORBNPLSCANNINGNEW: {
          if ("layout/view_external_scanner_for_bnpl_scanning_new_0".equals(tag)) {
            return new ViewExternalScannerForBnplScanningNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_external_scanner_for_bnpl_scanning_new is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout, so another mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it yields null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module the tag is still required, but no branch builds a binding from
    // several roots. Every input that does not throw therefore ends in null.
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
    // Null and unknown tags both give 0, which is never a valid resource id, so 0 signals no
    // match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers of the libraries and modules whose layouts this module uses, so lookups
    // for their layouts can be delegated; 5 is the initial capacity matching the five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.scanningcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the map is filled only when getLayoutId first reads sKeys, under Java's
   * class initialization rules.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key is the same tag string that getDataBinder checks, so this table and the switch
      // above must change together.
      sKeys.put("layout/fragment_money_operation_by_bnpl_new_0", R.layout.fragment_money_operation_by_bnpl_new);
      sKeys.put("layout/fragment_money_operation_by_bnpl_operation_error_new_0", R.layout.fragment_money_operation_by_bnpl_operation_error_new);
      sKeys.put("layout/fragment_money_operation_by_bnpl_operation_in_progress_new_0", R.layout.fragment_money_operation_by_bnpl_operation_in_progress_new);
      sKeys.put("layout/view_camera_scanner_for_bnpl_scanning_new_0", R.layout.view_camera_scanner_for_bnpl_scanning_new);
      sKeys.put("layout/view_external_scanner_for_bnpl_scanning_new_0", R.layout.view_external_scanner_for_bnpl_scanning_new);
    }
  }

  private static class InnerBrLookup {
    /**
     * convertBrIdToString reads names from here for ids 0 to 4.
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
}
