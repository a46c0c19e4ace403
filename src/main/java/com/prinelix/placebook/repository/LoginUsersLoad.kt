/*
 * Saves just the first returned user through dao; null or empty lists are skipped.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetUsers

internal suspend fun RepositoryImpl.loadLoginUsers(request: GetUsers) {
    request.users?.takeIf { it.isNotEmpty() }?.let {
        dao.addUser(it[0])
    }
}
