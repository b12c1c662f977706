/*
 * Resolves data-binding classes for the registrar auto-registration feature's layouts and answers
 * the binding library's reverse lookups. A layout resource id is first turned into a local code
 * from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP, and that code picks a switch case. The root
 * view's tag must then equal that layout's "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId goes the other way, from a tag back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All three tables are static, filled once and afterwards only read.
 */
package ru.melnenia.features.registrarautoregistration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.registrarautoregistration.databinding.FragmentRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.ItemRegistrationDataContentForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.ItemRegistrationDataHeaderForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.ItemRegistrationDataTitleForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutErrorWithOneButtonForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutFrIsRegisteredForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutPeripheryProgressForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutRegistrationProgressForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutRegistrationReportFailureForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.LayoutSimpleErrorForRegistrarAutoRegistrationBindingImpl;
import ru.melnenia.features.registrarautoregistration.databinding.ViewRegistrationProgressItemForRegistrarAutoRegistrationBindingImpl;

/**
 * The class keeps no instance state, and every lookup reads the shared static tables, so any
 * number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 16 and never use 0, because SparseIntArray.get returns 0 for an
   * absent key; getDataBinder relies on that 0 to tell an unknown layout from a known one. A new
   * layout needs a fresh nonzero code, an entry in the static block below, a switch case and a tag
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTREGISTRARAUTOREGISTRATION = 1;

  private static final int LAYOUT_ITEMREGISTRATIONDATACONTENTFORREGISTRARAUTOREGISTRATION = 2;

  private static final int LAYOUT_ITEMREGISTRATIONDATAHEADERFORREGISTRARAUTOREGISTRATION = 3;

  private static final int LAYOUT_ITEMREGISTRATIONDATATITLEFORREGISTRARAUTOREGISTRATION = 4;

  private static final int LAYOUT_LAYOUTCANNOTGETREQUESTSTATUSFORREGISTRARAUTOREGISTRATION = 5;

  private static final int LAYOUT_LAYOUTCONFIRMREGISTRATIONCODEFORREGISTRARAUTOREGISTRATION = 6;

  private static final int LAYOUT_LAYOUTCONFIRMREGISTRATIONDATAFORREGISTRARAUTOREGISTRATION = 7;

  private static final int LAYOUT_LAYOUTERRORWITHONEBUTTONFORREGISTRARAUTOREGISTRATION = 8;

  private static final int LAYOUT_LAYOUTFAILEDTOGETREGISTRATIONDATAFORREGISTRARAUTOREGISTRARFEATURE = 9;

  private static final int LAYOUT_LAYOUTFRISREGISTEREDFORREGISTRARAUTOREGISTRATION = 10;

  private static final int LAYOUT_LAYOUTPERIPHERYPROGRESSFORREGISTRARAUTOREGISTRATION = 11;

  private static final int LAYOUT_LAYOUTREGISTRATIONNUMBERASSIGNMENTFAILUREFORREGISTRARAUTOREGISTRATION = 12;

  private static final int LAYOUT_LAYOUTREGISTRATIONPROGRESSFORREGISTRARAUTOREGISTRATION = 13;

  private static final int LAYOUT_LAYOUTREGISTRATIONREPORTFAILUREFORREGISTRARAUTOREGISTRATION = 14;

  private static final int LAYOUT_LAYOUTSIMPLEERRORFORREGISTRARAUTOREGISTRATION = 15;

  private static final int LAYOUT_VIEWREGISTRATIONPROGRESSITEMFORREGISTRARAUTOREGISTRATION = 16;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the initial capacity of 16
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource id is put once; a second put for the same id would silently replace its code,
    // so the keys must stay distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registrar_auto_registration, LAYOUT_FRAGMENTREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_data_content_for_registrar_auto_registration, LAYOUT_ITEMREGISTRATIONDATACONTENTFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_data_header_for_registrar_auto_registration, LAYOUT_ITEMREGISTRATIONDATAHEADERFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_data_title_for_registrar_auto_registration, LAYOUT_ITEMREGISTRATIONDATATITLEFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cannot_get_request_status_for_registrar_auto_registration, LAYOUT_LAYOUTCANNOTGETREQUESTSTATUSFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_registration_code_for_registrar_auto_registration, LAYOUT_LAYOUTCONFIRMREGISTRATIONCODEFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_registration_data_for_registrar_auto_registration, LAYOUT_LAYOUTCONFIRMREGISTRATIONDATAFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_with_one_button_for_registrar_auto_registration, LAYOUT_LAYOUTERRORWITHONEBUTTONFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature, LAYOUT_LAYOUTFAILEDTOGETREGISTRATIONDATAFORREGISTRARAUTOREGISTRARFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fr_is_registered_for_registrar_auto_registration, LAYOUT_LAYOUTFRISREGISTEREDFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_periphery_progress_for_registrar_auto_registration, LAYOUT_LAYOUTPERIPHERYPROGRESSFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_registration_number_assignment_failure_for_registrar_auto_registration, LAYOUT_LAYOUTREGISTRATIONNUMBERASSIGNMENTFAILUREFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_registration_progress_for_registrar_auto_registration, LAYOUT_LAYOUTREGISTRATIONPROGRESSFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_registration_report_failure_for_registrar_auto_registration, LAYOUT_LAYOUTREGISTRATIONREPORTFAILUREFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_error_for_registrar_auto_registration, LAYOUT_LAYOUTSIMPLEERRORFORREGISTRARAUTOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_registration_progress_item_for_registrar_auto_registration, LAYOUT_VIEWREGISTRATIONPROGRESSITEMFORREGISTRARAUTOREGISTRATION);
  }

  /**
   * Builds the binding for a single-root layout. It returns null for a layout this table doesn't
   * hold, throws RuntimeException for a known layout whose root has no tag, and throws
   * IllegalArgumentException when the tag is any other string than the one expected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_simple_error_for_registrar_auto_registration maps to 15 and
    // reaches the case that builds LayoutSimpleErrorForRegistrarAutoRegistrationBindingImpl, while
    // a resource id this table lacks maps to the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this table's, so views of
      // other layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 16 cases either returns a binding or throws, so control never leaves the
      // switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREGISTRARAUTOREGISTRATION: {
          // Calling equals on the literal tolerates a tag of any type: a non-String tag simply
          // compares false and ends in the exception below rather than a ClassCastException. Only
          // the exact _0 suffix is accepted.
          if ("layout/fragment_registrar_auto_registration_0".equals(tag)) {
            return new FragmentRegistrarAutoRegistrationBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag as it was, for
          // comparison with the expected string.
          throw new IllegalArgumentException("The tag for fragment_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTRATIONDATACONTENTFORREGISTRARAUTOREGISTRATION: {
          if ("layout/item_registration_data_content_for_registrar_auto_registration_0".equals(tag)) {
            return new ItemRegistrationDataContentForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_data_content_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTRATIONDATAHEADERFORREGISTRARAUTOREGISTRATION: {
          if ("layout/item_registration_data_header_for_registrar_auto_registration_0".equals(tag)) {
            return new ItemRegistrationDataHeaderForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_data_header_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTRATIONDATATITLEFORREGISTRARAUTOREGISTRATION: {
          if ("layout/item_registration_data_title_for_registrar_auto_registration_0".equals(tag)) {
            return new ItemRegistrationDataTitleForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_data_title_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANNOTGETREQUESTSTATUSFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_cannot_get_request_status_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cannot_get_request_status_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMREGISTRATIONCODEFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_confirm_registration_code_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_registration_code_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMREGISTRATIONDATAFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_confirm_registration_data_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_registration_data_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORWITHONEBUTTONFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_error_with_one_button_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutErrorWithOneButtonForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_with_one_button_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAILEDTOGETREGISTRATIONDATAFORREGISTRARAUTOREGISTRARFEATURE: {
          if ("layout/layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_0".equals(tag)) {
            return new LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRISREGISTEREDFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_fr_is_registered_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutFrIsRegisteredForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fr_is_registered_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERIPHERYPROGRESSFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_periphery_progress_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutPeripheryProgressForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_periphery_progress_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTRATIONNUMBERASSIGNMENTFAILUREFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_registration_number_assignment_failure_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_registration_number_assignment_failure_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTRATIONPROGRESSFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_registration_progress_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutRegistrationProgressForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_registration_progress_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTRATIONREPORTFAILUREFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_registration_report_failure_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutRegistrationReportFailureForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_registration_report_failure_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLEERRORFORREGISTRARAUTOREGISTRATION: {
          if ("layout/layout_simple_error_for_registrar_auto_registration_0".equals(tag)) {
            return new LayoutSimpleErrorForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_error_for_registrar_auto_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTRATIONPROGRESSITEMFORREGISTRARAUTOREGISTRATION: {
          if ("layout/view_registration_progress_item_for_registrar_auto_registration_0".equals(tag)) {
            return new ViewRegistrationProgressItemForRegistrarAutoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_registration_progress_item_for_registrar_auto_registration is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code is 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper has no binding for it.
    return null;
  }

  /**
   * Multi-root overload: no path here builds a binding, so every call that doesn't throw returns
   * null. For a known layout it still checks that the first root carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any indexing, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown test as the single-view overload; an unknown layout skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps a "layout/<name>_0" tag to its R.layout id,
   * with 0 meaning unknown, the same convention INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here starts its class initialization on first use, so the
    // map is built lazily. An unregistered tag, such as a _1 variant, gets null from HashMap.get,
    // and that null becomes 0 instead of being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup, for example 18 into
   * "viewModel"; an id outside 0 to 18 gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each call returns a fresh list holding fresh mapper instances, and its capacity of 4 matches
   * the four entries. The order is the base-adapters mapper first, then the core, coreui and
   * signalr mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids 0 to 18 with their names, which run in alphabetical order; the capacity
   * of 19 equals the number of entries. As a nested holder class it is initialized only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0, "_all", is the data binding library's id for a change to every property instead of
      // one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "canEnterNewCode");
      sKeys.put(2, "canRetry");
      sKeys.put(3, "command");
      sKeys.put(4, "commandText");
      sKeys.put(5, "dataInputModel");
      sKeys.put(6, "declineReason");
      sKeys.put(7, "errorCode");
      sKeys.put(8, "errorDescription");
      sKeys.put(9, "errorMessage");
      sKeys.put(10, "errorTitle");
      sKeys.put(11, "frStatus");
      sKeys.put(12, "handlers");
      sKeys.put(13, "inputModel");
      sKeys.put(14, "item");
      sKeys.put(15, "progress");
      sKeys.put(16, "progressText");
      sKeys.put(17, "showButtonsDivider");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Tag strings here must equal, character for character, the literals tested in getDataBinder, or
   * a tag accepted by one method would be unknown to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // For instance, "layout/view_registration_progress_item_for_registrar_auto_registration_0"
      // yields R.layout.view_registration_progress_item_for_registrar_auto_registration, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to 16.
      sKeys.put("layout/fragment_registrar_auto_registration_0", R.layout.fragment_registrar_auto_registration);
      sKeys.put("layout/item_registration_data_content_for_registrar_auto_registration_0", R.layout.item_registration_data_content_for_registrar_auto_registration);
      sKeys.put("layout/item_registration_data_header_for_registrar_auto_registration_0", R.layout.item_registration_data_header_for_registrar_auto_registration);
      sKeys.put("layout/item_registration_data_title_for_registrar_auto_registration_0", R.layout.item_registration_data_title_for_registrar_auto_registration);
      sKeys.put("layout/layout_cannot_get_request_status_for_registrar_auto_registration_0", R.layout.layout_cannot_get_request_status_for_registrar_auto_registration);
      sKeys.put("layout/layout_confirm_registration_code_for_registrar_auto_registration_0", R.layout.layout_confirm_registration_code_for_registrar_auto_registration);
      sKeys.put("layout/layout_confirm_registration_data_for_registrar_auto_registration_0", R.layout.layout_confirm_registration_data_for_registrar_auto_registration);
      sKeys.put("layout/layout_error_with_one_button_for_registrar_auto_registration_0", R.layout.layout_error_with_one_button_for_registrar_auto_registration);
      sKeys.put("layout/layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature_0", R.layout.layout_failed_to_get_registration_data_for_registrar_auto_registrar_feature);
      sKeys.put("layout/layout_fr_is_registered_for_registrar_auto_registration_0", R.layout.layout_fr_is_registered_for_registrar_auto_registration);
      sKeys.put("layout/layout_periphery_progress_for_registrar_auto_registration_0", R.layout.layout_periphery_progress_for_registrar_auto_registration);
      sKeys.put("layout/layout_registration_number_assignment_failure_for_registrar_auto_registration_0", R.layout.layout_registration_number_assignment_failure_for_registrar_auto_registration);
      sKeys.put("layout/layout_registration_progress_for_registrar_auto_registration_0", R.layout.layout_registration_progress_for_registrar_auto_registration);
      sKeys.put("layout/layout_registration_report_failure_for_registrar_auto_registration_0", R.layout.layout_registration_report_failure_for_registrar_auto_registration);
      sKeys.put("layout/layout_simple_error_for_registrar_auto_registration_0", R.layout.layout_simple_error_for_registrar_auto_registration);
      sKeys.put("layout/view_registration_progress_item_for_registrar_auto_registration_0", R.layout.view_registration_progress_item_for_registrar_auto_registration);
    }
  }
}
