/*
 * Turns a layout resource id and its inflated root view into the binding for one of the SDK's ten
 * layouts, and maps tag strings and BR ids back for the data binding runtime. getDataBinder first
 * narrows the resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root's tag "layout/<name>_0" before building the binding class for that layout. getLayoutId
 * and convertBrIdToString read two nested holder classes whose tables are filled on first use, and
 * collectDependencies names the one further mapper the merged mapper must also consult.
 */
package com.fensanix.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fensanix.sdk.databinding.DgItemAgentImageBindingImpl;
import com.fensanix.sdk.databinding.DgItemAgentTextBindingImpl;
import com.fensanix.sdk.databinding.DgItemClientFileBindingImpl;
import com.fensanix.sdk.databinding.DgItemContactFormBindingImpl;
import com.fensanix.sdk.databinding.DgItemEventBindingImpl;
import com.fensanix.sdk.databinding.DgItemRatingBindingImpl;
import com.fensanix.sdk.databinding.DgItemUnsupportedBindingImpl;
import com.fensanix.sdk.databinding.DgItemUploadingFileBindingImpl;
import com.fensanix.sdk.databinding.DgItemUploadingImageBindingImpl;
import com.fensanix.sdk.databinding.FragmentJivoChatBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout of the SDK to its binding class. The root view of an inflated layout
 * carries the tag layout/<name>_0, which is checked before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay
   * free to mean a layout of another module.
   */
  private static final int LAYOUT_DGITEMAGENTIMAGE = 1;

  private static final int LAYOUT_DGITEMAGENTTEXT = 2;

  private static final int LAYOUT_DGITEMCLIENTFILE = 3;

  private static final int LAYOUT_DGITEMCONTACTFORM = 4;

  private static final int LAYOUT_DGITEMEVENT = 5;

  private static final int LAYOUT_DGITEMRATING = 6;

  private static final int LAYOUT_DGITEMUNSUPPORTED = 7;

  private static final int LAYOUT_DGITEMUPLOADINGFILE = 8;

  private static final int LAYOUT_DGITEMUPLOADINGIMAGE = 9;

  private static final int LAYOUT_FRAGMENTJIVOCHAT = 10;

  /**
   * Keys are R.layout ids and values are the constants above; the capacity of 10 is one slot per
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A layout with no put here maps to 0 and is never bound by this mapper, even if a case below
    // handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_agent_image, LAYOUT_DGITEMAGENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_agent_text, LAYOUT_DGITEMAGENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_client_file, LAYOUT_DGITEMCLIENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_contact_form, LAYOUT_DGITEMCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_event, LAYOUT_DGITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_rating, LAYOUT_DGITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_unsupported, LAYOUT_DGITEMUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_uploading_file, LAYOUT_DGITEMUPLOADINGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.dg_item_uploading_image, LAYOUT_DGITEMUPLOADINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensanix.sdk.R.layout.fragment_jivo_chat, LAYOUT_FRAGMENTJIVOCHAT);
  }

  /**
   * Example: R.layout.dg_item_event looks up to 5, the root's tag must equal
   * "layout/dg_item_event_0", and the result is a DgItemEventBindingImpl on that root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout of another module maps to 0 here and is left to the other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id belongs to this module, so roots of other modules'
      // layouts are not checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws instead of returning null, so the call ends here rather than moving
        // on to other mappers.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so a root inflated from another layout throws
      // IllegalArgumentException naming the expected layout and the tag received. For example, a
      // dg_item_rating view passed with the id of dg_item_event does this.
      switch(localizedLayoutId) {
        case  LAYOUT_DGITEMAGENTIMAGE: {
          if ("layout/dg_item_agent_image_0".equals(tag)) {
            return new DgItemAgentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_agent_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DGITEMAGENTTEXT: {
          if ("layout/dg_item_agent_text_0".equals(tag)) {
            return new DgItemAgentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_agent_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DGITEMCLIENTFILE: {
          if ("layout/dg_item_client_file_0".equals(tag)) {
            return new DgItemClientFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_client_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DGITEMCONTACTFORM: {
          if ("layout/dg_item_contact_form_0".equals(tag)) {
            return new DgItemContactFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_contact_form is invalid. Received: " + tag);
        }
        case  LAYOUT_DGITEMEVENT: {
          if ("layout/dg_item_event_0".equals(tag)) {
            return new DgItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_DGITEMRATING: {
          if ("layout/dg_item_rating_0".equals(tag)) {
            return new DgItemRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DGITEMUNSUPPORTED: {
          if ("layout/dg_item_unsupported_0".equals(tag)) {
            return new DgItemUnsupportedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_unsupported is invalid. Received: " + tag);
        }
        case  LAYOUT_DGITEMUPLOADINGFILE: {
          if ("layout/dg_item_uploading_file_0".equals(tag)) {
            return new DgItemUploadingFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_uploading_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DGITEMUPLOADINGIMAGE: {
          if ("layout/dg_item_uploading_image_0".equals(tag)) {
            return new DgItemUploadingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_item_uploading_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIVOCHAT: {
          if ("layout/fragment_jivo_chat_0".equals(tag)) {
            return new FragmentJivoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jivo_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id not in the table, since every case either returns or throws.
    return null;
  }

  /**
   * Meant for layouts whose root binds several views; here it returns null, or throws for an
   * untagged first view of a layout of this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of the SDK has a merge root, so none binds several root views.
      switch(localizedLayoutId) {
      }
    }
    // An id of this module with a tagged first view also lands here, since the switch has no
    // cases.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/dg_item_rating_0" yields
   * R.layout.dg_item_rating, and any tag not in the table yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which becomes 0 here instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3, so an unknown id comes back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The binding adapters library has a mapper of its own (BR._all only, no layouts).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java loads this holder on the first read of sKeys, so its table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These keys must stay equal to the constants of BR, which number the same four names.
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "view");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup; its table is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed
   * by root tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each key must equal the string getDataBinder checks for the same layout, or getLayoutId
      // and getDataBinder disagree about it.
      sKeys.put("layout/dg_item_agent_image_0", com.fensanix.sdk.R.layout.dg_item_agent_image);
      sKeys.put("layout/dg_item_agent_text_0", com.fensanix.sdk.R.layout.dg_item_agent_text);
      sKeys.put("layout/dg_item_client_file_0", com.fensanix.sdk.R.layout.dg_item_client_file);
      sKeys.put("layout/dg_item_contact_form_0", com.fensanix.sdk.R.layout.dg_item_contact_form);
      sKeys.put("layout/dg_item_event_0", com.fensanix.sdk.R.layout.dg_item_event);
      sKeys.put("layout/dg_item_rating_0", com.fensanix.sdk.R.layout.dg_item_rating);
      sKeys.put("layout/dg_item_unsupported_0", com.fensanix.sdk.R.layout.dg_item_unsupported);
      sKeys.put("layout/dg_item_uploading_file_0", com.fensanix.sdk.R.layout.dg_item_uploading_file);
      sKeys.put("layout/dg_item_uploading_image_0", com.fensanix.sdk.R.layout.dg_item_uploading_image);
      sKeys.put("layout/fragment_jivo_chat_0", com.fensanix.sdk.R.layout.fragment_jivo_chat);
    }
  }
}
