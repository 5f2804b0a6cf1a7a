/*
 * Turns Android layout resource ids and root-view tag strings into data binding objects and back
 * again. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local
 * number from 1 to 118. That number selects a switch case in getDataBinder, which checks the root
 * view's tag against one expected string and constructs the matching binding class. getLayoutId
 * runs the other way, from a tag string to a resource id, using the InnerLayoutIdLookup table, and
 * convertBrIdToString reads the one-entry InnerBrLookup table. All shared state is static tables
 * filled once in class initializers and only read afterwards.
 */
package com.telravio.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarevel.R;
import com.quarevel.ActivityNfcDetailBinding;
import com.quarevel.ActivitySpeedBinding;
import com.quarevel.ActivitySplashBinding;
import com.quarevel.ActivityStationBuslineDetailBinding;
import com.quarevel.ActivityStationDetailBinding;
import com.quarevel.ActivitySubwayCityListBinding;
import com.quarevel.ActivityTipsBinding;
import com.quarevel.ActivityTravelBinding;
import com.quarevel.ActivityTravelDetailsBinding;
import com.quarevel.ActivityUninstallReasonBinding;
import com.quarevel.ActivityUseRideCardBinding;
import com.quarevel.ActivityUserBinding;
import com.quarevel.ActivityWeatherBinding;
import com.quarevel.ActivityWebviewBinding;
import com.quarevel.ActivityWxLoginBinding;
import com.quarevel.ActivityAboutBinding;
import com.quarevel.ActivityAddCostBinding;
import com.quarevel.ActivityAddRideCardBinding;
import com.quarevel.ActivityBusTipsBinding;
import com.quarevel.ActivityCalculateActivityBinding;
import com.quarevel.ActivityCardManagerBinding;
import com.quarevel.ActivityCareCarBinding;
import com.quarevel.ActivityCityListBinding;
import com.quarevel.ActivityDriverServiceBinding;
import com.quarevel.ActivityFeedbackBinding;
import com.quarevel.ActivityFlashlightBinding;
import com.quarevel.ActivityIntroduceBinding;
import com.quarevel.ActivityLicensePlateBinding;
import com.quarevel.ActivityLightBinding;
import com.quarevel.ActivityLocationSearchBinding;
import com.quarevel.ActivityLocationSettingBinding2;
import com.quarevel.ActivityLookMapBinding;
import com.quarevel.ActivityLookRideCardBinding;
import com.quarevel.ActivityMainBinding;
import com.quarevel.ActivityMineTipsBinding;
import com.quarevel.ActivityNavDestinationBinding;
import com.quarevel.ActivityNavigationTipsBinding;
import com.quarevel.ActivityNearServiceBinding;
import com.quarevel.ActivityNearbyStationBinding;
import com.quarevel.PoiSearchBindingImpl;
import com.quarevel.ActivityOneKeyLoginBinding;
import com.quarevel.ActivityRealtimeBuslineBinding;
import com.quarevel.ActivityReportBinding;
import com.quarevel.ActivityRideCardManagerBinding;
import com.quarevel.ActivityRidebusCodeBinding;
import com.quarevel.ActivityRidebusDetailsBinding;
import com.quarevel.BusRouteBinding;
import com.quarevel.ActivityRouterPlanBinding;
import com.quarevel.ActivityRouterPlanDetailBinding;
import com.quarevel.ActivityScanTipsBinding;
import com.quarevel.ActivitySearchBinding;
import com.quarevel.ActivitySearchBuslineMoreBinding;
import com.quarevel.ActivitySearchDestinationMoreBinding;
import com.quarevel.ActivitySearchStationMoreBinding;
import com.quarevel.ActivitySelectCityBinding;
import com.quarevel.ActivitySmsLoginBinding;
import com.quarevel.DialogAgreementStrictModeBinding;
import com.quarevel.DialogAvatarBinding;
import com.quarevel.DialogCallPhoneTipsBinding;
import com.quarevel.DialogCommonListBinding;
import com.quarevel.DialogExitAppConfirmBinding;
import com.quarevel.DialogGuideBinding;
import com.quarevel.DialogLocationEditBinding;
import com.quarevel.DialogNfcDeleteBinding;
import com.quarevel.DialogNfcSaveBinding;
import com.quarevel.DialogPermissionTipsBinding;
import com.quarevel.DialogToSetOpenBinding;
import com.quarevel.DialogUninstallConfirmBinding;
import com.quarevel.DialogUnlockBinding;
import com.quarevel.DialogYinsiConfirmBinding;
import com.quarevel.DialogYinsiNewBinding;
import com.quarevel.FlowItemLayoutBinding;
import com.quarevel.FragmentCompassBinding;
import com.quarevel.FragmentCostBinding;
import com.quarevel.FragmentHistoryChildBinding;
import com.quarevel.FragmentHomeBinding;
import com.quarevel.FragmentHomeVpBinding;
import com.quarevel.FragmentMainBinding;
import com.quarevel.FragmentMineBinding;
import com.quarevel.FragmentNavigationBinding;
import com.quarevel.FragmentRouterPlanPageBinding;
import com.quarevel.FragmentSearchBinding;
import com.quarevel.FragmentSubwayBinding;
import com.quarevel.FragmentToBinding;
import com.quarevel.FragmentToolboxBinding;
import com.quarevel.FragmentTravelBinding;
import com.quarevel.IncludeSplashLayoutLoadingBinding;
import com.quarevel.IncludeTitleBarBinding;
import com.quarevel.IncludeTitleBarWhiteBinding;
import com.quarevel.ItemAddressAlwaysBinding;
import com.quarevel.ItemAgreementBinding;
import com.quarevel.ItemBankCardBinding;
import com.quarevel.ItemBusCardBinding;
import com.quarevel.ItemCityBinding;
import com.quarevel.ItemCityHotBinding;
import com.quarevel.ItemCityListBinding;
import com.quarevel.ItemCityMapBinding;
import com.quarevel.ItemCitySearchBinding;
import com.quarevel.ItemDetailStationBuslineBinding;
import com.quarevel.ItemHomeStationBinding;
import com.quarevel.ItemHomeStationBuslineBinding;
import com.quarevel.ItemHomeTabLayoutBinding;
import com.quarevel.ItemLightBinding;
import com.quarevel.ItemNearBinding;
import com.quarevel.ItemRouterDetailPageBinding;
import com.quarevel.ItemRouterPlanLineBinding;
import com.quarevel.ItemRouterPlanResultBinding;
import com.quarevel.ItemSearchBinding;
import com.quarevel.ItemSearchBusLineBinding;
import com.quarevel.ItemSearchDestinationBinding;
import com.quarevel.ItemSearchHistoryBinding;
import com.quarevel.ItemSearchStationBinding;
import com.quarevel.ItemSearchStationBuslineBinding;
import com.quarevel.ItemSelectCityBinding;
import com.quarevel.ItemStationBuslineDetailBinding;
import com.quarevel.ItemSubwayCityListBinding;
import com.quarevel.ItemTravelBinding;
import com.quarevel.LayoutLoadingDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No instance fields exist, so every instance answers identically and collectDependencies is free
 * to create fresh mappers on each call. The static block below runs once, when the JVM initializes
 * this class before its first use, so INTERNAL_LAYOUT_ID_LOOKUP is complete before any
 * getDataBinder call can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold;
     * getDataBinder treats a result of 0 as "not one of these layouts" and returns null, so no
     * real layout may be given 0.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    /**
     * Local ids rise by one in the same alphabetical order as the layout names, giving the
     * gap-free range 1..118 that the switch in getDataBinder covers one case per value.
     */
    private static final int LAYOUT_ACTIVITYADDCOST = 2;

    private static final int LAYOUT_ACTIVITYADDRIDECARD = 3;

    private static final int LAYOUT_ACTIVITYBUSTIPS = 4;

    private static final int LAYOUT_ACTIVITYCALCULATEACTIVITY = 5;

    private static final int LAYOUT_ACTIVITYCARDMANAGER = 6;

    private static final int LAYOUT_ACTIVITYCARECAR = 7;

    private static final int LAYOUT_ACTIVITYCITYLIST = 8;

    private static final int LAYOUT_ACTIVITYDRIVERSERVICE = 9;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

    private static final int LAYOUT_ACTIVITYFLASHLIGHT = 11;

    private static final int LAYOUT_ACTIVITYINTRODUCE = 12;

    private static final int LAYOUT_ACTIVITYLICENSEPLATE = 13;

    private static final int LAYOUT_ACTIVITYLIGHT = 14;

    private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 15;

    /**
     * Local id 16; its switch case builds ActivityLocationSettingBinding2, so code that casts the
     * result for activity_location_setting must use that class name, suffix included.
     */
    private static final int LAYOUT_ACTIVITYLOCATIONSETTING = 16;

    private static final int LAYOUT_ACTIVITYLOOKMAP = 17;

    private static final int LAYOUT_ACTIVITYLOOKRIDECARD = 18;

    private static final int LAYOUT_ACTIVITYMAIN = 19;

    private static final int LAYOUT_ACTIVITYMINETIPS = 20;

    private static final int LAYOUT_ACTIVITYNAVDESTINATION = 21;

    private static final int LAYOUT_ACTIVITYNAVIGATIONTIPS = 22;

    private static final int LAYOUT_ACTIVITYNEARSERVICE = 23;

    private static final int LAYOUT_ACTIVITYNEARBYSTATION = 24;

    private static final int LAYOUT_ACTIVITYNFCDETAIL = 25;

    /**
     * Local id 26; the binding built for it is PoiSearchBindingImpl rather than a class named
     * after activity_nfc_enter, so a caller casting the result must use PoiSearchBindingImpl.
     */
    private static final int LAYOUT_ACTIVITYNFCENTER = 26;

    private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 27;

    private static final int LAYOUT_ACTIVITYREALTIMEBUSLINE = 28;

    private static final int LAYOUT_ACTIVITYREPORT = 29;

    private static final int LAYOUT_ACTIVITYRIDECARDMANAGER = 30;

    private static final int LAYOUT_ACTIVITYRIDEBUSCODE = 31;

    private static final int LAYOUT_ACTIVITYRIDEBUSDETAILS = 32;

    /**
     * Local id 33; its case returns a BusRouteBinding for the layout activity_router_destination,
     * the other place besides id 26 where the returned class name does not echo the layout name.
     */
    private static final int LAYOUT_ACTIVITYROUTERDESTINATION = 33;

    private static final int LAYOUT_ACTIVITYROUTERPLAN = 34;

    private static final int LAYOUT_ACTIVITYROUTERPLANDETAIL = 35;

    private static final int LAYOUT_ACTIVITYSCANTIPS = 36;

    private static final int LAYOUT_ACTIVITYSEARCH = 37;

    private static final int LAYOUT_ACTIVITYSEARCHBUSLINEMORE = 38;

    private static final int LAYOUT_ACTIVITYSEARCHDESTINATIONMORE = 39;

    private static final int LAYOUT_ACTIVITYSEARCHSTATIONMORE = 40;

    private static final int LAYOUT_ACTIVITYSELECTCITY = 41;

    private static final int LAYOUT_ACTIVITYSMSLOGIN = 42;

    private static final int LAYOUT_ACTIVITYSPEED = 43;

    private static final int LAYOUT_ACTIVITYSPLASH = 44;

    private static final int LAYOUT_ACTIVITYSTATIONBUSLINEDETAIL = 45;

    private static final int LAYOUT_ACTIVITYSTATIONDETAIL = 46;

    private static final int LAYOUT_ACTIVITYSUBWAYCITYLIST = 47;

    private static final int LAYOUT_ACTIVITYTIPS = 48;

    private static final int LAYOUT_ACTIVITYTRAVEL = 49;

    private static final int LAYOUT_ACTIVITYTRAVELDETAILS = 50;

    private static final int LAYOUT_ACTIVITYUNINSTALLREASON = 51;

    /**
     * Local id 52 belongs to activity_use_ride_card, while the next constant, 53, belongs to
     * activity_user; the run-together name is easy to misread as a "user" layout when editing the
     * switch.
     */
    private static final int LAYOUT_ACTIVITYUSERIDECARD = 52;

    private static final int LAYOUT_ACTIVITYUSER = 53;

    private static final int LAYOUT_ACTIVITYWEATHER = 54;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 55;

    private static final int LAYOUT_ACTIVITYWXLOGIN = 56;

    /**
     * Dialog layouts take local ids 57 through 71, directly after the 56 activity layouts, keeping
     * the numbering unbroken across groups.
     */
    private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 57;

    private static final int LAYOUT_DIALOGAVATAR = 58;

    private static final int LAYOUT_DIALOGCALLPHONETIPS = 59;

    private static final int LAYOUT_DIALOGCOMMONLIST = 60;

    private static final int LAYOUT_DIALOGEXITAPPCONFIRM = 61;

    private static final int LAYOUT_DIALOGGUIDE = 62;

    private static final int LAYOUT_DIALOGLOCATIONEDIT = 63;

    private static final int LAYOUT_DIALOGNFCDELETE = 64;

    private static final int LAYOUT_DIALOGNFCSAVE = 65;

    private static final int LAYOUT_DIALOGPERMISSIONTIPS = 66;

    private static final int LAYOUT_DIALOGTOSETOPEN = 67;

    private static final int LAYOUT_DIALOGUNINSTALLCONFIRM = 68;

    private static final int LAYOUT_DIALOGUNLOCK = 69;

    private static final int LAYOUT_DIALOGYINSICONFIRM = 70;

    private static final int LAYOUT_DIALOGYINSINEW = 71;

    /**
     * The single flow_item_layout entry, 72, sits between the dialog block ending at 71 and the
     * fragment block starting at 73, as alphabetical order dictates.
     */
    private static final int LAYOUT_FLOWITEMLAYOUT = 72;

    /**
     * Fragment layouts take local ids 73 through 86.
     */
    private static final int LAYOUT_FRAGMENTCOMPASS = 73;

    private static final int LAYOUT_FRAGMENTCOST = 74;

    private static final int LAYOUT_FRAGMENTHISTORYCHILD = 75;

    private static final int LAYOUT_FRAGMENTHOME = 76;

    private static final int LAYOUT_FRAGMENTHOMEVP = 77;

    private static final int LAYOUT_FRAGMENTMAIN = 78;

    private static final int LAYOUT_FRAGMENTMINE = 79;

    private static final int LAYOUT_FRAGMENTNAVIGATION = 80;

    private static final int LAYOUT_FRAGMENTROUTERPLANPAGE = 81;

    private static final int LAYOUT_FRAGMENTSEARCH = 82;

    private static final int LAYOUT_FRAGMENTSUBWAY = 83;

    private static final int LAYOUT_FRAGMENTTO = 84;

    private static final int LAYOUT_FRAGMENTTOOLBOX = 85;

    private static final int LAYOUT_FRAGMENTTRAVEL = 86;

    /**
     * The three include_ layouts take 87, 88 and 89.
     */
    private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 87;

    private static final int LAYOUT_INCLUDETITLEBAR = 88;

    private static final int LAYOUT_INCLUDETITLEBARWHITE = 89;

    /**
     * Item layouts take the longest run, 90 through 117, twenty-eight ids.
     */
    private static final int LAYOUT_ITEMADDRESSALWAYS = 90;

    private static final int LAYOUT_ITEMAGREEMENT = 91;

    private static final int LAYOUT_ITEMBANKCARD = 92;

    private static final int LAYOUT_ITEMBUSCARD = 93;

    private static final int LAYOUT_ITEMCITY = 94;

    private static final int LAYOUT_ITEMCITYHOT = 95;

    private static final int LAYOUT_ITEMCITYLIST = 96;

    private static final int LAYOUT_ITEMCITYMAP = 97;

    private static final int LAYOUT_ITEMCITYSEARCH = 98;

    private static final int LAYOUT_ITEMDETAILSTATIONBUSLINE = 99;

    private static final int LAYOUT_ITEMHOMESTATION = 100;

    private static final int LAYOUT_ITEMHOMESTATIONBUSLINE = 101;

    private static final int LAYOUT_ITEMHOMETABLAYOUT = 102;

    private static final int LAYOUT_ITEMLIGHT = 103;

    private static final int LAYOUT_ITEMNEAR = 104;

    private static final int LAYOUT_ITEMROUTERDETAILPAGE = 105;

    private static final int LAYOUT_ITEMROUTERPLANLINE = 106;

    private static final int LAYOUT_ITEMROUTERPLANRESULT = 107;

    private static final int LAYOUT_ITEMSEARCH = 108;

    private static final int LAYOUT_ITEMSEARCHBUSLINE = 109;

    private static final int LAYOUT_ITEMSEARCHDESTINATION = 110;

    /**
     * Local id 111 keeps the spelling of the resource item_search_hisotry, while the binding built
     * in its case is ItemSearchHistoryBinding; a text search by one spelling alone will miss the
     * other.
     */
    private static final int LAYOUT_ITEMSEARCHHISOTRY = 111;

    private static final int LAYOUT_ITEMSEARCHSTATION = 112;

    private static final int LAYOUT_ITEMSEARCHSTATIONBUSLINE = 113;

    private static final int LAYOUT_ITEMSELECTCITY = 114;

    private static final int LAYOUT_ITEMSTATIONBUSLINEDETAIL = 115;

    private static final int LAYOUT_ITEMSUBWAYCITYLIST = 116;

    private static final int LAYOUT_ITEMTRAVEL = 117;

    /**
     * The highest local id, 118, equals the number of layouts and the initial capacity of both
     * lookup tables, so adding a layout means adding a constant 119 and raising those capacities
     * to keep them in step.
     */
    private static final int LAYOUT_LAYOUTLOADINGDIALOG = 118;

    /**
     * SparseIntArray keeps its keys sorted and finds them by binary search, so get takes about
     * log2(118), roughly 7, comparisons; a capacity of 118 holds every put in the static block
     * without regrowing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

    static {
      // Keys are resource ids from com.quarevel.R and values are the local LAYOUT_ constants.
      // Each layout appears once; putting the same resource id twice would keep only the last
      // value.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
      // SparseIntArray inserts each key at its sorted position whatever order these puts run in,
      // so reordering lines in this block changes no lookup result; only the pairing of resource
      // id and constant matters.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cost, LAYOUT_ACTIVITYADDCOST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ride_card, LAYOUT_ACTIVITYADDRIDECARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_tips, LAYOUT_ACTIVITYBUSTIPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_activity, LAYOUT_ACTIVITYCALCULATEACTIVITY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_manager, LAYOUT_ACTIVITYCARDMANAGER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_care_car, LAYOUT_ACTIVITYCARECAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_service, LAYOUT_ACTIVITYDRIVERSERVICE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce, LAYOUT_ACTIVITYINTRODUCE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_plate, LAYOUT_ACTIVITYLICENSEPLATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_setting, LAYOUT_ACTIVITYLOCATIONSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_map, LAYOUT_ACTIVITYLOOKMAP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_ride_card, LAYOUT_ACTIVITYLOOKRIDECARD);
      // R.layout.activity_main pairs with 19; getDataBinder given that resource id therefore lands
      // in case LAYOUT_ACTIVITYMAIN and nowhere else.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_tips, LAYOUT_ACTIVITYMINETIPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_destination, LAYOUT_ACTIVITYNAVDESTINATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_tips, LAYOUT_ACTIVITYNAVIGATIONTIPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_service, LAYOUT_ACTIVITYNEARSERVICE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_station, LAYOUT_ACTIVITYNEARBYSTATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_detail, LAYOUT_ACTIVITYNFCDETAIL);
      // R.layout.activity_nfc_enter pairs with 26, which is how this resource id reaches the case
      // that returns PoiSearchBindingImpl.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_enter, LAYOUT_ACTIVITYNFCENTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realtime_busline, LAYOUT_ACTIVITYREALTIMEBUSLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_card_manager, LAYOUT_ACTIVITYRIDECARDMANAGER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ridebus_code, LAYOUT_ACTIVITYRIDEBUSCODE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ridebus_details, LAYOUT_ACTIVITYRIDEBUSDETAILS);
      // R.layout.activity_router_destination pairs with 33, routing that resource to the case that
      // constructs BusRouteBinding.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_destination, LAYOUT_ACTIVITYROUTERDESTINATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_plan, LAYOUT_ACTIVITYROUTERPLAN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_plan_detail, LAYOUT_ACTIVITYROUTERPLANDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_tips, LAYOUT_ACTIVITYSCANTIPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_busline_more, LAYOUT_ACTIVITYSEARCHBUSLINEMORE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_destination_more, LAYOUT_ACTIVITYSEARCHDESTINATIONMORE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_station_more, LAYOUT_ACTIVITYSEARCHSTATIONMORE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_busline_detail, LAYOUT_ACTIVITYSTATIONBUSLINEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_detail, LAYOUT_ACTIVITYSTATIONDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subway_city_list, LAYOUT_ACTIVITYSUBWAYCITYLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tips, LAYOUT_ACTIVITYTIPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel, LAYOUT_ACTIVITYTRAVEL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_details, LAYOUT_ACTIVITYTRAVELDETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_reason, LAYOUT_ACTIVITYUNINSTALLREASON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_ride_card, LAYOUT_ACTIVITYUSERIDECARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
      // First dialog entry, pairing its resource id with 57.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_phone_tips, LAYOUT_DIALOGCALLPHONETIPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app_confirm, LAYOUT_DIALOGEXITAPPCONFIRM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_edit, LAYOUT_DIALOGLOCATIONEDIT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nfc_delete, LAYOUT_DIALOGNFCDELETE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nfc_save, LAYOUT_DIALOGNFCSAVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uninstall_confirm, LAYOUT_DIALOGUNINSTALLCONFIRM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cost, LAYOUT_FRAGMENTCOST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_child, LAYOUT_FRAGMENTHISTORYCHILD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_vp, LAYOUT_FRAGMENTHOMEVP);
      // R.layout.fragment_main pairs with 78, not 19; the activity and fragment "main" layouts are
      // distinct resource ids with distinct cases and distinct expected tags.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_router_plan_page, LAYOUT_FRAGMENTROUTERPLANPAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subway, LAYOUT_FRAGMENTSUBWAY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to, LAYOUT_FRAGMENTTO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toolbox, LAYOUT_FRAGMENTTOOLBOX);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
      // Include layouts are registered like any other, so a view inflated from include_title_bar
      // with its own id and tag gets its own IncludeTitleBarBinding here.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_always, LAYOUT_ITEMADDRESSALWAYS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_card, LAYOUT_ITEMBUSCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_hot, LAYOUT_ITEMCITYHOT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_map, LAYOUT_ITEMCITYMAP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_search, LAYOUT_ITEMCITYSEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_station_busline, LAYOUT_ITEMDETAILSTATIONBUSLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_station, LAYOUT_ITEMHOMESTATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_station_busline, LAYOUT_ITEMHOMESTATIONBUSLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_layout, LAYOUT_ITEMHOMETABLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_light, LAYOUT_ITEMLIGHT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near, LAYOUT_ITEMNEAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_router_detail_page, LAYOUT_ITEMROUTERDETAILPAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_router_plan_line, LAYOUT_ITEMROUTERPLANLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_router_plan_result, LAYOUT_ITEMROUTERPLANRESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_bus_line, LAYOUT_ITEMSEARCHBUSLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_destination, LAYOUT_ITEMSEARCHDESTINATION);
      // The key uses the resource name item_search_hisotry exactly; a resource spelled any other
      // way would be a different field on the R class.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hisotry, LAYOUT_ITEMSEARCHHISOTRY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_station, LAYOUT_ITEMSEARCHSTATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_station_busline, LAYOUT_ITEMSEARCHSTATIONBUSLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city, LAYOUT_ITEMSELECTCITY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_busline_detail, LAYOUT_ITEMSTATIONBUSLINEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subway_city_list, LAYOUT_ITEMSUBWAYCITYLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel, LAYOUT_ITEMTRAVEL);
      // After this put the array holds 118 entries, exactly its initial capacity.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
    }

    /**
     * Builds the binding object for one root view inflated from layoutId. Unknown ids return null
     * without reading the tag; known ids require the view's tag to equal "layout/<name>_0" for
     * that same layout, or an exception is thrown. Example: layoutId R.layout.activity_main gives
     * local id 19, case LAYOUT_ACTIVITYMAIN runs, and a tag of "layout/activity_main_0" returns a
     * new ActivityMainBinding built from component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // A key not in the table yields 0 from SparseIntArray.get, which fails the next test and
      // falls to the final return null; for example, any resource id not registered in the static
      // block gives 0 here.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // The tag is read only inside this branch, so an untagged view, or even a null view, passed
      // with an unknown layout id still returns null instead of failing.
      if(localizedLayoutId > 0) {
        // Reading the tag dereferences view, so a null view with a known layout id throws
        // NullPointerException at this point.
        final Object tag = view.getTag();
        // A null tag is reported with RuntimeException, kept apart from the
        // IllegalArgumentException each case throws for a tag that is present but does not match.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Every case follows one pattern: compare the tag to the one string for its layout, return
        // a new binding on a match, otherwise throw. No case falls through, because each branch
        // ends in return or throw; a registered local id with no case here would leave the switch
        // and reach return null.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYABOUT: {
            // The constant string is the receiver of equals, so a tag of a non-String type just
            // compares unequal and reaches the throw below rather than a ClassCastException.
            if ("layout/activity_about_0".equals(tag)) {
              return new ActivityAboutBinding(component, view);
            }
            // The message names the layout and appends the received tag through string
            // concatenation, which calls its toString; a tag of "layout/activity_main_0" arriving
            // with activity_about's id shows up verbatim here.
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          // Local id 2. The comparison is exact and case-sensitive, so
          // "layout/Activity_add_cost_0" or a trailing space in the tag leads to the throw.
          case  LAYOUT_ACTIVITYADDCOST: {
            if ("layout/activity_add_cost_0".equals(tag)) {
              return new ActivityAddCostBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_cost is invalid. Received: " + tag);
          }
          // Local id 3; only "layout/activity_add_ride_card_0" passes, and any other tag,
          // including one for a different layout, raises IllegalArgumentException.
          case  LAYOUT_ACTIVITYADDRIDECARD: {
            if ("layout/activity_add_ride_card_0".equals(tag)) {
              return new ActivityAddRideCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_ride_card is invalid. Received: " + tag);
          }
          // Local id 4; the same tag-then-construct rule, nothing else is consulted.
          case  LAYOUT_ACTIVITYBUSTIPS: {
            if ("layout/activity_bus_tips_0".equals(tag)) {
              return new ActivityBusTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bus_tips is invalid. Received: " + tag);
          }
          // Local id 5; the expected tag repeats the word activity twice because the resource
          // itself is named activity_calculate_activity.
          case  LAYOUT_ACTIVITYCALCULATEACTIVITY: {
            if ("layout/activity_calculate_activity_0".equals(tag)) {
              return new ActivityCalculateActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_calculate_activity is invalid. Received: " + tag);
          }
          // Local id 6; activity_card_manager and activity_ride_card_manager (id 30) are separate
          // layouts with separate tags, so neither case accepts the other's root view.
          case  LAYOUT_ACTIVITYCARDMANAGER: {
            if ("layout/activity_card_manager_0".equals(tag)) {
              return new ActivityCardManagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_card_manager is invalid. Received: " + tag);
          }
          // Local id 7.
          case  LAYOUT_ACTIVITYCARECAR: {
            if ("layout/activity_care_car_0".equals(tag)) {
              return new ActivityCareCarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_care_car is invalid. Received: " + tag);
          }
          // Local id 8; a root tagged "layout/item_city_list_0" (id 96) fails this case, since
          // equals compares the whole string, not a shared suffix.
          case  LAYOUT_ACTIVITYCITYLIST: {
            if ("layout/activity_city_list_0".equals(tag)) {
              return new ActivityCityListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
          }
          // Local id 9.
          case  LAYOUT_ACTIVITYDRIVERSERVICE: {
            if ("layout/activity_driver_service_0".equals(tag)) {
              return new ActivityDriverServiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_driver_service is invalid. Received: " + tag);
          }
          // Local id 10; component is passed through unchanged to the binding constructor, as in
          // every case.
          case  LAYOUT_ACTIVITYFEEDBACK: {
            if ("layout/activity_feedback_0".equals(tag)) {
              return new ActivityFeedbackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          // Local id 11.
          case  LAYOUT_ACTIVITYFLASHLIGHT: {
            if ("layout/activity_flashlight_0".equals(tag)) {
              return new ActivityFlashlightBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
          }
          // Local id 12.
          case  LAYOUT_ACTIVITYINTRODUCE: {
            if ("layout/activity_introduce_0".equals(tag)) {
              return new ActivityIntroduceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
          }
          // Local id 13.
          case  LAYOUT_ACTIVITYLICENSEPLATE: {
            if ("layout/activity_license_plate_0".equals(tag)) {
              return new ActivityLicensePlateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_license_plate is invalid. Received: " + tag);
          }
          // Local id 14; activity_light and item_light (id 103) differ in their tag prefix, so
          // swapping their views between ids throws.
          case  LAYOUT_ACTIVITYLIGHT: {
            if ("layout/activity_light_0".equals(tag)) {
              return new ActivityLightBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
          }
          // Local id 15; "layout/activity_location_search_0" is the only accepted tag, the
          // location_setting tag belongs to id 16.
          case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
            if ("layout/activity_location_search_0".equals(tag)) {
              return new ActivityLocationSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
          }
          // Local id 16; the returned object is an ActivityLocationSettingBinding2.
          case  LAYOUT_ACTIVITYLOCATIONSETTING: {
            if ("layout/activity_location_setting_0".equals(tag)) {
              return new ActivityLocationSettingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
          }
          // Local id 17.
          case  LAYOUT_ACTIVITYLOOKMAP: {
            if ("layout/activity_look_map_0".equals(tag)) {
              return new ActivityLookMapBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_look_map is invalid. Received: " + tag);
          }
          // Local id 18.
          case  LAYOUT_ACTIVITYLOOKRIDECARD: {
            if ("layout/activity_look_ride_card_0".equals(tag)) {
              return new ActivityLookRideCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_look_ride_card is invalid. Received: " + tag);
          }
          // Local id 19. Worked trace: a view from fragment_main carries "layout/fragment_main_0";
          // passed with activity_main's id it reaches here, fails equals, and throws naming
          // activity_main.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          // Local id 20.
          case  LAYOUT_ACTIVITYMINETIPS: {
            if ("layout/activity_mine_tips_0".equals(tag)) {
              return new ActivityMineTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mine_tips is invalid. Received: " + tag);
          }
          // Local id 21; activity_nav_destination and activity_router_destination (id 33) are
          // different layouts with different tags.
          case  LAYOUT_ACTIVITYNAVDESTINATION: {
            if ("layout/activity_nav_destination_0".equals(tag)) {
              return new ActivityNavDestinationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nav_destination is invalid. Received: " + tag);
          }
          // Local id 22.
          case  LAYOUT_ACTIVITYNAVIGATIONTIPS: {
            if ("layout/activity_navigation_tips_0".equals(tag)) {
              return new ActivityNavigationTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_navigation_tips is invalid. Received: " + tag);
          }
          // Local id 23; activity_near_service and activity_nearby_station differ in spelling at
          // "near_" versus "nearby_", and each tag must match exactly.
          case  LAYOUT_ACTIVITYNEARSERVICE: {
            if ("layout/activity_near_service_0".equals(tag)) {
              return new ActivityNearServiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_near_service is invalid. Received: " + tag);
          }
          // Local id 24.
          case  LAYOUT_ACTIVITYNEARBYSTATION: {
            if ("layout/activity_nearby_station_0".equals(tag)) {
              return new ActivityNearbyStationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nearby_station is invalid. Received: " + tag);
          }
          // Local id 25; the neighbouring nfc_enter case, id 26, uses a differently named binding
          // class.
          case  LAYOUT_ACTIVITYNFCDETAIL: {
            if ("layout/activity_nfc_detail_0".equals(tag)) {
              return new ActivityNfcDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nfc_detail is invalid. Received: " + tag);
          }
          // Local id 26; on a matching tag this returns PoiSearchBindingImpl, not a class named
          // for activity_nfc_enter.
          case  LAYOUT_ACTIVITYNFCENTER: {
            if ("layout/activity_nfc_enter_0".equals(tag)) {
              return new PoiSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nfc_enter is invalid. Received: " + tag);
          }
          // Local id 27.
          case  LAYOUT_ACTIVITYONEKEYLOGIN: {
            if ("layout/activity_one_key_login_0".equals(tag)) {
              return new ActivityOneKeyLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
          }
          // Local id 28.
          case  LAYOUT_ACTIVITYREALTIMEBUSLINE: {
            if ("layout/activity_realtime_busline_0".equals(tag)) {
              return new ActivityRealtimeBuslineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_realtime_busline is invalid. Received: " + tag);
          }
          // Local id 29.
          case  LAYOUT_ACTIVITYREPORT: {
            if ("layout/activity_report_0".equals(tag)) {
              return new ActivityReportBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
          }
          // Local id 30.
          case  LAYOUT_ACTIVITYRIDECARDMANAGER: {
            if ("layout/activity_ride_card_manager_0".equals(tag)) {
              return new ActivityRideCardManagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ride_card_manager is invalid. Received: " + tag);
          }
          // Local id 31; the resource spells ridebus as one word, and the tag string must do the
          // same.
          case  LAYOUT_ACTIVITYRIDEBUSCODE: {
            if ("layout/activity_ridebus_code_0".equals(tag)) {
              return new ActivityRidebusCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ridebus_code is invalid. Received: " + tag);
          }
          // Local id 32.
          case  LAYOUT_ACTIVITYRIDEBUSDETAILS: {
            if ("layout/activity_ridebus_details_0".equals(tag)) {
              return new ActivityRidebusDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ridebus_details is invalid. Received: " + tag);
          }
          // Local id 33; a matching tag yields BusRouteBinding.
          case  LAYOUT_ACTIVITYROUTERDESTINATION: {
            if ("layout/activity_router_destination_0".equals(tag)) {
              return new BusRouteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_router_destination is invalid. Received: " + tag);
          }
          // Local id 34; "layout/activity_router_plan_detail_0" does not match here even though it
          // starts with the same text, because equals needs the whole string.
          case  LAYOUT_ACTIVITYROUTERPLAN: {
            if ("layout/activity_router_plan_0".equals(tag)) {
              return new ActivityRouterPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_router_plan is invalid. Received: " + tag);
          }
          // Local id 35.
          case  LAYOUT_ACTIVITYROUTERPLANDETAIL: {
            if ("layout/activity_router_plan_detail_0".equals(tag)) {
              return new ActivityRouterPlanDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_router_plan_detail is invalid. Received: " + tag);
          }
          // Local id 36.
          case  LAYOUT_ACTIVITYSCANTIPS: {
            if ("layout/activity_scan_tips_0".equals(tag)) {
              return new ActivityScanTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_tips is invalid. Received: " + tag);
          }
          // Local id 37; activity_search, fragment_search (82) and item_search (108) each have
          // their own case, so the tag prefix decides which binding a view can get.
          case  LAYOUT_ACTIVITYSEARCH: {
            if ("layout/activity_search_0".equals(tag)) {
              return new ActivitySearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          // Local id 38.
          case  LAYOUT_ACTIVITYSEARCHBUSLINEMORE: {
            if ("layout/activity_search_busline_more_0".equals(tag)) {
              return new ActivitySearchBuslineMoreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_busline_more is invalid. Received: " + tag);
          }
          // Local id 39.
          case  LAYOUT_ACTIVITYSEARCHDESTINATIONMORE: {
            if ("layout/activity_search_destination_more_0".equals(tag)) {
              return new ActivitySearchDestinationMoreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_destination_more is invalid. Received: " + tag);
          }
          // Local id 40.
          case  LAYOUT_ACTIVITYSEARCHSTATIONMORE: {
            if ("layout/activity_search_station_more_0".equals(tag)) {
              return new ActivitySearchStationMoreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_station_more is invalid. Received: " + tag);
          }
          // Local id 41; item_select_city (114) has a separate case and a separate tag.
          case  LAYOUT_ACTIVITYSELECTCITY: {
            if ("layout/activity_select_city_0".equals(tag)) {
              return new ActivitySelectCityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
          }
          // Local id 42.
          case  LAYOUT_ACTIVITYSMSLOGIN: {
            if ("layout/activity_sms_login_0".equals(tag)) {
              return new ActivitySmsLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
          }
          // Local id 43.
          case  LAYOUT_ACTIVITYSPEED: {
            if ("layout/activity_speed_0".equals(tag)) {
              return new ActivitySpeedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
          }
          // Local id 44; the include_splash_layout_loading layout (87) is a separate entry with
          // its own binding.
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          // Local id 45; its item counterpart, item_station_busline_detail, is id 115.
          case  LAYOUT_ACTIVITYSTATIONBUSLINEDETAIL: {
            if ("layout/activity_station_busline_detail_0".equals(tag)) {
              return new ActivityStationBuslineDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_station_busline_detail is invalid. Received: " + tag);
          }
          // Local id 46.
          case  LAYOUT_ACTIVITYSTATIONDETAIL: {
            if ("layout/activity_station_detail_0".equals(tag)) {
              return new ActivityStationDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_station_detail is invalid. Received: " + tag);
          }
          // Local id 47; item_subway_city_list is handled at id 116.
          case  LAYOUT_ACTIVITYSUBWAYCITYLIST: {
            if ("layout/activity_subway_city_list_0".equals(tag)) {
              return new ActivitySubwayCityListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_subway_city_list is invalid. Received: " + tag);
          }
          // Local id 48; the tag "layout/activity_tips_0" is distinct from the many other layouts
          // ending in tips, such as activity_bus_tips.
          case  LAYOUT_ACTIVITYTIPS: {
            if ("layout/activity_tips_0".equals(tag)) {
              return new ActivityTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
          }
          // Local id 49; activity_travel, fragment_travel (86) and item_travel (117) share a final
          // word but not a tag.
          case  LAYOUT_ACTIVITYTRAVEL: {
            if ("layout/activity_travel_0".equals(tag)) {
              return new ActivityTravelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_travel is invalid. Received: " + tag);
          }
          // Local id 50.
          case  LAYOUT_ACTIVITYTRAVELDETAILS: {
            if ("layout/activity_travel_details_0".equals(tag)) {
              return new ActivityTravelDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_travel_details is invalid. Received: " + tag);
          }
          // Local id 51.
          case  LAYOUT_ACTIVITYUNINSTALLREASON: {
            if ("layout/activity_uninstall_reason_0".equals(tag)) {
              return new ActivityUninstallReasonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_uninstall_reason is invalid. Received: " + tag);
          }
          // Local id 52, the use_ride_card layout, not activity_user.
          case  LAYOUT_ACTIVITYUSERIDECARD: {
            if ("layout/activity_use_ride_card_0".equals(tag)) {
              return new ActivityUseRideCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_use_ride_card is invalid. Received: " + tag);
          }
          // Local id 53; "layout/activity_user_0" is the only accepted tag, so a root from
          // activity_use_ride_card fails here.
          case  LAYOUT_ACTIVITYUSER: {
            if ("layout/activity_user_0".equals(tag)) {
              return new ActivityUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
          }
          // Local id 54.
          case  LAYOUT_ACTIVITYWEATHER: {
            if ("layout/activity_weather_0".equals(tag)) {
              return new ActivityWeatherBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
          }
          // Local id 55.
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_webview_0".equals(tag)) {
              return new ActivityWebviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
          }
          // Local id 56, the last activity layout.
          case  LAYOUT_ACTIVITYWXLOGIN: {
            if ("layout/activity_wx_login_0".equals(tag)) {
              return new ActivityWxLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
          }
          // Local id 57, the first dialog layout; dialogs follow the same tag rule as activities.
          case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
            if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
              return new DialogAgreementStrictModeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
          }
          // Local id 58.
          case  LAYOUT_DIALOGAVATAR: {
            if ("layout/dialog_avatar_0".equals(tag)) {
              return new DialogAvatarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
          }
          // Local id 59.
          case  LAYOUT_DIALOGCALLPHONETIPS: {
            if ("layout/dialog_call_phone_tips_0".equals(tag)) {
              return new DialogCallPhoneTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_phone_tips is invalid. Received: " + tag);
          }
          // Local id 60.
          case  LAYOUT_DIALOGCOMMONLIST: {
            if ("layout/dialog_common_list_0".equals(tag)) {
              return new DialogCommonListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
          }
          // Local id 61.
          case  LAYOUT_DIALOGEXITAPPCONFIRM: {
            if ("layout/dialog_exit_app_confirm_0".equals(tag)) {
              return new DialogExitAppConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exit_app_confirm is invalid. Received: " + tag);
          }
          // Local id 62.
          case  LAYOUT_DIALOGGUIDE: {
            if ("layout/dialog_guide_0".equals(tag)) {
              return new DialogGuideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
          }
          // Local id 63.
          case  LAYOUT_DIALOGLOCATIONEDIT: {
            if ("layout/dialog_location_edit_0".equals(tag)) {
              return new DialogLocationEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_location_edit is invalid. Received: " + tag);
          }
          // Local id 64; dialog_nfc_delete and dialog_nfc_save (65) are kept apart purely by the
          // tag comparison.
          case  LAYOUT_DIALOGNFCDELETE: {
            if ("layout/dialog_nfc_delete_0".equals(tag)) {
              return new DialogNfcDeleteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_nfc_delete is invalid. Received: " + tag);
          }
          // Local id 65.
          case  LAYOUT_DIALOGNFCSAVE: {
            if ("layout/dialog_nfc_save_0".equals(tag)) {
              return new DialogNfcSaveBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_nfc_save is invalid. Received: " + tag);
          }
          // Local id 66.
          case  LAYOUT_DIALOGPERMISSIONTIPS: {
            if ("layout/dialog_permission_tips_0".equals(tag)) {
              return new DialogPermissionTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
          }
          // Local id 67.
          case  LAYOUT_DIALOGTOSETOPEN: {
            if ("layout/dialog_to_set_open_0".equals(tag)) {
              return new DialogToSetOpenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
          }
          // Local id 68.
          case  LAYOUT_DIALOGUNINSTALLCONFIRM: {
            if ("layout/dialog_uninstall_confirm_0".equals(tag)) {
              return new DialogUninstallConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_uninstall_confirm is invalid. Received: " + tag);
          }
          // Local id 69.
          case  LAYOUT_DIALOGUNLOCK: {
            if ("layout/dialog_unlock_0".equals(tag)) {
              return new DialogUnlockBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
          }
          // Local id 70; the name is used as it stands in the resource and the binding class.
          case  LAYOUT_DIALOGYINSICONFIRM: {
            if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
              return new DialogYinsiConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
          }
          // Local id 71, the last dialog layout.
          case  LAYOUT_DIALOGYINSINEW: {
            if ("layout/dialog_yinsi_new_0".equals(tag)) {
              return new DialogYinsiNewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
          }
          // Local id 72.
          case  LAYOUT_FLOWITEMLAYOUT: {
            if ("layout/flow_item_layout_0".equals(tag)) {
              return new FlowItemLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
          }
          // Local id 73, the first fragment layout.
          case  LAYOUT_FRAGMENTCOMPASS: {
            if ("layout/fragment_compass_0".equals(tag)) {
              return new FragmentCompassBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
          }
          // Local id 74.
          case  LAYOUT_FRAGMENTCOST: {
            if ("layout/fragment_cost_0".equals(tag)) {
              return new FragmentCostBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cost is invalid. Received: " + tag);
          }
          // Local id 75.
          case  LAYOUT_FRAGMENTHISTORYCHILD: {
            if ("layout/fragment_history_child_0".equals(tag)) {
              return new FragmentHistoryChildBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_child is invalid. Received: " + tag);
          }
          // Local id 76; fragment_home_vp (77) begins with the same text but is a separate tag and
          // case.
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          // Local id 77.
          case  LAYOUT_FRAGMENTHOMEVP: {
            if ("layout/fragment_home_vp_0".equals(tag)) {
              return new FragmentHomeVpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
          }
          // Local id 78; see the activity_main case for what happens when these two roots are
          // swapped.
          case  LAYOUT_FRAGMENTMAIN: {
            if ("layout/fragment_main_0".equals(tag)) {
              return new FragmentMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
          }
          // Local id 79.
          case  LAYOUT_FRAGMENTMINE: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          // Local id 80.
          case  LAYOUT_FRAGMENTNAVIGATION: {
            if ("layout/fragment_navigation_0".equals(tag)) {
              return new FragmentNavigationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
          }
          // Local id 81.
          case  LAYOUT_FRAGMENTROUTERPLANPAGE: {
            if ("layout/fragment_router_plan_page_0".equals(tag)) {
              return new FragmentRouterPlanPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_router_plan_page is invalid. Received: " + tag);
          }
          // Local id 82.
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          // Local id 83.
          case  LAYOUT_FRAGMENTSUBWAY: {
            if ("layout/fragment_subway_0".equals(tag)) {
              return new FragmentSubwayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subway is invalid. Received: " + tag);
          }
          // Local id 84; a fragment_toolbox root tagged "layout/fragment_toolbox_0" fails here
          // although its name starts with fragment_to, since the comparison is on the whole
          // string.
          case  LAYOUT_FRAGMENTTO: {
            if ("layout/fragment_to_0".equals(tag)) {
              return new FragmentToBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_to is invalid. Received: " + tag);
          }
          // Local id 85.
          case  LAYOUT_FRAGMENTTOOLBOX: {
            if ("layout/fragment_toolbox_0".equals(tag)) {
              return new FragmentToolboxBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_toolbox is invalid. Received: " + tag);
          }
          // Local id 86, the last fragment layout.
          case  LAYOUT_FRAGMENTTRAVEL: {
            if ("layout/fragment_travel_0".equals(tag)) {
              return new FragmentTravelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
          }
          // Local id 87, the first include layout.
          case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
            if ("layout/include_splash_layout_loading_0".equals(tag)) {
              return new IncludeSplashLayoutLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
          }
          // Local id 88; include_title_bar_white is a separate layout at 89, and its tag differs
          // only by the "_white" part.
          case  LAYOUT_INCLUDETITLEBAR: {
            if ("layout/include_title_bar_0".equals(tag)) {
              return new IncludeTitleBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
          }
          // Local id 89.
          case  LAYOUT_INCLUDETITLEBARWHITE: {
            if ("layout/include_title_bar_white_0".equals(tag)) {
              return new IncludeTitleBarWhiteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
          }
          // Local id 90, the first item layout.
          case  LAYOUT_ITEMADDRESSALWAYS: {
            if ("layout/item_address_always_0".equals(tag)) {
              return new ItemAddressAlwaysBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_address_always is invalid. Received: " + tag);
          }
          // Local id 91.
          case  LAYOUT_ITEMAGREEMENT: {
            if ("layout/item_agreement_0".equals(tag)) {
              return new ItemAgreementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
          }
          // Local id 92.
          case  LAYOUT_ITEMBANKCARD: {
            if ("layout/item_bank_card_0".equals(tag)) {
              return new ItemBankCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
          }
          // Local id 93.
          case  LAYOUT_ITEMBUSCARD: {
            if ("layout/item_bus_card_0".equals(tag)) {
              return new ItemBusCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bus_card is invalid. Received: " + tag);
          }
          // Local id 94; the tags for item_city_hot, item_city_list, item_city_map and
          // item_city_search all begin with this name, but only the exact "layout/item_city_0"
          // matches.
          case  LAYOUT_ITEMCITY: {
            if ("layout/item_city_0".equals(tag)) {
              return new ItemCityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
          }
          // Local id 95.
          case  LAYOUT_ITEMCITYHOT: {
            if ("layout/item_city_hot_0".equals(tag)) {
              return new ItemCityHotBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_city_hot is invalid. Received: " + tag);
          }
          // Local id 96.
          case  LAYOUT_ITEMCITYLIST: {
            if ("layout/item_city_list_0".equals(tag)) {
              return new ItemCityListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
          }
          // Local id 97.
          case  LAYOUT_ITEMCITYMAP: {
            if ("layout/item_city_map_0".equals(tag)) {
              return new ItemCityMapBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_city_map is invalid. Received: " + tag);
          }
          // Local id 98.
          case  LAYOUT_ITEMCITYSEARCH: {
            if ("layout/item_city_search_0".equals(tag)) {
              return new ItemCitySearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_city_search is invalid. Received: " + tag);
          }
          // Local id 99.
          case  LAYOUT_ITEMDETAILSTATIONBUSLINE: {
            if ("layout/item_detail_station_busline_0".equals(tag)) {
              return new ItemDetailStationBuslineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_detail_station_busline is invalid. Received: " + tag);
          }
          // Local id 100.
          case  LAYOUT_ITEMHOMESTATION: {
            if ("layout/item_home_station_0".equals(tag)) {
              return new ItemHomeStationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_station is invalid. Received: " + tag);
          }
          // Local id 101.
          case  LAYOUT_ITEMHOMESTATIONBUSLINE: {
            if ("layout/item_home_station_busline_0".equals(tag)) {
              return new ItemHomeStationBuslineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_station_busline is invalid. Received: " + tag);
          }
          // Local id 102.
          case  LAYOUT_ITEMHOMETABLAYOUT: {
            if ("layout/item_home_tab_layout_0".equals(tag)) {
              return new ItemHomeTabLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_tab_layout is invalid. Received: " + tag);
          }
          // Local id 103.
          case  LAYOUT_ITEMLIGHT: {
            if ("layout/item_light_0".equals(tag)) {
              return new ItemLightBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_light is invalid. Received: " + tag);
          }
          // Local id 104.
          case  LAYOUT_ITEMNEAR: {
            if ("layout/item_near_0".equals(tag)) {
              return new ItemNearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_near is invalid. Received: " + tag);
          }
          // Local id 105.
          case  LAYOUT_ITEMROUTERDETAILPAGE: {
            if ("layout/item_router_detail_page_0".equals(tag)) {
              return new ItemRouterDetailPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_router_detail_page is invalid. Received: " + tag);
          }
          // Local id 106.
          case  LAYOUT_ITEMROUTERPLANLINE: {
            if ("layout/item_router_plan_line_0".equals(tag)) {
              return new ItemRouterPlanLineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_router_plan_line is invalid. Received: " + tag);
          }
          // Local id 107.
          case  LAYOUT_ITEMROUTERPLANRESULT: {
            if ("layout/item_router_plan_result_0".equals(tag)) {
              return new ItemRouterPlanResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_router_plan_result is invalid. Received: " + tag);
          }
          // Local id 108.
          case  LAYOUT_ITEMSEARCH: {
            if ("layout/item_search_0".equals(tag)) {
              return new ItemSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
          }
          // Local id 109; this resource writes bus_line with an underscore, whereas the activity
          // layouts write busline.
          case  LAYOUT_ITEMSEARCHBUSLINE: {
            if ("layout/item_search_bus_line_0".equals(tag)) {
              return new ItemSearchBusLineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_bus_line is invalid. Received: " + tag);
          }
          // Local id 110.
          case  LAYOUT_ITEMSEARCHDESTINATION: {
            if ("layout/item_search_destination_0".equals(tag)) {
              return new ItemSearchDestinationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_destination is invalid. Received: " + tag);
          }
          // Local id 111; the tag keeps the hisotry spelling of the resource name, and a match
          // returns ItemSearchHistoryBinding.
          case  LAYOUT_ITEMSEARCHHISOTRY: {
            if ("layout/item_search_hisotry_0".equals(tag)) {
              return new ItemSearchHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_hisotry is invalid. Received: " + tag);
          }
          // Local id 112.
          case  LAYOUT_ITEMSEARCHSTATION: {
            if ("layout/item_search_station_0".equals(tag)) {
              return new ItemSearchStationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_station is invalid. Received: " + tag);
          }
          // Local id 113.
          case  LAYOUT_ITEMSEARCHSTATIONBUSLINE: {
            if ("layout/item_search_station_busline_0".equals(tag)) {
              return new ItemSearchStationBuslineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_station_busline is invalid. Received: " + tag);
          }
          // Local id 114.
          case  LAYOUT_ITEMSELECTCITY: {
            if ("layout/item_select_city_0".equals(tag)) {
              return new ItemSelectCityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_city is invalid. Received: " + tag);
          }
          // Local id 115.
          case  LAYOUT_ITEMSTATIONBUSLINEDETAIL: {
            if ("layout/item_station_busline_detail_0".equals(tag)) {
              return new ItemStationBuslineDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_station_busline_detail is invalid. Received: " + tag);
          }
          // Local id 116.
          case  LAYOUT_ITEMSUBWAYCITYLIST: {
            if ("layout/item_subway_city_list_0".equals(tag)) {
              return new ItemSubwayCityListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subway_city_list is invalid. Received: " + tag);
          }
          // Local id 117, the last item layout.
          case  LAYOUT_ITEMTRAVEL: {
            if ("layout/item_travel_0".equals(tag)) {
              return new ItemTravelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_travel is invalid. Received: " + tag);
          }
          // Local id 118, the highest value in the lookup and the last case in the switch.
          case  LAYOUT_LAYOUTLOADINGDIALOG: {
            if ("layout/layout_loading_dialog_0".equals(tag)) {
              return new LayoutLoadingDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
          }
        }
      }
      // Reached only when the lookup gave 0, or when a registered id had no case in the switch;
      // null here means this mapper supplies no binding for layoutId.
      return null;
    }

    /**
     * Variant for a layout whose root is several views. Null or empty input gives null; otherwise
     * only views[0]'s tag is examined, and only for ids this mapper knows, where a null tag throws
     * RuntimeException. No layout here has a branch that builds a binding from the array, so every
     * path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
      // Tested before indexing, so views[0] below cannot throw ArrayIndexOutOfBoundsException on
      // an empty array; a null array is caught by the first half of the test.
      if(views == null || views.length == 0) {
        return null;
      }
      // Same rule as the single-view method: 0 means unknown, and unknown ids skip the tag check
      // entirely.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is read; tags on views[1] onward never affect the result, and
        // a null element at index 0 would throw NullPointerException here.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      // Reached both for unknown ids and for known ids whose first view carries a non-null tag.
      return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: turns a root tag such as "layout/item_city_0"
     * into R.layout.item_city. Returns 0 for a null or unlisted tag, the same "unknown" sentinel
     * used by the local id table. Example: "layout/item_city_1" is not a key, so the result is 0.
     */
    @Override
    public int getLayoutId(String tag) {
      // HashMap accepts a null key and would just miss, so the result would be 0 either way;
      // returning early skips touching InnerLayoutIdLookup, so a null tag never forces that class
      // to initialize.
      if (tag == null) {
        return 0;
      }
      // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the
      // 118-entry map is built on the first non-null call rather than when this mapper's class
      // loads.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0
      // before the conversion to int.
      return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding variable id to its name. Only id 0 is registered, giving "_all"; any other
     * id, negative ones included, returns null, because SparseArray.get without a default returns
     * null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
      // This first read initializes InnerBrLookup, the same lazy pattern getLayoutId uses with its
      // own table.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    /**
     * Lists further mappers for the data binding library to add alongside this one. A new list
     * holding new mapper instances is built on every call; nothing is cached, so callers that keep
     * the result own it.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Capacity 2 equals the number of adds below, so the backing array never grows.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
      // The mapper from the androidx.databinding baseAdapters library, named fully because its
      // simple name is the same as this class's.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      // The mapper from the com.chad.library package, also fully qualified for the same name
      // clash; it is added after the androidx one, so it sits at index 1.
      result.add(new com.chad.library.DataBinderMapperImpl());
      return result;
    }

    /**
     * Holder class whose single static table is built only when convertBrIdToString first reads
     * it, following Java's rule that a class initializes on first access to a non-constant static
     * field.
     */
    private static class InnerBrLookup {
      /**
       * Capacity 1 matches the single put below.
       */
      static final SparseArray<String> sKeys = new SparseArray<String>(1);

      static {
        // Key 0 maps to "_all"; no other key is ever added, so this is the whole table.
        sKeys.put(0, "_all");
      }
    }

    /**
     * Holder for the tag-to-layout map read only by getLayoutId. Its keys are the same strings the
     * switch in getDataBinder compares with, so a tag that getDataBinder accepts for a layout maps
     * back here to that layout's resource id.
     */
    private static class InnerLayoutIdLookup {
      /**
       * HashMap(118) rounds its table up to 128 slots with a resize threshold of 128 × 0.75 = 96,
       * so the 97th put below doubles the table to 256; the finished map still holds all 118 keys
       * and lookups are unaffected.
       */
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

      static {
        // Values use the fully qualified com.quarevel.R, the same class imported above, so each
        // entry points to the same resource id as the matching key in INTERNAL_LAYOUT_ID_LOOKUP.
        sKeys.put("layout/activity_about_0", com.quarevel.R.layout.activity_about);
        // Every key follows the form "layout/" + resource name + "_0"; changing that form here
        // without changing the switch strings would make getLayoutId and getDataBinder disagree.
        sKeys.put("layout/activity_add_cost_0", com.quarevel.R.layout.activity_add_cost);
        sKeys.put("layout/activity_add_ride_card_0", com.quarevel.R.layout.activity_add_ride_card);
        sKeys.put("layout/activity_bus_tips_0", com.quarevel.R.layout.activity_bus_tips);
        sKeys.put("layout/activity_calculate_activity_0", com.quarevel.R.layout.activity_calculate_activity);
        sKeys.put("layout/activity_card_manager_0", com.quarevel.R.layout.activity_card_manager);
        sKeys.put("layout/activity_care_car_0", com.quarevel.R.layout.activity_care_car);
        sKeys.put("layout/activity_city_list_0", com.quarevel.R.layout.activity_city_list);
        sKeys.put("layout/activity_driver_service_0", com.quarevel.R.layout.activity_driver_service);
        sKeys.put("layout/activity_feedback_0", com.quarevel.R.layout.activity_feedback);
        sKeys.put("layout/activity_flashlight_0", com.quarevel.R.layout.activity_flashlight);
        sKeys.put("layout/activity_introduce_0", com.quarevel.R.layout.activity_introduce);
        sKeys.put("layout/activity_license_plate_0", com.quarevel.R.layout.activity_license_plate);
        sKeys.put("layout/activity_light_0", com.quarevel.R.layout.activity_light);
        sKeys.put("layout/activity_location_search_0", com.quarevel.R.layout.activity_location_search);
        // The tag for activity_location_setting maps to the layout whose binding class is
        // ActivityLocationSettingBinding2.
        sKeys.put("layout/activity_location_setting_0", com.quarevel.R.layout.activity_location_setting);
        sKeys.put("layout/activity_look_map_0", com.quarevel.R.layout.activity_look_map);
        sKeys.put("layout/activity_look_ride_card_0", com.quarevel.R.layout.activity_look_ride_card);
        sKeys.put("layout/activity_main_0", com.quarevel.R.layout.activity_main);
        sKeys.put("layout/activity_mine_tips_0", com.quarevel.R.layout.activity_mine_tips);
        sKeys.put("layout/activity_nav_destination_0", com.quarevel.R.layout.activity_nav_destination);
        sKeys.put("layout/activity_navigation_tips_0", com.quarevel.R.layout.activity_navigation_tips);
        sKeys.put("layout/activity_near_service_0", com.quarevel.R.layout.activity_near_service);
        sKeys.put("layout/activity_nearby_station_0", com.quarevel.R.layout.activity_nearby_station);
        sKeys.put("layout/activity_nfc_detail_0", com.quarevel.R.layout.activity_nfc_detail);
        // Maps the nfc_enter tag to its resource id; getDataBinder builds PoiSearchBindingImpl for
        // that id.
        sKeys.put("layout/activity_nfc_enter_0", com.quarevel.R.layout.activity_nfc_enter);
        sKeys.put("layout/activity_one_key_login_0", com.quarevel.R.layout.activity_one_key_login);
        sKeys.put("layout/activity_realtime_busline_0", com.quarevel.R.layout.activity_realtime_busline);
        sKeys.put("layout/activity_report_0", com.quarevel.R.layout.activity_report);
        sKeys.put("layout/activity_ride_card_manager_0", com.quarevel.R.layout.activity_ride_card_manager);
        sKeys.put("layout/activity_ridebus_code_0", com.quarevel.R.layout.activity_ridebus_code);
        sKeys.put("layout/activity_ridebus_details_0", com.quarevel.R.layout.activity_ridebus_details);
        // Maps the router_destination tag to its resource id; getDataBinder builds BusRouteBinding
        // for that id.
        sKeys.put("layout/activity_router_destination_0", com.quarevel.R.layout.activity_router_destination);
        sKeys.put("layout/activity_router_plan_0", com.quarevel.R.layout.activity_router_plan);
        sKeys.put("layout/activity_router_plan_detail_0", com.quarevel.R.layout.activity_router_plan_detail);
        sKeys.put("layout/activity_scan_tips_0", com.quarevel.R.layout.activity_scan_tips);
        sKeys.put("layout/activity_search_0", com.quarevel.R.layout.activity_search);
        sKeys.put("layout/activity_search_busline_more_0", com.quarevel.R.layout.activity_search_busline_more);
        sKeys.put("layout/activity_search_destination_more_0", com.quarevel.R.layout.activity_search_destination_more);
        sKeys.put("layout/activity_search_station_more_0", com.quarevel.R.layout.activity_search_station_more);
        sKeys.put("layout/activity_select_city_0", com.quarevel.R.layout.activity_select_city);
        sKeys.put("layout/activity_sms_login_0", com.quarevel.R.layout.activity_sms_login);
        sKeys.put("layout/activity_speed_0", com.quarevel.R.layout.activity_speed);
        sKeys.put("layout/activity_splash_0", com.quarevel.R.layout.activity_splash);
        sKeys.put("layout/activity_station_busline_detail_0", com.quarevel.R.layout.activity_station_busline_detail);
        sKeys.put("layout/activity_station_detail_0", com.quarevel.R.layout.activity_station_detail);
        sKeys.put("layout/activity_subway_city_list_0", com.quarevel.R.layout.activity_subway_city_list);
        sKeys.put("layout/activity_tips_0", com.quarevel.R.layout.activity_tips);
        sKeys.put("layout/activity_travel_0", com.quarevel.R.layout.activity_travel);
        sKeys.put("layout/activity_travel_details_0", com.quarevel.R.layout.activity_travel_details);
        sKeys.put("layout/activity_uninstall_reason_0", com.quarevel.R.layout.activity_uninstall_reason);
        // The use_ride_card tag is listed before activity_user's, matching the 52-then-53 order of
        // the local constants.
        sKeys.put("layout/activity_use_ride_card_0", com.quarevel.R.layout.activity_use_ride_card);
        sKeys.put("layout/activity_user_0", com.quarevel.R.layout.activity_user);
        sKeys.put("layout/activity_weather_0", com.quarevel.R.layout.activity_weather);
        sKeys.put("layout/activity_webview_0", com.quarevel.R.layout.activity_webview);
        sKeys.put("layout/activity_wx_login_0", com.quarevel.R.layout.activity_wx_login);
        // First dialog key; the dialog group here mirrors local ids 57 through 71.
        sKeys.put("layout/dialog_agreement_strict_mode_0", com.quarevel.R.layout.dialog_agreement_strict_mode);
        sKeys.put("layout/dialog_avatar_0", com.quarevel.R.layout.dialog_avatar);
        sKeys.put("layout/dialog_call_phone_tips_0", com.quarevel.R.layout.dialog_call_phone_tips);
        sKeys.put("layout/dialog_common_list_0", com.quarevel.R.layout.dialog_common_list);
        sKeys.put("layout/dialog_exit_app_confirm_0", com.quarevel.R.layout.dialog_exit_app_confirm);
        sKeys.put("layout/dialog_guide_0", com.quarevel.R.layout.dialog_guide);
        sKeys.put("layout/dialog_location_edit_0", com.quarevel.R.layout.dialog_location_edit);
        sKeys.put("layout/dialog_nfc_delete_0", com.quarevel.R.layout.dialog_nfc_delete);
        sKeys.put("layout/dialog_nfc_save_0", com.quarevel.R.layout.dialog_nfc_save);
        sKeys.put("layout/dialog_permission_tips_0", com.quarevel.R.layout.dialog_permission_tips);
        sKeys.put("layout/dialog_to_set_open_0", com.quarevel.R.layout.dialog_to_set_open);
        sKeys.put("layout/dialog_uninstall_confirm_0", com.quarevel.R.layout.dialog_uninstall_confirm);
        sKeys.put("layout/dialog_unlock_0", com.quarevel.R.layout.dialog_unlock);
        sKeys.put("layout/dialog_yinsi_confirm_0", com.quarevel.R.layout.dialog_yinsi_confirm);
        sKeys.put("layout/dialog_yinsi_new_0", com.quarevel.R.layout.dialog_yinsi_new);
        // The flow_item_layout tag, matching local id 72 in the other table.
        sKeys.put("layout/flow_item_layout_0", com.quarevel.R.layout.flow_item_layout);
        // First fragment key, matching local id 73.
        sKeys.put("layout/fragment_compass_0", com.quarevel.R.layout.fragment_compass);
        sKeys.put("layout/fragment_cost_0", com.quarevel.R.layout.fragment_cost);
        sKeys.put("layout/fragment_history_child_0", com.quarevel.R.layout.fragment_history_child);
        sKeys.put("layout/fragment_home_0", com.quarevel.R.layout.fragment_home);
        sKeys.put("layout/fragment_home_vp_0", com.quarevel.R.layout.fragment_home_vp);
        sKeys.put("layout/fragment_main_0", com.quarevel.R.layout.fragment_main);
        sKeys.put("layout/fragment_mine_0", com.quarevel.R.layout.fragment_mine);
        sKeys.put("layout/fragment_navigation_0", com.quarevel.R.layout.fragment_navigation);
        sKeys.put("layout/fragment_router_plan_page_0", com.quarevel.R.layout.fragment_router_plan_page);
        sKeys.put("layout/fragment_search_0", com.quarevel.R.layout.fragment_search);
        sKeys.put("layout/fragment_subway_0", com.quarevel.R.layout.fragment_subway);
        // fragment_to and fragment_toolbox are separate HashMap keys; a lookup matches whole
        // strings only, so neither tag returns the other's id.
        sKeys.put("layout/fragment_to_0", com.quarevel.R.layout.fragment_to);
        sKeys.put("layout/fragment_toolbox_0", com.quarevel.R.layout.fragment_toolbox);
        sKeys.put("layout/fragment_travel_0", com.quarevel.R.layout.fragment_travel);
        // First include key, matching local id 87.
        sKeys.put("layout/include_splash_layout_loading_0", com.quarevel.R.layout.include_splash_layout_loading);
        sKeys.put("layout/include_title_bar_0", com.quarevel.R.layout.include_title_bar);
        sKeys.put("layout/include_title_bar_white_0", com.quarevel.R.layout.include_title_bar_white);
        // First item key, matching local id 90.
        sKeys.put("layout/item_address_always_0", com.quarevel.R.layout.item_address_always);
        sKeys.put("layout/item_agreement_0", com.quarevel.R.layout.item_agreement);
        sKeys.put("layout/item_bank_card_0", com.quarevel.R.layout.item_bank_card);
        sKeys.put("layout/item_bus_card_0", com.quarevel.R.layout.item_bus_card);
        sKeys.put("layout/item_city_0", com.quarevel.R.layout.item_city);
        sKeys.put("layout/item_city_hot_0", com.quarevel.R.layout.item_city_hot);
        sKeys.put("layout/item_city_list_0", com.quarevel.R.layout.item_city_list);
        sKeys.put("layout/item_city_map_0", com.quarevel.R.layout.item_city_map);
        sKeys.put("layout/item_city_search_0", com.quarevel.R.layout.item_city_search);
        sKeys.put("layout/item_detail_station_busline_0", com.quarevel.R.layout.item_detail_station_busline);
        sKeys.put("layout/item_home_station_0", com.quarevel.R.layout.item_home_station);
        sKeys.put("layout/item_home_station_busline_0", com.quarevel.R.layout.item_home_station_busline);
        sKeys.put("layout/item_home_tab_layout_0", com.quarevel.R.layout.item_home_tab_layout);
        sKeys.put("layout/item_light_0", com.quarevel.R.layout.item_light);
        sKeys.put("layout/item_near_0", com.quarevel.R.layout.item_near);
        sKeys.put("layout/item_router_detail_page_0", com.quarevel.R.layout.item_router_detail_page);
        sKeys.put("layout/item_router_plan_line_0", com.quarevel.R.layout.item_router_plan_line);
        sKeys.put("layout/item_router_plan_result_0", com.quarevel.R.layout.item_router_plan_result);
        sKeys.put("layout/item_search_0", com.quarevel.R.layout.item_search);
        sKeys.put("layout/item_search_bus_line_0", com.quarevel.R.layout.item_search_bus_line);
        sKeys.put("layout/item_search_destination_0", com.quarevel.R.layout.item_search_destination);
        // The key keeps the hisotry spelling, so getLayoutId("layout/item_search_history_0") finds
        // nothing and returns 0.
        sKeys.put("layout/item_search_hisotry_0", com.quarevel.R.layout.item_search_hisotry);
        sKeys.put("layout/item_search_station_0", com.quarevel.R.layout.item_search_station);
        sKeys.put("layout/item_search_station_busline_0", com.quarevel.R.layout.item_search_station_busline);
        sKeys.put("layout/item_select_city_0", com.quarevel.R.layout.item_select_city);
        sKeys.put("layout/item_station_busline_detail_0", com.quarevel.R.layout.item_station_busline_detail);
        sKeys.put("layout/item_subway_city_list_0", com.quarevel.R.layout.item_subway_city_list);
        sKeys.put("layout/item_travel_0", com.quarevel.R.layout.item_travel);
        // Last of the 118 puts, matching local id 118 and the final case in getDataBinder.
        sKeys.put("layout/layout_loading_dialog_0", com.quarevel.R.layout.layout_loading_dialog);
      }
    }
}
