/*
 * Maps this module's seventeen data-binding layouts to their binding classes and answers the
 * reverse lookups that the data-binding framework asks of a mapper. A layout resource id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The switch in getDataBinder then
 * picks the binding class for that id, and it checks the root view's tag against the one expected
 * string before building the binding. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns a numeric binding field id into its name.
 * collectDependencies returns four further mappers next to this one.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.registrarautoregistrationadminarea.databinding.ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBindingImpl;
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17 with no gaps, and none is 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown resource id. A new layout needs the next free
   * number here, a put in the static block below and a case in getDataBinder.
   */
  private static final int LAYOUT_ITEMREGISTRATIONDATACONTENTFORREGISTRARAUTOREGISTRATIONADMINAREA = 1;

  private static final int LAYOUT_ITEMREGISTRATIONDATAHEADERFORREGISTRARAUTOREGISTRATIONADMINAREA = 2;

  private static final int LAYOUT_ITEMREGISTRATIONDATATITLEFORREGISTRARAUTOREGISTRATIONADMINAREA = 3;

  private static final int LAYOUT_LAYOUTCANNOTGETREQUESTSTATUSFORREGISTRARAUTOREGISTRATIONADMINAREA = 4;

  private static final int LAYOUT_LAYOUTCONFIRMREGISTRATIONCODEFORREGISTRARAUTOREGISTRATIONADMINAREA = 5;

  private static final int LAYOUT_LAYOUTCONFIRMREGISTRATIONDATAFORREGISTRARAUTOREGISTRATIONADMINAREA = 6;

  private static final int LAYOUT_LAYOUTERRORWITHONEBUTTONFORREGISTRARAUTOREGISTRATIONADMINAREA = 7;

  private static final int LAYOUT_LAYOUTERRORWITHTWOBUTTONSFORREGISTRARAUTOREGISTRARFEATUREADMINAREA = 8;

  private static final int LAYOUT_LAYOUTFAILEDTOGETREGISTRATIONDATAFORREGISTRARAUTOREGISTRARFEATUREADMINAREA = 9;

  private static final int LAYOUT_LAYOUTFRISREGISTEREDFORREGISTRARAUTOREGISTRATIONADMINAREA = 10;

  private static final int LAYOUT_LAYOUTPERIPHERYPROGRESSFORREGISTRARAUTOREGISTRATIONADMINAREA = 11;

  private static final int LAYOUT_LAYOUTREGISTRATIONNUMBERASSIGNMENTFAILUREFORREGISTRARAUTOREGISTRATIONADMINAREA = 12;

  private static final int LAYOUT_LAYOUTREGISTRATIONPROGRESSFORREGISTRARAUTOREGISTRATIONADMINAREA = 13;

  private static final int LAYOUT_LAYOUTREGISTRATIONREPORTFAILUREFORREGISTRARAUTOREGISTRATIONADMINAREA = 14;

  private static final int LAYOUT_LAYOUTSIMPLEERRORFORREGISTRARAUTOREGISTRATIONADMINAREA = 15;

  private static final int LAYOUT_LAYOUTSUPPORTFORREGISTRARAUTOREGISTRATIONADMINAREA = 16;

  private static final int LAYOUT_VIEWREGISTRATIONPROGRESSITEMFORREGISTRARAUTOREGISTRATIONADMINAREA = 17;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The capacity of 17
   * equals the number of entries, and the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each R.layout id is registered once. A repeated resource id would overwrite the earlier
    // entry, so every layout must keep its own distinct local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_data_content_for_registrar_auto_registration_adminarea, LAYOUT_ITEMREGISTRATIONDATACONTENTFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_data_header_for_registrar_auto_registration_adminarea, LAYOUT_ITEMREGISTRATIONDATAHEADERFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_data_title_for_registrar_auto_registration_adminarea, LAYOUT_ITEMREGISTRATIONDATATITLEFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cannot_get_request_status_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTCANNOTGETREQUESTSTATUSFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_registration_code_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTCONFIRMREGISTRATIONCODEFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_registration_data_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTCONFIRMREGISTRATIONDATAFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_with_one_button_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTERRORWITHONEBUTTONFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_with_two_buttons_for_registrar_auto_registrar_feature_adminarea, LAYOUT_LAYOUTERRORWITHTWOBUTTONSFORREGISTRARAUTOREGISTRARFEATUREADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_adminarea, LAYOUT_LAYOUTFAILEDTOGETREGISTRATIONDATAFORREGISTRARAUTOREGISTRARFEATUREADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fr_is_registered_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTFRISREGISTEREDFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_periphery_progress_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTPERIPHERYPROGRESSFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_registration_number_assignment_failure_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTREGISTRATIONNUMBERASSIGNMENTFAILUREFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_registration_progress_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTREGISTRATIONPROGRESSFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_registration_report_failure_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTREGISTRATIONREPORTFAILUREFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_error_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTSIMPLEERRORFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_support_for_registrar_auto_registration_adminarea, LAYOUT_LAYOUTSUPPORTFORREGISTRARAUTOREGISTRATIONADMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_registration_progress_item_for_registrar_auto_registration_adminarea, LAYOUT_VIEWREGISTRATIONPROGRESSITEMFORREGISTRARAUTOREGISTRATIONADMINAREA);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's layouts. Otherwise it returns a new binding of the matching class, or throws when the
   * root view's tag is missing or is not the expected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, so the > 0 test separates this
    // module's layouts from all others without a separate contains check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a binding, so this throws
      // instead of returning null. A null return is reserved for layouts this mapper does not
      // register.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<layout name>_0", compared with
      // equals. A tag that is not a String, or that differs in any character, falls through to
      // that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMREGISTRATIONDATACONTENTFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          // Example: for layoutId
          // R.layout.item_registration_data_content_for_registrar_auto_registration_adminarea the
          // lookup gives 1 and this case runs. Only the exact tag below yields an
          // ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBindingImpl, built on
          // the same component and view.
          if ("layout/item_registration_data_content_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag holds some other value. The message
          // includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for item_registration_data_content_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTRATIONDATAHEADERFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/item_registration_data_header_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_data_header_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTRATIONDATATITLEFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/item_registration_data_title_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_data_title_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANNOTGETREQUESTSTATUSFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_cannot_get_request_status_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cannot_get_request_status_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMREGISTRATIONCODEFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_confirm_registration_code_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_registration_code_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMREGISTRATIONDATAFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_confirm_registration_data_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_registration_data_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORWITHONEBUTTONFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_error_with_one_button_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_with_one_button_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORWITHTWOBUTTONSFORREGISTRARAUTOREGISTRARFEATUREADMINAREA: {
          if ("layout/layout_error_with_two_buttons_for_registrar_auto_registrar_feature_adminarea_0".equals(tag)) {
            return new LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_with_two_buttons_for_registrar_auto_registrar_feature_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAILEDTOGETREGISTRATIONDATAFORREGISTRARAUTOREGISTRARFEATUREADMINAREA: {
          if ("layout/layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_adminarea_0".equals(tag)) {
            return new LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRISREGISTEREDFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_fr_is_registered_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fr_is_registered_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERIPHERYPROGRESSFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_periphery_progress_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_periphery_progress_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTRATIONNUMBERASSIGNMENTFAILUREFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_registration_number_assignment_failure_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_registration_number_assignment_failure_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTRATIONPROGRESSFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_registration_progress_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_registration_progress_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTRATIONREPORTFAILUREFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_registration_report_failure_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_registration_report_failure_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLEERRORFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_simple_error_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_error_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPPORTFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/layout_support_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new LayoutSupportForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_support_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
        // The last local id, 17, follows the same pattern as every case above. Any new case must
        // use a constant that INTERNAL_LAYOUT_ID_LOOKUP can return, or it is unreachable.
        case  LAYOUT_VIEWREGISTRATIONPROGRESSITEMFORREGISTRARAUTOREGISTRATIONADMINAREA: {
          if ("layout/view_registration_progress_item_for_registrar_auto_registration_adminarea_0".equals(tag)) {
            return new ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_registration_progress_item_for_registrar_auto_registration_adminarea is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, for a layoutId this mapper does not
    // register. Every registered id maps to 1 through 17, each of which has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Looks up the layout the same way as the single-view method and checks the tag of views[0]. It
   * then returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag check and fall straight to the null return.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, returning 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its HashMap is built on the first call that
    // reaches this line, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException. Example:
    // "layout/layout_simple_error_for_registrar_auto_registration_adminarea_0" yields
    // R.layout.layout_simple_error_for_registrar_auto_registration_adminarea, while
    // "layout/unknown_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a numeric binding id from InnerBrLookup. An id with no entry gives
   * null, because SparseArray.get returns null for absent keys. For example, 12 gives "frStatus"
   * and 20 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new mapper instances on each call; the capacity of 4 matches the four
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data-binding library's base-adapters mapper comes first, followed by mappers from three
    // other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numeric binding field ids 0 to 19 mapped to field names. The ids follow the alphabetical order
   * of the names, and the capacity of 20 equals the entry count, so a new name must be slotted
   * into this sequence.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is an entry like the rest, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "canEnterNewCode");
      sKeys.put(2, "canRetry");
      sKeys.put(3, "command");
      sKeys.put(4, "commandText");
      sKeys.put(5, "dataInputModel");
      sKeys.put(6, "declineReason");
      sKeys.put(7, "email");
      sKeys.put(8, "errorCode");
      sKeys.put(9, "errorDescription");
      sKeys.put(10, "errorMessage");
      sKeys.put(11, "errorTitle");
      sKeys.put(12, "frStatus");
      sKeys.put(13, "handlers");
      sKeys.put(14, "inputModel");
      sKeys.put(15, "item");
      sKeys.put(16, "phoneNumber");
      sKeys.put(17, "progress");
      sKeys.put(18, "progressText");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tags checked in getDataBinder.
   * Each key here must equal the string its switch case compares with, or getLayoutId and
   * getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // This key pairs, through
      // R.layout.item_registration_data_content_for_registrar_auto_registration_adminarea, with
      // local id 1 and the first case of the switch.
      sKeys.put("layout/item_registration_data_content_for_registrar_auto_registration_adminarea_0", R.layout.item_registration_data_content_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/item_registration_data_header_for_registrar_auto_registration_adminarea_0", R.layout.item_registration_data_header_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/item_registration_data_title_for_registrar_auto_registration_adminarea_0", R.layout.item_registration_data_title_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_cannot_get_request_status_for_registrar_auto_registration_adminarea_0", R.layout.layout_cannot_get_request_status_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_confirm_registration_code_for_registrar_auto_registration_adminarea_0", R.layout.layout_confirm_registration_code_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_confirm_registration_data_for_registrar_auto_registration_adminarea_0", R.layout.layout_confirm_registration_data_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_error_with_one_button_for_registrar_auto_registration_adminarea_0", R.layout.layout_error_with_one_button_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_error_with_two_buttons_for_registrar_auto_registrar_feature_adminarea_0", R.layout.layout_error_with_two_buttons_for_registrar_auto_registrar_feature_adminarea);
      sKeys.put("layout/layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_adminarea_0", R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_adminarea);
      sKeys.put("layout/layout_fr_is_registered_for_registrar_auto_registration_adminarea_0", R.layout.layout_fr_is_registered_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_periphery_progress_for_registrar_auto_registration_adminarea_0", R.layout.layout_periphery_progress_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_registration_number_assignment_failure_for_registrar_auto_registration_adminarea_0", R.layout.layout_registration_number_assignment_failure_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_registration_progress_for_registrar_auto_registration_adminarea_0", R.layout.layout_registration_progress_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_registration_report_failure_for_registrar_auto_registration_adminarea_0", R.layout.layout_registration_report_failure_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_simple_error_for_registrar_auto_registration_adminarea_0", R.layout.layout_simple_error_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/layout_support_for_registrar_auto_registration_adminarea_0", R.layout.layout_support_for_registrar_auto_registration_adminarea);
      sKeys.put("layout/view_registration_progress_item_for_registrar_auto_registration_adminarea_0", R.layout.view_registration_progress_item_for_registrar_auto_registration_adminarea);
    }
  }
}
