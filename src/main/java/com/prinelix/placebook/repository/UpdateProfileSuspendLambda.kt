package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetUsers

internal class UpdateProfileSuspendLambda(
    private val request: GetUsers,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // Only the first returned user is saved, through addUser rather than updateUser.
        if (request.users != null && request.users!!.isNotEmpty()) {
            repository.dao.addUser(request.users!![0])
        }
    }
}
