/*
 * Keeps app state and settings as key/value pairs in one private SharedPreferences file, and gives
 * each key a matching setter and getter. Each instance opens the file in its constructor and keeps
 * one editor for its lifetime. Every setter puts a single value and commits at once, so the value
 * is saved before the setter returns, and any instance in the same process then reads it. Getters
 * never fail on an absent key: text keys fall back to "", int keys to 0 and the one boolean key to
 * false. The public String constants are also the stored key names, and each key uses the same
 * value type in its setter and its getter.
 */
package com.lannotra.pocketmoneyearnfree.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The annotation silences the lint check that flags edit() without a matching commit or apply.
 * Here edit() is called in the constructor and commit() happens in each setter, so the check would
 * otherwise fire on the constructor.
 */
@SuppressLint("CommitPrefEdits")
public class Preferences {

    /**
     * Name of the preferences file. Every instance opens this same file, so all of them share one
     * set of keys. Changing this string points the app at a new, empty file, and every getter
     * would return its default ("", 0 or false) until values are written again.
     */
    private static final String PREF_NAME = "EarnBoss";

    /**
     * Each constant's value is the literal key written to storage. The Java name can be renamed
     * freely, but changing the string value leaves data already saved under the old key
     * unreachable, so getters return defaults. Two constants with the same string value would
     * share one stored slot.
     */
    public static final String firstName = "firstName";
    public static final String mailId = "mailId";
    public static final String paytm_no = "paytm_no";
    public static final String profile_update = "profile_update";
    public static final String token = "token";
    public static final String net_balance = "net_balance";
    public static final String spin_visible = "spin_visible";
    public static final String install_application_visible = "install_application_visible";
    public static final String parent_point_visible = "parent_point_visible";
    public static final String redeem_balance = "redeem_balance";
    public static final String totalbalance = "totalbalance";
    public static final String unique_id = "unique_id";
    public static final String userInvitationCode = "userInvitationCode";
    public static final String ad_mob_banner1 = "ad_mob_banner1";
    public static final String ad_mob_banner2 = "ad_mob_banner2";
    public static final String ad_mob_banner3 = "ad_mob_banner3";
    public static final String ad_mob_banner4 = "ad_mob_banner4";
    public static final String ad_mob_banner5 = "ad_mob_banner5";
    public static final String ad_mob_ful_screen1 = "ad_mob_ful_screen1";
    public static final String ad_mob_ful_screen2 = "ad_mob_ful_screen2";
    public static final String ad_mob_ful_screen3 = "ad_mob_ful_screen3";
    public static final String ad_mob_ful_screen4 = "ad_mob_ful_screen4";
    public static final String ad_mob_ful_screen5 = "ad_mob_ful_screen5";
    public static final String add_mob_video_id1 = "add_mob_video_id1";
    public static final String add_mob_video_id2 = "add_mob_video_id2";
    public static final String add_mob_video_id3 = "add_mob_video_id3";
    public static final String add_mob_video_id4 = "add_mob_video_id4";
    public static final String add_mob_video_id5 = "add_mob_video_id5";
    public static final String parent_code_point_value = "parent_code_point_value";
    public static final String spin_value = "spin_value";
    public static final String card1_value = "card1_value";
    public static final String card2_value = "card2_value";
    public static final String install_app_point = "install_app_point";
    public static final String tempInstall1 = "tempInstall1";
    public static final String daily_checkin_point = "daily_checkin_point";
    public static final String mobile_no_note = "mobile_no_note";
    public static final String invite_description = "invite_description";
    public static final String verify_description = "verify_description";
    public static final String install_count1 = "install_count1";
    public static final String install_count2 = "install_count2";
    public static final String install_count3 = "install_count3";
    public static final String app2_install_description = "app2_install_description";
    public static final String youtubelink = "youtubelink";
    public static final String telegramlink = "telegramlink";
    public static final String social_description = "social_description";
    public static final String Contact_us = "Contact_us";
    public static final String Privacy_Policy = "Privacy_Policy";
    public static final String Terms = "Terms";
    public static final String is_wifi_available = "is_wifi_available";
    public static final String app_update_link = "app_update_link";
    public static final String app_update = "app_update";
    public static final String app_maintainance = "app_maintainance";
    public static final String maintanance_msg = "maintanance_msg";
    public static final String update_msg = "update_msg";
    public static final String IsAppUpdate = "IsAppUpdate";
    public static final String notification = "notification";
    public static final String friend_count = "friend_count";
    public static final String friend_req_limit = "friend_req_limit";
    public static final String friend_count_limit  = "friend_count_limit";
    public static final String request_count = "request_count";
    public static final String GameCount = "GameCount";
    public static final String finalPoint = "finalPoint";
    public static final String SetTimer = "SetTimer";
    /**
     * Unlike the constants around it, this is a mutable static field. No method here writes it to
     * or reads it from the preferences file. It holds its value only for the life of the process,
     * starts as false on each cold start, and any class can assign it directly.
     */
    public static boolean isREdeem = false ;
    /**
     * Written by setlucky_draw_hour. The method name is lower case, but the stored key is the
     * capitalised "Lucky_draw_hour", and the key is what decides where the value lives.
     */
    public static final String Lucky_draw_hour = "Lucky_draw_hour";



