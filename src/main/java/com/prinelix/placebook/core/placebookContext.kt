/*
 * Exposes the Application as a global Context; first access must come after Application.onCreate.
 */
package com.prinelix.placebook.core

import android.content.ContextWrapper

object placebookContext: ContextWrapper(INSTANCE)
