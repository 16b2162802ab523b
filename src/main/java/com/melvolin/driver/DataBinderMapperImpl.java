/*
 * Turns Android layout resource ids and layout tag strings into binding objects for the app's
 * data-bound layouts. A layout id from R.layout is first translated into a private number from 1
 * to 171 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks one of four helper switches, each
 * covering a block of 50, and the chosen case checks the view's tag before constructing the
 * matching binding class. Two nested tables answer reverse questions: which layout id a tag string
 * names, and which name each integer id 0 to 5 stands for. Unknown layouts yield null or 0, while
 * a known layout with a missing or mismatched tag throws.
 */
package com.melvolin.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.databinding.ActivityAboutLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityAccountBindingImpl;
import com.melvolin.driver.databinding.ActivityAdjustmentRouteBindingImpl;
import com.melvolin.driver.databinding.ActivityApiLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityApplyToReceiveBindingImpl;
import com.melvolin.driver.databinding.ActivityAuthenticationRulesBindingImpl;
import com.melvolin.driver.databinding.ActivityBankLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityBindCarLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityCancelOrderBindingImpl;
import com.melvolin.driver.databinding.ActivityCertificationInformationBindingImpl;
import com.melvolin.driver.databinding.ActivityCertificationMainBindingImpl;
import com.melvolin.driver.databinding.ActivityCheckDriverLicense2BindingImpl;
import com.melvolin.driver.databinding.ActivityCheckDriverLicenseBindingImpl;
import com.melvolin.driver.databinding.ActivityCheckVehicleInformation2BindingImpl;
import com.melvolin.driver.databinding.ActivityCheckVehicleInformationBindingImpl;
import com.melvolin.driver.databinding.ActivityCheckVerified2BindingImpl;
import com.melvolin.driver.databinding.ActivityCheckVerifiedBindingImpl;
import com.melvolin.driver.databinding.ActivityChooseBrandBindingImpl;
import com.melvolin.driver.databinding.ActivityChooseCarColorBindingImpl;
import com.melvolin.driver.databinding.ActivityCommonEditItineraryBindingImpl;
import com.melvolin.driver.databinding.ActivityCommonItineraryBindingImpl;
import com.melvolin.driver.databinding.ActivityCommonItineraryItemBindingImpl;
import com.melvolin.driver.databinding.ActivityDriverInfoLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityDriverLicense2BindingImpl;
import com.melvolin.driver.databinding.ActivityDriverLicenseBindingImpl;
import com.melvolin.driver.databinding.ActivityEditItineraryBindingImpl;
import com.melvolin.driver.databinding.ActivityFeedbackOptionsLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityFreezeDetailsBindingImpl;
import com.melvolin.driver.databinding.ActivityGroupOrderBindingImpl;
import com.melvolin.driver.databinding.ActivityGroupOrderHeadBindingImpl;
import com.melvolin.driver.databinding.ActivityGroupOrderHeadListBindingImpl;
import com.melvolin.driver.databinding.ActivityGroupOrderListBindingImpl;
import com.melvolin.driver.databinding.ActivityInputRideHailingBindingImpl;
import com.melvolin.driver.databinding.ActivityLeaderboardBindingImpl;
import com.melvolin.driver.databinding.ActivityLeaderboardDynamicsBindingImpl;
import com.melvolin.driver.databinding.ActivityLicenseLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityListDetailsBindingImpl;
import com.melvolin.driver.databinding.ActivityListDetailsItemBindingImpl;
import com.melvolin.driver.databinding.ActivityLoginBindingImpl;
import com.melvolin.driver.databinding.ActivityLoginByCodeLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityLoginNewBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2BannerBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2BindingImpl;
import com.melvolin.driver.databinding.ActivityMain2HeaderBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2IntercityBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2IntercityItemBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2ItineraryBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2NearbyBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2NearbyItemBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2NotCertifiedBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2NotUploadOnlineCarCertificateBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2OnlineCarCertificateExpiredBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2PreferenceCityBindingImpl;
import com.melvolin.driver.databinding.ActivityMain2PreferredCityItemBindingImpl;
import com.melvolin.driver.databinding.ActivityMainHeaderBindingImpl;
import com.melvolin.driver.databinding.ActivityMainLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityMainMenuBindingImpl;
import com.melvolin.driver.databinding.ActivityMapOrders2BindingImpl;
import com.melvolin.driver.databinding.ActivityMapOrdersBindingImpl;
import com.melvolin.driver.databinding.ActivityMessageDetailsLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityMine2BindingImpl;
import com.melvolin.driver.databinding.ActivityMine2ItemBindingImpl;
import com.melvolin.driver.databinding.ActivityMineBindingImpl;
import com.melvolin.driver.databinding.ActivityMineMessageLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityMyRewardBindingImpl;
import com.melvolin.driver.databinding.ActivityNotCertifiedBindingImpl;
import com.melvolin.driver.databinding.ActivityOrderList2BindingImpl;
import com.melvolin.driver.databinding.ActivityOrderListBindingImpl;
import com.melvolin.driver.databinding.ActivityOrderListItemBindingImpl;
import com.melvolin.driver.databinding.ActivityOrderMatching2BindingImpl;
import com.melvolin.driver.databinding.ActivityOrderMatchingBindingImpl;
import com.melvolin.driver.databinding.ActivityOrderMatchingItemBindingImpl;
import com.melvolin.driver.databinding.ActivityOrderPreferredCityItemBindingImpl;
import com.melvolin.driver.databinding.ActivityOrderTakingBindingImpl;
import com.melvolin.driver.databinding.ActivityOrdersBindingImpl;
import com.melvolin.driver.databinding.ActivityOrdersDetailsBindingImpl;
import com.melvolin.driver.databinding.ActivityOrdersDetailsItemBindingImpl;
import com.melvolin.driver.databinding.ActivityOrdersItemBindingImpl;
import com.melvolin.driver.databinding.ActivityOrdersItemNewBindingImpl;
import com.melvolin.driver.databinding.ActivityOrdersRecordBindingImpl;
import com.melvolin.driver.databinding.ActivityPassengeEvaluateLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityPassengerEvaluationBindingImpl;
import com.melvolin.driver.databinding.ActivityPayForSuccessLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityPendingSettlementIncomeBindingImpl;
import com.melvolin.driver.databinding.ActivityPersonal2InfoBindingImpl;
import com.melvolin.driver.databinding.ActivityPersonalInfoBindingImpl;
import com.melvolin.driver.databinding.ActivityPersonalInformationBindingImpl;
import com.melvolin.driver.databinding.ActivityPreferredCityBindingImpl;
import com.melvolin.driver.databinding.ActivityPreferredItineraryLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityPrivacyPolicyLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityPublishItineraryLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityPublishPreferredCityLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityQrCodeBindingImpl;
import com.melvolin.driver.databinding.ActivityQrCodeCollectionBindingImpl;
import com.melvolin.driver.databinding.ActivityQrCollectionBindingImpl;
import com.melvolin.driver.databinding.ActivityRankingBindingImpl;
import com.melvolin.driver.databinding.ActivityReceiveRecordsBindingImpl;
import com.melvolin.driver.databinding.ActivityReleaseItineraryByOrderLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityRichTextBindingImpl;
import com.melvolin.driver.databinding.ActivityRideHailing2BindingImpl;
import com.melvolin.driver.databinding.ActivityRideHailingBindingImpl;
import com.melvolin.driver.databinding.ActivityRuleDescriptionBindingImpl;
import com.melvolin.driver.databinding.ActivityScheduleDetailsLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityScheduleDetailsPassengerInfoViewLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityServerMaintenanceBindingImpl;
import com.melvolin.driver.databinding.ActivitySettingsBindingImpl;
import com.melvolin.driver.databinding.ActivitySettingsLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityShareInvitationQRCodeBindingImpl;
import com.melvolin.driver.databinding.ActivityShareQrCodeBindingImpl;
import com.melvolin.driver.databinding.ActivityStartAStrokeBindingImpl;
import com.melvolin.driver.databinding.ActivityStatisticsLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivitySystemMessageLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityTakeACarPhotoPromptBindingImpl;
import com.melvolin.driver.databinding.ActivityTextProtocolLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityTravelDetailsBindingImpl;
import com.melvolin.driver.databinding.ActivityTravelDetailsItemBindingImpl;
import com.melvolin.driver.databinding.ActivityTravelDetailsItemNew1BindingImpl;
import com.melvolin.driver.databinding.ActivityTravelDetailsItemNewBindingImpl;
import com.melvolin.driver.databinding.ActivityTravelPlanBindingImpl;
import com.melvolin.driver.databinding.ActivityUpdatePreferredItineraryLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityUserAgreememtLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivityVehicleInformation2BindingImpl;
import com.melvolin.driver.databinding.ActivityVehicleInformationBindingImpl;
import com.melvolin.driver.databinding.ActivityVehicleInformationBodyBindingImpl;
import com.melvolin.driver.databinding.ActivityVerified2BindingImpl;
import com.melvolin.driver.databinding.ActivityVerifiedBindingImpl;
import com.melvolin.driver.databinding.ActivityWebViewBindingImpl;
import com.melvolin.driver.databinding.ActivityWelcomeLayoutBindingImpl;
import com.melvolin.driver.databinding.ActivtiyEventsMessageBindingImpl;
import com.melvolin.driver.databinding.CertifiedBindingImpl;
import com.melvolin.driver.databinding.CertifiedPreferredRouteItemBindingImpl;
import com.melvolin.driver.databinding.ChooseWeekLayoutBindingImpl;
import com.melvolin.driver.databinding.DialogActivityBankNameBindingImpl;
import com.melvolin.driver.databinding.DialogActivityChooseCarColorBindingImpl;
import com.melvolin.driver.databinding.DialogActivityHaveRelatedItineraryBindingImpl;
import com.melvolin.driver.databinding.DialogActivityHaveSameItineraryBindingImpl;
import com.melvolin.driver.databinding.DialogActivitySaveRouteBindingImpl;
import com.melvolin.driver.databinding.DialogActivitySelectAddressBindingImpl;
import com.melvolin.driver.databinding.DialogActivitySimilarItineraryBindingImpl;
import com.melvolin.driver.databinding.DialogActivityTimePickerBindingImpl;
import com.melvolin.driver.databinding.FragmentDriverInfoLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentLicenseDriverLicenseLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentLicenseIdCardLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentLicenseLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentLicenseOnlineCarPassLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentPassengerInfoBindingImpl;
import com.melvolin.driver.databinding.FragmentPassengerInfoLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentProcessingLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentQrCodeLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentRankingBindingImpl;
import com.melvolin.driver.databinding.FragmentRankingItemBindingImpl;
import com.melvolin.driver.databinding.FragmentScheduleLayoutBindingImpl;
import com.melvolin.driver.databinding.FragmentSelectAddressDialogBindingImpl;
import com.melvolin.driver.databinding.FragmentTravelPlanBindingImpl;
import com.melvolin.driver.databinding.FragmentTravelPlanCompletedBindingImpl;
import com.melvolin.driver.databinding.FragmentTravelPlanMatchingBindingImpl;
import com.melvolin.driver.databinding.FragmentTravelPlanProcessingBindingImpl;
import com.melvolin.driver.databinding.IntercityOrdersItemBindingImpl;
import com.melvolin.driver.databinding.LeaderboardFragmentBindingImpl;
import com.melvolin.driver.databinding.LeaderboardItemBindingImpl;
import com.melvolin.driver.databinding.LoadingBindingImpl;
import com.melvolin.driver.databinding.MapMarkerLayoutBindingImpl;
import com.melvolin.driver.databinding.MatchingOrderItemBindingImpl;
import com.melvolin.driver.databinding.NearbyOrdersItemBindingImpl;
import com.melvolin.driver.databinding.OrdersCountyItemBindingImpl;
import com.melvolin.driver.databinding.PassengerLabelItmeLayoutBindingImpl;
import com.melvolin.driver.databinding.RevenueBreakDownFragmentBindingImpl;
import com.melvolin.driver.databinding.SuspendedMoveBindingImpl;
import com.melvolin.driver.databinding.WidgetFloatWindowLeftBindingImpl;
import com.melvolin.driver.databinding.WidgetFloatWindowLogoBindingImpl;
import com.melvolin.driver.databinding.WidgetFloatWindowRightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base class, so the data binding runtime can ask this class
 * for bindings by layout id. The class has no instance fields, and every table is static and
 * filled in a static initializer, so all instances behave the same. After initialization the
 * tables are only read. Three places must stay in step for each layout: its internal number with a
 * put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the one helper whose block holds that number, and a
 * tag string that appears both in that case and in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because getDataBinder treats 0 as the SparseIntArray
   * default for a layout id that was never registered. The constants run from 1 to 171 without
   * gaps or repeats. Number n is handled by the helper with index (n-1)/50, so this first layout
   * is case one of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYADJUSTMENTROUTE = 3;

  private static final int LAYOUT_ACTIVITYAPILAYOUT = 4;

  private static final int LAYOUT_ACTIVITYAPPLYTORECEIVE = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONRULES = 6;

  private static final int LAYOUT_ACTIVITYBANKLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYBINDCARLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 9;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONINFORMATION = 10;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONMAIN = 11;

  /**
   * Numbers follow the sort order of the resource names, which is why a layout and its "2" sibling
   * sit side by side, as at 12 and 13 here. The code relies only on each number being unique and
   * sitting in the helper for its block, not on the sort order. Inserting a layout in the middle
   * and renumbering the rest moves cases across block boundaries.
   */
  private static final int LAYOUT_ACTIVITYCHECKDRIVERLICENSE = 12;

  private static final int LAYOUT_ACTIVITYCHECKDRIVERLICENSE2 = 13;

  private static final int LAYOUT_ACTIVITYCHECKVEHICLEINFORMATION = 14;

  private static final int LAYOUT_ACTIVITYCHECKVEHICLEINFORMATION2 = 15;

  private static final int LAYOUT_ACTIVITYCHECKVERIFIED = 16;

  private static final int LAYOUT_ACTIVITYCHECKVERIFIED2 = 17;

  private static final int LAYOUT_ACTIVITYCHOOSEBRAND = 18;

  private static final int LAYOUT_ACTIVITYCHOOSECARCOLOR = 19;

  private static final int LAYOUT_ACTIVITYCOMMONEDITITINERARY = 20;

  private static final int LAYOUT_ACTIVITYCOMMONITINERARY = 21;

  private static final int LAYOUT_ACTIVITYCOMMONITINERARYITEM = 22;

  private static final int LAYOUT_ACTIVITYDRIVERINFOLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYDRIVERLICENSE = 24;

  private static final int LAYOUT_ACTIVITYDRIVERLICENSE2 = 25;

  private static final int LAYOUT_ACTIVITYEDITITINERARY = 26;

  private static final int LAYOUT_ACTIVITYFEEDBACKOPTIONSLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYFREEZEDETAILS = 28;

  private static final int LAYOUT_ACTIVITYGROUPORDER = 29;

  private static final int LAYOUT_ACTIVITYGROUPORDERHEAD = 30;

  private static final int LAYOUT_ACTIVITYGROUPORDERHEADLIST = 31;

  private static final int LAYOUT_ACTIVITYGROUPORDERLIST = 32;

  private static final int LAYOUT_ACTIVITYINPUTRIDEHAILING = 33;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 34;

  private static final int LAYOUT_ACTIVITYLEADERBOARDDYNAMICS = 35;

  private static final int LAYOUT_ACTIVITYLICENSELAYOUT = 36;

  private static final int LAYOUT_ACTIVITYLISTDETAILS = 37;

  private static final int LAYOUT_ACTIVITYLISTDETAILSITEM = 38;

  /**
   * Worked trace: 39 gives (39-1)/50 = 38/50 = 0 in integer division, so a view inflated from
   * activity_login is handled by internalGetViewDataBinding0, in the case labelled with this
   * constant.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 39;

  private static final int LAYOUT_ACTIVITYLOGINBYCODELAYOUT = 40;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 41;

  private static final int LAYOUT_ACTIVITYMAIN2 = 42;

  private static final int LAYOUT_ACTIVITYMAIN2BANNER = 43;

  private static final int LAYOUT_ACTIVITYMAIN2HEADER = 44;

  private static final int LAYOUT_ACTIVITYMAIN2INTERCITY = 45;

  private static final int LAYOUT_ACTIVITYMAIN2INTERCITYITEM = 46;

  private static final int LAYOUT_ACTIVITYMAIN2ITINERARY = 47;

  private static final int LAYOUT_ACTIVITYMAIN2NEARBY = 48;

  private static final int LAYOUT_ACTIVITYMAIN2NEARBYITEM = 49;

  /**
   * 50 is the last number of the first block: (50-1)/50 = 0, so LAYOUT_ACTIVITYMAIN2NOTCERTIFIED
   * is the final case in internalGetViewDataBinding0. If the constants above it were renumbered so
   * that this became 51, its case would have to move into internalGetViewDataBinding1, or the
   * layout would get null.
   */
  private static final int LAYOUT_ACTIVITYMAIN2NOTCERTIFIED = 50;

  /**
   * 51 starts the second block, since (51-1)/50 = 1. Its case is therefore the first one in
   * internalGetViewDataBinding1, even though its name groups it with the activity_main2 entries
   * that helper 0 handles.
   */
  private static final int LAYOUT_ACTIVITYMAIN2NOTUPLOADONLINECARCERTIFICATE = 51;

  private static final int LAYOUT_ACTIVITYMAIN2ONLINECARCERTIFICATEEXPIRED = 52;

  private static final int LAYOUT_ACTIVITYMAIN2PREFERENCECITY = 53;

  private static final int LAYOUT_ACTIVITYMAIN2PREFERREDCITYITEM = 54;

  private static final int LAYOUT_ACTIVITYMAINHEADER = 55;

  private static final int LAYOUT_ACTIVITYMAINLAYOUT = 56;

  private static final int LAYOUT_ACTIVITYMAINMENU = 57;

  private static final int LAYOUT_ACTIVITYMAPORDERS = 58;

  private static final int LAYOUT_ACTIVITYMAPORDERS2 = 59;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILSLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYMINE = 61;

  private static final int LAYOUT_ACTIVITYMINE2 = 62;

  private static final int LAYOUT_ACTIVITYMINE2ITEM = 63;

  private static final int LAYOUT_ACTIVITYMINEMESSAGELAYOUT = 64;

  private static final int LAYOUT_ACTIVITYMYREWARD = 65;

  private static final int LAYOUT_ACTIVITYNOTCERTIFIED = 66;

  /**
   * The three order_list constants, 67, 68 and 69, are separate keys. Matching is by exact
   * resource id and exact tag string, so the shared prefix of their names never lets one layout
   * reach another's case.
   */
  private static final int LAYOUT_ACTIVITYORDERLIST = 67;

  private static final int LAYOUT_ACTIVITYORDERLIST2 = 68;

  private static final int LAYOUT_ACTIVITYORDERLISTITEM = 69;

  private static final int LAYOUT_ACTIVITYORDERMATCHING = 70;

  private static final int LAYOUT_ACTIVITYORDERMATCHING2 = 71;

  private static final int LAYOUT_ACTIVITYORDERMATCHINGITEM = 72;

  private static final int LAYOUT_ACTIVITYORDERPREFERREDCITYITEM = 73;

  private static final int LAYOUT_ACTIVITYORDERTAKING = 74;

  private static final int LAYOUT_ACTIVITYORDERS = 75;

  private static final int LAYOUT_ACTIVITYORDERSDETAILS = 76;

  private static final int LAYOUT_ACTIVITYORDERSDETAILSITEM = 77;

  private static final int LAYOUT_ACTIVITYORDERSITEM = 78;

  private static final int LAYOUT_ACTIVITYORDERSITEMNEW = 79;

  private static final int LAYOUT_ACTIVITYORDERSRECORD = 80;

  private static final int LAYOUT_ACTIVITYPASSENGEEVALUATELAYOUT = 81;

  private static final int LAYOUT_ACTIVITYPASSENGEREVALUATION = 82;

  private static final int LAYOUT_ACTIVITYPAYFORSUCCESSLAYOUT = 83;

  private static final int LAYOUT_ACTIVITYPENDINGSETTLEMENTINCOME = 84;

  private static final int LAYOUT_ACTIVITYPERSONAL2INFO = 85;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 86;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 87;

  private static final int LAYOUT_ACTIVITYPREFERREDCITY = 88;

  private static final int LAYOUT_ACTIVITYPREFERREDITINERARYLAYOUT = 89;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYLAYOUT = 90;

  private static final int LAYOUT_ACTIVITYPUBLISHITINERARYLAYOUT = 91;

  private static final int LAYOUT_ACTIVITYPUBLISHPREFERREDCITYLAYOUT = 92;

  private static final int LAYOUT_ACTIVITYQRCODE = 93;

  private static final int LAYOUT_ACTIVITYQRCODECOLLECTION = 94;

  private static final int LAYOUT_ACTIVITYQRCOLLECTION = 95;

  private static final int LAYOUT_ACTIVITYRANKING = 96;

  private static final int LAYOUT_ACTIVITYRECEIVERECORDS = 97;

  private static final int LAYOUT_ACTIVITYRELEASEITINERARYBYORDERLAYOUT = 98;

  private static final int LAYOUT_ACTIVITYRICHTEXT = 99;

  /**
   * 100 is the top of the second block: (100-1)/50 = 99/50 = 1. This layout ends
   * internalGetViewDataBinding1, while its sibling LAYOUT_ACTIVITYRIDEHAILING2 at 101 gives 100/50
   * = 2 and opens internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYRIDEHAILING = 100;

  private static final int LAYOUT_ACTIVITYRIDEHAILING2 = 101;

  private static final int LAYOUT_ACTIVITYRULEDESCRIPTION = 102;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAILSLAYOUT = 103;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAILSPASSENGERINFOVIEWLAYOUT = 104;

  private static final int LAYOUT_ACTIVITYSERVERMAINTENANCE = 105;

  private static final int LAYOUT_ACTIVITYSETTINGS = 106;

  private static final int LAYOUT_ACTIVITYSETTINGSLAYOUT = 107;

  private static final int LAYOUT_ACTIVITYSHAREINVITATIONQRCODE = 108;

  private static final int LAYOUT_ACTIVITYSHAREQRCODE = 109;

  private static final int LAYOUT_ACTIVITYSTARTASTROKE = 110;

  private static final int LAYOUT_ACTIVITYSTATISTICSLAYOUT = 111;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGELAYOUT = 112;

  private static final int LAYOUT_ACTIVITYTAKEACARPHOTOPROMPT = 113;

  private static final int LAYOUT_ACTIVITYTEXTPROTOCOLLAYOUT = 114;

  private static final int LAYOUT_ACTIVITYTRAVELDETAILS = 115;

  private static final int LAYOUT_ACTIVITYTRAVELDETAILSITEM = 116;

  private static final int LAYOUT_ACTIVITYTRAVELDETAILSITEMNEW = 117;

  private static final int LAYOUT_ACTIVITYTRAVELDETAILSITEMNEW1 = 118;

  private static final int LAYOUT_ACTIVITYTRAVELPLAN = 119;

  private static final int LAYOUT_ACTIVITYUPDATEPREFERREDITINERARYLAYOUT = 120;

  private static final int LAYOUT_ACTIVITYUSERAGREEMEMTLAYOUT = 121;

  private static final int LAYOUT_ACTIVITYVEHICLEINFORMATION = 122;

  private static final int LAYOUT_ACTIVITYVEHICLEINFORMATION2 = 123;

  private static final int LAYOUT_ACTIVITYVEHICLEINFORMATIONBODY = 124;

  private static final int LAYOUT_ACTIVITYVERIFIED = 125;

  private static final int LAYOUT_ACTIVITYVERIFIED2 = 126;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 127;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 128;

  private static final int LAYOUT_ACTIVTIYEVENTSMESSAGE = 129;

  /**
   * 130 lies in the third block, (130-1)/50 = 2. The short name "certified" is also a prefix of
   * certified_preferred_route_item at 131, and the two are kept apart only by their different
   * numbers and tag strings.
   */
  private static final int LAYOUT_CERTIFIED = 130;

  private static final int LAYOUT_CERTIFIEDPREFERREDROUTEITEM = 131;

  private static final int LAYOUT_CHOOSEWEEKLAYOUT = 132;

  private static final int LAYOUT_DIALOGACTIVITYBANKNAME = 133;

  private static final int LAYOUT_DIALOGACTIVITYCHOOSECARCOLOR = 134;

  private static final int LAYOUT_DIALOGACTIVITYHAVERELATEDITINERARY = 135;

  private static final int LAYOUT_DIALOGACTIVITYHAVESAMEITINERARY = 136;

  private static final int LAYOUT_DIALOGACTIVITYSAVEROUTE = 137;

  private static final int LAYOUT_DIALOGACTIVITYSELECTADDRESS = 138;

  private static final int LAYOUT_DIALOGACTIVITYSIMILARITINERARY = 139;

  private static final int LAYOUT_DIALOGACTIVITYTIMEPICKER = 140;

  private static final int LAYOUT_FRAGMENTDRIVERINFOLAYOUT = 141;

  private static final int LAYOUT_FRAGMENTLICENSEDRIVERLICENSELAYOUT = 142;

  private static final int LAYOUT_FRAGMENTLICENSEIDCARDLAYOUT = 143;

  private static final int LAYOUT_FRAGMENTLICENSELAYOUT = 144;

  private static final int LAYOUT_FRAGMENTLICENSEONLINECARPASSLAYOUT = 145;

  private static final int LAYOUT_FRAGMENTPASSENGERINFO = 146;

  private static final int LAYOUT_FRAGMENTPASSENGERINFOLAYOUT = 147;

  private static final int LAYOUT_FRAGMENTPROCESSINGLAYOUT = 148;

  private static final int LAYOUT_FRAGMENTQRCODELAYOUT = 149;

  /**
   * (150-1)/50 = 149/50 = 2 puts this last in internalGetViewDataBinding2.
   * LAYOUT_FRAGMENTRANKINGITEM at 151 gives 150/50 = 3 and opens the fourth block.
   */
  private static final int LAYOUT_FRAGMENTRANKING = 150;

  private static final int LAYOUT_FRAGMENTRANKINGITEM = 151;

  private static final int LAYOUT_FRAGMENTSCHEDULELAYOUT = 152;

  private static final int LAYOUT_FRAGMENTSELECTADDRESSDIALOG = 153;

  private static final int LAYOUT_FRAGMENTTRAVELPLAN = 154;

  private static final int LAYOUT_FRAGMENTTRAVELPLANCOMPLETED = 155;

  private static final int LAYOUT_FRAGMENTTRAVELPLANMATCHING = 156;

  private static final int LAYOUT_FRAGMENTTRAVELPLANPROCESSING = 157;

  private static final int LAYOUT_INTERCITYORDERSITEM = 158;

  private static final int LAYOUT_LEADERBOARDFRAGMENT = 159;

  private static final int LAYOUT_LEADERBOARDITEM = 160;

  /**
   * 161 falls in the fourth block, (161-1)/50 = 3, which is the only block that is not full: it
   * holds 151 to 171, leaving 172 to 200 with no layout.
   */
  private static final int LAYOUT_LOADING = 161;

  private static final int LAYOUT_MAPMARKERLAYOUT = 162;

  private static final int LAYOUT_MATCHINGORDERITEM = 163;

  private static final int LAYOUT_NEARBYORDERSITEM = 164;

  private static final int LAYOUT_ORDERSCOUNTYITEM = 165;

  private static final int LAYOUT_PASSENGERLABELITMELAYOUT = 166;

  private static final int LAYOUT_REVENUEBREAKDOWNFRAGMENT = 167;

  private static final int LAYOUT_SUSPENDEDMOVE = 168;

  private static final int LAYOUT_WIDGETFLOATWINDOWLEFT = 169;

  private static final int LAYOUT_WIDGETFLOATWINDOWLOGO = 170;

  /**
   * 171 is the highest number and equals the count of registered layouts, which matches the
   * initial capacities of 171 given to both lookup tables. (171-1)/50 = 3 keeps it in helper 3. A
   * new constant of 172 to 200 would still route to helper 3 and need a case there. A number of
   * 201 or more would give block 4, for which getDataBinder has no branch, so such a layout would
   * get null without any error.
   */
  private static final int LAYOUT_WIDGETFLOATWINDOWRIGHT = 171;

  /**
   * Maps an R.layout resource id to the internal number above. SparseIntArray.get returns 0 for an
   * id that was never put, and that is how getDataBinder recognizes layouts this mapper does not
   * own. The capacity of 171 only presizes the arrays; putting more entries grows them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(171);

  static {
    // Fills the resource-id table once, during class initialization, before any getDataBinder call
    // can read it. Each put pairs one layout with its own constant. If two resource ids were put
    // with the same constant, both would reach one case, and views from the second layout would
    // fail that case's tag check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_layout, LAYOUT_ACTIVITYABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjustment_route, LAYOUT_ACTIVITYADJUSTMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_api_layout, LAYOUT_ACTIVITYAPILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_to_receive, LAYOUT_ACTIVITYAPPLYTORECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_rules, LAYOUT_ACTIVITYAUTHENTICATIONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_layout, LAYOUT_ACTIVITYBANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_car_layout, LAYOUT_ACTIVITYBINDCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_information, LAYOUT_ACTIVITYCERTIFICATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_main, LAYOUT_ACTIVITYCERTIFICATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_driver_license, LAYOUT_ACTIVITYCHECKDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_driver_license2, LAYOUT_ACTIVITYCHECKDRIVERLICENSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_vehicle_information, LAYOUT_ACTIVITYCHECKVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_vehicle_information2, LAYOUT_ACTIVITYCHECKVEHICLEINFORMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_verified, LAYOUT_ACTIVITYCHECKVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_verified2, LAYOUT_ACTIVITYCHECKVERIFIED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_brand, LAYOUT_ACTIVITYCHOOSEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_car_color, LAYOUT_ACTIVITYCHOOSECARCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_edit_itinerary, LAYOUT_ACTIVITYCOMMONEDITITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_itinerary, LAYOUT_ACTIVITYCOMMONITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_itinerary_item, LAYOUT_ACTIVITYCOMMONITINERARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_info_layout, LAYOUT_ACTIVITYDRIVERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_license, LAYOUT_ACTIVITYDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_license2, LAYOUT_ACTIVITYDRIVERLICENSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_itinerary, LAYOUT_ACTIVITYEDITITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_options_layout, LAYOUT_ACTIVITYFEEDBACKOPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freeze_details, LAYOUT_ACTIVITYFREEZEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_order, LAYOUT_ACTIVITYGROUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_order_head, LAYOUT_ACTIVITYGROUPORDERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_order_head_list, LAYOUT_ACTIVITYGROUPORDERHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_order_list, LAYOUT_ACTIVITYGROUPORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_ride_hailing, LAYOUT_ACTIVITYINPUTRIDEHAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard_dynamics, LAYOUT_ACTIVITYLEADERBOARDDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_layout, LAYOUT_ACTIVITYLICENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_details, LAYOUT_ACTIVITYLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_details_item, LAYOUT_ACTIVITYLISTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code_layout, LAYOUT_ACTIVITYLOGINBYCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    // activity_main2 and activity_main2_banner are distinct resources with numbers 42 and 43. The
    // key is the integer resource id, not the file name, so similar names cannot collide in this
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_banner, LAYOUT_ACTIVITYMAIN2BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_header, LAYOUT_ACTIVITYMAIN2HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_intercity, LAYOUT_ACTIVITYMAIN2INTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_intercity_item, LAYOUT_ACTIVITYMAIN2INTERCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_itinerary, LAYOUT_ACTIVITYMAIN2ITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_nearby, LAYOUT_ACTIVITYMAIN2NEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_nearby_item, LAYOUT_ACTIVITYMAIN2NEARBYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_not_certified, LAYOUT_ACTIVITYMAIN2NOTCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_not_upload_online_car_certificate, LAYOUT_ACTIVITYMAIN2NOTUPLOADONLINECARCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_online_car_certificate_expired, LAYOUT_ACTIVITYMAIN2ONLINECARCERTIFICATEEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_preference_city, LAYOUT_ACTIVITYMAIN2PREFERENCECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2_preferred_city_item, LAYOUT_ACTIVITYMAIN2PREFERREDCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_header, LAYOUT_ACTIVITYMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_menu, LAYOUT_ACTIVITYMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_orders, LAYOUT_ACTIVITYMAPORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_orders2, LAYOUT_ACTIVITYMAPORDERS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details_layout, LAYOUT_ACTIVITYMESSAGEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine2, LAYOUT_ACTIVITYMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine2_item, LAYOUT_ACTIVITYMINE2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_message_layout, LAYOUT_ACTIVITYMINEMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reward, LAYOUT_ACTIVITYMYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_certified, LAYOUT_ACTIVITYNOTCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list2, LAYOUT_ACTIVITYORDERLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list_item, LAYOUT_ACTIVITYORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_matching, LAYOUT_ACTIVITYORDERMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_matching2, LAYOUT_ACTIVITYORDERMATCHING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_matching_item, LAYOUT_ACTIVITYORDERMATCHINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_preferred_city_item, LAYOUT_ACTIVITYORDERPREFERREDCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_taking, LAYOUT_ACTIVITYORDERTAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders, LAYOUT_ACTIVITYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_details, LAYOUT_ACTIVITYORDERSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_details_item, LAYOUT_ACTIVITYORDERSDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_item, LAYOUT_ACTIVITYORDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_item_new, LAYOUT_ACTIVITYORDERSITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_record, LAYOUT_ACTIVITYORDERSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passenge_evaluate_layout, LAYOUT_ACTIVITYPASSENGEEVALUATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passenger_evaluation, LAYOUT_ACTIVITYPASSENGEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_for_success_layout, LAYOUT_ACTIVITYPAYFORSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_settlement_income, LAYOUT_ACTIVITYPENDINGSETTLEMENTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal2_info, LAYOUT_ACTIVITYPERSONAL2INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferred_city, LAYOUT_ACTIVITYPREFERREDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferred_itinerary_layout, LAYOUT_ACTIVITYPREFERREDITINERARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy_layout, LAYOUT_ACTIVITYPRIVACYPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_itinerary_layout, LAYOUT_ACTIVITYPUBLISHITINERARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_preferred_city_layout, LAYOUT_ACTIVITYPUBLISHPREFERREDCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_collection, LAYOUT_ACTIVITYQRCODECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_collection, LAYOUT_ACTIVITYQRCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_records, LAYOUT_ACTIVITYRECEIVERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_itinerary_by_order_layout, LAYOUT_ACTIVITYRELEASEITINERARYBYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rich_text, LAYOUT_ACTIVITYRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_hailing, LAYOUT_ACTIVITYRIDEHAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_hailing2, LAYOUT_ACTIVITYRIDEHAILING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_description, LAYOUT_ACTIVITYRULEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_details_layout, LAYOUT_ACTIVITYSCHEDULEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_details_passenger_info_view_layout, LAYOUT_ACTIVITYSCHEDULEDETAILSPASSENGERINFOVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_maintenance, LAYOUT_ACTIVITYSERVERMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_layout, LAYOUT_ACTIVITYSETTINGSLAYOUT);
    // The resource name is used exactly as it appears in R.layout. The same spelling, with the
    // same underscores, must appear in the tag string compared in case
    // LAYOUT_ACTIVITYSHAREINVITATIONQRCODE and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_invitation_q_r_code, LAYOUT_ACTIVITYSHAREINVITATIONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_qr_code, LAYOUT_ACTIVITYSHAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_a_stroke, LAYOUT_ACTIVITYSTARTASTROKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_layout, LAYOUT_ACTIVITYSTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_layout, LAYOUT_ACTIVITYSYSTEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_a_car_photo_prompt, LAYOUT_ACTIVITYTAKEACARPHOTOPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_protocol_layout, LAYOUT_ACTIVITYTEXTPROTOCOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_details, LAYOUT_ACTIVITYTRAVELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_details_item, LAYOUT_ACTIVITYTRAVELDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_details_item_new, LAYOUT_ACTIVITYTRAVELDETAILSITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_details_item_new1, LAYOUT_ACTIVITYTRAVELDETAILSITEMNEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_plan, LAYOUT_ACTIVITYTRAVELPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_preferred_itinerary_layout, LAYOUT_ACTIVITYUPDATEPREFERREDITINERARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreememt_layout, LAYOUT_ACTIVITYUSERAGREEMEMTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_information, LAYOUT_ACTIVITYVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_information2, LAYOUT_ACTIVITYVEHICLEINFORMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_information_body, LAYOUT_ACTIVITYVEHICLEINFORMATIONBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified2, LAYOUT_ACTIVITYVERIFIED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    // This entry ends the activity-prefixed group at 129. Its resource name, the tag string in its
    // case and the key in InnerLayoutIdLookup all share one spelling, and all three must stay
    // identical for the lookups to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_events_message, LAYOUT_ACTIVTIYEVENTSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certified, LAYOUT_CERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certified_preferred_route_item, LAYOUT_CERTIFIEDPREFERREDROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_week_layout, LAYOUT_CHOOSEWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_bank_name, LAYOUT_DIALOGACTIVITYBANKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_choose_car_color, LAYOUT_DIALOGACTIVITYCHOOSECARCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_have_related_itinerary, LAYOUT_DIALOGACTIVITYHAVERELATEDITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_have_same_itinerary, LAYOUT_DIALOGACTIVITYHAVESAMEITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_save_route, LAYOUT_DIALOGACTIVITYSAVEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_select_address, LAYOUT_DIALOGACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_similar_itinerary, LAYOUT_DIALOGACTIVITYSIMILARITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_time_picker, LAYOUT_DIALOGACTIVITYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_info_layout, LAYOUT_FRAGMENTDRIVERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_driver_license_layout, LAYOUT_FRAGMENTLICENSEDRIVERLICENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_id_card_layout, LAYOUT_FRAGMENTLICENSEIDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_layout, LAYOUT_FRAGMENTLICENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_online_car_pass_layout, LAYOUT_FRAGMENTLICENSEONLINECARPASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger_info, LAYOUT_FRAGMENTPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger_info_layout, LAYOUT_FRAGMENTPASSENGERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processing_layout, LAYOUT_FRAGMENTPROCESSINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_layout, LAYOUT_FRAGMENTQRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_item, LAYOUT_FRAGMENTRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_layout, LAYOUT_FRAGMENTSCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_address_dialog, LAYOUT_FRAGMENTSELECTADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_plan, LAYOUT_FRAGMENTTRAVELPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_plan_completed, LAYOUT_FRAGMENTTRAVELPLANCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_plan_matching, LAYOUT_FRAGMENTTRAVELPLANMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_plan_processing, LAYOUT_FRAGMENTTRAVELPLANPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intercity_orders_item, LAYOUT_INTERCITYORDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_fragment, LAYOUT_LEADERBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_item, LAYOUT_LEADERBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_marker_layout, LAYOUT_MAPMARKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matching_order_item, LAYOUT_MATCHINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_orders_item, LAYOUT_NEARBYORDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_county_item, LAYOUT_ORDERSCOUNTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_label_itme_layout, LAYOUT_PASSENGERLABELITMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revenue_break_down_fragment, LAYOUT_REVENUEBREAKDOWNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suspended_move, LAYOUT_SUSPENDEDMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_float_window_left, LAYOUT_WIDGETFLOATWINDOWLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_float_window_logo, LAYOUT_WIDGETFLOATWINDOWLOGO);
    // This is the last of the 171 puts, one for each constant. A constant with no put here could
    // never be reached, because getDataBinder obtains internal numbers only from this table. A
    // second put with an existing resource id would replace the earlier value rather than add an
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_float_window_right, LAYOUT_WIDGETFLOATWINDOWRIGHT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * one string its layout should carry and, on a match, constructs a new binding object around the
   * view. A mismatch throws instead of falling through, so the cases need no break statements. A
   * number outside 1 to 50 matches no case and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are labelled with the private constants, so the caller must already have translated
    // the resource id through INTERNAL_LAYOUT_ID_LOOKUP. Passing a raw R.layout value here would
    // match no case, or a wrong one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTLAYOUT: {
        // The literal is placed before equals, so a null tag compares false and reaches the throw
        // instead of causing a NullPointerException. A tag of any type other than String also
        // compares false. Only the "_0" suffix is accepted; a tag such as
        // "layout/activity_about_layout_1" is rejected.
        if ("layout/activity_about_layout_0".equals(tag)) {
          // This method keeps no cache: each call constructs a new binding object. Calling
          // getDataBinder twice on the same view therefore yields two distinct binding instances.
          return new ActivityAboutLayoutBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation, so a null prints as "null" and any other object prints through its
        // toString. IllegalArgumentException is unchecked, so it escapes getDataBinder without a
        // throws clause.
        throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADJUSTMENTROUTE: {
        if ("layout/activity_adjustment_route_0".equals(tag)) {
          return new ActivityAdjustmentRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjustment_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPILAYOUT: {
        if ("layout/activity_api_layout_0".equals(tag)) {
          return new ActivityApiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_api_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYTORECEIVE: {
        if ("layout/activity_apply_to_receive_0".equals(tag)) {
          return new ActivityApplyToReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_to_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONRULES: {
        if ("layout/activity_authentication_rules_0".equals(tag)) {
          return new ActivityAuthenticationRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKLAYOUT: {
        if ("layout/activity_bank_layout_0".equals(tag)) {
          return new ActivityBankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCARLAYOUT: {
        if ("layout/activity_bind_car_layout_0".equals(tag)) {
          return new ActivityBindCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_car_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELORDER: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new ActivityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONINFORMATION: {
        if ("layout/activity_certification_information_0".equals(tag)) {
          return new ActivityCertificationInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONMAIN: {
        if ("layout/activity_certification_main_0".equals(tag)) {
          return new ActivityCertificationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_main is invalid. Received: " + tag);
      }
      // The tag comparison is exact and covers the whole string.
      // "layout/activity_check_driver_license2_0" never satisfies this case, even though it begins
      // with the same text. Each layout of the pair reaches only its own case, through number 12
      // or 13.
      case  LAYOUT_ACTIVITYCHECKDRIVERLICENSE: {
        if ("layout/activity_check_driver_license_0".equals(tag)) {
          return new ActivityCheckDriverLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_driver_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKDRIVERLICENSE2: {
        if ("layout/activity_check_driver_license2_0".equals(tag)) {
          return new ActivityCheckDriverLicense2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_driver_license2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKVEHICLEINFORMATION: {
        if ("layout/activity_check_vehicle_information_0".equals(tag)) {
          return new ActivityCheckVehicleInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_vehicle_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKVEHICLEINFORMATION2: {
        if ("layout/activity_check_vehicle_information2_0".equals(tag)) {
          return new ActivityCheckVehicleInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_vehicle_information2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKVERIFIED: {
        if ("layout/activity_check_verified_0".equals(tag)) {
          return new ActivityCheckVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKVERIFIED2: {
        if ("layout/activity_check_verified2_0".equals(tag)) {
          return new ActivityCheckVerified2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_verified2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBRAND: {
        if ("layout/activity_choose_brand_0".equals(tag)) {
          return new ActivityChooseBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECARCOLOR: {
        if ("layout/activity_choose_car_color_0".equals(tag)) {
          return new ActivityChooseCarColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_car_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONEDITITINERARY: {
        if ("layout/activity_common_edit_itinerary_0".equals(tag)) {
          return new ActivityCommonEditItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_edit_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONITINERARY: {
        if ("layout/activity_common_itinerary_0".equals(tag)) {
          return new ActivityCommonItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONITINERARYITEM: {
        if ("layout/activity_common_itinerary_item_0".equals(tag)) {
          return new ActivityCommonItineraryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_itinerary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERINFOLAYOUT: {
        if ("layout/activity_driver_info_layout_0".equals(tag)) {
          return new ActivityDriverInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLICENSE: {
        if ("layout/activity_driver_license_0".equals(tag)) {
          return new ActivityDriverLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLICENSE2: {
        if ("layout/activity_driver_license2_0".equals(tag)) {
          return new ActivityDriverLicense2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_license2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITITINERARY: {
        if ("layout/activity_edit_itinerary_0".equals(tag)) {
          return new ActivityEditItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_itinerary is invalid. Received: " + tag);
      }
      // Trace for 27: (27-1)/50 = 26/50 = 0 routes here. A view whose tag is
      // "layout/activity_feedback_options_layout_0" gets an
      // ActivityFeedbackOptionsLayoutBindingImpl, and any other tag throws with this layout's name
      // in the message.
      case  LAYOUT_ACTIVITYFEEDBACKOPTIONSLAYOUT: {
        if ("layout/activity_feedback_options_layout_0".equals(tag)) {
          return new ActivityFeedbackOptionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_options_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEZEDETAILS: {
        if ("layout/activity_freeze_details_0".equals(tag)) {
          return new ActivityFreezeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_freeze_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPORDER: {
        if ("layout/activity_group_order_0".equals(tag)) {
          return new ActivityGroupOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPORDERHEAD: {
        if ("layout/activity_group_order_head_0".equals(tag)) {
          return new ActivityGroupOrderHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_order_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPORDERHEADLIST: {
        if ("layout/activity_group_order_head_list_0".equals(tag)) {
          return new ActivityGroupOrderHeadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_order_head_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPORDERLIST: {
        if ("layout/activity_group_order_list_0".equals(tag)) {
          return new ActivityGroupOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTRIDEHAILING: {
        if ("layout/activity_input_ride_hailing_0".equals(tag)) {
          return new ActivityInputRideHailingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_ride_hailing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leaderboard_0".equals(tag)) {
          return new ActivityLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARDDYNAMICS: {
        if ("layout/activity_leaderboard_dynamics_0".equals(tag)) {
          return new ActivityLeaderboardDynamicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard_dynamics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSELAYOUT: {
        if ("layout/activity_license_layout_0".equals(tag)) {
          return new ActivityLicenseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTDETAILS: {
        if ("layout/activity_list_details_0".equals(tag)) {
          return new ActivityListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTDETAILSITEM: {
        if ("layout/activity_list_details_item_0".equals(tag)) {
          return new ActivityListDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_details_item is invalid. Received: " + tag);
      }
      // Trace: a view whose layout id maps to 39 and whose tag is "layout/activity_login_0" lands
      // here and gets an ActivityLoginBindingImpl. A view with the same number but the tag
      // "layout/activity_login_new_0" throws, and the message names activity_login.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBYCODELAYOUT: {
        if ("layout/activity_login_by_code_layout_0".equals(tag)) {
          return new ActivityLoginByCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      // activity_main2 opens a run of related layouts, numbers 42 to 50, that all live in this
      // helper, while 51 to 54 of the same group continue in internalGetViewDataBinding1 because
      // of the block boundary.
      case  LAYOUT_ACTIVITYMAIN2: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2BANNER: {
        if ("layout/activity_main2_banner_0".equals(tag)) {
          return new ActivityMain2BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2HEADER: {
        if ("layout/activity_main2_header_0".equals(tag)) {
          return new ActivityMain2HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2INTERCITY: {
        if ("layout/activity_main2_intercity_0".equals(tag)) {
          return new ActivityMain2IntercityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_intercity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2INTERCITYITEM: {
        if ("layout/activity_main2_intercity_item_0".equals(tag)) {
          return new ActivityMain2IntercityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_intercity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2ITINERARY: {
        if ("layout/activity_main2_itinerary_0".equals(tag)) {
          return new ActivityMain2ItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2NEARBY: {
        if ("layout/activity_main2_nearby_0".equals(tag)) {
          return new ActivityMain2NearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2NEARBYITEM: {
        if ("layout/activity_main2_nearby_item_0".equals(tag)) {
          return new ActivityMain2NearbyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_nearby_item is invalid. Received: " + tag);
      }
      // Final case of the first block, internal number 50. Any case added to this helper must
      // carry a number from 1 to 50; otherwise getDataBinder routes it to another helper, and that
      // helper returns null.
      case  LAYOUT_ACTIVITYMAIN2NOTCERTIFIED: {
        if ("layout/activity_main2_not_certified_0".equals(tag)) {
          return new ActivityMain2NotCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_not_certified is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, for example if 51 were passed in directly.
    // getDataBinder sends this method only numbers 1 to 50, each of which has a case, so in normal
    // use the throw or return inside a case ends the call first.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 100, chosen when
   * (n-1)/50 equals 1. Each case builds a new binding on an exact tag match and throws
   * IllegalArgumentException otherwise. A number outside this block returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51, the lowest in this block: (51-1)/50 = 1. Both the tag and the message
      // use the full resource name, so a tag for a layout with a similar name is reported as
      // invalid here rather than matched.
      case  LAYOUT_ACTIVITYMAIN2NOTUPLOADONLINECARCERTIFICATE: {
        if ("layout/activity_main2_not_upload_online_car_certificate_0".equals(tag)) {
          return new ActivityMain2NotUploadOnlineCarCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_not_upload_online_car_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2ONLINECARCERTIFICATEEXPIRED: {
        if ("layout/activity_main2_online_car_certificate_expired_0".equals(tag)) {
          return new ActivityMain2OnlineCarCertificateExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_online_car_certificate_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2PREFERENCECITY: {
        if ("layout/activity_main2_preference_city_0".equals(tag)) {
          return new ActivityMain2PreferenceCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_preference_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2PREFERREDCITYITEM: {
        if ("layout/activity_main2_preferred_city_item_0".equals(tag)) {
          return new ActivityMain2PreferredCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2_preferred_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINHEADER: {
        if ("layout/activity_main_header_0".equals(tag)) {
          return new ActivityMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINLAYOUT: {
        if ("layout/activity_main_layout_0".equals(tag)) {
          return new ActivityMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINMENU: {
        if ("layout/activity_main_menu_0".equals(tag)) {
          return new ActivityMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPORDERS: {
        if ("layout/activity_map_orders_0".equals(tag)) {
          return new ActivityMapOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPORDERS2: {
        if ("layout/activity_map_orders2_0".equals(tag)) {
          return new ActivityMapOrders2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_orders2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILSLAYOUT: {
        if ("layout/activity_message_details_layout_0".equals(tag)) {
          return new ActivityMessageDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details_layout is invalid. Received: " + tag);
      }
      // activity_mine and activity_mine2, numbers 61 and 62, have separate cases and separate tag
      // strings. "layout/activity_mine2_0" reaching this case would throw, because equals compares
      // whole strings.
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE2: {
        if ("layout/activity_mine2_0".equals(tag)) {
          return new ActivityMine2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE2ITEM: {
        if ("layout/activity_mine2_item_0".equals(tag)) {
          return new ActivityMine2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMESSAGELAYOUT: {
        if ("layout/activity_mine_message_layout_0".equals(tag)) {
          return new ActivityMineMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREWARD: {
        if ("layout/activity_my_reward_0".equals(tag)) {
          return new ActivityMyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTCERTIFIED: {
        if ("layout/activity_not_certified_0".equals(tag)) {
          return new ActivityNotCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_certified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST2: {
        if ("layout/activity_order_list2_0".equals(tag)) {
          return new ActivityOrderList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLISTITEM: {
        if ("layout/activity_order_list_item_0".equals(tag)) {
          return new ActivityOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list_item is invalid. Received: " + tag);
      }
      // Trace for 70: (70-1)/50 = 69/50 = 1 routes here. The expected tag is
      // "layout/activity_order_matching_0"; the neighbouring layouts activity_order_matching2 and
      // activity_order_matching_item, at 71 and 72, each check their own string.
      case  LAYOUT_ACTIVITYORDERMATCHING: {
        if ("layout/activity_order_matching_0".equals(tag)) {
          return new ActivityOrderMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMATCHING2: {
        if ("layout/activity_order_matching2_0".equals(tag)) {
          return new ActivityOrderMatching2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_matching2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMATCHINGITEM: {
        if ("layout/activity_order_matching_item_0".equals(tag)) {
          return new ActivityOrderMatchingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_matching_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPREFERREDCITYITEM: {
        if ("layout/activity_order_preferred_city_item_0".equals(tag)) {
          return new ActivityOrderPreferredCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_preferred_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTAKING: {
        if ("layout/activity_order_taking_0".equals(tag)) {
          return new ActivityOrderTakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_taking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERS: {
        if ("layout/activity_orders_0".equals(tag)) {
          return new ActivityOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSDETAILS: {
        if ("layout/activity_orders_details_0".equals(tag)) {
          return new ActivityOrdersDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSDETAILSITEM: {
        if ("layout/activity_orders_details_item_0".equals(tag)) {
          return new ActivityOrdersDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSITEM: {
        if ("layout/activity_orders_item_0".equals(tag)) {
          return new ActivityOrdersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSITEMNEW: {
        if ("layout/activity_orders_item_new_0".equals(tag)) {
          return new ActivityOrdersItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSRECORD: {
        if ("layout/activity_orders_record_0".equals(tag)) {
          return new ActivityOrdersRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSENGEEVALUATELAYOUT: {
        if ("layout/activity_passenge_evaluate_layout_0".equals(tag)) {
          return new ActivityPassengeEvaluateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passenge_evaluate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSENGEREVALUATION: {
        if ("layout/activity_passenger_evaluation_0".equals(tag)) {
          return new ActivityPassengerEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passenger_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYFORSUCCESSLAYOUT: {
        if ("layout/activity_pay_for_success_layout_0".equals(tag)) {
          return new ActivityPayForSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_for_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGSETTLEMENTINCOME: {
        if ("layout/activity_pending_settlement_income_0".equals(tag)) {
          return new ActivityPendingSettlementIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_settlement_income is invalid. Received: " + tag);
      }
      // The digit sits inside the resource name, so the required tag is
      // "layout/activity_personal2_info_0". The next two cases, 86 and 87, expect
      // "layout/activity_personal_info_0" and "layout/activity_personal_information_0", and none
      // of the three accepts another's tag.
      case  LAYOUT_ACTIVITYPERSONAL2INFO: {
        if ("layout/activity_personal2_info_0".equals(tag)) {
          return new ActivityPersonal2InfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal2_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
        if ("layout/activity_personal_information_0".equals(tag)) {
          return new ActivityPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERREDCITY: {
        if ("layout/activity_preferred_city_0".equals(tag)) {
          return new ActivityPreferredCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferred_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERREDITINERARYLAYOUT: {
        if ("layout/activity_preferred_itinerary_layout_0".equals(tag)) {
          return new ActivityPreferredItineraryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferred_itinerary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICYLAYOUT: {
        if ("layout/activity_privacy_policy_layout_0".equals(tag)) {
          return new ActivityPrivacyPolicyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHITINERARYLAYOUT: {
        if ("layout/activity_publish_itinerary_layout_0".equals(tag)) {
          return new ActivityPublishItineraryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_itinerary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHPREFERREDCITYLAYOUT: {
        if ("layout/activity_publish_preferred_city_layout_0".equals(tag)) {
          return new ActivityPublishPreferredCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_preferred_city_layout is invalid. Received: " + tag);
      }
      // Three QR-named layouts, 93 to 95, follow one another here. Each accepts only its exact
      // "layout/..._0" string, so a view tagged for activity_qr_code_collection that arrives here
      // throws with activity_qr_code in the message.
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODECOLLECTION: {
        if ("layout/activity_qr_code_collection_0".equals(tag)) {
          return new ActivityQrCodeCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCOLLECTION: {
        if ("layout/activity_qr_collection_0".equals(tag)) {
          return new ActivityQrCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVERECORDS: {
        if ("layout/activity_receive_records_0".equals(tag)) {
          return new ActivityReceiveRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEITINERARYBYORDERLAYOUT: {
        if ("layout/activity_release_itinerary_by_order_layout_0".equals(tag)) {
          return new ActivityReleaseItineraryByOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_itinerary_by_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRICHTEXT: {
        if ("layout/activity_rich_text_0".equals(tag)) {
          return new ActivityRichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rich_text is invalid. Received: " + tag);
      }
      // Number 100, the last case of this block. The layout with the next number,
      // activity_ride_hailing2, is handled by internalGetViewDataBinding2, so the two related
      // layouts are served by different methods.
      case  LAYOUT_ACTIVITYRIDEHAILING: {
        if ("layout/activity_ride_hailing_0".equals(tag)) {
          return new ActivityRideHailingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_hailing is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder sends 51 to 100 to this method,
    // and each of them has a case, so this null is not returned in normal use.
    return null;
  }

  /**
   * Same contract again, for internal numbers 101 to 150, selected when (n-1)/50 equals 2. This
   * block holds the rest of the activity layouts, the certified and dialog layouts, and the first
   * fragment layouts up to fragment_ranking.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101-1)/50 = 2 makes this the first case of the third block. Its tag
      // "layout/activity_ride_hailing2_0" differs from that of case 100 only by the digit, and
      // equals tells them apart.
      case  LAYOUT_ACTIVITYRIDEHAILING2: {
        if ("layout/activity_ride_hailing2_0".equals(tag)) {
          return new ActivityRideHailing2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_hailing2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRULEDESCRIPTION: {
        if ("layout/activity_rule_description_0".equals(tag)) {
          return new ActivityRuleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rule_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEDETAILSLAYOUT: {
        if ("layout/activity_schedule_details_layout_0".equals(tag)) {
          return new ActivityScheduleDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEDETAILSPASSENGERINFOVIEWLAYOUT: {
        if ("layout/activity_schedule_details_passenger_info_view_layout_0".equals(tag)) {
          return new ActivityScheduleDetailsPassengerInfoViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_details_passenger_info_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVERMAINTENANCE: {
        if ("layout/activity_server_maintenance_0".equals(tag)) {
          return new ActivityServerMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSLAYOUT: {
        if ("layout/activity_settings_layout_0".equals(tag)) {
          return new ActivitySettingsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_layout is invalid. Received: " + tag);
      }
      // The tag must be copied from the resource name exactly, including every underscore. A tag
      // such as "layout/activity_share_invitation_qr_code_0" would not match, and the view would
      // throw here.
      case  LAYOUT_ACTIVITYSHAREINVITATIONQRCODE: {
        if ("layout/activity_share_invitation_q_r_code_0".equals(tag)) {
          return new ActivityShareInvitationQRCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_invitation_q_r_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREQRCODE: {
        if ("layout/activity_share_qr_code_0".equals(tag)) {
          return new ActivityShareQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTASTROKE: {
        if ("layout/activity_start_a_stroke_0".equals(tag)) {
          return new ActivityStartAStrokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_a_stroke is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICSLAYOUT: {
        if ("layout/activity_statistics_layout_0".equals(tag)) {
          return new ActivityStatisticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGELAYOUT: {
        if ("layout/activity_system_message_layout_0".equals(tag)) {
          return new ActivitySystemMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEACARPHOTOPROMPT: {
        if ("layout/activity_take_a_car_photo_prompt_0".equals(tag)) {
          return new ActivityTakeACarPhotoPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_a_car_photo_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTPROTOCOLLAYOUT: {
        if ("layout/activity_text_protocol_layout_0".equals(tag)) {
          return new ActivityTextProtocolLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_protocol_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELDETAILS: {
        if ("layout/activity_travel_details_0".equals(tag)) {
          return new ActivityTravelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELDETAILSITEM: {
        if ("layout/activity_travel_details_item_0".equals(tag)) {
          return new ActivityTravelDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELDETAILSITEMNEW: {
        if ("layout/activity_travel_details_item_new_0".equals(tag)) {
          return new ActivityTravelDetailsItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_details_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELDETAILSITEMNEW1: {
        if ("layout/activity_travel_details_item_new1_0".equals(tag)) {
          return new ActivityTravelDetailsItemNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_details_item_new1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELPLAN: {
        if ("layout/activity_travel_plan_0".equals(tag)) {
          return new ActivityTravelPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPREFERREDITINERARYLAYOUT: {
        if ("layout/activity_update_preferred_itinerary_layout_0".equals(tag)) {
          return new ActivityUpdatePreferredItineraryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_preferred_itinerary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMEMTLAYOUT: {
        if ("layout/activity_user_agreememt_layout_0".equals(tag)) {
          return new ActivityUserAgreememtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreememt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEINFORMATION: {
        if ("layout/activity_vehicle_information_0".equals(tag)) {
          return new ActivityVehicleInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEINFORMATION2: {
        if ("layout/activity_vehicle_information2_0".equals(tag)) {
          return new ActivityVehicleInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_information2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEINFORMATIONBODY: {
        if ("layout/activity_vehicle_information_body_0".equals(tag)) {
          return new ActivityVehicleInformationBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_information_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFIED: {
        if ("layout/activity_verified_0".equals(tag)) {
          return new ActivityVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFIED2: {
        if ("layout/activity_verified2_0".equals(tag)) {
          return new ActivityVerified2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ActivityWelcomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVTIYEVENTSMESSAGE: {
        if ("layout/activtiy_events_message_0".equals(tag)) {
          return new ActivtiyEventsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_events_message is invalid. Received: " + tag);
      }
      // Short names get no special treatment: "layout/certified_0" must match in full.
      // "layout/certified_preferred_route_item_0" belongs to number 131 in the next case and is
      // rejected here.
      case  LAYOUT_CERTIFIED: {
        if ("layout/certified_0".equals(tag)) {
          return new CertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certified is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIFIEDPREFERREDROUTEITEM: {
        if ("layout/certified_preferred_route_item_0".equals(tag)) {
          return new CertifiedPreferredRouteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certified_preferred_route_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEWEEKLAYOUT: {
        if ("layout/choose_week_layout_0".equals(tag)) {
          return new ChooseWeekLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_week_layout is invalid. Received: " + tag);
      }
      // The dialog layouts, 133 to 140, use the same tag rule as every other case. Their prefix
      // plays no part in routing, which depends only on the internal number; for 133 that is
      // (133-1)/50 = 2.
      case  LAYOUT_DIALOGACTIVITYBANKNAME: {
        if ("layout/dialog_activity_bank_name_0".equals(tag)) {
          return new DialogActivityBankNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_bank_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYCHOOSECARCOLOR: {
        if ("layout/dialog_activity_choose_car_color_0".equals(tag)) {
          return new DialogActivityChooseCarColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_choose_car_color is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYHAVERELATEDITINERARY: {
        if ("layout/dialog_activity_have_related_itinerary_0".equals(tag)) {
          return new DialogActivityHaveRelatedItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_have_related_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYHAVESAMEITINERARY: {
        if ("layout/dialog_activity_have_same_itinerary_0".equals(tag)) {
          return new DialogActivityHaveSameItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_have_same_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYSAVEROUTE: {
        if ("layout/dialog_activity_save_route_0".equals(tag)) {
          return new DialogActivitySaveRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_save_route is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYSELECTADDRESS: {
        if ("layout/dialog_activity_select_address_0".equals(tag)) {
          return new DialogActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYSIMILARITINERARY: {
        if ("layout/dialog_activity_similar_itinerary_0".equals(tag)) {
          return new DialogActivitySimilarItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_similar_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYTIMEPICKER: {
        if ("layout/dialog_activity_time_picker_0".equals(tag)) {
          return new DialogActivityTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_time_picker is invalid. Received: " + tag);
      }
      // Trace for 141: (141-1)/50 = 140/50 = 2 brings the first fragment layout into this helper.
      // The remaining fragment layouts from 151 on are split off into internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTDRIVERINFOLAYOUT: {
        if ("layout/fragment_driver_info_layout_0".equals(tag)) {
          return new FragmentDriverInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSEDRIVERLICENSELAYOUT: {
        if ("layout/fragment_license_driver_license_layout_0".equals(tag)) {
          return new FragmentLicenseDriverLicenseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license_driver_license_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSEIDCARDLAYOUT: {
        if ("layout/fragment_license_id_card_layout_0".equals(tag)) {
          return new FragmentLicenseIdCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license_id_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSELAYOUT: {
        if ("layout/fragment_license_layout_0".equals(tag)) {
          return new FragmentLicenseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSEONLINECARPASSLAYOUT: {
        if ("layout/fragment_license_online_car_pass_layout_0".equals(tag)) {
          return new FragmentLicenseOnlineCarPassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license_online_car_pass_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSENGERINFO: {
        if ("layout/fragment_passenger_info_0".equals(tag)) {
          return new FragmentPassengerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSENGERINFOLAYOUT: {
        if ("layout/fragment_passenger_info_layout_0".equals(tag)) {
          return new FragmentPassengerInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCESSINGLAYOUT: {
        if ("layout/fragment_processing_layout_0".equals(tag)) {
          return new FragmentProcessingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_processing_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODELAYOUT: {
        if ("layout/fragment_qr_code_layout_0".equals(tag)) {
          return new FragmentQrCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_layout is invalid. Received: " + tag);
      }
      // Number 150 closes the third block. Its companion fragment_ranking_item has 151, so it
      // lives in internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTRANKING: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
      }
    }
    // Not reached for any number that getDataBinder computes for this block, because 101 to 150
    // all have cases above.
    return null;
  }

  /**
   * Same contract, for internal numbers 151 to 171, selected when (n-1)/50 equals 3. It holds 21
   * cases, fewer than the 50 the block allows, so new layouts numbered 172 to 200 would also
   * belong here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 151: (151-1)/50 = 150/50 = 3, the first value that lands in this helper.
      case  LAYOUT_FRAGMENTRANKINGITEM: {
        if ("layout/fragment_ranking_item_0".equals(tag)) {
          return new FragmentRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULELAYOUT: {
        if ("layout/fragment_schedule_layout_0".equals(tag)) {
          return new FragmentScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTADDRESSDIALOG: {
        if ("layout/fragment_select_address_dialog_0".equals(tag)) {
          return new FragmentSelectAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_address_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELPLAN: {
        if ("layout/fragment_travel_plan_0".equals(tag)) {
          return new FragmentTravelPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELPLANCOMPLETED: {
        if ("layout/fragment_travel_plan_completed_0".equals(tag)) {
          return new FragmentTravelPlanCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_plan_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELPLANMATCHING: {
        if ("layout/fragment_travel_plan_matching_0".equals(tag)) {
          return new FragmentTravelPlanMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_plan_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELPLANPROCESSING: {
        if ("layout/fragment_travel_plan_processing_0".equals(tag)) {
          return new FragmentTravelPlanProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_plan_processing is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERCITYORDERSITEM: {
        if ("layout/intercity_orders_item_0".equals(tag)) {
          return new IntercityOrdersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intercity_orders_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDFRAGMENT: {
        if ("layout/leaderboard_fragment_0".equals(tag)) {
          return new LeaderboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDITEM: {
        if ("layout/leaderboard_item_0".equals(tag)) {
          return new LeaderboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_item is invalid. Received: " + tag);
      }
      // The tag for this short resource name is "layout/loading_0". As in every case, the suffix
      // must be exactly "_0" for the binding to be built.
      case  LAYOUT_LOADING: {
        if ("layout/loading_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
      }
      // Trace for 162: (162-1)/50 = 161/50 = 3 routes here. A view tagged
      // "layout/map_marker_layout_0" gets a MapMarkerLayoutBindingImpl, and any other tag throws
      // with map_marker_layout in the message.
      case  LAYOUT_MAPMARKERLAYOUT: {
        if ("layout/map_marker_layout_0".equals(tag)) {
          return new MapMarkerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_marker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHINGORDERITEM: {
        if ("layout/matching_order_item_0".equals(tag)) {
          return new MatchingOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matching_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYORDERSITEM: {
        if ("layout/nearby_orders_item_0".equals(tag)) {
          return new NearbyOrdersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_orders_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSCOUNTYITEM: {
        if ("layout/orders_county_item_0".equals(tag)) {
          return new OrdersCountyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_county_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERLABELITMELAYOUT: {
        if ("layout/passenger_label_itme_layout_0".equals(tag)) {
          return new PassengerLabelItmeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_label_itme_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REVENUEBREAKDOWNFRAGMENT: {
        if ("layout/revenue_break_down_fragment_0".equals(tag)) {
          return new RevenueBreakDownFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for revenue_break_down_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUSPENDEDMOVE: {
        if ("layout/suspended_move_0".equals(tag)) {
          return new SuspendedMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suspended_move is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFLOATWINDOWLEFT: {
        if ("layout/widget_float_window_left_0".equals(tag)) {
          return new WidgetFloatWindowLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_float_window_left is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFLOATWINDOWLOGO: {
        if ("layout/widget_float_window_logo_0".equals(tag)) {
          return new WidgetFloatWindowLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_float_window_logo is invalid. Received: " + tag);
      }
      // Number 171, the highest case in the class and the last put in both lookup tables. A layout
      // added after it would take 172 and its case would go below this one.
      case  LAYOUT_WIDGETFLOATWINDOWRIGHT: {
        if ("layout/widget_float_window_right_0".equals(tag)) {
          return new WidgetFloatWindowRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_float_window_right is invalid. Received: " + tag);
      }
    }
    // Numbers 172 to 200 would arrive here and return null, because no case covers them. No
    // constant currently uses them, so this null is not returned in normal use.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId, requires a tag, then passes the
   * internal number to one of four helpers. It returns null for layouts not registered here and
   * throws RuntimeException for a registered layout whose view has no tag. When the tag is present
   * but wrong, it lets the helper's IllegalArgumentException escape.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 from SparseIntArray.get, which fails the next test. No
    // negative value can come back, because every stored value is from 1 to 171.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts touch the view. For any other layout the method returns null without
    // reading view. For a registered layout, view must not be null, or getTag throws a
    // NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares and reports the same object
      // that was checked for null here.
      final Object tag = view.getTag();
      // A missing tag is caught here, once for all layouts, as a RuntimeException with a fixed
      // message. It is distinct from the IllegalArgumentException that a helper throws when a tag
      // is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2, and
      // 151 to 171 give 3. For example, 101 gives 100/50 = 2 and 100 gives 99/50 = 1. The
      // subtraction is needed because numbering starts at 1: without it, 50 would give 1 and reach
      // a helper that has no case for it.
      switch ((localizedLayoutId-1)/50) {
        case 0: {
          // Each branch returns the helper's result directly, whether that is a binding or a null,
          // and any exception from the helper passes through untouched.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached if the
    // block index were 4 or more, which no current constant produces.
    return null;
  }

  /**
   * Variant that takes an array of views for one layout. It checks its inputs but constructs
   * nothing. A null or empty array returns null, and a registered layout whose first view has no
   * tag throws RuntimeException. Every other path returns null, including registered layouts with
   * a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not registered here, and
    // the tag is then not examined at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first element's tag is read; the rest of the array is not examined. A null first
      // element with a registered layout throws NullPointerException at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw; this method never constructs a binding class.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup, with 0
   * meaning unknown, as elsewhere in this class. Example: "layout/activity_login_0" returns
   * R.layout.activity_login, which getDataBinder then maps to internal number 39.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested class is touched, so a call with null alone does not
    // trigger building the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 171-entry map is therefore built on the first call with a non-null tag, not when this
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent key is turned into 0
    // before conversion. A tag with a different suffix, such as "_1", is simply absent and yields
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer id into its name through InnerBrLookup. Ids 0 to 5 return a name. Any other
   * id, negative ones included, returns null, because SparseArray.get returns null for absent
   * keys, and the null goes back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This table, like the tag table, is built on first access. Example: 4 returns "onClick",
    // while 6 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mapper instances from two library packages for the data binding runtime to use alongside
   * this one. Each call builds a new list holding two new instances, the androidx base adapters
   * mapper first and the com.chad.library mapper second; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow. Adding a dependency means adding another line,
    // and the capacity only presizes the list, so it needs no change for the list to stay correct.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so it is created only
   * when that method first runs. Keys 0 to 5 have no gaps, and the capacity of 6 equals the entry
   * count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 maps to "_all". Keys 1 to 5 follow the alphabetical order of their names, from
      // "bankcard" to "scheduleViewModel". Putting an existing key again would replace its name
      // rather than add one.
      sKeys.put(0, "_all");
      sKeys.put(1, "bankcard");
      sKeys.put(2, "data");
      sKeys.put(3, "info");
      sKeys.put(4, "onClick");
      // "scheduleViewModel" at 5 is the highest key: convertBrIdToString(5) returns it, and
      // convertBrIdToString(6) returns null.
      sKeys.put(5, "scheduleViewModel");
    }
  }

  /**
   * Tag-string to R.layout table used by getLayoutId, in a nested class so it is built on first
   * use. Its keys must be the exact strings the helper cases compare against, one per registered
   * layout, 171 in all. If a key were missing, getLayoutId would return 0 for that tag, even
   * though getDataBinder could still bind the layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 171 up to a table of 256 buckets, whose resize threshold at the
     * default load factor of 0.75 is 192. The 171 puts therefore fit without a rehash, and about
     * 21 more keys could be added before one occurs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(171);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a
      // value returned by getLayoutId can be passed straight to getDataBinder and reach the case
      // that checks this very string.
      sKeys.put("layout/activity_about_layout_0", R.layout.activity_about_layout);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_adjustment_route_0", R.layout.activity_adjustment_route);
      sKeys.put("layout/activity_api_layout_0", R.layout.activity_api_layout);
      sKeys.put("layout/activity_apply_to_receive_0", R.layout.activity_apply_to_receive);
      sKeys.put("layout/activity_authentication_rules_0", R.layout.activity_authentication_rules);
      sKeys.put("layout/activity_bank_layout_0", R.layout.activity_bank_layout);
      sKeys.put("layout/activity_bind_car_layout_0", R.layout.activity_bind_car_layout);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_certification_information_0", R.layout.activity_certification_information);
      sKeys.put("layout/activity_certification_main_0", R.layout.activity_certification_main);
      sKeys.put("layout/activity_check_driver_license_0", R.layout.activity_check_driver_license);
      sKeys.put("layout/activity_check_driver_license2_0", R.layout.activity_check_driver_license2);
      sKeys.put("layout/activity_check_vehicle_information_0", R.layout.activity_check_vehicle_information);
      sKeys.put("layout/activity_check_vehicle_information2_0", R.layout.activity_check_vehicle_information2);
      sKeys.put("layout/activity_check_verified_0", R.layout.activity_check_verified);
      sKeys.put("layout/activity_check_verified2_0", R.layout.activity_check_verified2);
      sKeys.put("layout/activity_choose_brand_0", R.layout.activity_choose_brand);
      sKeys.put("layout/activity_choose_car_color_0", R.layout.activity_choose_car_color);
      sKeys.put("layout/activity_common_edit_itinerary_0", R.layout.activity_common_edit_itinerary);
      sKeys.put("layout/activity_common_itinerary_0", R.layout.activity_common_itinerary);
      sKeys.put("layout/activity_common_itinerary_item_0", R.layout.activity_common_itinerary_item);
      sKeys.put("layout/activity_driver_info_layout_0", R.layout.activity_driver_info_layout);
      sKeys.put("layout/activity_driver_license_0", R.layout.activity_driver_license);
      sKeys.put("layout/activity_driver_license2_0", R.layout.activity_driver_license2);
      sKeys.put("layout/activity_edit_itinerary_0", R.layout.activity_edit_itinerary);
      sKeys.put("layout/activity_feedback_options_layout_0", R.layout.activity_feedback_options_layout);
      sKeys.put("layout/activity_freeze_details_0", R.layout.activity_freeze_details);
      sKeys.put("layout/activity_group_order_0", R.layout.activity_group_order);
      sKeys.put("layout/activity_group_order_head_0", R.layout.activity_group_order_head);
      sKeys.put("layout/activity_group_order_head_list_0", R.layout.activity_group_order_head_list);
      sKeys.put("layout/activity_group_order_list_0", R.layout.activity_group_order_list);
      sKeys.put("layout/activity_input_ride_hailing_0", R.layout.activity_input_ride_hailing);
      sKeys.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
      sKeys.put("layout/activity_leaderboard_dynamics_0", R.layout.activity_leaderboard_dynamics);
      sKeys.put("layout/activity_license_layout_0", R.layout.activity_license_layout);
      sKeys.put("layout/activity_list_details_0", R.layout.activity_list_details);
      sKeys.put("layout/activity_list_details_item_0", R.layout.activity_list_details_item);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_by_code_layout_0", R.layout.activity_login_by_code_layout);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      // "layout/activity_main2_0" and "layout/activity_main2_banner_0" are distinct keys. HashMap
      // matches whole strings by equals, so a shared prefix never makes one tag resolve to the
      // other layout.
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_main2_banner_0", R.layout.activity_main2_banner);
      sKeys.put("layout/activity_main2_header_0", R.layout.activity_main2_header);
      sKeys.put("layout/activity_main2_intercity_0", R.layout.activity_main2_intercity);
      sKeys.put("layout/activity_main2_intercity_item_0", R.layout.activity_main2_intercity_item);
      sKeys.put("layout/activity_main2_itinerary_0", R.layout.activity_main2_itinerary);
      sKeys.put("layout/activity_main2_nearby_0", R.layout.activity_main2_nearby);
      sKeys.put("layout/activity_main2_nearby_item_0", R.layout.activity_main2_nearby_item);
      sKeys.put("layout/activity_main2_not_certified_0", R.layout.activity_main2_not_certified);
      sKeys.put("layout/activity_main2_not_upload_online_car_certificate_0", R.layout.activity_main2_not_upload_online_car_certificate);
      sKeys.put("layout/activity_main2_online_car_certificate_expired_0", R.layout.activity_main2_online_car_certificate_expired);
      sKeys.put("layout/activity_main2_preference_city_0", R.layout.activity_main2_preference_city);
      sKeys.put("layout/activity_main2_preferred_city_item_0", R.layout.activity_main2_preferred_city_item);
      sKeys.put("layout/activity_main_header_0", R.layout.activity_main_header);
      sKeys.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
      sKeys.put("layout/activity_main_menu_0", R.layout.activity_main_menu);
      sKeys.put("layout/activity_map_orders_0", R.layout.activity_map_orders);
      sKeys.put("layout/activity_map_orders2_0", R.layout.activity_map_orders2);
      sKeys.put("layout/activity_message_details_layout_0", R.layout.activity_message_details_layout);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_mine2_0", R.layout.activity_mine2);
      sKeys.put("layout/activity_mine2_item_0", R.layout.activity_mine2_item);
      sKeys.put("layout/activity_mine_message_layout_0", R.layout.activity_mine_message_layout);
      sKeys.put("layout/activity_my_reward_0", R.layout.activity_my_reward);
      sKeys.put("layout/activity_not_certified_0", R.layout.activity_not_certified);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_list2_0", R.layout.activity_order_list2);
      sKeys.put("layout/activity_order_list_item_0", R.layout.activity_order_list_item);
      sKeys.put("layout/activity_order_matching_0", R.layout.activity_order_matching);
      sKeys.put("layout/activity_order_matching2_0", R.layout.activity_order_matching2);
      sKeys.put("layout/activity_order_matching_item_0", R.layout.activity_order_matching_item);
      sKeys.put("layout/activity_order_preferred_city_item_0", R.layout.activity_order_preferred_city_item);
      sKeys.put("layout/activity_order_taking_0", R.layout.activity_order_taking);
      sKeys.put("layout/activity_orders_0", R.layout.activity_orders);
      sKeys.put("layout/activity_orders_details_0", R.layout.activity_orders_details);
      sKeys.put("layout/activity_orders_details_item_0", R.layout.activity_orders_details_item);
      sKeys.put("layout/activity_orders_item_0", R.layout.activity_orders_item);
      sKeys.put("layout/activity_orders_item_new_0", R.layout.activity_orders_item_new);
      sKeys.put("layout/activity_orders_record_0", R.layout.activity_orders_record);
      sKeys.put("layout/activity_passenge_evaluate_layout_0", R.layout.activity_passenge_evaluate_layout);
      sKeys.put("layout/activity_passenger_evaluation_0", R.layout.activity_passenger_evaluation);
      sKeys.put("layout/activity_pay_for_success_layout_0", R.layout.activity_pay_for_success_layout);
      sKeys.put("layout/activity_pending_settlement_income_0", R.layout.activity_pending_settlement_income);
      sKeys.put("layout/activity_personal2_info_0", R.layout.activity_personal2_info);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_preferred_city_0", R.layout.activity_preferred_city);
      sKeys.put("layout/activity_preferred_itinerary_layout_0", R.layout.activity_preferred_itinerary_layout);
      sKeys.put("layout/activity_privacy_policy_layout_0", R.layout.activity_privacy_policy_layout);
      sKeys.put("layout/activity_publish_itinerary_layout_0", R.layout.activity_publish_itinerary_layout);
      sKeys.put("layout/activity_publish_preferred_city_layout_0", R.layout.activity_publish_preferred_city_layout);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_qr_code_collection_0", R.layout.activity_qr_code_collection);
      sKeys.put("layout/activity_qr_collection_0", R.layout.activity_qr_collection);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_receive_records_0", R.layout.activity_receive_records);
      sKeys.put("layout/activity_release_itinerary_by_order_layout_0", R.layout.activity_release_itinerary_by_order_layout);
      sKeys.put("layout/activity_rich_text_0", R.layout.activity_rich_text);
      sKeys.put("layout/activity_ride_hailing_0", R.layout.activity_ride_hailing);
      sKeys.put("layout/activity_ride_hailing2_0", R.layout.activity_ride_hailing2);
      sKeys.put("layout/activity_rule_description_0", R.layout.activity_rule_description);
      sKeys.put("layout/activity_schedule_details_layout_0", R.layout.activity_schedule_details_layout);
      sKeys.put("layout/activity_schedule_details_passenger_info_view_layout_0", R.layout.activity_schedule_details_passenger_info_view_layout);
      sKeys.put("layout/activity_server_maintenance_0", R.layout.activity_server_maintenance);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_layout_0", R.layout.activity_settings_layout);
      sKeys.put("layout/activity_share_invitation_q_r_code_0", R.layout.activity_share_invitation_q_r_code);
      sKeys.put("layout/activity_share_qr_code_0", R.layout.activity_share_qr_code);
      sKeys.put("layout/activity_start_a_stroke_0", R.layout.activity_start_a_stroke);
      sKeys.put("layout/activity_statistics_layout_0", R.layout.activity_statistics_layout);
      sKeys.put("layout/activity_system_message_layout_0", R.layout.activity_system_message_layout);
      sKeys.put("layout/activity_take_a_car_photo_prompt_0", R.layout.activity_take_a_car_photo_prompt);
      sKeys.put("layout/activity_text_protocol_layout_0", R.layout.activity_text_protocol_layout);
      sKeys.put("layout/activity_travel_details_0", R.layout.activity_travel_details);
      sKeys.put("layout/activity_travel_details_item_0", R.layout.activity_travel_details_item);
      sKeys.put("layout/activity_travel_details_item_new_0", R.layout.activity_travel_details_item_new);
      sKeys.put("layout/activity_travel_details_item_new1_0", R.layout.activity_travel_details_item_new1);
      sKeys.put("layout/activity_travel_plan_0", R.layout.activity_travel_plan);
      sKeys.put("layout/activity_update_preferred_itinerary_layout_0", R.layout.activity_update_preferred_itinerary_layout);
      sKeys.put("layout/activity_user_agreememt_layout_0", R.layout.activity_user_agreememt_layout);
      sKeys.put("layout/activity_vehicle_information_0", R.layout.activity_vehicle_information);
      sKeys.put("layout/activity_vehicle_information2_0", R.layout.activity_vehicle_information2);
      sKeys.put("layout/activity_vehicle_information_body_0", R.layout.activity_vehicle_information_body);
      sKeys.put("layout/activity_verified_0", R.layout.activity_verified);
      sKeys.put("layout/activity_verified2_0", R.layout.activity_verified2);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_layout_0", R.layout.activity_welcome_layout);
      // The key keeps the resource's spelling, which must match both the tag compared in case
      // LAYOUT_ACTIVTIYEVENTSMESSAGE and the R.layout field it maps to.
      sKeys.put("layout/activtiy_events_message_0", R.layout.activtiy_events_message);
      sKeys.put("layout/certified_0", R.layout.certified);
      sKeys.put("layout/certified_preferred_route_item_0", R.layout.certified_preferred_route_item);
      sKeys.put("layout/choose_week_layout_0", R.layout.choose_week_layout);
      sKeys.put("layout/dialog_activity_bank_name_0", R.layout.dialog_activity_bank_name);
      sKeys.put("layout/dialog_activity_choose_car_color_0", R.layout.dialog_activity_choose_car_color);
      sKeys.put("layout/dialog_activity_have_related_itinerary_0", R.layout.dialog_activity_have_related_itinerary);
      sKeys.put("layout/dialog_activity_have_same_itinerary_0", R.layout.dialog_activity_have_same_itinerary);
      sKeys.put("layout/dialog_activity_save_route_0", R.layout.dialog_activity_save_route);
      sKeys.put("layout/dialog_activity_select_address_0", R.layout.dialog_activity_select_address);
      sKeys.put("layout/dialog_activity_similar_itinerary_0", R.layout.dialog_activity_similar_itinerary);
      sKeys.put("layout/dialog_activity_time_picker_0", R.layout.dialog_activity_time_picker);
      sKeys.put("layout/fragment_driver_info_layout_0", R.layout.fragment_driver_info_layout);
      sKeys.put("layout/fragment_license_driver_license_layout_0", R.layout.fragment_license_driver_license_layout);
      sKeys.put("layout/fragment_license_id_card_layout_0", R.layout.fragment_license_id_card_layout);
      sKeys.put("layout/fragment_license_layout_0", R.layout.fragment_license_layout);
      sKeys.put("layout/fragment_license_online_car_pass_layout_0", R.layout.fragment_license_online_car_pass_layout);
      sKeys.put("layout/fragment_passenger_info_0", R.layout.fragment_passenger_info);
      sKeys.put("layout/fragment_passenger_info_layout_0", R.layout.fragment_passenger_info_layout);
      sKeys.put("layout/fragment_processing_layout_0", R.layout.fragment_processing_layout);
      sKeys.put("layout/fragment_qr_code_layout_0", R.layout.fragment_qr_code_layout);
      sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      sKeys.put("layout/fragment_ranking_item_0", R.layout.fragment_ranking_item);
      sKeys.put("layout/fragment_schedule_layout_0", R.layout.fragment_schedule_layout);
      sKeys.put("layout/fragment_select_address_dialog_0", R.layout.fragment_select_address_dialog);
      sKeys.put("layout/fragment_travel_plan_0", R.layout.fragment_travel_plan);
      sKeys.put("layout/fragment_travel_plan_completed_0", R.layout.fragment_travel_plan_completed);
      sKeys.put("layout/fragment_travel_plan_matching_0", R.layout.fragment_travel_plan_matching);
      sKeys.put("layout/fragment_travel_plan_processing_0", R.layout.fragment_travel_plan_processing);
      sKeys.put("layout/intercity_orders_item_0", R.layout.intercity_orders_item);
      sKeys.put("layout/leaderboard_fragment_0", R.layout.leaderboard_fragment);
      sKeys.put("layout/leaderboard_item_0", R.layout.leaderboard_item);
      sKeys.put("layout/loading_0", R.layout.loading);
      sKeys.put("layout/map_marker_layout_0", R.layout.map_marker_layout);
      sKeys.put("layout/matching_order_item_0", R.layout.matching_order_item);
      sKeys.put("layout/nearby_orders_item_0", R.layout.nearby_orders_item);
      sKeys.put("layout/orders_county_item_0", R.layout.orders_county_item);
      sKeys.put("layout/passenger_label_itme_layout_0", R.layout.passenger_label_itme_layout);
      sKeys.put("layout/revenue_break_down_fragment_0", R.layout.revenue_break_down_fragment);
      sKeys.put("layout/suspended_move_0", R.layout.suspended_move);
      sKeys.put("layout/widget_float_window_left_0", R.layout.widget_float_window_left);
      sKeys.put("layout/widget_float_window_logo_0", R.layout.widget_float_window_logo);
      // With this final entry the map holds 171 keys, one for every internal number from 1 to 171.
      // A repeated key would silently replace the earlier value, since HashMap.put keeps only the
      // last mapping for a key.
      sKeys.put("layout/widget_float_window_right_0", R.layout.widget_float_window_right);
    }
  }
}
