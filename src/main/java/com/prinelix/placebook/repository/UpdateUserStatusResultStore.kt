/*
 * Stores the outcome of a user-status change: the first user in the response is written through
 * repository.dao.updateUser, and any further users are ignored.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetUsers

internal class UpdateUserStatusResultStore(
    private val request: GetUsers,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // Only the first returned user is passed to updateUser; null or empty skips it.
        if (request.users != null && request.users!!.isNotEmpty()) {
            repository.dao.updateUser(request.users!![0])
        }
    }
}
