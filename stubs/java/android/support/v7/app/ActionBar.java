/* Replacement for the old support library's ActionBar (not served; named by uCrop 2.2.0): the androidx ActionBar. */
package android.support.v7.app;

public abstract class ActionBar extends androidx.appcompat.app.ActionBar {
}
