package com.prinelix.placebook.utls

object Definitions {
    val Language_English: Int
    val Language_Arabic: Int

    init {
        Language_English = 1
        Language_Arabic = 3
    }
}
