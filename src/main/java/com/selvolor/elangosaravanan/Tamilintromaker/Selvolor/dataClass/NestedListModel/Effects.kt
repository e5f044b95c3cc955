/*
 * Holds one effect record read from JSON through Gson, where each @SerializedName gives the exact,
 * case-sensitive JSON key for a property, so keys such as "Changetext1", "Effect_name" or
 * "X_position" must match the payload even though the Kotlin names differ. Nearly every value is
 * kept as a String, including numeric-looking ones such as Opacity, Scale and the positions; only
 * is_preview_available is a Boolean.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without running its constructor, so a key missing from the JSON leaves
 * that String property null despite its non-null type, and leaves the Boolean false.
 */
data class Effects(
   @SerializedName("bg_url")
   val bgUrl: String,
   @SerializedName("categoryId")
   val categoryId: String,
   @SerializedName("categoryName")
   val categoryName: String,
   @SerializedName("Changetext1")
   val changetext1: String,
   @SerializedName("Changetext2")
   val changetext2: String,
   @SerializedName("Changetext3")
   val changetext3: String,
   @SerializedName("Changetext4")
   val changetext4: String,
   @SerializedName("color1")
   val color1: String,
   @SerializedName("color2")
   val color2: String,
   @SerializedName("color3")
   val color3: String,
   @SerializedName("color_shape")
   val colorShape: String,
   @SerializedName("edittext1")
   val edittext1: String,
   @SerializedName("edittext12")
   val edittext12: String,
   @SerializedName("edittext13")
   val edittext13: String,
   @SerializedName("edittext14")
   val edittext14: String,
   @SerializedName("Effect_name")
   val effectName: String,
   @SerializedName("font_path")
   val fontPath: String,
   @SerializedName("id")
   val id: String,
   @SerializedName("ispro")
   val ispro: String,
   @SerializedName("Opacity")
   val opacity: String,
   @SerializedName("Scale")
   val scale: String,
   @SerializedName("video_id")
   val videoId: String,
   @SerializedName("video_url")
   val videoUrl: String,
   @SerializedName("X_position")
   val xPosition: String,
   @SerializedName("Y_position")
   val yPosition: String,
   @SerializedName("Shape1")
   val Shape1: String,
   @SerializedName("Shape2")
   val Shape2: String,
   @SerializedName("Shape3")
   val Shape3: String,
   @SerializedName("color_shape2")
   val color_shape2:String,

   @SerializedName("color_shape3")
   val color_shape3:String,
   @SerializedName("is_preview_available")
   val is_preview_available:Boolean,
   @SerializedName("is_intro")
   val isIntro: String,
   @SerializedName("is_logo")
   val isLogo: String)