    public static final String app_install_verify = "app_install_verify";

    /**
     * The card and spin limit keys hold ints, while the matching visibility keys and the card
     * point keys (card1POint, card2POint) hold strings. A key must keep one type in both its
     * setter and getter, because reading a key through a getter of a different type throws
     * ClassCastException.
     */
    public static final String card1_limit = "card1_limit";
    public static final String card1_visible = "card1_visible";
    public static final String card2_limit = "card2_limit";
    public static final String card2_visible = "card2_visible";
    public static final String parent_Point_limit = "parent_Point_limit";
    public static final String spin_limit = "spin_limit";
    public static final String card2POint = "card2POint";
    public static final String card1POint = "card1POint";


    /**
     * All of these keys go through putInt/getInt, so a missing value reads as 0. Any count kept
     * under one of them starts at 0 after first install or after the file is cleared.
     */
    public static final String install_click = "install_click";
    public static final String install_limit = "install_limit";
    public static final String daily_check_in = "daily_check_in";
    public static final String parent_code_verify = "parent_code_verify";
    public static final String todays_task = "todays_task";
    public static final String spin = "spin";
    public static final String parent_got_point = "parent_got_point";
    public static final String card_1 = "card_1";
    public static final String card_2 = "card_2";
    public static final String spin_counter = "spin_counter";
    public static final String install_application_limit = "install_application_limit";
    public static final String userParentCode = "userParentCode";
    public static final String maths_quiz_point = "maths_quiz_point";


    /**
     * Device identity values are kept exactly as passed in. This class neither builds nor checks
     * them.
     */
    public static final String deviceId = "deviceId";
    public static final String androidId = "androidId";
    public static final String ipAdd = "ipAdd";

