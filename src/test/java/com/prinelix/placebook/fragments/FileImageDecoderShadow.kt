/*
 * Replaces ImageDecoder's file-descriptor create with Robolectric's stream form, so an image set
 * from a file URI still decodes in tests.
 */
package com.prinelix.placebook.fragments

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Robolectric 4.18's ImageDecoder shadow has no form of SDK 35's file-descriptor decoder (which
 * ImageView.setImageURI uses for a file): the image is read as a stream instead.
 */
@Implements(ImageDecoder::class, isInAndroidSdk = false)
class FileImageDecoderShadow : ShadowImageDecoder() {
    companion object {
        /**
         * The length argument is dropped: the stream reads from the descriptor's current position,
         * with a 16 KiB buffer for the stream decoder.
         */
        @JvmStatic
        @Implementation(minSdk = 34)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            ShadowImageDecoder.nCreate(FileInputStream(fd), ByteArray(16 * 1024), preferAnimation, src)
    }
}
