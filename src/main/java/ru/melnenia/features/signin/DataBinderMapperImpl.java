/*
 * Maps the sign-in module's two data-binding layouts, fragment_sign_in and fragment_skip_pincode,
 * to their binding classes. getDataBinder turns a resource layout id into a local constant and
 * checks the root view's tag. It then builds the matching binding. getLayoutId and
 * convertBrIdToString do the reverse lookups through the two inner tables, and collectDependencies
 * lists the mappers of the other modules this one relies on.
 */
package ru.melnenia.features.signin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.signin.databinding.FragmentSignInBindingImpl;
import ru.melnenia.features.signin.databinding.FragmentSkipPincodeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSIGNIN = 1;

  private static final int LAYOUT_FRAGMENTSKIPPINCODE = 2;

  /**
   * Maps R.layout ids to the local constants. SparseIntArray.get gives 0 for an id it does not
   * hold, which is why the lookups below test for a value greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skip_pincode, LAYOUT_FRAGMENTSKIPPINCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the tag set by data binding for its layout. A view with no tag is
      // rejected before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSIGNIN: {
          // Only variant 0 of the layout is accepted. A known layout with any other tag throws
          // rather than returning null.
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKIPPINCODE: {
          if ("layout/fragment_skip_pincode_0".equals(tag)) {
            return new FragmentSkipPincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skip_pincode is invalid. Received: " + tag);
        }
      }
    }
    // A null result means the layout id is not one of this module's two layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout is bound through this multi-view overload. The switch has no cases, so a
      // known layout with a tagged first view falls through and returns null.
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
    // Turns a tag such as "layout/fragment_sign_in_0" into its R.layout id. Unknown tags give 0,
    // the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.support.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_sign_in_0", ru.melnenia.features.signin.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_skip_pincode_0", ru.melnenia.features.signin.R.layout.fragment_skip_pincode);
    }
  }
}
