/*
 * Pairs each verify-code page mode with its string label in value.
 */
package com.prinelix.placebook.data.model

enum class VerifyCodePageType(val value : String) {
    VERIFYEMAIL("VerifyEmail"),
    ADDSOCIALEMAIL("AddSocialEmail"),
    VERIFYPASSWORD("VerifyPassword")
}
