/*
 * Saves just the first terms entry via dao; null or empty lists are skipped.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetTerms

internal suspend fun RepositoryImpl.loadTerms(request: GetTerms) {
    request.terms?.takeIf { it.isNotEmpty() }?.let {
        dao.addTerms(it[0])
    }
}
