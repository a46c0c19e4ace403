/*
 * Adds every country from the request through dao in list order; a null list is skipped.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetCountries

internal suspend fun RepositoryImpl.loadPlacesCountries(request: GetCountries) {
    request.countries?.let {
        for (country in it) {
            dao.addCountry(country)
        }
    }
}
