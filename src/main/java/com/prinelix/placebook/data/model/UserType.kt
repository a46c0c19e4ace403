/*
 * Pairs each user kind, employee or client, with its string label.
 */
package com.prinelix.placebook.data.model

enum class UserType(val value : String) {
    EMPLOYEE("Employee"),
    CLIENT("Client"),
}
