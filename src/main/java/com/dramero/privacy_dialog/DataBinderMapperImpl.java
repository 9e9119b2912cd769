/*
 * Turns Android data-binding requests for 21 layouts into the matching generated binding classes,
 * and turns tags back into layout IDs. getDataBinder maps an R.layout ID through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal key, checks that the root view's tag names the
 * same layout, and only then constructs the BindingImpl for it. getLayoutId runs the reverse path,
 * from tag string to R.layout ID, through InnerLayoutIdLookup. All tables are static, filled once
 * in static initializers and only read afterwards. collectDependencies returns one mapper from the
 * base adapters library.
 */
package com.dramero.privacy_dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.databinding.DialogPrivacy10BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy11BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy12BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy13BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy14BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy15BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy1BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy2BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy3BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy4BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy5BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy6BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy7BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy8BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy9BindingImpl;
import com.dramero.privacy_dialog.databinding.H10PrivacyOkBindingImpl;
import com.dramero.privacy_dialog.databinding.H10PrivacyOkStrictBindingImpl;
import com.dramero.privacy_dialog.databinding.HPrivacyOkBindingImpl;
import com.dramero.privacy_dialog.databinding.HPrivacyOkStrictBindingImpl;
import com.dramero.privacy_dialog.databinding.PrivacyOkBindingImpl;
import com.dramero.privacy_dialog.databinding.PrivacyOkStrictBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every method's result depends only on its arguments and the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal keys run from 1 to 21 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not one of these layouts". They follow alphabetical
   * order of the layout names, which is why dialog_privacy_10 gets 2 while dialog_privacy_2 gets
   * 8.
   */
  private static final int LAYOUT_DIALOGPRIVACY1 = 1;

  private static final int LAYOUT_DIALOGPRIVACY10 = 2;

  private static final int LAYOUT_DIALOGPRIVACY11 = 3;

  private static final int LAYOUT_DIALOGPRIVACY12 = 4;

  private static final int LAYOUT_DIALOGPRIVACY13 = 5;

  private static final int LAYOUT_DIALOGPRIVACY14 = 6;

  private static final int LAYOUT_DIALOGPRIVACY15 = 7;

  private static final int LAYOUT_DIALOGPRIVACY2 = 8;

  private static final int LAYOUT_DIALOGPRIVACY3 = 9;

  private static final int LAYOUT_DIALOGPRIVACY4 = 10;

  private static final int LAYOUT_DIALOGPRIVACY5 = 11;

  private static final int LAYOUT_DIALOGPRIVACY6 = 12;

  private static final int LAYOUT_DIALOGPRIVACY7 = 13;

  private static final int LAYOUT_DIALOGPRIVACY8 = 14;

  private static final int LAYOUT_DIALOGPRIVACY9 = 15;

  private static final int LAYOUT_H10PRIVACYOK = 16;

  private static final int LAYOUT_H10PRIVACYOKSTRICT = 17;

  private static final int LAYOUT_HPRIVACYOK = 18;

  private static final int LAYOUT_HPRIVACYOKSTRICT = 19;

  private static final int LAYOUT_PRIVACYOK = 20;

  private static final int LAYOUT_PRIVACYOKSTRICT = 21;

  /**
   * The capacity of 21 matches the number of layouts put below. Keys are R.layout resource IDs and
   * values are the internal keys above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout is added once here, and the same layout must also appear in the switch of
    // getDataBinder and in InnerLayoutIdLookup. A layout present here but missing from the switch
    // would fall through the switch and return null. The capacity of 21 is only a starting size,
    // so an extra put still works.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_1, LAYOUT_DIALOGPRIVACY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_10, LAYOUT_DIALOGPRIVACY10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_11, LAYOUT_DIALOGPRIVACY11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_12, LAYOUT_DIALOGPRIVACY12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_13, LAYOUT_DIALOGPRIVACY13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_14, LAYOUT_DIALOGPRIVACY14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_15, LAYOUT_DIALOGPRIVACY15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_2, LAYOUT_DIALOGPRIVACY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_3, LAYOUT_DIALOGPRIVACY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_4, LAYOUT_DIALOGPRIVACY4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_5, LAYOUT_DIALOGPRIVACY5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_6, LAYOUT_DIALOGPRIVACY6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_7, LAYOUT_DIALOGPRIVACY7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_8, LAYOUT_DIALOGPRIVACY8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_9, LAYOUT_DIALOGPRIVACY9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h10_privacy_ok, LAYOUT_H10PRIVACYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h10_privacy_ok_strict, LAYOUT_H10PRIVACYOKSTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_privacy_ok, LAYOUT_HPRIVACYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_privacy_ok_strict, LAYOUT_HPRIVACYOKSTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_ok, LAYOUT_PRIVACYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_ok_strict, LAYOUT_PRIVACYOKSTRICT);
  }

  /**
   * Builds the binding for a single-root layout. It gets the internal key, rejects an untagged
   * view, then compares the tag with the one literal expected for that key. For example,
   * R.layout.h_privacy_ok gives key 18, and the view's tag must equal "layout/h_privacy_ok_0" to
   * get an HPrivacyOkBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout ID not in the table, get returns the default 0, so control skips the whole
    // block and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Unknown layouts therefore
      // never need a tag.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before the switch, even when the layout ID is
      // valid.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 21 keys has a case, and each case either returns or throws, so no case
      // falls through into the next. A positive key without a case would leave the switch and
      // reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPRIVACY1: {
          // The literal is on the left and the tag is an Object. A tag that is not a String, or a
          // String for another layout, makes equals false and leads to the
          // IllegalArgumentException below, whose message includes the tag's toString.
          if ("layout/dialog_privacy_1_0".equals(tag)) {
            return new DialogPrivacy1BindingImpl(component, view);
          }
          // A view that carries the tag of a different layout is rejected here rather than bound
          // with the wrong class. Passing dialog_privacy_1's ID with a view tagged
          // "layout/dialog_privacy_2_0" throws.
          throw new IllegalArgumentException("The tag for dialog_privacy_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY10: {
          if ("layout/dialog_privacy_10_0".equals(tag)) {
            return new DialogPrivacy10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_10 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY11: {
          if ("layout/dialog_privacy_11_0".equals(tag)) {
            return new DialogPrivacy11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY12: {
          if ("layout/dialog_privacy_12_0".equals(tag)) {
            return new DialogPrivacy12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_12 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY13: {
          if ("layout/dialog_privacy_13_0".equals(tag)) {
            return new DialogPrivacy13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_13 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY14: {
          if ("layout/dialog_privacy_14_0".equals(tag)) {
            return new DialogPrivacy14BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_14 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY15: {
          if ("layout/dialog_privacy_15_0".equals(tag)) {
            return new DialogPrivacy15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_15 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY2: {
          if ("layout/dialog_privacy_2_0".equals(tag)) {
            return new DialogPrivacy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY3: {
          if ("layout/dialog_privacy_3_0".equals(tag)) {
            return new DialogPrivacy3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY4: {
          if ("layout/dialog_privacy_4_0".equals(tag)) {
            return new DialogPrivacy4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY5: {
          if ("layout/dialog_privacy_5_0".equals(tag)) {
            return new DialogPrivacy5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY6: {
          if ("layout/dialog_privacy_6_0".equals(tag)) {
            return new DialogPrivacy6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY7: {
          if ("layout/dialog_privacy_7_0".equals(tag)) {
            return new DialogPrivacy7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY8: {
          if ("layout/dialog_privacy_8_0".equals(tag)) {
            return new DialogPrivacy8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY9: {
          if ("layout/dialog_privacy_9_0".equals(tag)) {
            return new DialogPrivacy9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_9 is invalid. Received: " + tag);
        }
        // The h10, h and plain privacy_ok layouts each come in an ordinary and a strict form. They
        // have separate keys, tags and binding classes, so a strict tag never matches the ordinary
        // case.
        case  LAYOUT_H10PRIVACYOK: {
          if ("layout/h10_privacy_ok_0".equals(tag)) {
            return new H10PrivacyOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h10_privacy_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_H10PRIVACYOKSTRICT: {
          if ("layout/h10_privacy_ok_strict_0".equals(tag)) {
            return new H10PrivacyOkStrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h10_privacy_ok_strict is invalid. Received: " + tag);
        }
        case  LAYOUT_HPRIVACYOK: {
          if ("layout/h_privacy_ok_0".equals(tag)) {
            return new HPrivacyOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_privacy_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_HPRIVACYOKSTRICT: {
          if ("layout/h_privacy_ok_strict_0".equals(tag)) {
            return new HPrivacyOkStrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_privacy_ok_strict is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYOK: {
          if ("layout/privacy_ok_0".equals(tag)) {
            return new PrivacyOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYOKSTRICT: {
          if ("layout/privacy_ok_strict_0".equals(tag)) {
            return new PrivacyOkStrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_ok_strict is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case of the
    // switch returns or throws.
    return null;
  }

  /**
   * Multi-root overload. It uses the first view's tag only for the null check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout whose first view has no tag throws. An unknown layout, or a tagged first
    // view, falls through to null, since no case here constructs a binding from several views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the root tag check: turns a tag such as "layout/h_privacy_ok_0" back into its
   * R.layout ID. Returns 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match, so the tag must include the "_0" suffix.
    // "layout/privacy_ok_strict_0" yields R.layout.privacy_ok_strict, while
    // "layout/privacy_ok_strict" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before auto-unboxing, which would otherwise throw NullPointerException
    // for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, mapping to "_all". SparseArray.get returns null for any other ID,
    // and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and a new base-adapters mapper are created on every call, so callers may change the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialized on first access under Java's class-initialization
   * rules. Its table is therefore built the first time convertBrIdToString runs, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must be the same literals that getDataBinder compares against, and values the same
   * R.layout IDs used in INTERNAL_LAYOUT_ID_LOOKUP, so that getLayoutId inverts the tag check
   * exactly. As a lazily initialized holder, this map is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // There are 21 entries, one per layout registered in the outer static block, so every tag
      // the switch accepts also resolves here.
      sKeys.put("layout/dialog_privacy_1_0", R.layout.dialog_privacy_1);
      sKeys.put("layout/dialog_privacy_10_0", R.layout.dialog_privacy_10);
      sKeys.put("layout/dialog_privacy_11_0", R.layout.dialog_privacy_11);
      sKeys.put("layout/dialog_privacy_12_0", R.layout.dialog_privacy_12);
      sKeys.put("layout/dialog_privacy_13_0", R.layout.dialog_privacy_13);
      sKeys.put("layout/dialog_privacy_14_0", R.layout.dialog_privacy_14);
      sKeys.put("layout/dialog_privacy_15_0", R.layout.dialog_privacy_15);
      sKeys.put("layout/dialog_privacy_2_0", R.layout.dialog_privacy_2);
      sKeys.put("layout/dialog_privacy_3_0", R.layout.dialog_privacy_3);
      sKeys.put("layout/dialog_privacy_4_0", R.layout.dialog_privacy_4);
      sKeys.put("layout/dialog_privacy_5_0", R.layout.dialog_privacy_5);
      sKeys.put("layout/dialog_privacy_6_0", R.layout.dialog_privacy_6);
      sKeys.put("layout/dialog_privacy_7_0", R.layout.dialog_privacy_7);
      sKeys.put("layout/dialog_privacy_8_0", R.layout.dialog_privacy_8);
      sKeys.put("layout/dialog_privacy_9_0", R.layout.dialog_privacy_9);
      sKeys.put("layout/h10_privacy_ok_0", R.layout.h10_privacy_ok);
      sKeys.put("layout/h10_privacy_ok_strict_0", R.layout.h10_privacy_ok_strict);
      sKeys.put("layout/h_privacy_ok_0", R.layout.h_privacy_ok);
      sKeys.put("layout/h_privacy_ok_strict_0", R.layout.h_privacy_ok_strict);
      sKeys.put("layout/privacy_ok_0", R.layout.privacy_ok);
      sKeys.put("layout/privacy_ok_strict_0", R.layout.privacy_ok_strict);
    }
  }
}
