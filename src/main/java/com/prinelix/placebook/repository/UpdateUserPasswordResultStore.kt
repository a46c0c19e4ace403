/*
 * After a password change, execute passes the first user in the response to
 * repository.dao.updateUser, so the stored copy takes the values the server returned.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetUsers

internal class UpdateUserPasswordResultStore(
    private val request: GetUsers,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // Only the first returned user is written back; null or empty changes nothing.
        if (request.users != null && request.users!!.isNotEmpty()) {
            repository.dao.updateUser(request.users!![0])
        }
    }
}
