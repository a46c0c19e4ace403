/*
 * Declares a suspending repository extension whose body contains no statements.
 */
package com.prinelix.placebook.repository

internal suspend fun RepositoryImpl.loadPlacesCount() {
}
