package com.prinelix.placebook.adapters

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.prinelix.placebook.R
import com.prinelix.placebook.decoration.CirclePagerIndicatorDecoration
import com.prinelix.placebook.utls.Cipher
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.utls.Links

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.roundToInt

/**
 * This function is the BindingAdapter for the property 'setConstraintRatio'.
 * It sets the constraint ratio of a MaterialCardView in a ConstraintLayout programmatically.
 *
 * @param view the MaterialCardView on which the constraint ratio is to be applied.
 * @param ratio the constraint ratio to be applied on the MaterialCardView.
 */
@BindingAdapter("setConstraintRatio")
fun setConstraintRatio(view: MaterialCardView, ratio: String) {
    // Throws ClassCastException unless the card's direct parent is a ConstraintLayout. The card
    // also needs an id, since the ratio is keyed on view.id.
    val constraintLayout = view.parent as ConstraintLayout
    val constraintSet = ConstraintSet()
    // Cloning first copies the layout's current constraints. Without it, applyTo would drop every
    // other constraint in the layout.
    constraintSet.clone(constraintLayout)
    constraintSet.setDimensionRatio(view.id, ratio)
    constraintSet.applyTo(constraintLayout)
}

/**
 * This function is the BindingAdapter for the property 'imageFromUrl'.
 * BindingAdapter for binding an image URL to an AppCompatImageView.
 * @param imageFromUrl The URL of the image to load. If the URL is null or empty, no image is loaded.
 * Loads an image from the given URL using Glide library and sets it as the image of the current view.
 * @receiver The [AppCompatImageView] to which the image will be set.
 */
@BindingAdapter("imageFromUrl")
fun AppCompatImageView.bindImageFromUrl(imageFromUrl: String?) {

    if (!imageFromUrl.isNullOrEmpty()){
        // Skips paths whose last segment is blank or the literal text "null". For example,
        // "/img/a.jpg" loads, while "/img/" and "/img/null" load nothing and leave the previous
        // image in place.
        if (imageFromUrl.substring(imageFromUrl.lastIndexOf('/') + 1).trim() != "") {
            val posterUrl = imageFromUrl.substring(imageFromUrl.lastIndexOf('/') + 1)
            if (posterUrl.trim() != "null") {
                // The path is appended to the release protocol and domain unchanged, so it must
                // already carry any leading separator.
                val imagePath = Links.protocolRelease.link + Links.domainNameRelease.link + imageFromUrl
                Glide.with(this.context).load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this)
            }
        }
    }

}

/**
 * BindingAdapter function for loading and setting blurred images using Glide.
 *
 * @param imageFromUrlBlur The path of the image, appended to the release protocol and domain.
 * @param imageFromUrlBlurThumb The path of the thumbnail, shown blurred while the image loads.
 * @receiver AppCompatImageView The AppCompatImageView to which the image should be set.
 */
@BindingAdapter("imageFromUrlBlur", "imageFromUrlBlurThumb")
fun AppCompatImageView.bindImageFromUrlBlur(imageFromUrlBlur: String?, imageFromUrlBlurThumb: String?){
    if (!imageFromUrlBlur.isNullOrEmpty()) {
        // Uses the same last-segment check as imageFromUrl. Only the main path is checked, not the
        // thumbnail path.
        if (imageFromUrlBlur.substring(imageFromUrlBlur.lastIndexOf('/') + 1).trim() != "") {
            val posterUrl = imageFromUrlBlur.substring(imageFromUrlBlur.lastIndexOf('/') + 1)
            if (posterUrl.trim() != "null") {
                val imagePath = Links.protocolRelease.link + Links.domainNameRelease.link
                val progressDrawable = CircularProgressDrawable(context)
                progressDrawable.strokeWidth = 5f
                progressDrawable.centerRadius = 30f
                // BlendModeColorFilter exists only from API 29 (Q). Older devices take the
                // PorterDuff overload.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(context, R.color.blue_malibu),
                        BlendMode.SRC_ATOP
                    )
                    progressDrawable.colorFilter = colorFilter
                } else {
                    progressDrawable.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.blue_malibu
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
                progressDrawable.start()

                val imageUrl = imagePath + imageFromUrlBlur
                val imageThumb = imagePath + imageFromUrlBlurThumb
                GlobalFun.print(imageUrl)
                // The thumbnail is blurred with radius 25 after 3× downsampling. It shows until
                // the full image arrives and then cross-fades to it.
                Glide.with(context).load(imageUrl)
                    .thumbnail(Glide.with(context).load(imageThumb)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this)
            }
        }
    }
}

