/*
 * Writes the orders from a publish-order response into local storage: execute calls
 * repository.dao.addOrder once per order, in list order, and must run inside a coroutine.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetOrders

internal class PublishOrderResultStore(
    private val request: GetOrders,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // A null or empty orders list stores nothing; otherwise every order is added.
        if (request.orders != null && request.orders!!.isNotEmpty()) {
            for (order in request.orders!!) {
                repository.dao.addOrder(order)
            }
        }
    }
}
