/*
 * Turns a layout resource id and its inflated root view into the generated binding for one of five
 * fragment layouts. It also maps in the other direction: from a root tag to a layout id, and from
 * a BR id to its property name. getDataBinder first narrows the resource id to a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that code and checks the root's tag before
 * constructing the binding. The two nested lookup classes hold the reverse tables, and
 * collectDependencies names one library mapper to be used alongside this one.
 */
package com.ralbezo.yeshua;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbezo.yeshua.databinding.FragmentContactBindingImpl;
import com.ralbezo.yeshua.databinding.FragmentHomeBindingImpl;
import com.ralbezo.yeshua.databinding.FragmentPreviousReadingsBindingImpl;
import com.ralbezo.yeshua.databinding.FragmentRadioStationBindingImpl;
import com.ralbezo.yeshua.databinding.FragmentServicesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class. The root of an inflated layout
 * carries the tag "layout/<name>_0", which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTCONTACT = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTPREVIOUSREADINGS = 3;

  private static final int LAYOUT_FRAGMENTRADIOSTATION = 4;

  private static final int LAYOUT_FRAGMENTSERVICES = 5;

  /**
   * Filled once by the static block below, with one entry per layout; the capacity 5 matches the
   * five puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbezo.yeshua.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbezo.yeshua.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbezo.yeshua.R.layout.fragment_previous_readings, LAYOUT_FRAGMENTPREVIOUSREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbezo.yeshua.R.layout.fragment_radio_station, LAYOUT_FRAGMENTRADIOSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbezo.yeshua.R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_home's resource id yields 2 and selects the LAYOUT_FRAGMENTHOME case,
    // while a layout from elsewhere yields 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without any tag is rejected before the switch, so every case below compares against
      // a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTACT: {
          // The _0 suffix is the tag of the layout's root view; a root carrying any other tag
          // reaches the IllegalArgumentException instead of producing a wrong binding.
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIOUSREADINGS: {
          if ("layout/fragment_previous_readings_0".equals(tag)) {
            return new FragmentPreviousReadingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_previous_readings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOSTATION: {
          if ("layout/fragment_radio_station_0".equals(tag)) {
            return new FragmentRadioStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Only layouts whose root is a merge tag bind several views; this app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check: "layout/fragment_home_0" gives fragment_home's resource id, and a
   * null or unknown tag gives 0, never null, because the boxed map result is checked before
   * unboxing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, so an unknown BR id comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the data-binding library is the single dependency in the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes: the JVM initializes each one, and so fills its table, only on first
   * use, so a call to getDataBinder alone never builds them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", is data binding's name for every property at once; ids 1 to 5 are the
      // binding variables, in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "contactFragment");
      sKeys.put(2, "homeFragment");
      sKeys.put(3, "previousReadingsFragment");
      sKeys.put(4, "radioStationFragment");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // The keys are the same root tags that getDataBinder checks, so the two tables must change
      // together.
      sKeys.put("layout/fragment_contact_0", com.ralbezo.yeshua.R.layout.fragment_contact);
      sKeys.put("layout/fragment_home_0", com.ralbezo.yeshua.R.layout.fragment_home);
      sKeys.put("layout/fragment_previous_readings_0", com.ralbezo.yeshua.R.layout.fragment_previous_readings);
      sKeys.put("layout/fragment_radio_station_0", com.ralbezo.yeshua.R.layout.fragment_radio_station);
      sKeys.put("layout/fragment_services_0", com.ralbezo.yeshua.R.layout.fragment_services);
    }
  }
}
