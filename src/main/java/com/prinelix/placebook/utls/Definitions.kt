/*
 * Holds the integer codes used for the English and Arabic languages.
 */
package com.prinelix.placebook.utls

object Definitions {
    val language_English = 1
    val Language_Arabic = 3
}
