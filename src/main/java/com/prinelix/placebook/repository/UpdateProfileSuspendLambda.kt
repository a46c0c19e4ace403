package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetUsers

internal class UpdateProfileSuspendLambda(
    private val request: GetUsers,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // Only the first returned user is saved, through addUser rather than updateUser.
        if (request.Users != null && request.Users!!.isNotEmpty()) {
            repository.dao.addUser(request.Users!![0])
        }
    }
}
