/*
 * Re-encodes an image file as JPEG in memory, lowering quality until the bytes fit in one
 * megabyte, and hands them back as an input stream.
 */
package com.prinelix.placebook.utls

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

object BitmapUtils {
    const val ONE_KO = 1024
    const val ONE_MO = ONE_KO * 1024 // 1MO

    /**
     * Returns null for an empty path. If the file can't be decoded, the loop runs once without
     * compressing, so an empty stream comes back. On an exception it returns whatever inputStream
     * holds, which is null unless the stream was already built.
     */
    fun compressedImageFile(filePath: String): InputStream? {
        if (filePath.isNotEmpty()) {
            val bmpStream: ByteArrayOutputStream
            var inputStream: InputStream? = null
            try {
                bmpStream = ByteArrayOutputStream()
                val bitmap = BitmapFactory.decodeFile(filePath)
                var streamLength = Int.MAX_VALUE
                var compressQuality = 30
                do {
                    if (bitmap != null) {
                        // Without the reset each pass would append to the previous pass's bytes,
                        // and the size check would read the total of all passes.
                        bmpStream.reset() //Reset BitmapStream to be Empty
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            compressQuality,
                            bmpStream
                        ) //Let's compress our bitmap, put it into bmpStream
                        streamLength =
                            bmpStream.size()    // Get stream length to check if it's under 1 MO
                        // Quality steps 30, 20, 10, 0. After the pass at 0 it becomes -10 and the
                        // loop ends, so a result still over ONE_MO is returned as it is.
                        compressQuality -= 10
                    }
                } while (bitmap != null && streamLength > ONE_MO && compressQuality >= 0)
                inputStream = ByteArrayInputStream(bmpStream.toByteArray())
                bmpStream.close()

                return inputStream
            } catch (e: Exception) {

                Log.e("ex", e.toString())
                return inputStream
            }
        }
        return null
    }
}
