package com.quamelia.evritix;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Maps layout files of this module to their generated data-binding classes; each LAYOUT_ constant
 * is a dense key from 1 to 255 that stands for one layout in the lookup table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants are numbered consecutively from 1 with no gaps, so adding a layout in the middle
   * means renumbering every later constant and keeping the lookup table entries in step with the
   * new values.
   */
  private static final int LAYOUT_ACIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBIOMETRICDATACONSENT = 2;

  private static final int LAYOUT_ACTIVITYCONSOLEUPDATE = 3;

  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 4;

  private static final int LAYOUT_ACTIVITYDEVICECONNECTION = 5;

  private static final int LAYOUT_ACTIVITYDEVICECONNECTIONLOTTIECONTAINER = 6;

  private static final int LAYOUT_ACTIVITYEMPTYNAVHOST = 7;

  private static final int LAYOUT_ACTIVITYENTRY = 8;

  private static final int LAYOUT_ACTIVITYFITBITAUTH = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYPAIRUSERFOUR = 12;

  private static final int LAYOUT_ACTIVITYPAIRUSERTWO = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_APPFORCEDUPDATEMODAL = 15;

  private static final int LAYOUT_APPUPDATEMODAL = 16;

  private static final int LAYOUT_APPBARMENU = 17;

  private static final int LAYOUT_AUTORESISTANCETOOLTIPCONTAINER = 18;

  private static final int LAYOUT_BIOMETRICCONSENTMODAL = 19;

  private static final int LAYOUT_BLUETOOTHHEADPHONESALERT = 20;

  private static final int LAYOUT_BYODTREADINSTRUCTIONSLAYOUT = 21;

  private static final int LAYOUT_CARDVIEWLISTITEM = 22;

  private static final int LAYOUT_CARDVIEWWORKOUTHISTORYLISTITEM = 23;

  private static final int LAYOUT_CHANNELTABNAVIGATION = 24;

  private static final int LAYOUT_EMERGENCYSTOPREMOVEDMODAL = 25;

  private static final int LAYOUT_ERRORBAR = 26;

  private static final int LAYOUT_ETWCATEGORY = 27;

  private static final int LAYOUT_EXERCISECHARTLISTITEM = 28;

  private static final int LAYOUT_EXERCISEINFOBAR = 29;

  private static final int LAYOUT_FEEDFMPLAYERCONTROLS = 30;

  private static final int LAYOUT_FORMCODECONFIRMATION = 31;

  private static final int LAYOUT_FORMFIELD = 32;

  private static final int LAYOUT_FORMFIELDPASSWORD = 33;

  private static final int LAYOUT_FORMRADIOSELECT = 34;

  private static final int LAYOUT_FRAGMENTACCOUNTLANDING = 35;

  private static final int LAYOUT_FRAGMENTADJUSTRECOMMENDATIONDIALOG = 36;

  private static final int LAYOUT_FRAGMENTAPPSANDSERVICES = 37;

  private static final int LAYOUT_FRAGMENTBASESERVICECONNECT = 38;

  private static final int LAYOUT_FRAGMENTCHANGEUSERPASSWORD = 39;

  private static final int LAYOUT_FRAGMENTCHANNEL = 40;

  private static final int LAYOUT_FRAGMENTCHOOSEWORKOUT = 41;

  private static final int LAYOUT_FRAGMENTCODECONFIRMATION = 42;

  private static final int LAYOUT_FRAGMENTCONSOLEUPDATECOMPLETION = 43;

  private static final int LAYOUT_FRAGMENTCONSOLEUPDATEDOWNLOAD = 44;

  private static final int LAYOUT_FRAGMENTCONSOLEUPDATEINSTALL = 45;

  private static final int LAYOUT_FRAGMENTCONSOLEUPDATEWARNING = 46;

  private static final int LAYOUT_FRAGMENTCREATEPROFILEONE = 47;

  private static final int LAYOUT_FRAGMENTCREATEPROFILETWO = 48;

  private static final int LAYOUT_FRAGMENTDOWNLOADVIFILES = 49;

  private static final int LAYOUT_FRAGMENTENTERTAINMENTINFO = 50;

  private static final int LAYOUT_FRAGMENTENTERTAINMENTSELECTION = 51;

  private static final int LAYOUT_FRAGMENTETW = 52;

  private static final int LAYOUT_FRAGMENTEULAACCEPTANCE = 53;

  private static final int LAYOUT_FRAGMENTFILTERDIALOG = 54;

  private static final int LAYOUT_FRAGMENTFORMCOACHSUMMARY = 55;

  private static final int LAYOUT_FRAGMENTGUESTMODEIMPERIALUNITS = 56;

  private static final int LAYOUT_FRAGMENTHEADPHONEFORGET = 57;

  private static final int LAYOUT_FRAGMENTHEALTHDATACONSENT = 58;

  private static final int LAYOUT_FRAGMENTINFOTOOLTIP = 59;

  private static final int LAYOUT_FRAGMENTINTERNETLOST = 60;

  private static final int LAYOUT_FRAGMENTINTERNETREQUIRED = 61;

  private static final int LAYOUT_FRAGMENTJOURNAL = 62;

  private static final int LAYOUT_FRAGMENTJOURNALCALORIECHART = 63;

  private static final int LAYOUT_FRAGMENTJOURNALOVERVIEW = 64;

  private static final int LAYOUT_FRAGMENTJOURNALOVERVIEWDETAILS = 65;

  private static final int LAYOUT_FRAGMENTJOURNALOVERVIEWLATESTWORKOUT = 66;

  private static final int LAYOUT_FRAGMENTJOURNALPASTWORKOUTS = 67;

  private static final int LAYOUT_FRAGMENTJUSTFORYOU = 68;

  private static final int LAYOUT_FRAGMENTLOGIN = 69;

  private static final int LAYOUT_FRAGMENTMAINTENANCEREMINDERMODAL = 70;

  private static final int LAYOUT_FRAGMENTMANAGEPROFILES = 71;

  private static final int LAYOUT_FRAGMENTMANAGEYOURGOALS = 72;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPWEBVIEW = 73;

  private static final int LAYOUT_FRAGMENTMETRICSSETTINGSMENUBLUETOOTH = 74;

  private static final int LAYOUT_FRAGMENTMETRICSSETTINGSMENUDIALOG = 75;

  private static final int LAYOUT_FRAGMENTMETRICSSETTINGSMENULIST = 76;

  private static final int LAYOUT_FRAGMENTMUSCLEDEMO = 77;

  private static final int LAYOUT_FRAGMENTMUSICPLAYER = 78;

  private static final int LAYOUT_FRAGMENTNAVIGATIONHOST = 79;

  private static final int LAYOUT_FRAGMENTNOCONNECTION = 80;

  /**
   * Kept as a separate key from LAYOUT_FRAGMENTNOCONNECTION even though the names differ only by a
   * digit, because each distinct layout needs its own entry.
   */
  private static final int LAYOUT_FRAGMENTNOCONNECTION2 = 81;

  private static final int LAYOUT_FRAGMENTPOSITIONINGCLARIFICATION = 82;

  private static final int LAYOUT_FRAGMENTPREVIEW = 83;

  private static final int LAYOUT_FRAGMENTPRIVACYCENTER = 84;

  private static final int LAYOUT_FRAGMENTPRIVACYCENTERPERMISSIONS = 85;

  private static final int LAYOUT_FRAGMENTPROFILE = 86;

  private static final int LAYOUT_FRAGMENTPROFILEABOUT = 87;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILS = 88;

  private static final int LAYOUT_FRAGMENTPROGRAMSTAB = 89;

  private static final int LAYOUT_FRAGMENTRIGHTDRAWER = 90;

  private static final int LAYOUT_FRAGMENTRIGHTDRAWERMACHINES = 91;

  private static final int LAYOUT_FRAGMENTRIGHTDRAWERMETRICS = 92;

  private static final int LAYOUT_FRAGMENTRIGHTDRAWERVOLUMELIST = 93;

  private static final int LAYOUT_FRAGMENTSCREENLOCKCODEDIALOG = 94;

  private static final int LAYOUT_FRAGMENTSCREENLOCKDIALOG = 95;

  private static final int LAYOUT_FRAGMENTSENDAPPDATA = 96;

  private static final int LAYOUT_FRAGMENTSERVICEINSTRUCTION = 97;

  private static final int LAYOUT_FRAGMENTSETFITNESSGOALS = 98;

  private static final int LAYOUT_FRAGMENTSETRUNNINGABILITY = 99;

  private static final int LAYOUT_FRAGMENTSPLASH = 100;

  private static final int LAYOUT_FRAGMENTTACHOMETER = 101;

  private static final int LAYOUT_FRAGMENTTACHOMETERBIKE = 102;

  private static final int LAYOUT_FRAGMENTTARGETSEXPLANATION = 103;

  private static final int LAYOUT_FRAGMENTTEXTSTYLES = 104;

  private static final int LAYOUT_FRAGMENTTOPTABNAVIGATION = 105;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTING = 106;

  private static final int LAYOUT_FRAGMENTUPDATEUSERPROFILE = 107;

  private static final int LAYOUT_FRAGMENTUSERPOSITIONING = 108;

  private static final int LAYOUT_FRAGMENTUSERSELECTION = 109;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 110;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGCONTAINER = 111;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGFINAL = 112;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGRECOMMENDATIONS = 113;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGVIDEO = 114;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGWELCOME = 115;

  private static final int LAYOUT_FRAGMENTWEIGHTSVIDEOWORKOUT = 116;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTCHECKLIST = 117;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTCONTAINER = 118;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTPERMISSIONS = 119;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTREMINDER = 120;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTSUMMARY = 121;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTSUMMARYEXERCISES = 122;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTSUMMARYOVERVIEW = 123;

  private static final int LAYOUT_FRAGMENTWELCOMENOWIFI = 124;

  private static final int LAYOUT_FRAGMENTWELCOMESCREEN = 125;

  private static final int LAYOUT_FRAGMENTWORKOUTCOMPLETE = 126;

  private static final int LAYOUT_FRAGMENTWORKOUTHISTORYDETAILS = 127;

  private static final int LAYOUT_FRAGMENTWORKOUTHISTORYLIST = 128;

  private static final int LAYOUT_FRAGMENTWORKOUTINTERNETLOST = 129;

  private static final int LAYOUT_FRAGMENTWORKOUTNPS = 130;

  private static final int LAYOUT_FRAGMENTWORKOUTSUMMARY = 131;

  private static final int LAYOUT_FRAGMENTWORKOUTVIDEO = 132;

  private static final int LAYOUT_FRAGMENTWORKOUTVIDEOTACHOMETER = 133;

  private static final int LAYOUT_GENERICERRORSCREEN = 134;

  private static final int LAYOUT_GENERICMODAL = 135;

  private static final int LAYOUT_HALCIRCLES = 136;

  private static final int LAYOUT_HEIGHTPICKER = 137;

  private static final int LAYOUT_ITEMUSERSELECTIONOPTION = 138;

  private static final int LAYOUT_ITEMUSERSELECTIONOPTIONADDPROFILE = 139;

  private static final int LAYOUT_JRNYCUSTOMSEEKBAR = 140;

  private static final int LAYOUT_LAYOUTCODECONFIRMATIONBOTTOMBUTTONS = 141;

  private static final int LAYOUT_LAYOUTCUSTOMPICKER = 142;

  private static final int LAYOUT_LAYOUTDEBUGTOOLS = 143;

  private static final int LAYOUT_LAYOUTEULABUTTONS = 144;

  private static final int LAYOUT_LAYOUTMODALITYPICKERBAR = 145;

  private static final int LAYOUT_LAYOUTSEEKBAR = 146;

  private static final int LAYOUT_LAYOUTTRANSPARENTOVERLAY = 147;

  private static final int LAYOUT_LISTHEADPHONES = 148;

  private static final int LAYOUT_LISTITEMAVAILABLEMACHINE = 149;

  private static final int LAYOUT_LISTITEMAVAILABLEPROFILE = 150;

  private static final int LAYOUT_LISTITEMCONNECTIONHEADER = 151;

  private static final int LAYOUT_LISTITEMENTERTAINMENTETW = 152;

  private static final int LAYOUT_LISTITEMENTERTAINMENTMUSIC = 153;

  private static final int LAYOUT_LISTITEMENTERTAINMENTPHONEFILTERED = 154;

  private static final int LAYOUT_LISTITEMENTERTAINMENTSTREAMING = 155;

  private static final int LAYOUT_LISTITEMFILTERPHOTOCELL = 156;

  private static final int LAYOUT_LISTITEMFILTERTHREECHIP = 157;

  private static final int LAYOUT_LISTITEMFILTERTITLE = 158;

  private static final int LAYOUT_LISTITEMFILTERTWOCHIP = 159;

  private static final int LAYOUT_LISTITEMFITNESSGOAL = 160;

  private static final int LAYOUT_LISTITEMFLOATINGCHANNELVOLUME = 161;

  private static final int LAYOUT_LISTITEMFLOATINGMASTERVOLUME = 162;

  private static final int LAYOUT_LISTITEMLOGEXERCISES = 163;

  private static final int LAYOUT_LISTITEMMETRICSSETTINGSMENU = 164;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSDIFFICULTY = 165;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSDIFFICULTYITEM = 166;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSDIVIDER = 167;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSEFFORT = 168;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSEFFORTITEM = 169;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSENTERTAINMENT = 170;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSEQUIPMENT = 171;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSETW = 172;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSFEATURES = 173;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSFEATURESTAG = 174;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSOVERVIEW = 175;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSOVERVIEWBLANK = 176;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSPLAN = 177;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSPLANITEM = 178;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSPLANTAG = 179;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSTITLE = 180;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSTRAINER = 181;

  private static final int LAYOUT_LISTITEMRECOMMENDATIONCARD = 182;

  private static final int LAYOUT_LISTITEMRIGHTDRAWERCHANNELVOLUME = 183;

  private static final int LAYOUT_LISTITEMRIGHTDRAWERMASTERVOLUME = 184;

  private static final int LAYOUT_LISTITEMRUNNINGABILITY = 185;

  private static final int LAYOUT_LISTITEMSETTINGSTABLE = 186;

  private static final int LAYOUT_LISTITEMSORTINGVALUE = 187;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGDESCRIPTION = 188;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGMACHINESIMAGE = 189;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGSECTION = 190;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGSECTIONWITHIMAGE = 191;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGTIP = 192;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGTITLE = 193;

  private static final int LAYOUT_LISTITEMWORKOUTCARD = 194;

  private static final int LAYOUT_LISTITEMWORKOUTCARDCATEGORY = 195;

  private static final int LAYOUT_LISTITEMWORKOUTHISTORY = 196;

  private static final int LAYOUT_LISTJOURNALOVERVIEWLATESTWORKOUT = 197;

  private static final int LAYOUT_LISTPROFILEMENU = 198;

  private static final int LAYOUT_LISTTABMENUITEM = 199;

  private static final int LAYOUT_LISTWORKOUTCOMPLETESUMMARYDETAILS = 200;

  private static final int LAYOUT_MANAGEFITNESSGOALITEM = 201;

  private static final int LAYOUT_MANAGEGOALMODAL = 202;

  private static final int LAYOUT_MANAGEPROFILESRECYCLERVIEWITEMS = 203;

  private static final int LAYOUT_METRICHEARTRATE = 204;

  private static final int LAYOUT_METRICTAB = 205;

  private static final int LAYOUT_MODALSTUCKBUTTON = 206;

  private static final int LAYOUT_OVERLAYERRORMODAL = 207;

  private static final int LAYOUT_POPUPJRNYTOOLTIP = 208;

  private static final int LAYOUT_POPUPMACHINEPROFILES = 209;

  private static final int LAYOUT_POPUPPLAYERWORKOUT = 210;

  private static final int LAYOUT_POPUPSORTING = 211;

  private static final int LAYOUT_POPUPWORKOUTDETAILMENU = 212;

  private static final int LAYOUT_RATEWORKOUTMODAL = 213;

  private static final int LAYOUT_SPINNER = 214;

  private static final int LAYOUT_SPOTIFYCONNECTIONMODAL = 215;

  private static final int LAYOUT_SUPPORTANDFEEDBACKMODAL = 216;

  private static final int LAYOUT_TABMENU = 217;

  private static final int LAYOUT_TACHMETRICBAR = 218;

  private static final int LAYOUT_TOOLTIPAUTORESISTANCE = 219;

  private static final int LAYOUT_TOOLTIPAUTORESISTANCEINSTRUCTION = 220;

  private static final int LAYOUT_TREADMILLPASSIVEWORKOUTPAUSEDOVERLAY = 221;

  private static final int LAYOUT_TWOBUTTONFORMMODAL = 222;

  private static final int LAYOUT_TWOBUTTONMODAL = 223;

  private static final int LAYOUT_UIUPDATEMODAL = 224;

  private static final int LAYOUT_UIUPDATEMODALITEM = 225;

  private static final int LAYOUT_USERPROFILEICONROUNDCUSTOMVIEW = 226;

  private static final int LAYOUT_VIEWBARFILTERBUTTON = 227;

  private static final int LAYOUT_VIEWBLUETOOTHCONNECTIONS = 228;

  private static final int LAYOUT_VIEWCAMERAPREVIEW = 229;

  private static final int LAYOUT_VIEWCHANGESERVICE = 230;

  private static final int LAYOUT_VIEWCOUNTDOWN = 231;

  private static final int LAYOUT_VIEWFILTERABLECONTENT = 232;

  private static final int LAYOUT_VIEWFLOATINGMETRICSBAR = 233;

  private static final int LAYOUT_VIEWINTENSITYRATINGANIMATED = 234;

  private static final int LAYOUT_VIEWJFYNOCONTENT = 235;

  private static final int LAYOUT_VIEWMACHINEBUTTON = 236;

  private static final int LAYOUT_VIEWMETRICSBAR = 237;

  private static final int LAYOUT_VIEWNEWSONGPOPUP = 238;

  private static final int LAYOUT_VIEWPLAYERCONTROLS = 239;

  private static final int LAYOUT_VIEWRESENDCODE = 240;

  private static final int LAYOUT_VIEWTOPNAVBAR = 241;

  private static final int LAYOUT_VIEWUSERPOSITIONINGBAR = 242;

  private static final int LAYOUT_VIEWVAYDEBUGGERMENU = 243;

  private static final int LAYOUT_VIEWVOICEASSISTANT = 244;

  private static final int LAYOUT_VIEWWEIGHTSPAUSEOVERLAY = 245;

  private static final int LAYOUT_VIEWWORKOUTPLAYERRADIO = 246;

  private static final int LAYOUT_VIEWWORKOUTPLAYERSPOTIFY = 247;

  private static final int LAYOUT_VIEWWORKOUTRATING = 248;

  private static final int LAYOUT_VIEWWORKOUTRATINGANIMATED = 249;

  private static final int LAYOUT_VIEWWORKOUTSNOCONTENT = 250;

  private static final int LAYOUT_WEIGHTPICKER = 251;

  private static final int LAYOUT_WEIGHTSMETRICBAR = 252;

  private static final int LAYOUT_WEIGHTSOVERVIEWEXERCISEBUTTONSLAYOUT = 253;

  private static final int LAYOUT_WEIGHTSVIDEOWORKOUTLOGEXERCISEMODAL = 254;

  /**
   * Last and highest key; the lookup table capacity of 255 is derived from this value.
   */
  private static final int LAYOUT_WORKOUTNPSRAITINGITEM = 255;

  /**
   * Initial capacity 255 matches the highest LAYOUT_ constant, so one entry per layout fits
   * without the array growing; raise this number along with the count when layouts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

}
