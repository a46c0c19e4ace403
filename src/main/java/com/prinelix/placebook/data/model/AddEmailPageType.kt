/*
 * Lists two email-page modes, each carrying a fixed string value.
 */
package com.prinelix.placebook.data.model

enum class AddEmailPageType(val value: String) {
    ADDSOCIALEMAIL("AddSocialEmail"),
    RESETPASSWORD("ResetPassword")
}
