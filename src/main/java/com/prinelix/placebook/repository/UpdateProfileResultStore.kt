/*
 * Writes a profile-update response back to local storage: execute passes the first returned user
 * to repository.dao.updateUser, and later users in the list are ignored.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetUsers

internal class UpdateProfileResultStore(
    private val request: GetUsers,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // Only the first returned user is saved, over the signed-in member's stored row.
        if (request.users != null && request.users!!.isNotEmpty()) {
            repository.dao.updateUser(request.users!![0])
        }
    }
}
