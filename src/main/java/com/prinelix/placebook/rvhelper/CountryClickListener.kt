/*
 * Single-method callback for an item click, handed its Country, which may be null.
 */
package com.prinelix.placebook.rvhelper

import com.prinelix.placebook.data.model.Country

interface CountryClickListener {
    fun onItemClick(country: Country?)
}
