// Stand-in for uCrop's crop screen (see UCrop.kt): without user interaction it cuts the largest
// centred region of the requested aspect ratio out of the source image and writes it as JPEG to
// the destination, then finishes with RESULT_OK (or UCrop.RESULT_ERROR when that fails).
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
            val destination = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
            val image = contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Not an image: $source")
            val aspectX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0f)
            val aspectY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0f)
            // Without a ratio the whole image is kept.
            val ratio = if (aspectX > 0f && aspectY > 0f) aspectX / aspectY else image.width.toFloat() / image.height
            var width = image.width
            var height = (width / ratio).roundToInt()
            if (height > image.height) {
                height = image.height
                width = (height * ratio).roundToInt()
            }
            val cropped = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
            contentResolver.openOutputStream(destination)!!.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra("com.yalantis.ucrop.Error", e))
        }
        finish()
    }
}
