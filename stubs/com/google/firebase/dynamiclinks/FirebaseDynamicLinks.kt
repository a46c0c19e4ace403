// Stand-in for Firebase Dynamic Links (not served). getDynamicLink hands the app the deep link it
// was opened with (a dynamic link's "link" parameter, or the opening URL itself); a short link is
// built from its parameters: the long link with the Android package and minimum version added.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val data = intent?.data ?: return Tasks.forResult(null)
        val link = data.getQueryParameter("link")?.let { Uri.parse(it) } ?: data
        return Tasks.forResult(PendingDynamicLinkData(link))
    }

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    companion object {
        private val instance = FirebaseDynamicLinks()

        // The library's getInstance needs an initialized default FirebaseApp; this stub returns
        // its object regardless.
        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

class PendingDynamicLinkData internal constructor(val link: Uri?)

class ShortDynamicLink internal constructor(val shortLink: Uri)

class DynamicLink private constructor() {

    class Builder internal constructor() {
        var longLink: Uri? = null
        internal var androidParameters: AndroidParameters? = null

        fun setAndroidParameters(parameters: AndroidParameters): Builder {
            androidParameters = parameters
            return this
        }

        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            // The library needs a domain URI prefix to build a short link; this stub has none and
            // only checks that a long link is set.
            val link = longLink ?: return Tasks.forException(IllegalStateException("No long link to shorten"))
            val builder = link.buildUpon()
            androidParameters?.let {
                if (link.getQueryParameter("apn") == null) builder.appendQueryParameter("apn", it.packageName)
                if (link.getQueryParameter("amv") == null) builder.appendQueryParameter("amv", it.minimumVersion.toString())
            }
            return Tasks.forResult(ShortDynamicLink(builder.build()))
        }
    }

    class AndroidParameters internal constructor(val packageName: String, val minimumVersion: Int) {
        class Builder(private val packageName: String) {
            var minimumVersion: Int = 0

            fun build(): AndroidParameters = AndroidParameters(packageName, minimumVersion)
        }
    }
}