/**
 * The `setMyImageUri` function is a binding adapter that sets an image to an `ImageView` using the `Glide` library.
 * It takes a photo file name as a parameter and checks if the file exists in the local Pictures directory.
 * If the file exists, it loads the image from the file using Glide and sets it to the `ImageView`.
 * If the file does not exist, it constructs an image URL based on the `Links.protocolRelease.link` and `Links.domainNameRelease.link`
 * It then loads the image from the URL using Glide and sets it to the ImageView.
 *
 * @param view The ImageView to load the image into.
 * @param photo The file name of the photo.
 */
@BindingAdapter("setMyImageUri")
fun setMyImageUri(view: ImageView, photo: String?) {
    // A null photo does nothing, so a recycled view keeps whatever image it had.
    photo?.let {
        val file = File("/storage/emulated/0/Android/data/com.prinelix.smlc/files/Pictures/$photo")

        // A local copy wins over the network. The override caps the decoded size at 240×240 px.
        if (file.exists()) {
            Glide.with(view.context)
                .load(File("/storage/emulated/0/Android/data/com.prinelix.smlc/files/Pictures/$photo"))
                .apply(RequestOptions().override(240, 240))
                .into(view)

        } else{
            //download image

            val imagePath = "${Links.protocolRelease.link}${Links.domainNameRelease.link}"

            // Remote notes images live under /DynamicImages/Notes/ on the release domain.
            val imageUrl = "$imagePath/DynamicImages/Notes/$photo"

            Glide.with(view.context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)

        }

    }
}

/**
 * Sets an image URI for an AppCompatImageView, hiding the view when there is none.
 *
 * @param view The AppCompatImageView to set the image on.
 * @param photo The image URI string.
 */
@BindingAdapter("setMyImageUri2")
fun setMyImageUri2(view: AppCompatImageView, photo: String?) {

    photo?.let {
        // A null or empty value hides the view, so no layout space is reserved for a missing
        // image.
        if (photo != "") {
            view.visibility = View.VISIBLE
            view.setImageURI(Uri.parse(photo))
        } else {
            view.visibility = View.GONE
        }
    } ?: run {
        view.visibility = View.GONE
    }

}

/**
 * The [setImageDrawable] function is a binding adapter for the [android.widget.ImageView] class, with the
 * custom attribute "android:src". This function sets the image drawable of the given [view] to the
 * specified [drawable].
 *
 * @param view the [android.widget.ImageView] instance to set the image drawable on.
 * @param drawable the drawable resource to set as the image.
 */
@BindingAdapter("android:src")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

/**
 * Binding adapter for setting the image resource of an ImageView.
 *
 * @param imageView The ImageView to set the image resource on.
 * @param resource The resource ID of the image to set.
 */
@BindingAdapter("setImageResource")
fun setImageResource(imageView: ImageView, resource: Int){
    imageView.setImageResource(resource)
}

/**
 * The `setHTMLText` function is a binding adapter that sets HTML formatted text to a `TextView`.
 *
 * @param textView The TextView on which the HTML text will be set.
 * @param htmlText The HTML formatted text to be set.
 */
@BindingAdapter("setHTMLText")
fun setHTMLText(textView: TextView, htmlText: String?) {
    // A null value leaves the current text untouched.
    if (htmlText == null) {
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FROM_HTML_MODE_LEGACY gives the same rendering as the deprecated single-argument
        // Html.fromHtml used below N.
        textView.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        textView.text = Html.fromHtml(htmlText)
    }
}

/**
 * Binding adapter function for DateTime text.
 *
 * This function is used to bind a DateTime string to a [TextView] and convert it to a formatted date string.
 * The DateTime string should be in the format "yyyy-MM-dd'T'HH:mm:ss.SSS". If the provided DateTime string is empty,
 * nothing is set; if it can't be parsed, the original text will be displayed.
 *
 * @param tv The TextView to which the DateTime text will be bound.
 * @param dateString The DateTime string to be converted and displayed.
 */
