/*
 * Saves every plan in the request through dao, one by one; null lists add nothing.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetPlans

internal suspend fun RepositoryImpl.loadPlans(request: GetPlans) {
    request.plans?.let {
        for (plan in it) {
            dao.addPlan(plan)
        }
    }
}
