// Stand-in for uCrop (com.yalantis.ucrop): 2.2.0 compiles but its crop screen needs the old
// com.android.support libraries at run time. Only the members the app calls: the builder hands
// UCropActivity the source, the destination and the aspect ratio; the result carries the
// destination back.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var aspectX = 0f
    private var aspectY = 0f

    fun withAspectRatio(x: Float, y: Float): UCrop {
        aspectX = x
        aspectY = y
        return this
    }

    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java)
        .putExtra(EXTRA_INPUT_URI, source)
        .putExtra(EXTRA_OUTPUT_URI, destination)
        .putExtra(EXTRA_ASPECT_X, aspectX)
        .putExtra(EXTRA_ASPECT_Y, aspectY)

    companion object {
        // uCrop itself uses 69 for REQUEST_CROP and 96 for RESULT_ERROR. Code that compares these
        // results by number rather than by these names sees different values here.
        const val REQUEST_CROP = 601
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER
        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_ASPECT_X = "com.yalantis.ucrop.AspectX"
        internal const val EXTRA_ASPECT_Y = "com.yalantis.ucrop.AspectY"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