@BindingAdapter("dateTimeText")
fun dateTimeText(tv: TextView, dateString: String?) {
    if (dateString == null) {
        return
    }
    // An empty string also leaves the text untouched rather than clearing it.
    if (TextUtils.isEmpty(dateString)) { return }

    try {
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        // Takes everything before the last "T". A value without "T" makes substring(0, -1) throw,
        // and the catch then shows the raw string.
        var inputDate = dateString.substring(0, dateString.lastIndexOf("T"))
        var date = inputDate.let { sdf.parse(it) }
        if (date == null) {
            return
        }

        var d: String = if (date != null) {
            (SimpleDateFormat("dd-MM-yyy").format(date))
        } else {
            ""
        }

        // Year 1900 is treated as "no date" and shown as "Not specified ".
        if (d.contains("1900")) {
            tv.text = "Not specified "
        } else {
            tv.text = d
        }

        sdf = SimpleDateFormat("HH:mm")
        // Takes the text between "T" and the last colon. For example, "09:30:00.000" gives
        // "09:30".
        inputDate = dateString.substring((dateString.lastIndexOf("T") + 1), dateString.lastIndexOf(":"))
        date = inputDate.let { sdf.parse(it) }
        if (date == null) {
            return
        }
        d = if (date != null) {
            SimpleDateFormat("HH:mm").format(date)
        } else {
            ""
        }

    } catch (e: Exception) {
        tv.text = dateString
    }

}

/**
 * Binding adapter for TextView that converts a date-time string to a formatted string.
 *
 * @param tv          The TextView on which the converted date-time string will be set.
 * @param dateString  The date-time string to convert, in the format 'yyyy-MM-dd'T'HH:mm:...'.
 *
 * If the date contains the year '1900', the TextView text will be set to "Not specified".
 *
 * If the string is empty, nothing is set; if it cannot be parsed, the TextView text will be set to the original string.
 *
 * The converted date-time string has the format 'dd-MM-yyy | HH:mm'.
 */
@BindingAdapter("dateTimeTimeText")
fun dateTimeTimeText(tv: TextView, dateString: String?) {
    if (dateString == null) {
        return
    }
    // Null and empty input leave the text unchanged. Any parse or substring failure falls through
    // to the catch and shows the raw string.
    if (TextUtils.isEmpty(dateString)) { return }

    try {
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        var inputDate = dateString.substring(0, dateString.lastIndexOf("T"))
        var date = inputDate.let { sdf.parse(it) }
        if (date == null) {
            return
        }

        val d: String = if (date != null) {
            (SimpleDateFormat("dd-MM-yyy").format(date))
        } else {
            ""
        }

        // A 1900 date shows "Not specified " alone, with no time part.
        if (d.contains("1900")) {
            tv.text = "Not specified "
            return
        }

        sdf = SimpleDateFormat("HH:mm")
        inputDate = dateString.substring((dateString.lastIndexOf("T") + 1), dateString.lastIndexOf(":"))
        date = inputDate.let { sdf.parse(it) }
        if (date == null) {
            return
        }
        val time = if (date != null) {
            SimpleDateFormat("HH:mm").format(date)
        } else {
            ""
        }

        // The result reads "dd-MM-yyyy | HH:mm". The "yyy" pattern still prints all four digits of
        // the year.
        tv.text = "$d | $time"

    } catch (e: Exception) {
        tv.text = dateString
    }

}

/**
 * Decrypt password using cipher.
 *
 * This function takes a `TextInputEditText` view and a `password` parameter, and sets the password decrypted with `Cipher.decrypt`
 * to the `view`'s text.
 *
 * @param view The `TextInputEditText` view to set the decrypted password on.
 * @param password The encrypted password string.
 */
@BindingAdapter("textDecrypted")
fun textDecrypted(view: TextInputEditText, password: String?) {
    // A null value leaves the field's current text in place.
    password?.let {
        view.setText(Cipher.decrypt(password))
    }
}

/**
 * Data binding adapter to set distance text based on a distance string.
 * @param view The TextView to set the distance text.
 * @param distanceText The distance string in meters.
 */
@BindingAdapter("distanceText")
fun distanceText(view: TextView, distanceText: String?) {
    //Capture and catch exceptions
    distanceText?.let {
        try {
            // Non-numeric input throws NumberFormatException, which is swallowed. That case, zero
            // and negatives all leave the text unchanged.
            if (distanceText.toDouble() > 0.0) {
                // The metre value is divided by 1000 and scaled by 1.5. For example, "1200" gives
                // 1.8 and shows "1.8 Km".
                val km: Double = (distanceText.toDouble() / 1000) * 1.5
                // "#.#" keeps at most one decimal and drops a trailing zero, so 3.0 gives "3".
                val kmToString = DecimalFormat("#.#").format(km)
                GlobalFun.print(kmToString.toString())
                val meter: Double = distanceText.toDouble() * 1.5

                if (km >= 1) {
                    view.text = kmToString.toString() + " Km"
                }
                else {//convert to meters
                    view.text = meter.toInt().toString() + " m"
                }

            }
        } catch (e: Exception) {
        }
    }

}

/**
 * Binding adapter for setting the text color of a TextView.
 * @param view The TextView whose text color needs to be set.
 * @param color The color value to set for the text.
 */
