/*
 * Maps this module's fourteen layout resources to their binding classes for the data binding
 * library. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local number from 1 to 14. Each
 * getDataBinder overload switches on that number, checks the root view's tag against the string
 * expected for that layout, and builds the matching binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies returns the mappers of the base adapters library and two
 * other modules.
 */
package ru.melnenia.coreui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.coreui.databinding.ViewPeripheryCommandBaseBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandDataBlockHorizontalBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandErrorViewBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandProgressViewBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandProgressViewWithSuggestionBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandSuccessViewWithAmountBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandSuccessViewWithDescriptionBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandSuccessViewWithEmployeeBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDataBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithDataAndDescriptionBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithDescriptionBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithEmployeeAndDescriptionBindingImpl;
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithLongTextAndDescriptionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * has to mean the layout is not registered here.
   */
  private static final int LAYOUT_VIEWPERIPHERYCOMMANDBASE = 1;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDDATABLOCKHORIZONTAL = 2;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDERRORVIEW = 3;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDPROGRESSVIEW = 4;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDPROGRESSVIEWWITHSUGGESTION = 5;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHAMOUNT = 6;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHDESCRIPTION = 7;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHEMPLOYEE = 8;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHAMOUNTANDDATA = 9;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHAMOUNTANDDESCRIPTION = 10;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHDATAANDDESCRIPTION = 11;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHDESCRIPTION = 12;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHEMPLOYEEANDDESCRIPTION = 13;

  private static final int LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHLONGTEXTANDDESCRIPTION = 14;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. It is filled once in the
   * static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each of the fourteen layouts must appear here, in InnerLayoutIdLookup and as a case in
    // getDataBinder. A layout added only here finds no case and falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_base, LAYOUT_VIEWPERIPHERYCOMMANDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_data_block_horizontal, LAYOUT_VIEWPERIPHERYCOMMANDDATABLOCKHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_error_view, LAYOUT_VIEWPERIPHERYCOMMANDERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_progress_view, LAYOUT_VIEWPERIPHERYCOMMANDPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_progress_view_with_suggestion, LAYOUT_VIEWPERIPHERYCOMMANDPROGRESSVIEWWITHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_success_view_with_amount, LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_success_view_with_description, LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_success_view_with_employee, LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_view_with_amount_and_data, LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHAMOUNTANDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_view_with_amount_and_description, LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHAMOUNTANDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_view_with_data_and_description, LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHDATAANDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_view_with_description, LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_view_with_employee_and_description, LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHEMPLOYEEANDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periphery_command_view_with_long_text_and_description, LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHLONGTEXTANDDESCRIPTION);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id gives null. A known id with an
   * untagged view throws RuntimeException. A tag that isn't the layout's expected string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_periphery_command_error_view yields 3 and reaches the error view
    // case. A layout from another module yields 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must be non-null here, because getTag is called on it without a check. The
      // expected tag is the layout name prefixed with layout/ and suffixed with _0.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWPERIPHERYCOMMANDBASE: {
          // Unlike the other cases, the base binding's constructor takes a View array, so the
          // single root is wrapped in a one-element array. The View[] overload below passes the
          // caller's array straight through.
          if("layout/view_periphery_command_base_0".equals(tag)) {
            return new ViewPeripheryCommandBaseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_base is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDDATABLOCKHORIZONTAL: {
          if("layout/view_periphery_command_data_block_horizontal_0".equals(tag)) {
            return new ViewPeripheryCommandDataBlockHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_data_block_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDERRORVIEW: {
          if("layout/view_periphery_command_error_view_0".equals(tag)) {
            return new ViewPeripheryCommandErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDPROGRESSVIEW: {
          if("layout/view_periphery_command_progress_view_0".equals(tag)) {
            return new ViewPeripheryCommandProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDPROGRESSVIEWWITHSUGGESTION: {
          if("layout/view_periphery_command_progress_view_with_suggestion_0".equals(tag)) {
            return new ViewPeripheryCommandProgressViewWithSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_progress_view_with_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHAMOUNT: {
          if("layout/view_periphery_command_success_view_with_amount_0".equals(tag)) {
            return new ViewPeripheryCommandSuccessViewWithAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_success_view_with_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHDESCRIPTION: {
          if("layout/view_periphery_command_success_view_with_description_0".equals(tag)) {
            return new ViewPeripheryCommandSuccessViewWithDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_success_view_with_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDSUCCESSVIEWWITHEMPLOYEE: {
          if("layout/view_periphery_command_success_view_with_employee_0".equals(tag)) {
            return new ViewPeripheryCommandSuccessViewWithEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_success_view_with_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHAMOUNTANDDATA: {
          if("layout/view_periphery_command_view_with_amount_and_data_0".equals(tag)) {
            return new ViewPeripheryCommandViewWithAmountAndDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_view_with_amount_and_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHAMOUNTANDDESCRIPTION: {
          if("layout/view_periphery_command_view_with_amount_and_description_0".equals(tag)) {
            return new ViewPeripheryCommandViewWithAmountAndDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_view_with_amount_and_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHDATAANDDESCRIPTION: {
          if("layout/view_periphery_command_view_with_data_and_description_0".equals(tag)) {
            return new ViewPeripheryCommandViewWithDataAndDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_view_with_data_and_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHDESCRIPTION: {
          if("layout/view_periphery_command_view_with_description_0".equals(tag)) {
            return new ViewPeripheryCommandViewWithDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_view_with_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHEMPLOYEEANDDESCRIPTION: {
          if("layout/view_periphery_command_view_with_employee_and_description_0".equals(tag)) {
            return new ViewPeripheryCommandViewWithEmployeeAndDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_view_with_employee_and_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERIPHERYCOMMANDVIEWWITHLONGTEXTANDDESCRIPTION: {
          if("layout/view_periphery_command_view_with_long_text_and_description_0".equals(tag)) {
            return new ViewPeripheryCommandViewWithLongTextAndDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_view_with_long_text_and_description is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts that are not in the lookup. A local number with no matching case would
    // also end up here.
    return null;
  }

  /**
   * Binds a group of root views. Only the base layout is handled this way, so any other registered
   * layout id returns null here, just as an unregistered one does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views go to the binding constructor
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWPERIPHERYCOMMANDBASE: {
          if("layout/view_periphery_command_base_0".equals(tag)) {
            return new ViewPeripheryCommandBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_periphery_command_base is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it takes the tag string and returns the R.layout id,
   * or 0 for a null or unknown tag. For example, layout/view_periphery_command_base_0 gives
   * R.layout.view_periphery_command_base.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, so the boxed Integer is checked before unboxing
    // to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, so only ids 0 to 3 produce a name.
   * Because SparseArray.get returns null for a missing key, any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with capacity for the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds four id-to-name pairs. As a nested class, it is loaded on first use, which is the first
   * convertBrIdToString call, so callers of the other methods never build it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The keys here run from 0 to 3 and are read only through convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag. Its fourteen keys are the same tag
   * strings that getDataBinder compares against, so a renamed tag must be changed in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP also uses as a key, so a tag
      // resolved here can be passed to getDataBinder as its layoutId.
      sKeys.put("layout/view_periphery_command_base_0", R.layout.view_periphery_command_base);
      sKeys.put("layout/view_periphery_command_data_block_horizontal_0", R.layout.view_periphery_command_data_block_horizontal);
      sKeys.put("layout/view_periphery_command_error_view_0", R.layout.view_periphery_command_error_view);
      sKeys.put("layout/view_periphery_command_progress_view_0", R.layout.view_periphery_command_progress_view);
      sKeys.put("layout/view_periphery_command_progress_view_with_suggestion_0", R.layout.view_periphery_command_progress_view_with_suggestion);
      sKeys.put("layout/view_periphery_command_success_view_with_amount_0", R.layout.view_periphery_command_success_view_with_amount);
      sKeys.put("layout/view_periphery_command_success_view_with_description_0", R.layout.view_periphery_command_success_view_with_description);
      sKeys.put("layout/view_periphery_command_success_view_with_employee_0", R.layout.view_periphery_command_success_view_with_employee);
      sKeys.put("layout/view_periphery_command_view_with_amount_and_data_0", R.layout.view_periphery_command_view_with_amount_and_data);
      sKeys.put("layout/view_periphery_command_view_with_amount_and_description_0", R.layout.view_periphery_command_view_with_amount_and_description);
      sKeys.put("layout/view_periphery_command_view_with_data_and_description_0", R.layout.view_periphery_command_view_with_data_and_description);
      sKeys.put("layout/view_periphery_command_view_with_description_0", R.layout.view_periphery_command_view_with_description);
      sKeys.put("layout/view_periphery_command_view_with_employee_and_description_0", R.layout.view_periphery_command_view_with_employee_and_description);
      sKeys.put("layout/view_periphery_command_view_with_long_text_and_description_0", R.layout.view_periphery_command_view_with_long_text_and_description);
    }
  }
}
