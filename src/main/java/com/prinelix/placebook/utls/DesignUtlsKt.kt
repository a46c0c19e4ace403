@file:JvmName("DesignUtlsKt")

package com.prinelix.placebook.utls

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

fun Context.isDarkThemeOn(): Boolean {
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun AppCompatActivity.setStatusBarColor(color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun AppCompatActivity.setNavBarColor(color: Int) {
    window.navigationBarColor = color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = color
    }
}
