/*
 * Stores session and settings values in one private SharedPreferences file and exposes a setter
 * and a getter for each key. Each instance opens that file and a single Editor in its constructor.
 * Every setter puts its value and calls commit at once, so the write is finished before the setter
 * returns. getSessionManagerInstance builds a new instance on each call and stores it in the
 * static field. Getters differ on a missing key: many append "" so that null becomes the text
 * "null", some return null, and others fall back to "", "0", 6, false or true.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    Context _context;
    /**
     * Only this app can read the file.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * Every instance opens the same file name, so a value committed through one instance can be
     * read through any other.
     */
    private static final String PREF_NAME = "FriendFinder";
    /**
     * Replaced on each getSessionManagerInstance call, so it refers to the instance built for the
     * most recent activity.
     */
    public static SessionManager sessionManager;
    /**
     * One editor is shared by all setters; because each setter commits right away, its puts do not
     * wait for a later call to be saved.
     */
    SharedPreferences.Editor editor;

    //Constants
    private static final String USER_ID = "USER_ID";
    private static final String FULL_NAME = "FULL_NAME";
    private static final String EMP_TYPE = "EMP_TYPE";
    private static final String MOBILE = "MOBILE";
    private static final String EMAIL = "EMAIL";
    private static final String EMP_CODE = "EMP_CODE";
    private static final String EMP_DESIGNATION = "EMP_DESIGNATION";
    private static final String USER_TYPE = "USER_TYPE";
    private static final String CountryType = "CountryType";
    private static final String REPORTING_MANAGER = "REPORTING_MANAGER";
    private static final String EMP_IMAGE = "EMP_IMAGE";
    private static final String ROLE = "ROLE";
    private static final String LEVEL = "LEVEL";
    private static final String BRANCH_ID = "BRANCH_ID";
    /**
     * These keys are public, unlike the keys above, so other classes can refer to them by name.
     */
    public static final String ID = "ID";
    public static final String USERNAME = "USERNAME";
    public static final String TOKENID = "TOKENID";
    public static final String PHOTOURL = "PHOTOURL";
    public static final String CURRENCY = "CURRENCY";
    public static final String HIERARCHY = "HIERARCHY";
    public static final String IS_DOCUMET = "IS_DOCUMET";
    public static final String IS_QUALITY = "IS_QUALITY";
    public static final String IS_AGENT = "IS_AGENT";
    public static final String IS_HAWKER = "IS_HAWKER";
    public static final String IS_DOWNPAY = "IS_DOWNPAY";
    public static final String STOCK_FLAG = "STOCK_FLAG";
    public static final String MANAGER_HEAD_ID = "MANAGER_HEAD_ID";
    public static final String STOCK_APPROVAL = "STOCK_APPROVAL";
    public static final String PLANNER_MONTHLY = "PLANNER_MONTHLY";
    public static final String EMI_DATE = "EMI_DATE";
    public static final String SIGNIN_APPROVE = "SIGNIN_APPROVE";
    public static final String EMI_DAYS = "EMI_DAYS";
    public static final String FCM_TOKEN_ID = "FCM_TOKEN_ID";
    public static final String TEST_DRIVE_ID = "TEST_DRIVE_ID";
    /**
     * Used as the fallback in getisFrstime, so a device that never called setIsFirsttime reads
     * true.
     */
    public static final boolean IS_FIRSTTIME = true;
    public static final String FIRSTTIME = "FIRST";
    public static final String VIEW = "VIEW";
    public static final String LOCATION = "LOCATION";
    private static final String COMAPANY_LOGO = "COMAPANY_LOGO";
    public static final String THEME = "THEME";
    /**
     * Neither IS_PRO nor IS_IMMEDIATE_UPDATE is read by their accessors, which use the literal
     * keys "IS_PRO" and "IS_IMMEDIATE_UPDATE" with a fallback of false.
     */
    public static final boolean IS_PRO = false;
    public static final String IS_LOGOUT = "IS_LOGOUT";
    public static final boolean IS_IMMEDIATE_UPDATE = false;
    public static final String BASE = "BASE";
    public static final String ABOUT = "ABOUT";
    /**
     * ISFB and FACEBOOK are separate entries, so setWhichLogin and setFacebook keep their own
     * values.
     */
    public static final String ISFB = "ISFB";
    public static final String FACEBOOK = "FACEBOOK";
    public static final String INSTAGRAM = "INSTAGRAM";
    public static final String SNAPCHAT = "SNAPCHAT";
    public static final String PORTAL_LOGIN = "PORTAL_LOGIN";
    public static final String PORTAL_LOGIN2 = "PORTAL_LOGIN2";
    public static final String FROM_CITY = "FROM_CITY";
    public static final String TO_CITY = "TO_CITY";
    public static final String CREW_PORTAL = "CREW_PORTAL";
    public static final String VERSIONCODE = "VERSIONCODE";
    public static final String LOGINTIME = "LOGINTIME";
    public static final String Firebase_Initialize = "Firebase_Initialize";
    //Constructor
    public SessionManager(Context _context) {
        this._context = _context;
        // pref must be set before pref.edit() can create the editor, so these two steps have to
        // stay in this order.
        pref =
                _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * No caching happens: each call builds a new instance from the given activity and overwrites
     * the static field. The data lives in the file, so values survive the swap.
     */
    public static SessionManager getSessionManagerInstance(Activity activity){
        sessionManager = new SessionManager(activity);
        return sessionManager;
    }

    /**
     * Declared after the constructor but assigned inside it, so its position has no effect on when
     * it is set.
     */
    SharedPreferences pref;

    //Store user Data
    public void saveUserData(String USER_ID, String FULL_NAME, String EMP_TYPE, String MOBILE, String EMAIL,
                             String EMP_CODE, String EMP_DESIGNATION, String USER_TYPE, String REPORTING_MANAGER,
                             String EMP_IMAGE) {
        // The parameters share names with the key constants, so each key is written as
        // SessionManager.NAME to reach the static string instead of the argument value.
        editor.putString(SessionManager.USER_ID, USER_ID);
        editor.putString(SessionManager.FULL_NAME, FULL_NAME);
        editor.putString(SessionManager.EMP_TYPE, EMP_TYPE);
        editor.putString(SessionManager.MOBILE, MOBILE);
        editor.putString(SessionManager.EMAIL, EMAIL);
        editor.putString(SessionManager.EMP_CODE, EMP_CODE);
        editor.putString(SessionManager.EMP_DESIGNATION, EMP_DESIGNATION);
        editor.putString(SessionManager.USER_TYPE, USER_TYPE);
        editor.putString(SessionManager.REPORTING_MANAGER, REPORTING_MANAGER);
        editor.putString(SessionManager.EMP_IMAGE, EMP_IMAGE);
        // A single commit saves all ten entries together.
        editor.commit();
    }
    public void saveUserDataFromgoogle(String FULL_NAME,String EMAIL, String ID, String PHOTOURL) {
        // Writes the same FULL_NAME and EMAIL keys as saveUserData, so whichever method ran last
        // decides those values.
        editor.putString(SessionManager.FULL_NAME, FULL_NAME);
        editor.putString(SessionManager.EMAIL, EMAIL);
        editor.putString(SessionManager.ID, ID);
        editor.putString(SessionManager.PHOTOURL, PHOTOURL);
        editor.commit();
    }

    public void setIsLogout(String IsLogout) {
        editor.putString(SessionManager.IS_LOGOUT, IsLogout);
        editor.commit();
    }

    public String getislogout() {
        // A missing entry yields null, and null + "" gives the four-letter text "null", so this
        // getter never returns null.
        String IS_LOGOUT = pref.getString(SessionManager.IS_LOGOUT, null);
        return IS_LOGOUT + "";
    }

    public void setIsPro(boolean pro) {
        editor.putBoolean("IS_PRO", pro);
        editor.commit();
    }

    public boolean getISpro() {
        // Returns false until setIsPro(true) has been committed.
        boolean pro = pref.getBoolean("IS_PRO", false);
        return pro;
    }

    public void setIsImmediateUpdate(boolean IS_IMMEDIATE_UPDATE) {
        editor.putBoolean("IS_IMMEDIATE_UPDATE", IS_IMMEDIATE_UPDATE);
        editor.commit();
    }

    public boolean getIsImmediateUpdate() {
        return pref.getBoolean("IS_IMMEDIATE_UPDATE", false);
    }

    public void setUsername(String username) {
        // Stores under FULL_NAME, the key shared with saveUserData, so the value comes back from
        // getUserName and not from getUsername.
        editor.putString(FULL_NAME, username).commit();
    }

    public String getUserName() {
        return pref.getString(FULL_NAME, null) + "";
    }

    public void setUserId(String userid) {
        editor.putString(USER_ID, userid).commit();
    }

    public String getuserid() {
        // A missing user id reads as "null", which is a non-empty string.
        return pref.getString(USER_ID, null) + "";
    }

    public void setCountryType(String CountryType) {
        // The parameter hides the CountryType constant, so the key is qualified with the class
        // name.
        editor.putString(SessionManager.CountryType, CountryType).commit();
    }

    public String getCountryType() {
        return pref.getString(CountryType, null) + "";
    }

    public void setComapanyLogo(String Compamnylogo) {
        // The key constant is spelled COMAPANY_LOGO, and the getter uses that same constant, so
        // the pair reads and writes one entry.
        editor.putString(COMAPANY_LOGO, Compamnylogo).commit();
    }

    public String getComapanyLogo() {
        return pref.getString(COMAPANY_LOGO, null) + "";
    }

    public String getReportingManager() {
        return pref.getString(REPORTING_MANAGER, null) + "";
    }

    public String getEmpImage() {
        return pref.getString(EMP_IMAGE, null) + "";
    }

    public String getemail() {
        return pref.getString(EMAIL, null) + "";
    }

    public String getUserType() {
        return pref.getString(USER_TYPE, null) + "";
    }

    public String getRole() {
        return pref.getString(ROLE, null) + "";
    }

    public String getLevel() {
        return pref.getString(LEVEL, null) + "";
    }

    public String getBranchId() {
        return pref.getString(BRANCH_ID, null) + "";
    }

    public String getID() {
        return pref.getString(ID, null) + "";
    }

    public String getPhotourl() {
        return pref.getString(PHOTOURL, null) + "";
    }

    public void setCurrency(String uiid) {
        editor.putString(CURRENCY, uiid).commit();
    }

    public String getCurrency() {
        // Unlike the getters that append "", this one and the following String getters through
        // getFCM_Token_Id return a real null for a key that was never set.
        return pref.getString(CURRENCY, null);
    }

    public void setHierarchy(String uiid) {
        editor.putString(HIERARCHY, uiid).commit();
    }

    public String getHierarchy() {
        return pref.getString(HIERARCHY, null);
    }

    public void setIsFirsttime(boolean uiid) {
        // The key is the literal "IS_FIRSTTIME", which is separate from the FIRSTTIME key "FIRST"
        // read by getFirsttime.
        editor.putBoolean("IS_FIRSTTIME", uiid).commit();
    }

    public boolean getisFrstime() {
        return pref.getBoolean("IS_FIRSTTIME", IS_FIRSTTIME);
    }

    public void setIsDocumet(String uiid) {
        editor.putString(IS_DOCUMET, uiid).commit();
    }

    public String getIsDocumet() {
        return pref.getString(IS_DOCUMET, null);
    }

    public void setIsQuality(String uiid) {
        editor.putString(IS_QUALITY, uiid).commit();
    }

    public String getIsQuality() {
        return pref.getString(IS_QUALITY, null);
    }

    public void setIsAgent(String uiid) {
        editor.putString(IS_AGENT, uiid).commit();
    }

    public String getIsAgent() {
        return pref.getString(IS_AGENT, null);
    }

    public void setIsHawker(String uiid) {
        editor.putString(IS_HAWKER, uiid).commit();
    }

    public String getIsHawker() {
        return pref.getString(IS_HAWKER, null);
    }

    public void setIsDownpay(String uiid) {
        editor.putString(IS_DOWNPAY, uiid).commit();
    }

    public String getIsDownpay() {
        return pref.getString(IS_DOWNPAY, null);
    }

    public void setStockFlag(String uiid) {
        editor.putString(STOCK_FLAG, uiid).commit();
    }

    public String getStockFlag() {
        return pref.getString(STOCK_FLAG, null);
    }

    public void setManagerHeadId(String uiid) {
        editor.putString(MANAGER_HEAD_ID, uiid).commit();
    }

    public String getManagerHeadId() {
        return pref.getString(MANAGER_HEAD_ID, null);
    }

    public void setStockApproval(String uiid) {
        editor.putString(STOCK_APPROVAL, uiid).commit();
    }

    public String getStockApproval() {
        return pref.getString(STOCK_APPROVAL, null);
    }

    public void setPlannerMonthly(String uiid) {
        editor.putString(PLANNER_MONTHLY, uiid).commit();
    }

    public String getPlannerMonthly() {
        return pref.getString(PLANNER_MONTHLY, null);
    }

    public void setEmiDate(String uiid) {
        editor.putString(EMI_DATE, uiid).commit();
    }

    public String getEmiDate() {
        return pref.getString(EMI_DATE, null);
    }

    public void setSigninApprove(String uiid) {
        editor.putString(SIGNIN_APPROVE, uiid).commit();
    }

    public String getSigninApprove() {
        return pref.getString(SIGNIN_APPROVE, null);
    }

    public void setEmiDays(String uiid) {
        editor.putString(EMI_DAYS, uiid).commit();
    }

    public String getEmiDays() {
        return pref.getString(EMI_DAYS, null);
    }

    public void setFCM_Token_Id(String uiid) {
        editor.putString(FCM_TOKEN_ID, uiid).commit();
    }

    public String getFCM_Token_Id() {
        return pref.getString(FCM_TOKEN_ID, null);
    }

    public void setFirebaseInfo(String uiid) {
        editor.putString(Firebase_Initialize, uiid).commit();
    }

    public String getFirebaseInfo() {
        // Falls back to "0" when setFirebaseInfo has not run.
        return pref.getString(Firebase_Initialize, "0");
    }

    public void setTestDrive_Id(String uiid) {
        editor.putString(TEST_DRIVE_ID, uiid).commit();
    }

    public String getTestDrive_Id() {
        // Falls back to an empty string, so a caller can test isEmpty() without a null check.
        return pref.getString(TEST_DRIVE_ID, "");
    }

    public void setVersionCode(int uiid) {
        editor.putInt(VERSIONCODE, uiid).commit();
    }

    public int getVersionCode() {
        // Returns 6 when no version code was saved, so a fresh install reads 6 rather than 0.
        return pref.getInt(VERSIONCODE, 6);
    }

    public String getFirsttime() {
        return pref.getString(FIRSTTIME, null) + "";
    }

    public void setView(String view) {
        editor.putString(VIEW, view).commit();
    }

    public String getView() {
        // The getters from getView through getSnapchat fall back to an empty string instead of
        // null or "null".
        return pref.getString(VIEW, "");
    }

    public void setLocation(String uiid) {
        editor.putString(LOCATION, uiid).commit();
    }

    public String getLocation() {
        return pref.getString(LOCATION, "");
    }

    public void setTheme(String uiid) {
        editor.putString(THEME, uiid).commit();
    }

    public String getTheme() {
        return pref.getString(THEME, "");
    }

    public void setBase(String uiid) {
        editor.putString(BASE, uiid).commit();
    }

    public String getBase() {
        return pref.getString(BASE, "");
    }

    public void setAbout(String uiid) {
        editor.putString(ABOUT, uiid).commit();
    }

    public String getAbout() {
        return pref.getString(ABOUT, "");
    }

    public void setFacebook(String uiid) {
        editor.putString(FACEBOOK, uiid).commit();
    }

    public String getFacebook() {
        return pref.getString(FACEBOOK, "");
    }

    public void setInstagram(String uiid) {
        editor.putString(INSTAGRAM, uiid).commit();
    }

    public String getInstagram() {
        return pref.getString(INSTAGRAM, "");
    }

    public void setSnapchat(String uiid) {
        editor.putString(SNAPCHAT, uiid).commit();
    }

    public String getSnapchat() {
        return pref.getString(SNAPCHAT, "");
    }

    public void setWhichLogin(String uiid) {
        editor.putString(ISFB, uiid).commit();
    }

    public String getWhichLogin() {
        // A missing value comes back as "null" here, while getFacebook gives "".
        return pref.getString(SessionManager.ISFB, null) + "";
    }

    public String getUsername() {
        // Reads the USERNAME key, which is distinct from the FULL_NAME key used by setUsername and
        // getUserName.
        return pref.getString(USERNAME, null) + "";
    }

    public void setTokenid(String uiid) {
        editor.putString(TOKENID, uiid).commit();
    }

    public String getTokenid() {
        // Like the other getters below it, a missing entry returns the text "null".
        return pref.getString(TOKENID, null) + "";
    }

    public void setPortalLogin(String uiid) {
        editor.putString(PORTAL_LOGIN, uiid).commit();
    }

    /**
     * getPortalLogin and getPortalLogin2 use separate keys, so the two values never overwrite each
     * other.
     */
    public String getPortalLogin() {
        return pref.getString(PORTAL_LOGIN, null) + "";
    }

    public void setPortalLogin2(String uiid) {
        editor.putString(PORTAL_LOGIN2, uiid).commit();
    }

    public String getPortalLogin2() {
        return pref.getString(PORTAL_LOGIN2, null) + "";
    }

    public void setFromCity(String uiid) {
        editor.putString(FROM_CITY, uiid).commit();
    }

    public String getFromCity() {
        return pref.getString(FROM_CITY, null) + "";
    }

    public void setToCity(String uiid) {
        editor.putString(TO_CITY, uiid).commit();
    }

    public String getToCity() {
        return pref.getString(TO_CITY, null) + "";
    }

    public void setTocrewportal(String uiid) {
        editor.putString(CREW_PORTAL, uiid).commit();
    }

    public String getTocrewportal() {
        return pref.getString(CREW_PORTAL, null) + "";
    }

    public void saveProfile_Image(String uiid) {
        // Uses the literal key "Image", which has no constant in this class; getProfileImage reads
        // the same literal.
        editor.putString("Image", uiid).commit();
    }

    public String getProfileImage() {
        return pref.getString("Image", null) + "";
    }
}
