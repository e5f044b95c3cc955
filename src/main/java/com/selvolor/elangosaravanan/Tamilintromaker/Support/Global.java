/*
 * Holds app-wide state as public static, non-final fields that any screen can read or overwrite:
 * default text, the selected font and positions, two timing values, animation techniques, and
 * background, audio and download settings. All fields except activity belong to the class, so a
 * write from one screen is seen by every later reader. Nothing here synchronizes access.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import android.app.Activity;
import android.graphics.Typeface;

import com.daimajia.androidanimations.library.Techniques;

import java.util.ArrayList;

public class Global {
    public static Global global;
    Activity activity;
    /**
     * Seven fixed strings; several embed \n line breaks followed by spaces, and those spaces
     * remain part of the string.
     */
    public static String[] engs = {"\u0b95\u0bbe\u0bb2\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bcd \u0bae\u0ba3\u0bb2\u0bcd \u0baa\u0bb0\u0baa\u0bcd\u0baa\u0bbf\u0bb2\u0bcd \u0b89\u0ba9\u0bcd \u0b95\u0bbe\u0bb2\u0bcd\u0b9a\u0bc1\u0bb5\u0b9f\u0bc1\u0b95\u0bb3\u0bc8\u0baa\u0bcd \u0baa\u0ba4\u0bbf\u0b95\u0bcd\u0b95 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbf\u0ba9\u0bbe\u0bb2\u0bcd \u0b89\u0ba9\u0bcd \u0b95\u0bbe\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b87\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0b87\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0ba8\u0b9f\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bc7!",
    " \u0ba8\u0bb2\u0bcd\u0bb2 \u0b86\u0bb0\u0bae\u0bcd\u0baa\u0bae\u0bcd \u0bb5\u0bc7\u0bb2\u0bc8\u0baf\u0bc8 \u0baa\u0bbe\u0ba4\u0bbf \u0b86\u0b95\u0bcd\u0b95\u0bbf\u0bb5\u0bbf\u0b9f\u0bc1\u0bae\u0bcd.",
    "\u0b92\u0bb0\u0bc1 \u0bae\u0bc1\u0bb1\u0bc8 \u0bb5\u0ba8\u0bcd\u0ba4\u0bbe\u0bb2\u0bcd \n    \u0b85\u0ba4\u0bc1 \u0b95\u0ba9\u0bb5\u0bc1.\n    \u0b87\u0bb0\u0bc1\u0bae\u0bc1\u0bb1\u0bc8 \u0bb5\u0ba8\u0bcd\u0ba4\u0bbe\u0bb2\u0bcd\n    \u0b85\u0ba4\u0bc1 \u0b86\u0b9a\u0bc8.\n    \u0baa\u0bb2 \u0bae\u0bc1\u0bb1\u0bc8 \u0bb5\u0ba8\u0bcd\u0ba4\u0bbe\u0bb2\u0bcd\n    \u0b85\u0ba4\u0bc1 \u0b87\u0bb2\u0b9f\u0bcd\u0b9a\u0bbf\u0baf\u0bae\u0bcd.",
    "Be your dream, now or never",
    "\u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1 \u0b8e\u0ba9\u0bcd\u0bb1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8 \u0bae\u0bc1\u0b9f\u0bcd\u0b9f\u0bbe\u0bb3\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf\u0baf\u0bbf\u0bb2\u0bcd \u0bae\u0b9f\u0bcd\u0b9f\u0bc1\u0bae\u0bc7 \u0b95\u0bbe\u0ba3\u0b95\u0bcd\u0b95\u0bc2\u0b9f\u0bbf\u0baf \u0b92\u0ba9\u0bcd\u0bb1\u0bc1.",
    "\u0ba4\u0bcb\u0bb2\u0bcd\u0bb5\u0bbf\u0baf\u0bbf\u0ba9\u0bcd \u0b85\u0b9f\u0bc8\u0baf\u0bbe\u0bb3\u0bae\u0bcd \u0ba4\u0baf\u0b95\u0bcd\u0b95\u0bae\u0bcd!\n    \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bbf\u0baf\u0bbf\u0ba9\u0bcd \u0b85\u0b9f\u0bc8\u0baf\u0bbe\u0bb3\u0bae\u0bcd \u0ba4\u0bc1\u0ba3\u0bbf\u0b9a\u0bcd\u0b9a\u0bb2\u0bcd!\n    \u0ba4\u0bc1\u0ba3\u0bbf\u0ba8\u0bcd\u0ba4\u0bb5\u0bb0\u0bcd \u0ba4\u0bcb\u0bb1\u0bcd\u0bb1\u0ba4\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8!!\n    \u0ba4\u0baf\u0b99\u0bcd\u0b95\u0bbf\u0baf\u0bb5\u0bb0\u0bcd \u0bb5\u0bc6\u0ba9\u0bcd\u0bb1\u0ba4\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8!!",
    "\u0b86\u0b9a\u0bc8\u0baf\u0bc7 \u0ba4\u0bc1\u0ba9\u0bcd\u0baa\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bcd \u0b85\u0b9f\u0bbf\u0baa\u0bcd\u0baa\u0b9f\u0bc8.- \u0baa\u0bc1\u0ba4\u0bcd\u0ba4\u0bb0\u0bcd"};

    public static String MyPREFERENCES = "PREFS";
    /**
     * Starting values for text2 and text; as plain static fields, they keep whatever a caller last
     * assigned until the process ends.
     */
    public static String text2 = "சப்டெக்ஸ்டை இங்கே உள்ளிடவும்";
    public static String text = "உங்கள் பெயர்";
    public static int font_position;
    /**
     * global_time and global_time2 start at 0, and Fontanem starts at null, until they are
     * assigned elsewhere, so readers must handle those initial values.
     */
    public static long global_time;
    public static long global_time2;
    public static Typeface Fontanem;
    public static int position_final;
    public static int position_final2;
    /**
     * Created empty once when the class loads and shared by every caller, so added entries persist
     * and accumulate until they are removed.
     */
    public static ArrayList<Techniques> arrayList_tech = new ArrayList<>();
    public static String bg_img = "";
    public static String bg_type = "";
    public static String token = "";


    public static String PexelAPAIKEY = "YOUR_PEXELS_API_KEY";

    /**
     * Ends in a slash, so a file name can be appended directly to form a relative path.
     */
    public static String DownloadPath = "TamilTemplates/";
    public static String AudioFIlepath = "";
    public static String Songname = "";


    /**
     * Starts true and stays true until some caller sets it to false.
     */
    public static boolean isfont_change = true;

}
