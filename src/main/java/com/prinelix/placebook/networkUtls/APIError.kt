package com.prinelix.placebook.networkUtls

/**
 * The body of a non-2xx response; message is null when the body had none.
 */
class APIError(val message: String? = null)
