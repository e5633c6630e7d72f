// Stand-in for the base library's com.hjq.base.action.AnimAction (not served): window animation styles.
package com.hjq.base.action;

/**
 * Both values here are platform animation styles, whereas the library defines its own animation
 * styles for these constants.
 */
public interface AnimAction {

    /** Slides in from the bottom. */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;

    /** Scales in, as dialogs do. */
    int ANIM_SCALE = android.R.style.Animation_Dialog;
}
