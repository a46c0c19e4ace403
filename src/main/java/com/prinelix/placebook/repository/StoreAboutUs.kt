/*
 * Saves only the first about-info entry through the DAO; a null or empty list writes nothing.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetAboutUs

suspend fun storeAboutUs(us: GetAboutUs, repository: RepositoryImpl) {
    if(us.aboutInfo != null && us.aboutInfo!!.isNotEmpty()){
        repository.dao.addAboutInfo(us.aboutInfo!![0])
    }
}
