/*
 * Collects helpers that adjust an activity window's status and navigation bars, the soft keyboard,
 * grid column counts and drawable tints. Most bar helpers either set window flags or read, change
 * and write back decorView.systemUiVisibility. The order they run in matters, because some
 * overwrite the whole value while others only add or clear one bit. Methods that use bits added in
 * API 23 or later check Build.VERSION first, and either fall back to plain black bars or do
 * nothing.
 */
package com.prinelix.placebook.utls

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.prinelix.placebook.R

class DesignUtls {
    companion object {
        /**
         * Let the window lay out without limits, under the status bar
         *
         * @param w      Window
         * @param status Whether to set or clear the flag
         */
        fun transparentStatusBar(w: Window, status: Boolean) {
            if (status) {
                w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } else {
                w.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }

        /**
         * Clears translucent status, lets the window draw its own bar background, and replaces
         * every visibility flag with layout-fullscreen, so content starts under a transparent
         * status bar.
         */
        fun transparentStatusBar2(window: Window) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }

        fun darkModeStatusBarByForce(window: Window, forceDarkModeOn: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (forceDarkModeOn) {
                    Log.e("dark", "true")
                    // Setting 0 wipes every visibility flag, not just the light-icon one, so a
                    // fullscreen layout set earlier is lost too.
                    window.decorView.systemUiVisibility = 0
                } else {
                    Log.e("dark", "false")

                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                window.statusBarColor = Color.BLACK
            }
        }

        /**
         * Here dark=true turns on the light-bar flags, which give dark icons, and false clears
         * them. The navigation bar is made white in both cases, and below API 23 both bars become
         * black instead.
         */
        fun darkModeStatusBar(window: Window, dark: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var flags = window.decorView.systemUiVisibility
                if (dark) {
                    flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                } else {
                    flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        flags and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
                    else
                        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                setNavBarColor(window, ContextCompat.getColor(window.context, R.color.white))
                window.decorView.systemUiVisibility = flags

            } else {
                window.statusBarColor = Color.BLACK
                window.navigationBarColor = Color.BLACK
            }
        }

        fun setNavBarColor(window: Window, color: Int) {
            window.navigationBarColor = color
        }

        fun supportStatusBarLightTheme(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.window
                    .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Assigning here replaces every other visibility flag rather than adding to them.
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        fun clearLightStatusBar(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility and
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        fun hideStatusBar(activity: Activity) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        fun showStatusBar(activity: Activity) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        /**
         * hideSoftInputFromWindow works from the view's window token, so the view must be attached
         * for the keyboard to close.
         */
        fun hideKeyboard(view: View, context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showKeyboard(view: View, context: Activity) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Rounds the screen width in dp divided by the column width to the nearest whole number.
         * Example: 1080 px at density 2.625 is about 411.4 dp; with 180 dp columns, 2.29 + 0.5 =
         * 2.79, which truncates to 2. A column width of 0 gives Int.MAX_VALUE.
         */
        fun calculateNoOfColumns(context: Context, columnWidthDp: Float): Int {
            val displayMetrics = context.resources.displayMetrics
            return (displayMetrics.widthPixels / displayMetrics.density / columnWidthDp + 0.5).toInt()
        }

        /**
         * BlendModeColorFilter exists from API 29, so older versions use the PorterDuff overload;
         * both tint with SRC_ATOP.
         */
        fun setColorFilter(drawable: Drawable, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter =
                    BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }

//  set status text colour
        fun setStatusLightDark(activity: Activity, is_light: Boolean) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
            var flags: Int = activity.window.decorView.systemUiVisibility
            // is_light true clears the light-status flag, so the icons turn light; false sets the
            // flag for dark icons.
            flags = if (is_light) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.decorView.systemUiVisibility = flags
        }

//  Get Status bar height
        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            // Looks up the platform's status_bar_height dimension; if the id isn't found (0), the
            // method returns 0.
            val resourceId = context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

        fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
            val win = activity.window
            val winParams = win.attributes
            if (on) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
            }
            // Reassigning the attributes is what makes the window pick up the changed flags.
            win.attributes = winParams
        }
    }

}

/**
 * True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; both undefined and no give
 * false.
 */
fun Context.isDarkThemeOn(): Boolean {
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun AppCompatActivity.setStatusBarColor(color: Int) {
    // statusBarColor is only drawn while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flag is
    // added along with it.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun AppCompatActivity.setNavBarColor(color: Int) {
    window.navigationBarColor = color
    // The divider color property exists from API 28, so older versions recolor only the bar
    // itself.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = color
    }
}
