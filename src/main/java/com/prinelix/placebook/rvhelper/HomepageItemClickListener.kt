/*
 * Homepage row callbacks for favorite toggles, row taps and media taps; place and media default to
 * null and startPosition to 0.
 */
package com.prinelix.placebook.rvhelper

import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlacesMedia

interface HomepageItemClickListener {
    fun onFavoriteClickListener(place: Place? = null, isChecked: Boolean?)
    fun onItemClick(place: Place? = null)
    fun onItemMediaClick(media: PlacesMedia? = null, startPosition: Int? = 0)

}