    /**
     * Both fields are set once in the constructor and never replaced. Every setter of this
     * instance reuses the same editor instead of creating a new one per write.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * The file is readable only by this app's user ID.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Opens the named file in private mode and takes one editor from it. Nothing is read here;
     * each getter reads its value when called, from the in-memory copy the framework keeps for the
     * file.
     */
    public Preferences(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Setter pattern used throughout the class. Put one value on the shared editor, then commit,
     * which writes synchronously and updates the in-memory copy before returning. Passing null to
     * a String setter removes the key, so the matching getter returns "" again.
     */
    public void setfirstName(String value) {
        editor.putString(firstName, value);
        editor.commit();
    }

    /**
     * Getter pattern used throughout the class. It reads from the in-memory copy and returns the
     * default when the key is absent. For example, on a fresh install getfirstName() returns "",
     * and after setfirstName("abc") it returns "abc" on any instance.
     */
    public String getfirstName() {
        return pref.getString(firstName, "");
    }



    /**
     * Visibility flags are stored as free text, not booleans. This class gives no meaning to any
     * particular value, so a reader must compare against the exact text the writer used, and an
     * unset flag reads as "".
     */
    public void setspin_visible(String value) {
        editor.putString(spin_visible, value);
        editor.commit();
    }

    public String getspin_visible() {
        return pref.getString(spin_visible, "");
    }

/**
 * Stored with putInt, so getspin_limit returns 0 until a value is saved. A saved limit of 0 cannot
 * be told apart from a limit that was never set.
 */
public void setspin_limit(int value) {
        editor.putInt(spin_limit, value);
        editor.commit();
    }

    public int getspin_limit() {
        return pref.getInt(spin_limit, 0);
    }


    /**
     * Same text-flag pattern as spin_visible, under its own key.
     */
    public void setinstall_application_visible(String value) {
        editor.putString(install_application_visible, value);
        editor.commit();
    }

    public String getinstall_application_visible() {
        return pref.getString(install_application_visible, "");
    }

    public void setparent_point_visible(String value) {
        editor.putString(parent_point_visible, value);
        editor.commit();
    }

    public String getparent_point_visible() {
        return pref.getString(parent_point_visible, "");
    }


    /**
     * This key keeps a capital P ("parent_Point_limit"), unlike "parent_point_visible". Keys are
     * case-sensitive, so these are two distinct entries.
     */
    public void setparent_Point_limit(int value) {
        editor.putInt(parent_Point_limit, value);
        editor.commit();
    }

    public int getparent_Point_limit() {
        return pref.getInt(parent_Point_limit, 0);
    }


    public void setcard1_limit(int value) {
        editor.putInt(card1_limit, value);
        editor.commit();
    }

    public int getcard1_limit() {
        return pref.getInt(card1_limit, 0);
    }

    public void setcard1_visible(String value) {
        editor.putString(card1_visible, value);
        editor.commit();
    }

    public String getcard1_visible() {
        return pref.getString(card1_visible, "");
    }


    public void setcard2_limit(int value) {
        editor.putInt(card2_limit, value);
        editor.commit();
    }

    public int getcard2_limit() {
        return pref.getInt(card2_limit, 0);
    }

    public void setcard2_visible(String value) {
        editor.putString(card2_visible, value);
        editor.commit();
    }

    public String getcard2_visible() {
        return pref.getString(card2_visible, "");
    }

    /**
     * Card point values are held as text even though the card limits beside them are ints. Any
     * arithmetic needs a parse of the string, and "" comes back when nothing was stored, which
     * Integer.parseInt rejects with NumberFormatException.
     */
    public void setcard2POint(String value) {
        editor.putString(card2POint, value);
        editor.commit();
    }

    public String getcard2POint() {
        return pref.getString(card2POint, "");
    }

    public void setcard1POint(String value) {
        editor.putString(card1POint, value);
        editor.commit();
    }

    public String getcard1POint() {
        return pref.getString(card1POint, "");
    }

    /**
     * Device identity setters overwrite whatever was saved before. Empty input is not checked, so
     * setDeviceId("") stores an empty string that the getter cannot tell apart from an unset key.
     */
    public void setDeviceId(String value) {
        editor.putString(deviceId, value);
        editor.commit();
    }

    public String getDeviceId() {
        return pref.getString(deviceId, "");
    }

    public void setandroidId(String value) {
        editor.putString(androidId, value);
        editor.commit();
    }

    public String getandroidId() {
        return pref.getString(androidId, "");
    }

    public void setipAdd(String value) {
        editor.putString(ipAdd, value);
        editor.commit();
    }

    public String getipAdd() {
        return pref.getString(ipAdd, "");
    }



    /**
     * Profile fields are independent keys, and each setter commits on its own. Setting several of
     * them is several separate writes, so a read between two of those calls sees some fields
     * updated and others not yet.
     */
    public void setmailId(String value) {
        editor.putString(mailId, value);
        editor.commit();
    }

    public String getmailId() {
        return pref.getString(mailId, "");
    }

    public void setpaytm_no(String value) {
        editor.putString(paytm_no, value);
        editor.commit();
    }

    public String getpaytm_no() {
        return pref.getString(paytm_no, "");
    }

    public void setunique_id(String value) {
        editor.putString(unique_id, value);
        editor.commit();
    }

    public String getunique_id() {
        return pref.getString(unique_id, "");
    }

    public void setuserInvitationCode(String value) {
        editor.putString(userInvitationCode, value);
        editor.commit();
    }

    public String getuserInvitationCode() {
        return pref.getString(userInvitationCode, "");
    }

    public void setuserParentCode(String value) {
        editor.putString(userParentCode, value);
        editor.commit();
    }

    public String getuserParentCode() {
        return pref.getString(userParentCode, "");
    }

    public void setprofile_update(String value) {
        editor.putString(profile_update, value);
        editor.commit();
    }

    public String getprofile_update() {
        return pref.getString(profile_update, "");
    }

    /**
     * gettoken() returns "" when no token has been saved, so an empty result is the only sign here
     * that none exists.
     */
    public void settoken(String value) {
        editor.putString(token, value);
        editor.commit();
    }

    public String gettoken() {
        return pref.getString(token, "");
    }

    /**
     * Balances are stored as strings, exactly as given, with no arithmetic or formatting here.
     * Net, redeem and total balance match each other only if they are written together.
     */
    public void setnet_balance(String value) {
        editor.putString(net_balance, value);
        editor.commit();
    }

    public String getnet_balance() {
        return pref.getString(net_balance, "");
    }

    public void setredeem_balance(String value) {
        editor.putString(redeem_balance, value);
        editor.commit();
    }

    public String getredeem_balance() {
        return pref.getString(redeem_balance, "");
    }

    public void settotalbalance(String value) {
        editor.putString(totalbalance, value);
        editor.commit();
    }

    public String gettotalbalance() {
        return pref.getString(totalbalance, "");
    }


    /**
     * The banner, ful_screen and video id keys form three numbered sets of five, all handled the
     * same way. Each slot is an independent string, and an unset slot reads as "".
     */
    public void setad_mob_banner1(String value) {
        editor.putString(ad_mob_banner1, value);
        editor.commit();
    }

    public String getad_mob_banner1() {
        return pref.getString(ad_mob_banner1, "");
    }

    public void setad_mob_banner2(String value) {
        editor.putString(ad_mob_banner2, value);
        editor.commit();
    }

    public String getad_mob_banner2() {
        return pref.getString(ad_mob_banner2, "");
    }

    public void setad_mob_banner3(String value) {
        editor.putString(ad_mob_banner3, value);
        editor.commit();
    }

    public String getad_mob_banner3() {
        return pref.getString(ad_mob_banner3, "");
    }

    public void setad_mob_banner4(String value) {
        editor.putString(ad_mob_banner4, value);
        editor.commit();
    }

    public String getad_mob_banner4() {
        return pref.getString(ad_mob_banner4, "");
    }

    public void setad_mob_banner5(String value) {
        editor.putString(ad_mob_banner5, value);
        editor.commit();
    }

    public String getad_mob_banner5() {
        return pref.getString(ad_mob_banner5, "");
    }

    public void setad_mob_ful_screen1(String value) {
        editor.putString(ad_mob_ful_screen1, value);
        editor.commit();
    }

    public String getad_mob_ful_screen1() {
        return pref.getString(ad_mob_ful_screen1, "");
    }

    public void setad_mob_ful_screen2(String value) {
        editor.putString(ad_mob_ful_screen2, value);
        editor.commit();
    }

    public String getad_mob_ful_screen2() {
        return pref.getString(ad_mob_ful_screen2, "");
    }

    public void setad_mob_ful_screen3(String value) {
        editor.putString(ad_mob_ful_screen3, value);
        editor.commit();
    }

    public String getad_mob_ful_screen3() {
        return pref.getString(ad_mob_ful_screen3, "");
    }

    public void setad_mob_ful_screen4(String value) {
        editor.putString(ad_mob_ful_screen4, value);
        editor.commit();
    }

    public String getad_mob_ful_screen4() {
        return pref.getString(ad_mob_ful_screen4, "");
    }

    public void setad_mob_ful_screen5(String value) {
        editor.putString(ad_mob_ful_screen5, value);
        editor.commit();
    }

    public String getad_mob_ful_screen5() {
        return pref.getString(ad_mob_ful_screen5, "");
    }

    public void setadd_mob_video_id1(String value) {
        editor.putString(add_mob_video_id1, value);
        editor.commit();
    }

    public String getadd_mob_video_id1() {
        return pref.getString(add_mob_video_id1, "");
    }

    public void setadd_mob_video_id2(String value) {
        editor.putString(add_mob_video_id2, value);
        editor.commit();
    }

    public String getadd_mob_video_id2() {
        return pref.getString(add_mob_video_id2, "");
    }

    public void setadd_mob_video_id3(String value) {
        editor.putString(add_mob_video_id3, value);
        editor.commit();
    }

    public String getadd_mob_video_id3() {
        return pref.getString(add_mob_video_id3, "");
    }

    public void setadd_mob_video_id4(String value) {
        editor.putString(add_mob_video_id4, value);
        editor.commit();
    }

    public String getadd_mob_video_id4() {
        return pref.getString(add_mob_video_id4, "");
    }

    public void setadd_mob_video_id5(String value) {
        editor.putString(add_mob_video_id5, value);
        editor.commit();
    }

    public String getadd_mob_video_id5() {
        return pref.getString(add_mob_video_id5, "");
    }

    /**
     * These point values are strings, while the per-feature counters further down (spin, card_1,
     * card_2) are ints. Keep each key with the type its pair of methods already uses.
     */
    public void setparent_code_point_value(String value) {
        editor.putString(parent_code_point_value, value);
        editor.commit();
    }

    public String getparent_code_point_value() {
        return pref.getString(parent_code_point_value, "");
    }

    public void setspin_value(String value) {
        editor.putString(spin_value, value);
        editor.commit();
    }

    public String getspin_value() {
        return pref.getString(spin_value, "");
    }


    public void setcard1_value(String value) {
        editor.putString(card1_value, value);
        editor.commit();
    }

    public String getcard1_value() {
        return pref.getString(card1_value, "");
    }

    public void setcard2_value(String value) {
        editor.putString(card2_value, value);
        editor.commit();
    }

    public String getcard2_value() {
        return pref.getString(card2_value, "");
    }

    public void setinstall_app_point(String value) {
        editor.putString(install_app_point, value);
        editor.commit();
    }

    public String getinstall_app_point() {
        return pref.getString(install_app_point, "");
    }


    public void setdaily_checkin_point(String value) {
        editor.putString(daily_checkin_point, value);
        editor.commit();
    }

    public String getdaily_checkin_point() {
        return pref.getString(daily_checkin_point, "");
    }

    public void setmobile_no_note(String value) {
        editor.putString(mobile_no_note, value);
        editor.commit();
    }

    public String getmobile_no_note() {
        return pref.getString(mobile_no_note, "");
    }

    public void setinvite_description(String value) {
        editor.putString(invite_description, value);
        editor.commit();
    }

    public String getinvite_description() {
        return pref.getString(invite_description, "");
    }

    public void setverify_description(String value) {
        editor.putString(verify_description, value);
        editor.commit();
    }

    public String getverify_description() {
        return pref.getString(verify_description, "");
    }

    /**
     * The three install counters are separate int keys. Starting from an unset key,
     * setinstall_count1(getinstall_count1() + 1) reads 0 and stores 1; repeating it reads 1 and
     * stores 2.
     */
    public void setinstall_count1(int value) {
        editor.putInt(install_count1, value);
        editor.commit();
    }

    public int getinstall_count1() {
        return pref.getInt(install_count1, 0);
    }

    public void setinstall_count2(int value) {
        editor.putInt(install_count2, value);
        editor.commit();
    }

    public int getinstall_count2() {
        return pref.getInt(install_count2, 0);
    }

    public void setinstall_count3(int value) {
        editor.putInt(install_count3, value);
        editor.commit();
    }

    public int getinstall_count3() {
        return pref.getInt(install_count3, 0);
    }


    public void setapp2_install_description(String value) {
        editor.putString(app2_install_description, value);
        editor.commit();
    }

    public String getapp2_install_description() {
        return pref.getString(app2_install_description, "");
    }

    /**
     * Links and descriptions are saved as given and returned unchanged; nothing here checks their
     * format.
     */
    public void setyoutubelink(String value) {
        editor.putString(youtubelink, value);
        editor.commit();
    }

    public String getyoutubelink() {
        return pref.getString(youtubelink, "");
    }

    public void settelegramlink(String value) {
        editor.putString(telegramlink, value);
        editor.commit();
    }

    public String gettelegramlink() {
        return pref.getString(telegramlink, "");
    }

    public void setsocial_description(String value) {
        editor.putString(social_description, value);
        editor.commit();
    }

    public String getsocial_description() {
        return pref.getString(social_description, "");
    }

    public void setContact_us(String value) {
        editor.putString(Contact_us, value);
        editor.commit();
    }

    public String getContact_us() {
        return pref.getString(Contact_us, "");
    }

    public void setPrivacy_Policy(String value) {
        editor.putString(Privacy_Policy, value);
        editor.commit();
    }

    public String getPrivacy_Policy() {
        return pref.getString(Privacy_Policy, "");
    }

    public void setTerms(String value) {
        editor.putString(Terms, value);
        editor.commit();
    }

    public String getTerms() {
        return pref.getString(Terms, "");
    }

    /**
     * Flags such as is_wifi_available, app_update and app_maintainance are stored as text, not
     * booleans, so a check against them must match the exact stored text.
     */
    public void setis_wifi_available(String value) {
        editor.putString(is_wifi_available, value);
        editor.commit();
    }

    public String getis_wifi_available() {
        return pref.getString(is_wifi_available, "");
    }

    public void setapp_update_link(String value) {
        editor.putString(app_update_link, value);
        editor.commit();
    }

    public String getapp_update_link() {
        return pref.getString(app_update_link, "");
    }

    public void setapp_update(String value) {
        editor.putString(app_update, value);
        editor.commit();
    }

    public String getapp_update() {
        return pref.getString(app_update, "");
    }

    public void setapp_maintainance(String value) {
        editor.putString(app_maintainance, value);
        editor.commit();
    }

    public String getapp_maintainance() {
        return pref.getString(app_maintainance, "");
    }

    public void setmaintanance_msg(String value) {
        editor.putString(maintanance_msg, value);
        editor.commit();
    }

    public String getmaintanance_msg() {
        return pref.getString(maintanance_msg, "");
    }

    public void setupdate_msg(String value) {
        editor.putString(update_msg, value);
        editor.commit();
    }

    public String getupdate_msg() {
        return pref.getString(update_msg, "");
    }

    /**
     * "IsAppUpdate" is a separate key from "app_update", since case and spelling differ, so
     * writing one leaves the other unchanged.
     */
    public void setIsAppUpdate(String value) {
        editor.putString(IsAppUpdate, value);
        editor.commit();
    }

    public String getIsAppUpdate() {
        return pref.getString(IsAppUpdate, "");
    }


    public void settempInstall1(int value) {
        editor.putInt(tempInstall1, value);
        editor.commit();
    }

    public int gettempInstall1() {
        return pref.getInt(tempInstall1, 0);
    }

    /**
     * GameCount and finalPoint are ints. After setGameCount(3), getGameCount() returns 3 on any
     * Preferences instance in the process, even one created earlier, because all instances read
     * the file's shared in-memory copy.
     */
    public void setGameCount(int value) {
        editor.putInt(GameCount, value);
        editor.commit();
    }

    public int getGameCount() {
        return pref.getInt(GameCount, 0);
    }

    public void setfinalPoint(int value) {
        editor.putInt(finalPoint, value);
        editor.commit();
    }

    public int getfinalPoint() {
        return pref.getInt(finalPoint, 0);
    }

    /**
     * The only boolean key in the class. It is stored under "SetTimer" with putBoolean and read
     * with a default of false, so it reads as off until settimer(true) is called.
     */
    public void settimer(boolean value) {
        editor.putBoolean(SetTimer, value);
        editor.commit();
    }

    public boolean gettimer() {
        return pref.getBoolean(SetTimer, false);
    }

    public void setlucky_draw_hour(String value) {
        editor.putString(Lucky_draw_hour, value);
        editor.commit();
    }

    public String getlucky_draw_hour() {
        return pref.getString(Lucky_draw_hour, "");
    }


    /**
     * These int keys share one rule: an unset key reads as 0. A value of 0 therefore means either
     * never written or explicitly reset to 0.
     */
    public void setapp_install_verify(int value) {
        editor.putInt(app_install_verify, value);
        editor.commit();
    }

    public int getapp_install_verify() {
        return pref.getInt(app_install_verify, 0);
    }

    public void setinstall_click(int value) {
        editor.putInt(install_click, value);
        editor.commit();
    }

    public int getinstall_click() {
        return pref.getInt(install_click, 0);
    }

    public void setinstall_limit(int value) {
        editor.putInt(install_limit, value);
        editor.commit();
    }

    public int getinstall_limit() {
        return pref.getInt(install_limit, 0);
    }


    /**
     * Example: a fresh file gives getdaily_check_in() == 0. After setdaily_check_in(1) it gives 1,
     * and writing 0 returns it to the same reading as never set.
     */
    public void setdaily_check_in(int value) {
        editor.putInt(daily_check_in, value);
        editor.commit();
    }

    public int getdaily_check_in() {
        return pref.getInt(daily_check_in, 0);
    }


    public void setparent_code_verify(int value) {
        editor.putInt(parent_code_verify, value);
        editor.commit();
    }

    public int getparent_code_verify() {
        return pref.getInt(parent_code_verify, 0);
    }

    public void settodays_task(int value) {
        editor.putInt(todays_task, value);
        editor.commit();
    }

    public int gettodays_task() {
        return pref.getInt(todays_task, 0);
    }

    public void setspin(int value) {
        editor.putInt(spin, value);
        editor.commit();
    }

    public int getspin() {
        return pref.getInt(spin, 0);
    }

    public void setparent_got_point(int value) {
        editor.putInt(parent_got_point, value);
        editor.commit();
    }

    public int getparent_got_point() {
        return pref.getInt(parent_got_point, 0);
    }

    public void setcard_1(int value) {
        editor.putInt(card_1, value);
        editor.commit();
    }

    public int getcard_1() {
        return pref.getInt(card_1, 0);
    }

    public void setcard_2(int value) {
        editor.putInt(card_2, value);
        editor.commit();
    }

    public int getcard_2() {
        return pref.getInt(card_2, 0);
    }

    /**
     * notification is an int key even though many nearby settings are text. If the file ever held
     * a value of another type under "notification", getnotification would throw
     * ClassCastException.
     */
    public void setnotification(int value) {
        editor.putInt(notification, value);
        editor.commit();
    }

    public int getnotification() {
        return pref.getInt(notification, 0);
    }


    /**
     * friend_count, friend_req_limit and friend_count_limit are ints, but request_count further
     * down is text. Comparing the two kinds needs a parse.
     */
    public void setfriend_count(int value) {
        editor.putInt(friend_count, value);
        editor.commit();
    }

    public int getfriend_count() {
        return pref.getInt(friend_count, 0);
    }

    public void setfriend_req_limit(int value) {
        editor.putInt(friend_req_limit, value);
        editor.commit();
    }

    public int getfriend_req_limit() {
        return pref.getInt(friend_req_limit, 0);
    }

    public void setfriend_count_limit(int value) {
        editor.putInt(friend_count_limit, value);
        editor.commit();
    }

    public int getfriend_count_limit() {
        return pref.getInt(friend_count_limit, 0);
    }


    /**
     * request_count uses putString/getString, so a count kept here reads back as text, and as ""
     * when unset.
     */
    public void setrequest_count(String value) {
        editor.putString(request_count, value);
        editor.commit();
    }

    public String getrequest_count() {
        return pref.getString(request_count, "");
    }


    /**
     * spin_counter is a separate int key from spin; writing one does not change the other.
     */
    public void setspin_counter(int value) {
        editor.putInt(spin_counter, value);
        editor.commit();
    }

    public int getspin_counter() {
        return pref.getInt(spin_counter, 0);
    }


    /**
     * Like the other int getters, getmaths_quiz_point returns 0 before any write, so a total kept
     * under this key starts from 0.
     */
    public void setmaths_quiz_point(int value) {
        editor.putInt(maths_quiz_point, value);
        editor.commit();
    }

    public int getmaths_quiz_point() {
        return pref.getInt(maths_quiz_point, 0);
    }

}
