/*
 * Saves every country in the response through the DAO, one addCountry call per entry in list
 * order; a null or empty list writes nothing.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetCountries

suspend fun storeAllCountries(countries: GetCountries, repository: RepositoryImpl) {
    if (countries.countries != null && countries.countries!!.isNotEmpty()) {
        countries.countries?.forEach { country ->
            repository.dao.addCountry(country)
        }
    }
}
