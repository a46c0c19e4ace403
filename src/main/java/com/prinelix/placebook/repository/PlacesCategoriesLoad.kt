/*
 * Copies every category in the request into dao, one call per item; a null list adds nothing.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetPlacesCategories

internal suspend fun RepositoryImpl.loadPlacesCategories(request: GetPlacesCategories) {
    request.categories?.let {
        for (category in it) {
            dao.addCategory(category)
        }
    }
}
