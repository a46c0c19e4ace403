/*
 * Turns the address setting into the parts a URL is built from. Every read goes back to the system
 * property, and ipRelease cuts the host out of domainNameRelease's value.
 */
package com.prinelix.placebook.utls

/**
 * The parts of the server's address. The address is a setting, not a constant: the system property
 * "placebook.server" (host:port, for example 127.0.0.1:8080) read on every use, so a run or a test
 * points the app at the server it started before the first request is built.
 */
enum class Links {
    protocolRelease, domainNameRelease, ipRelease;

    val link: String
        get() = when (this) {
            protocolRelease -> "http://"
            domainNameRelease -> System.getProperty(SERVER_SETTING, "127.0.0.1:8080")!!
            ipRelease -> domainNameRelease.link.substringBefore(':')
        }

    companion object {
        const val SERVER_SETTING = "placebook.server"
    }
}
