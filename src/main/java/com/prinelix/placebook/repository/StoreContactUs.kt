/*
 * Saves only the first contact-info entry through the DAO; later entries are ignored, and a null
 * or empty list writes nothing.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetContactUs

suspend fun storeContactUs(us: GetContactUs, repository: RepositoryImpl) {
    if(us.contactInfo != null && us.contactInfo!!.isNotEmpty()){
        repository.dao.addContactInfo(us.contactInfo!![0])
    }
}
