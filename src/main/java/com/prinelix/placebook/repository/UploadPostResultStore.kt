/*
 * Saves the media a post upload returns into local storage, calling repository.dao.addPlacesMedia
 * for each item in list order; execute is a suspend function and writes nothing else.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetMedia

internal class UploadPostResultStore(
    private val request: GetMedia,
    private val repository: RepositoryImpl
) {
    suspend fun execute() {
        // Every returned media item is added one by one; null or empty media adds nothing.
        if (request.media != null && request.media!!.isNotEmpty()) {
            if (request.media != null) {
                for (media in request.media!!) {
                    repository.dao.addPlacesMedia(media)
                }
            }
        }
    }
}
