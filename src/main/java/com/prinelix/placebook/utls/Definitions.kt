package com.prinelix.placebook.utls

object Definitions {
    val language_English: Int
    val Language_Arabic: Int

    init {
        language_English = 1
        Language_Arabic = 3
    }
}
