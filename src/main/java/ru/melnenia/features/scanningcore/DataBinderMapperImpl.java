/*
 * Turns an inflated layout from this module into its matching binding object for the data binding
 * library. A layout resource id is first mapped to a small local constant, and the root view's tag
 * is then checked against the expected tag string before the binding is built. A layout that is
 * not in the table yields null. Reverse lookups map tag strings back to layout ids and local
 * property ids back to names, and collectDependencies lists the mappers of the libraries this
 * module builds on.
 */
package ru.melnenia.features.scanningcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.scanningcore.databinding.ViewDeletedItemForScanningCoreBindingImpl;
import ru.melnenia.features.scanningcore.databinding.ViewErrorForScanningCoreBindingImpl;
import ru.melnenia.features.scanningcore.databinding.ViewInformationForScanningCoreBindingImpl;
import ru.melnenia.features.scanningcore.databinding.ViewScannedMarkDialogForScanningCoreBindingImpl;
import ru.melnenia.features.scanningcore.databinding.ViewSimpleErrorForScanningCoreBindingImpl;
import ru.melnenia.features.scanningcore.databinding.ViewSuccessAlertForScanningCoreBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A value
   * of 0 therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_VIEWDELETEDITEMFORSCANNINGCORE = 1;

  private static final int LAYOUT_VIEWERRORFORSCANNINGCORE = 2;

  private static final int LAYOUT_VIEWINFORMATIONFORSCANNINGCORE = 3;

  private static final int LAYOUT_VIEWSCANNEDMARKDIALOGFORSCANNINGCORE = 4;

  private static final int LAYOUT_VIEWSIMPLEERRORFORSCANNINGCORE = 5;

  private static final int LAYOUT_VIEWSUCCESSALERTFORSCANNINGCORE = 6;

  /**
   * Maps platform layout resource ids to the local constants above. Its capacity of 6 matches the
   * six layouts registered here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deleted_item_for_scanning_core, LAYOUT_VIEWDELETEDITEMFORSCANNINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_for_scanning_core, LAYOUT_VIEWERRORFORSCANNINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_for_scanning_core, LAYOUT_VIEWINFORMATIONFORSCANNINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scanned_mark_dialog_for_scanning_core, LAYOUT_VIEWSCANNEDMARKDIALOGFORSCANNINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_error_for_scanning_core, LAYOUT_VIEWSIMPLEERRORFORSCANNINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_success_alert_for_scanning_core, LAYOUT_VIEWSUCCESSALERTFORSCANNINGCORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_error_for_scanning_core gives 2 and takes the second case. Any
    // other layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout that is known but whose view has no tag is treated as a hard error rather than as
      // a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWDELETEDITEMFORSCANNINGCORE: {
          // Only the exact tag string with the _0 suffix is accepted. Calling equals on the
          // literal means a tag that is not a String just fails the comparison and reaches the
          // exception below.
          if ("layout/view_deleted_item_for_scanning_core_0".equals(tag)) {
            return new ViewDeletedItemForScanningCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_deleted_item_for_scanning_core is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORFORSCANNINGCORE: {
          if ("layout/view_error_for_scanning_core_0".equals(tag)) {
            return new ViewErrorForScanningCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_for_scanning_core is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFORMATIONFORSCANNINGCORE: {
          if ("layout/view_information_for_scanning_core_0".equals(tag)) {
            return new ViewInformationForScanningCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_for_scanning_core is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCANNEDMARKDIALOGFORSCANNINGCORE: {
          if ("layout/view_scanned_mark_dialog_for_scanning_core_0".equals(tag)) {
            return new ViewScannedMarkDialogForScanningCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scanned_mark_dialog_for_scanning_core is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIMPLEERRORFORSCANNINGCORE: {
          if ("layout/view_simple_error_for_scanning_core_0".equals(tag)) {
            return new ViewSimpleErrorForScanningCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_simple_error_for_scanning_core is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUCCESSALERTFORSCANNINGCORE: {
          if ("layout/view_success_alert_for_scanning_core_0".equals(tag)) {
            return new ViewSuccessAlertForScanningCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_success_alert_for_scanning_core is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first view of a known layout carries a tag. Every path that does not
    // throw returns null, because none of the six layouts here is mapped to a multi-view binding.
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
    // Null and unknown tags both map to 0, the same no-match value that the layout table relies
    // on.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_error_for_scanning_core_0" returns
    // R.layout.view_error_for_scanning_core, while the same string without _0 returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the four registered ones, so callers must
    // handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new mapper objects on every call: one for the base adapters library and one each for
    // three project modules. The capacity of 4 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only on first use, the first time a name
   * is looked up.
   */
  private static class InnerBrLookup {
    /**
     * The keys are this mapper's local ids 0 to 3, assigned in alphabetical order of the names
     * with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
    }
  }

  /**
   * Uses the same lazy holder. Its keys are the exact tag strings compared in getDataBinder, so a
   * tag must be changed in both places together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/view_deleted_item_for_scanning_core_0", R.layout.view_deleted_item_for_scanning_core);
      sKeys.put("layout/view_error_for_scanning_core_0", R.layout.view_error_for_scanning_core);
      sKeys.put("layout/view_information_for_scanning_core_0", R.layout.view_information_for_scanning_core);
      sKeys.put("layout/view_scanned_mark_dialog_for_scanning_core_0", R.layout.view_scanned_mark_dialog_for_scanning_core);
      sKeys.put("layout/view_simple_error_for_scanning_core_0", R.layout.view_simple_error_for_scanning_core);
      sKeys.put("layout/view_success_alert_for_scanning_core_0", R.layout.view_success_alert_for_scanning_core);
    }
  }
}
