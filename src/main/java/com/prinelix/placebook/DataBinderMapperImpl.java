/*
 * Maps Android layout resource ids and view tags to binding classes for the data-binding layer,
 * and turns numeric binding-variable ids into their names. A static SparseIntArray turns a layout
 * resource id into a local id from 1 to 37, which getDataBinder switches on. The view's tag must
 * then equal the matching "layout/<name>_0" string before the binding object is built from that
 * view. getLayoutId works in the other direction, from a tag string to a layout resource id,
 * through a HashMap held in a nested class, while convertBrIdToString reads a SparseArray of 31
 * variable names held in another nested class. The lookup tables and the switch share one set of
 * layout names; a layout left out of any of them gets null or 0 back instead of a binding or an
 * id.
 */
package com.prinelix.placebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.databinding.DialogCategoryBindingImpl;
import com.prinelix.placebook.databinding.DialogCountryBindingImpl;
import com.prinelix.placebook.databinding.DialogPlaceDetailsBindingImpl;
import com.prinelix.placebook.databinding.FragmentAboutUsBindingImpl;
import com.prinelix.placebook.databinding.FragmentAddPlaceBasicInfoBindingImpl;
import com.prinelix.placebook.databinding.FragmentAddPlaceSelectCountryBindingImpl;
import com.prinelix.placebook.databinding.FragmentChangePasswordBindingImpl;
import com.prinelix.placebook.databinding.FragmentContactUsBindingImpl;
import com.prinelix.placebook.databinding.FragmentCountriesBindingImpl;
import com.prinelix.placebook.databinding.FragmentCreatePostBindingImpl;
import com.prinelix.placebook.databinding.FragmentEditProfileBindingImpl;
import com.prinelix.placebook.databinding.FragmentLoginBindingImpl;
import com.prinelix.placebook.databinding.FragmentLoginEmailBindingImpl;
import com.prinelix.placebook.databinding.FragmentMainBindingImpl;
import com.prinelix.placebook.databinding.FragmentMainNewBindingImpl;
import com.prinelix.placebook.databinding.FragmentMapBindingImpl;
import com.prinelix.placebook.databinding.FragmentPlaceDetailsBindingImpl;
import com.prinelix.placebook.databinding.FragmentRegisterBindingImpl;
import com.prinelix.placebook.databinding.FragmentSearchBindingImpl;
import com.prinelix.placebook.databinding.FragmentSendVerifyCodeBindingImpl;
import com.prinelix.placebook.databinding.FragmentSettingsBindingImpl;
import com.prinelix.placebook.databinding.FragmentSettingsNotLoggedInBindingImpl;
import com.prinelix.placebook.databinding.FragmentTermsBindingImpl;
import com.prinelix.placebook.databinding.FragmentVerifyCodeBindingImpl;
import com.prinelix.placebook.databinding.ItemCategoryBindingImpl;
import com.prinelix.placebook.databinding.ItemCountryBindingImpl;
import com.prinelix.placebook.databinding.ItemCountryWithFlagBindingImpl;
import com.prinelix.placebook.databinding.ItemCreatePostBindingImpl;
import com.prinelix.placebook.databinding.ItemMainMultiPostRvBindingImpl;
import com.prinelix.placebook.databinding.ItemMainOnePostBindingImpl;
import com.prinelix.placebook.databinding.ItemMainPlacesMediaIvBindingImpl;
import com.prinelix.placebook.databinding.ItemMainTwoPostsBindingImpl;
import com.prinelix.placebook.databinding.ItemMultiPostsBindingImpl;
import com.prinelix.placebook.databinding.ItemPlanBindingImpl;
import com.prinelix.placebook.databinding.MainBottomSheetBindingImpl;
import com.prinelix.placebook.databinding.RvLoadmoreItemBindingImpl;
import com.prinelix.placebook.databinding.ShimmerFragmentMenuPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the androidx DataBinderMapper and overrides five of its methods. All lookup data
 * lives in static tables, so every instance reads the same maps and holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 37 with no gaps, one per layout that can be bound. 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any result
   * above 0 as a known layout. A new constant must be above 0 and must not reuse a value, or the
   * switch would send that layout to another layout's case.
   */
  private static final int LAYOUT_DIALOGCATEGORY = 1;

  private static final int LAYOUT_DIALOGCOUNTRY = 2;

  private static final int LAYOUT_DIALOGPLACEDETAILS = 3;

  private static final int LAYOUT_FRAGMENTABOUTUS = 4;

  private static final int LAYOUT_FRAGMENTADDPLACEBASICINFO = 5;

  private static final int LAYOUT_FRAGMENTADDPLACESELECTCOUNTRY = 6;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 8;

  private static final int LAYOUT_FRAGMENTCOUNTRIES = 9;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 10;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 11;

  private static final int LAYOUT_FRAGMENTLOGIN = 12;

  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 13;

  private static final int LAYOUT_FRAGMENTMAIN = 14;

  private static final int LAYOUT_FRAGMENTMAINNEW = 15;

  private static final int LAYOUT_FRAGMENTMAP = 16;

  private static final int LAYOUT_FRAGMENTPLACEDETAILS = 17;

  private static final int LAYOUT_FRAGMENTREGISTER = 18;

  private static final int LAYOUT_FRAGMENTSEARCH = 19;

  private static final int LAYOUT_FRAGMENTSENDVERIFYCODE = 20;

  private static final int LAYOUT_FRAGMENTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTLOGGEDIN = 22;

  private static final int LAYOUT_FRAGMENTTERMS = 23;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 24;

  private static final int LAYOUT_ITEMCATEGORY = 25;

  private static final int LAYOUT_ITEMCOUNTRY = 26;

  private static final int LAYOUT_ITEMCOUNTRYWITHFLAG = 27;

  private static final int LAYOUT_ITEMCREATEPOST = 28;

  private static final int LAYOUT_ITEMMAINMULTIPOSTRV = 29;

  private static final int LAYOUT_ITEMMAINONEPOST = 30;

  private static final int LAYOUT_ITEMMAINPLACESMEDIAIV = 31;

  private static final int LAYOUT_ITEMMAINTWOPOSTS = 32;

  private static final int LAYOUT_ITEMMULTIPOSTS = 33;

  private static final int LAYOUT_ITEMPLAN = 34;

  private static final int LAYOUT_MAINBOTTOMSHEET = 35;

  private static final int LAYOUT_RVLOADMOREITEM = 36;

  /**
   * Highest local id. It equals the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP and the
   * initial capacity given to both layout tables.
   */
  private static final int LAYOUT_SHIMMERFRAGMENTMENUPAGE = 37;

  /**
   * Keyed by the app's R.layout resource id and valued by the local constants above.
   * SparseIntArray maps int to int without boxing, and the capacity of 37 matches the puts in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. The order of the puts does not affect lookups. A layout missing from this block
    // makes getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category, LAYOUT_DIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_place_details, LAYOUT_DIALOGPLACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_place_basic_info, LAYOUT_FRAGMENTADDPLACEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_place_select_country, LAYOUT_FRAGMENTADDPLACESELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countries, LAYOUT_FRAGMENTCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_new, LAYOUT_FRAGMENTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_details, LAYOUT_FRAGMENTPLACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_verify_code, LAYOUT_FRAGMENTSENDVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_not_logged_in, LAYOUT_FRAGMENTSETTINGSNOTLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_with_flag, LAYOUT_ITEMCOUNTRYWITHFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_post, LAYOUT_ITEMCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_multi_post_rv, LAYOUT_ITEMMAINMULTIPOSTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_one_post, LAYOUT_ITEMMAINONEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_places_media_iv, LAYOUT_ITEMMAINPLACESMEDIAIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_two_posts, LAYOUT_ITEMMAINTWOPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_posts, LAYOUT_ITEMMULTIPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_sheet, LAYOUT_MAINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_loadmore_item, LAYOUT_RVLOADMOREITEM);
    // Last of 37 puts; each local constant from 1 to 37 appears exactly once as a value in this
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_fragment_menu_page, LAYOUT_SHIMMERFRAGMENTMENUPAGE);
  }

  /**
   * Builds the binding object for a single root view inflated from layoutId. A known layout with
   * the matching tag gives a new binding instance. An unknown layout gives null. A known layout
   * with a null tag raises RuntimeException, and a known layout with any other tag raises
   * IllegalArgumentException that names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the local id. For example, R.layout.fragment_map yields 16, which
    // selects case LAYOUT_FRAGMENTMAP. A resource id not put into the table yields
    // SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of the 37 handled here, so the tag checks are
    // skipped and control reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts may carry any
      // tag or none. The tag is kept as an Object, so a tag that is not a String never equals the
      // expected string and ends in the exception of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag is rejected before the switch, so no case needs a null
        // check of its own.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string accepted for that
      // layout, construct that layout's binding class from component and view on a match, and
      // throw otherwise. No case falls through, since each one returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCATEGORY: {
          // The expected string is the receiver of equals, so the comparison works for any tag
          // object. Only the variant ending in _0 is accepted.
          if ("layout/dialog_category_0".equals(tag)) {
            return new DialogCategoryBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag received, so a view whose tag does not
          // fit the layoutId passed in can be identified from the exception text.
          throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRY: {
          if ("layout/dialog_country_0".equals(tag)) {
            return new DialogCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLACEDETAILS: {
          if ("layout/dialog_place_details_0".equals(tag)) {
            return new DialogPlaceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_place_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPLACEBASICINFO: {
          if ("layout/fragment_add_place_basic_info_0".equals(tag)) {
            return new FragmentAddPlaceBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_place_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPLACESELECTCOUNTRY: {
          if ("layout/fragment_add_place_select_country_0".equals(tag)) {
            return new FragmentAddPlaceSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_place_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRIES: {
          if ("layout/fragment_countries_0".equals(tag)) {
            return new FragmentCountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_countries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPOST: {
          if ("layout/fragment_create_post_0".equals(tag)) {
            return new FragmentCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEMAIL: {
          if ("layout/fragment_login_email_0".equals(tag)) {
            return new FragmentLoginEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINNEW: {
          // Matching is exact, so a view tagged "layout/fragment_main_0" fails here and throws
          // even though it shares a prefix; it is accepted only under LAYOUT_FRAGMENTMAIN.
          if ("layout/fragment_main_new_0".equals(tag)) {
            return new FragmentMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          // Trace: layoutId R.layout.fragment_map gives local id 16 and this case. A tag equal to
          // "layout/fragment_map_0" builds FragmentMapBindingImpl; a tag of
          // "layout/fragment_map_1", or one from another layout, reaches the throw below.
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEDETAILS: {
          if ("layout/fragment_place_details_0".equals(tag)) {
            return new FragmentPlaceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDVERIFYCODE: {
          if ("layout/fragment_send_verify_code_0".equals(tag)) {
            return new FragmentSendVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSNOTLOGGEDIN: {
          // The tag "layout/fragment_settings_0" does not satisfy this case, and this case's tag
          // does not satisfy LAYOUT_FRAGMENTSETTINGS, because each comparison uses the whole
          // string.
          if ("layout/fragment_settings_not_logged_in_0".equals(tag)) {
            return new FragmentSettingsNotLoggedInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_not_logged_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCODE: {
          if ("layout/fragment_verify_code_0".equals(tag)) {
            return new FragmentVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYWITHFLAG: {
          if ("layout/item_country_with_flag_0".equals(tag)) {
            return new ItemCountryWithFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_with_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEPOST: {
          if ("layout/item_create_post_0".equals(tag)) {
            return new ItemCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINMULTIPOSTRV: {
          if ("layout/item_main_multi_post_rv_0".equals(tag)) {
            return new ItemMainMultiPostRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_multi_post_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINONEPOST: {
          if ("layout/item_main_one_post_0".equals(tag)) {
            return new ItemMainOnePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_one_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINPLACESMEDIAIV: {
          if ("layout/item_main_places_media_iv_0".equals(tag)) {
            return new ItemMainPlacesMediaIvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_places_media_iv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTWOPOSTS: {
          if ("layout/item_main_two_posts_0".equals(tag)) {
            return new ItemMainTwoPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_two_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPOSTS: {
          if ("layout/item_multi_posts_0".equals(tag)) {
            return new ItemMultiPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAN: {
          if ("layout/item_plan_0".equals(tag)) {
            return new ItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBOTTOMSHEET: {
          if ("layout/main_bottom_sheet_0".equals(tag)) {
            return new MainBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_RVLOADMOREITEM: {
          if ("layout/rv_loadmore_item_0".equals(tag)) {
            return new RvLoadmoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_loadmore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERFRAGMENTMENUPAGE: {
          if ("layout/shimmer_fragment_menu_page_0".equals(tag)) {
            // Last case. A local id added to the table without a case here would leave the switch
            // without a match and return null like an unknown layout.
            return new ShimmerFragmentMenuPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_fragment_menu_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the local id is 0 or has no case in the switch. In both situations the caller
    // gets null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for a null or empty array and,
   * past that point, for every layout. The only other outcome is the RuntimeException thrown when
   * a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the views[0] read below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule as the single-view method: 0 from the sparse table means the layout is not handled
    // here, and the tag is not read.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string into a layout resource id, the reverse of the tag check in getDataBinder.
   * For example, "layout/item_plan_0" yields R.layout.item_plan. A null tag and an unknown tag
   * both give 0, which serves as the not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call touches InnerLayoutIdLookup, which makes the JVM run its static block and
    // fill the map before the read; later calls use the filled map. The Integer is unboxed only
    // after the null check, so an unknown tag returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Ids 0 to 30 are filled; any other id,
   * including a negative one, returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one mapper, an instance from the androidx base adapters
   * package. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in its own class so that, under Java class initialization rules,
   * the table is built on the first convertBrIdToString call and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 31 equals the number of puts below, with ids running from 0 to 30 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to "_all", and ids 1 to 30 follow. Each name is stored exactly as written, with
      // its underscores and mixed case, because convertBrIdToString returns the stored string
      // unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "Category");
      sKeys.put(2, "Country");
      sKeys.put(3, "Place");
      sKeys.put(4, "Plan");
      sKeys.put(5, "aboutInfo");
      sKeys.put(6, "adapter");
      sKeys.put(7, "addEmailPageType");
      sKeys.put(8, "bottomSheetIsExpanded");
      sKeys.put(9, "bottom_sheet_state");
      sKeys.put(10, "categotySelected");
      sKeys.put(11, "contactInfo");
      sKeys.put(12, "createPostInfo");
      sKeys.put(13, "imagesAdapter");
      sKeys.put(14, "isCheckable");
      sKeys.put(15, "isFirstRun");
      sKeys.put(16, "isFlexible");
      sKeys.put(17, "isLoading");
      sKeys.put(18, "isRandomClicked");
      sKeys.put(19, "isViewMode");
      sKeys.put(20, "only_favorite");
      sKeys.put(21, "place");
      sKeys.put(22, "placeMedia");
      sKeys.put(23, "placeMedia1");
      sKeys.put(24, "placeMedia2");
      sKeys.put(25, "placesListWebCount");
      sKeys.put(26, "plansAdapter");
      sKeys.put(27, "reportPlaceID");
      sKeys.put(28, "showMap");
      sKeys.put(29, "terms");
      // Highest id filled; convertBrIdToString returns null for 31 and above.
      sKeys.put(30, "verifyCodePageType");
    }
  }

  /**
   * Holds the tag-to-layout map in its own class, so it is built on the first getLayoutId call. It
   * is the inverse of the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the switch's expected tags character for character, since getLayoutId does
     * an exact HashMap lookup. Initial capacity 37 rounds up to a table of 64 with a resize
     * threshold of 48 at the default load factor of 0.75, so the 37 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Example: "layout/dialog_category_0" maps to R.layout.dialog_category, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1. So getLayoutId followed by getDataBinder
      // on a view with this tag builds DialogCategoryBindingImpl.
      sKeys.put("layout/dialog_category_0", R.layout.dialog_category);
      sKeys.put("layout/dialog_country_0", R.layout.dialog_country);
      sKeys.put("layout/dialog_place_details_0", R.layout.dialog_place_details);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_place_basic_info_0", R.layout.fragment_add_place_basic_info);
      sKeys.put("layout/fragment_add_place_select_country_0", R.layout.fragment_add_place_select_country);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_countries_0", R.layout.fragment_countries);
      sKeys.put("layout/fragment_create_post_0", R.layout.fragment_create_post);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_email_0", R.layout.fragment_login_email);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_new_0", R.layout.fragment_main_new);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_place_details_0", R.layout.fragment_place_details);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_send_verify_code_0", R.layout.fragment_send_verify_code);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_not_logged_in_0", R.layout.fragment_settings_not_logged_in);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_verify_code_0", R.layout.fragment_verify_code);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_country_with_flag_0", R.layout.item_country_with_flag);
      sKeys.put("layout/item_create_post_0", R.layout.item_create_post);
      sKeys.put("layout/item_main_multi_post_rv_0", R.layout.item_main_multi_post_rv);
      sKeys.put("layout/item_main_one_post_0", R.layout.item_main_one_post);
      sKeys.put("layout/item_main_places_media_iv_0", R.layout.item_main_places_media_iv);
      sKeys.put("layout/item_main_two_posts_0", R.layout.item_main_two_posts);
      sKeys.put("layout/item_multi_posts_0", R.layout.item_multi_posts);
      sKeys.put("layout/item_plan_0", R.layout.item_plan);
      sKeys.put("layout/main_bottom_sheet_0", R.layout.main_bottom_sheet);
      sKeys.put("layout/rv_loadmore_item_0", R.layout.rv_loadmore_item);
      // Final entry. With it, the map holds one tag for each of the 37 resource ids in
      // INTERNAL_LAYOUT_ID_LOOKUP, so every layout can be looked up in both directions.
      sKeys.put("layout/shimmer_fragment_menu_page_0", R.layout.shimmer_fragment_menu_page);
    }
  }
}
