package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetOrders

internal class PublishOrderSuspendLambda(
    private val request: GetOrders,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // A null or empty Orders list stores nothing; otherwise every order is added.
        if (request.Orders != null && request.Orders!!.isNotEmpty()) {
            for (order in request.Orders!!) {
                repository.dao.addOrder(order)
            }
        }
    }
}