@BindingAdapter("text_color")
fun setTextColor(view: TextView, color: Int) {
    view.setTextColor(color)
}

/**
 * Set the text of a TextView with a thousand separator.
 *
 * This function takes a TextView and a price string value and sets the text of the TextView with a thousand separator applied to the price string.
 *
 * @param view The TextView to set the text on.
 * @param priceString The price string value to apply the thousand separator to.
 */
@BindingAdapter("setTextThousandSeparator")
fun setTextThousandSeparator(view: TextView, priceString: String){
    view.text = GlobalFun.thousandSeparator(priceString)
}

/**
 * This function is a BindingAdapter used for setting the text of a TextView from a Double value.
 * @param view The TextView to set the text on.
 * @param price The Double value to set the text from.
 */
@BindingAdapter("setTextFromDouble")
fun setTextFromDouble(view: TextView, price: Double){
    // "0.#" keeps one optional decimal with half-even rounding. So 3.0 shows "3" and 3.25 shows
    // "3.2".
    view.text = DecimalFormat("0.#").format(price).toString()
}

/**
 * Sets the text of the TextView to the string representation of the given [price] double value, rounded to the nearest integer,
 * followed by the percent symbol "%". If rounding fails, the plain value is shown.
 *
 * @param view The TextView to set the text on.
 * @param price The Double value to round and format as a percentage string.
 */
@BindingAdapter("setTextPercentage")
fun setTextPercentage(view: TextView, price: Double){
    try {
        // roundToInt rounds halves up, so 12.5 shows "13%". It throws for NaN, and the catch then
        // shows "NaN".
        view.text = "${price.roundToInt()}%"
    } catch (e: Exception) {
        view.text = price.toString()
    }
}

/**
 * BindingAdapter for attaching a PagerSnapHelper to a RecyclerView.
 *
 * @param view The RecyclerView to which the PagerSnapHelper will be attached.(PagerSnapHelper().attachToRecyclerView(this).)
 * @param state The boolean value indicating whether the PagerSnapHelper should be attached or not.
 */
@BindingAdapter("attachSnapHelper")
fun attachSnapHelper(view: RecyclerView, state: Boolean?) {
    // A new helper is created on each true binding. PagerSnapHelper throws IllegalStateException
    // if the RecyclerView already has a fling listener, so this must bind true only once per view.
    if (state != null && state) {
        PagerSnapHelper().attachToRecyclerView(view)
    }
}

/**
 * This function is a BindingAdapter that adds a RecyclerView.ItemDecoration to a RecyclerView. It is used together with Data Binding.
 *
 * @param view              The RecyclerView to which the ItemDecoration should be added.
 * @param dotsPosition      An optional Int parameter specifying the position of the page dots
 *                          indicator if the item decoration is a CirclePagerIndicatorDecoration.
 *
 * @see CirclePagerIndicatorDecoration
 * @see RecyclerView.ItemDecoration
 */
@BindingAdapter("addPageDotsIndicator")
fun addPageDotsIndicator(view: RecyclerView, dotsPosition: Int?) {
    dotsPosition?.let {
        // Position 2 draws non-black dots; every other position draws black.
        val black = (dotsPosition != 2)
        // Each call adds another decoration, so rebinding the same RecyclerView stacks indicators.
        view.addItemDecoration(CirclePagerIndicatorDecoration(dotsPosition, black))
    }
}

/**
 * BindingAdapter function to add a CirclePagerIndicatorDecoration to a ViewPager2.
 *
 * @param view The ViewPager2 instance that the CirclePagerIndicatorDecoration will be added to.
 * @param dotsPosition The position of the indicator dots. If null, 2 is used.
 */
@BindingAdapter("addPageDotsIndicatorWhiteVP")
fun addPageDotsIndicatorWhiteVP(view: ViewPager2, dotsPosition: Int?) {
    // The decoration goes to ViewPager2's internal RecyclerView. Dots are always non-black, and a
    // null position falls back to 2.
    view.addItemDecoration(CirclePagerIndicatorDecoration(dotsPosition ?: 2, false))
}

/**
 * Binding adapter to set the bottom margin of a View.
 *
 * @param view   The View to whose bottom margin will be set.
 * @param dimen  The dimension, converted with GlobalFun.convertIntToDP.
 */
@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, dimen: Float) {
    // Throws ClassCastException if the parent's layout params carry no margins.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // The float is truncated before conversion, so 8.7 becomes 8.
    params.bottomMargin = GlobalFun.convertIntToDP(dimen.toInt())
    // Reassigning layoutParams requests a new layout, so the changed margin takes effect.
    view.layoutParams = params
}
