/*
 * Saves only the first create-post info entry through the DAO; any later entries are dropped, and
 * a null or empty list writes nothing.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetCreatePostInfo

suspend fun storeCreatePostInfo(info: GetCreatePostInfo, repository: RepositoryImpl) {
    if(info.createPostInfo != null && info.createPostInfo!!.isNotEmpty()){
        repository.dao.addCreatePostInfo(info.createPostInfo!![0])
    }
}
