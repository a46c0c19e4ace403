/*
 * Saves the account a sign-up response returns: execute adds the first user to local storage
 * through repository.dao.addUser, as a suspend call.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetUsers

internal class SignUpResultStore(
    private val request: GetUsers,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // Only the first returned user is stored; null or empty stores nothing.
        if (request.users != null && request.users!!.isNotEmpty()) {
            repository.dao.addUser(request.users!![0])
        }
    }
}
