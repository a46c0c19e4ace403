/*
 * Lets Room store Date values as epoch milliseconds in a Long column; null maps to null both ways.
 */
package com.prinelix.placebook.data.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
