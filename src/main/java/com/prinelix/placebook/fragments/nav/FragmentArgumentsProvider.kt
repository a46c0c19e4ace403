package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Class capable of providing the arguments of a fragment.
 *
 * @property fragment fragment to get arguments from
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException instead of handing back an empty Bundle when no arguments were
     * set.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
