/*
 * Pairs each account status with its string label, held in value.
 */
package com.prinelix.placebook.data.model

enum class UserStatus(val value: String) {
    ACTIVE("Active"),
    EMAIL("Email"),
    NEED_EMAIL("NeedEmail"),
    NOT_ACTIVE("Not Active")
}
