/*
 * Maps the app's data-bound layouts to their binding classes for the androidx data binding
 * framework. Each layout resource id is first turned into a dense internal index between 1 and 42
 * by a static table, and getDataBinder switches on that index. Before it builds the matching
 * binding, it checks that the root view's tag is the expected "layout/<name>_0" string. A second
 * table, held in a nested class, maps those same tag strings back to resource ids for getLayoutId.
 * convertBrIdToString answers from a one-entry table, and collectDependencies names the library
 * mappers that cover ids this class does not. Adding a layout means touching all of these in step:
 * a constant, an entry in both tables, a switch case and an import.
 */
package com.tools.countdown;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;
import com.tools.countdown.databinding.ActivityAboutMonitorBindingImpl;
import com.tools.countdown.databinding.ActivityAboutUsBindingImpl;
import com.tools.countdown.databinding.ActivityAccountSettingBindingImpl;
import com.tools.countdown.databinding.ActivityAddCameraBindingImpl;
import com.tools.countdown.databinding.ActivityCameraBindingImpl;
import com.tools.countdown.databinding.ActivityDeviceInfoBindingImpl;
import com.tools.countdown.databinding.ActivityDurationPackageBindingImpl;
import com.tools.countdown.databinding.ActivityFeedbackBindingImpl;
import com.tools.countdown.databinding.ActivityImagePreviewBindingImpl;
import com.tools.countdown.databinding.ActivityKnowDetailBindingImpl;
import com.tools.countdown.databinding.ActivityMainBindingImpl;
import com.tools.countdown.databinding.ActivityMonitorBindingImpl;
import com.tools.countdown.databinding.ActivityMonitorStatusBindingImpl;
import com.tools.countdown.databinding.ActivityOfflineReasonBindingImpl;
import com.tools.countdown.databinding.ActivityRecordingBindingImpl;
import com.tools.countdown.databinding.ActivitySmsLoginBindingImpl;
import com.tools.countdown.databinding.ActivitySplashBindingImpl;
import com.tools.countdown.databinding.ActivityTimeCountBindingImpl;
import com.tools.countdown.databinding.ActivityTutorialBindingImpl;
import com.tools.countdown.databinding.ActivityUsageScenarioBindingImpl;
import com.tools.countdown.databinding.ActivityVideoCaptureBindingImpl;
import com.tools.countdown.databinding.ActivityVideoPlayerBindingImpl;
import com.tools.countdown.databinding.ActivityVipBindingImpl;
import com.tools.countdown.databinding.ActivityWxBindingImpl;
import com.tools.countdown.databinding.DialogAddSuccessBindingImpl;
import com.tools.countdown.databinding.DialogCommonBindingImpl;
import com.tools.countdown.databinding.DialogGuideBindingImpl;
import com.tools.countdown.databinding.DialogInsufficientTimeBindingImpl;
import com.tools.countdown.databinding.DialogMonitorRenameBindingImpl;
import com.tools.countdown.databinding.DialogQrcodeBindingImpl;
import com.tools.countdown.databinding.DialogRequestDeniedBindingImpl;
import com.tools.countdown.databinding.DialogScreenOffBindingImpl;
import com.tools.countdown.databinding.DialogVipBindingImpl;
import com.tools.countdown.databinding.FragmentAlbumBindingImpl;
import com.tools.countdown.databinding.FragmentCameraBindingImpl;
import com.tools.countdown.databinding.FragmentDeviceBindingImpl;
import com.tools.countdown.databinding.FragmentHomeBindingImpl;
import com.tools.countdown.databinding.FragmentKnowBindingImpl;
import com.tools.countdown.databinding.FragmentMonitorBindingImpl;
import com.tools.countdown.databinding.FragmentUserBindingImpl;
import com.tools.countdown.databinding.IncludeCommonTitleBindingImpl;
import com.tools.countdown.databinding.IncludeCommonTitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework uses this mapper to build bindings for this module's layouts. Every public method
 * answers from static tables filled once during class initialization, so instances hold no state
 * of their own and several can coexist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of ours". Each of the 42 constants must be unique, must be
   * registered in INTERNAL_LAYOUT_ID_LOOKUP and must have a case in the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUTMONITOR = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 3;

  private static final int LAYOUT_ACTIVITYADDCAMERA = 4;

  private static final int LAYOUT_ACTIVITYCAMERA = 5;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 6;

  private static final int LAYOUT_ACTIVITYDURATIONPACKAGE = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYKNOWDETAIL = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMONITOR = 12;

  private static final int LAYOUT_ACTIVITYMONITORSTATUS = 13;

  private static final int LAYOUT_ACTIVITYOFFLINEREASON = 14;

  private static final int LAYOUT_ACTIVITYRECORDING = 15;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYTIMECOUNT = 18;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 19;

  private static final int LAYOUT_ACTIVITYUSAGESCENARIO = 20;

  private static final int LAYOUT_ACTIVITYVIDEOCAPTURE = 21;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 22;

  private static final int LAYOUT_ACTIVITYVIP = 23;

  /**
   * Indexes 1 to 24 cover activity layouts, 25 to 33 dialog layouts, 34 to 40 fragment layouts,
   * and 41 and 42 the two included title layouts; the order of the values carries no meaning
   * beyond keeping them distinct.
   */
  private static final int LAYOUT_ACTIVITYWX = 24;

  private static final int LAYOUT_DIALOGADDSUCCESS = 25;

  private static final int LAYOUT_DIALOGCOMMON = 26;

  private static final int LAYOUT_DIALOGGUIDE = 27;

  private static final int LAYOUT_DIALOGINSUFFICIENTTIME = 28;

  private static final int LAYOUT_DIALOGMONITORRENAME = 29;

  private static final int LAYOUT_DIALOGQRCODE = 30;

  private static final int LAYOUT_DIALOGREQUESTDENIED = 31;

  private static final int LAYOUT_DIALOGSCREENOFF = 32;

  private static final int LAYOUT_DIALOGVIP = 33;

  private static final int LAYOUT_FRAGMENTALBUM = 34;

  private static final int LAYOUT_FRAGMENTCAMERA = 35;

  private static final int LAYOUT_FRAGMENTDEVICE = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTKNOW = 38;

  private static final int LAYOUT_FRAGMENTMONITOR = 39;

  private static final int LAYOUT_FRAGMENTUSER = 40;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 41;

  /**
   * The largest index equals the number of layouts this mapper knows, which is also the capacity
   * used for both lookup tables.
   */
  private static final int LAYOUT_INCLUDECOMMONTITLEWHITE = 42;

  /**
   * Keys are R.layout resource ids and values are the constants above. The initial capacity of 42
   * matches the number of entries put in the static block, so the array does not need to grow
   * while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Every layout this module binds needs one entry here. A layout left out makes getDataBinder
    // fall through and return null, even when its binding class exists and its switch case is
    // present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_monitor, LAYOUT_ACTIVITYABOUTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_camera, LAYOUT_ACTIVITYADDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duration_package, LAYOUT_ACTIVITYDURATIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know_detail, LAYOUT_ACTIVITYKNOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_status, LAYOUT_ACTIVITYMONITORSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_reason, LAYOUT_ACTIVITYOFFLINEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording, LAYOUT_ACTIVITYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_count, LAYOUT_ACTIVITYTIMECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_scenario, LAYOUT_ACTIVITYUSAGESCENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_capture, LAYOUT_ACTIVITYVIDEOCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_success, LAYOUT_DIALOGADDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_time, LAYOUT_DIALOGINSUFFICIENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monitor_rename, LAYOUT_DIALOGMONITORRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qrcode, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_denied, LAYOUT_DIALOGREQUESTDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_off, LAYOUT_DIALOGSCREENOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_know, LAYOUT_FRAGMENTKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    // Once this block has run, the table is only ever read, by both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title_white, LAYOUT_INCLUDECOMMONTITLEWHITE);
  }

  /**
   * Lists the mappers of the libraries this module binds against, so that ids this mapper returns
   * null for can be looked up in them. The capacity of 4 matches the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the androidx base adapters mapper, and the other three come from modules
    // this app binds against. The framework consults these for layout ids that this class answers
    // with null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    result.add(new com.dramero.ali.DataBinderMapperImpl());
    result.add(new com.dramero.privacy_dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in four steps: it turns layoutId into an internal
   * index, rejects a view with no tag, checks that the tag names the same layout, and then
   * constructs that layout's binding class. For example, R.layout.activity_main looks up to 11,
   * the view's tag must equal "layout/activity_main_0", and the result is a new
   * ActivityMainBindingImpl built from component and view. A layoutId that is not in the table
   * returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not present in the table comes back as 0, which the next check treats as a layout
    // that belongs to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id of 0 or below skips the whole block, including the tag read, so a view from a foreign
    // layout is never inspected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and then shared by the null check and the string comparison in
      // whichever case is taken.
      final Object tag = view.getTag();
      // A known layout with an untagged root view fails with a generic RuntimeException. Every
      // case below therefore only has to handle a tag that is present but may be wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: an exact string match on the tag returns the binding,
      // and anything else throws. No case falls through to the next or reaches the null return
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTMONITOR: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false and ends in the IllegalArgumentException instead of failing on a cast.
          if ("layout/activity_about_monitor_0".equals(tag)) {
            return new ActivityAboutMonitorBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout actually
          // produced the view. A tag with a different suffix, such as
          // "layout/activity_about_monitor_1", ends here rather than at the null return.
          throw new IllegalArgumentException("The tag for activity_about_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCAMERA: {
          if ("layout/activity_add_camera_0".equals(tag)) {
            return new ActivityAddCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDURATIONPACKAGE: {
          if ("layout/activity_duration_package_0".equals(tag)) {
            return new ActivityDurationPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duration_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWDETAIL: {
          if ("layout/activity_know_detail_0".equals(tag)) {
            return new ActivityKnowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_know_detail is invalid. Received: " + tag);
        }
        // The tag string in each case must match, character for character, the key for the same
        // layout in InnerLayoutIdLookup. If the two drift apart, getLayoutId and getDataBinder
        // disagree about which tag belongs to the layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITOR: {
          if ("layout/activity_monitor_0".equals(tag)) {
            return new ActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSTATUS: {
          if ("layout/activity_monitor_status_0".equals(tag)) {
            return new ActivityMonitorStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEREASON: {
          if ("layout/activity_offline_reason_0".equals(tag)) {
            return new ActivityOfflineReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDING: {
          if ("layout/activity_recording_0".equals(tag)) {
            return new ActivityRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMECOUNT: {
          if ("layout/activity_time_count_0".equals(tag)) {
            return new ActivityTimeCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGESCENARIO: {
          if ("layout/activity_usage_scenario_0".equals(tag)) {
            return new ActivityUsageScenarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_scenario is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCAPTURE: {
          if ("layout/activity_video_capture_0".equals(tag)) {
            return new ActivityVideoCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWX: {
          if ("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
        }
        // The dialog cases are checked in exactly the same way as the activity cases, so a dialog
        // view also needs the "layout/<name>_0" tag on its root view.
        case  LAYOUT_DIALOGADDSUCCESS: {
          if ("layout/dialog_add_success_0".equals(tag)) {
            return new DialogAddSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSUFFICIENTTIME: {
          if ("layout/dialog_insufficient_time_0".equals(tag)) {
            return new DialogInsufficientTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insufficient_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONITORRENAME: {
          if ("layout/dialog_monitor_rename_0".equals(tag)) {
            return new DialogMonitorRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monitor_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRCODE: {
          if ("layout/dialog_qrcode_0".equals(tag)) {
            return new DialogQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTDENIED: {
          if ("layout/dialog_request_denied_0".equals(tag)) {
            return new DialogRequestDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENOFF: {
          if ("layout/dialog_screen_off_0".equals(tag)) {
            return new DialogScreenOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_off is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        // The fragment cases likewise require the tag on the fragment's root view, and they
        // construct the binding from that view alone.
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOW: {
          if ("layout/fragment_know_0".equals(tag)) {
            return new FragmentKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_know is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITOR: {
          if ("layout/fragment_monitor_0".equals(tag)) {
            return new FragmentMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // The included title layouts are bound through this same path when they are used as an
        // include. Their root view must carry its own "layout/include_common_title_0" style tag,
        // which is checked separately from the host layout's tag.
        case  LAYOUT_INCLUDECOMMONTITLE: {
          if ("layout/include_common_title_0".equals(tag)) {
            return new IncludeCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONTITLEWHITE: {
          if ("layout/include_common_title_white_0".equals(tag)) {
            return new IncludeCommonTitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_title_white is invalid. Received: " + tag);
        }
      }
    }
    // This return is reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP,
    // because every matched case either returns a binding or throws.
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id, using the table in InnerLayoutIdLookup.
   * It returns 0 for a null tag and for any string that is not an exact key. For example,
   * "layout/dialog_vip_0" gives R.layout.dialog_vip, while "layout/dialog_vip_1" or "dialog_vip"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard returns 0 early, before the map lookup runs.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here runs its static initializer the first time this method is
    // called, so the 42-entry map is only filled if getLayoutId is actually used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is required because unboxing a missing Integer would throw a
    // NullPointerException; the null result becomes the same 0 that a null tag produces.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The overload for bindings whose layout has several root views. A null or empty array returns
   * null, and so does any layout id that is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that the views[0] read below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index lookup as in the single-view overload; only the first view's tag is read, and
    // only for ids that are found here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first view is used as the tag for the whole group of views.
      final Object tag = views[0].getTag();
      // A known layout whose first view is untagged throws, exactly as in the single-view path.
      // Note that views[0] itself being null would throw a NullPointerException at the getTag call
      // above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so for this module's layouts this overload returns
    // null whether or not the tag is present.
    return null;
  }

  /**
   * Returns the name of a BR field id using the single-entry table in InnerBrLookup. Id 0 gives
   * "_all", and every other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method triggers InnerBrLookup's static initializer, which fills the
    // table once for all later calls.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in its own nested class so that its table is built on first use by convertBrIdToString
   * instead of when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry that is added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 is registered, so convertBrIdToString knows no other BR field and returns null
      // for the rest.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map in a nested class so that the JVM initializes it only when
   * getLayoutId first reads sKeys. It is the reverse of the pairing that the switch in
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 42 equals the number of keys added below. Each key is the exact tag string
     * that getDataBinder compares against, and each value is the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP also uses as a key.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the same form as the tags
      // checked in getDataBinder. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without an entry
      // here gives 0 from getLayoutId, even though getDataBinder can still bind it.
      sKeys.put("layout/activity_about_monitor_0", R.layout.activity_about_monitor);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_camera_0", R.layout.activity_add_camera);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/activity_duration_package_0", R.layout.activity_duration_package);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_know_detail_0", R.layout.activity_know_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_monitor_0", R.layout.activity_monitor);
      sKeys.put("layout/activity_monitor_status_0", R.layout.activity_monitor_status);
      sKeys.put("layout/activity_offline_reason_0", R.layout.activity_offline_reason);
      sKeys.put("layout/activity_recording_0", R.layout.activity_recording);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_time_count_0", R.layout.activity_time_count);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_usage_scenario_0", R.layout.activity_usage_scenario);
      sKeys.put("layout/activity_video_capture_0", R.layout.activity_video_capture);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
      sKeys.put("layout/dialog_add_success_0", R.layout.dialog_add_success);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_insufficient_time_0", R.layout.dialog_insufficient_time);
      sKeys.put("layout/dialog_monitor_rename_0", R.layout.dialog_monitor_rename);
      sKeys.put("layout/dialog_qrcode_0", R.layout.dialog_qrcode);
      sKeys.put("layout/dialog_request_denied_0", R.layout.dialog_request_denied);
      sKeys.put("layout/dialog_screen_off_0", R.layout.dialog_screen_off);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_know_0", R.layout.fragment_know);
      sKeys.put("layout/fragment_monitor_0", R.layout.fragment_monitor);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/include_common_title_0", R.layout.include_common_title);
      // Because HashMap.put replaces the value for an existing key, a duplicated tag string here
      // would silently keep only its last layout id.
      sKeys.put("layout/include_common_title_white_0", R.layout.include_common_title_white);
    }
  }
}
