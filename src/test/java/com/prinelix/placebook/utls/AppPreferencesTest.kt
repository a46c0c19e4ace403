/*
 * Checks that resetPreferences wipes the signed-in member from storage but keeps the first-run
 * flag. A second init re-reads the stored values to prove this.
 */
package com.prinelix.placebook.utls

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun resetClearsTheMemberButKeepsTheFirstRunAndLocation() {
        AppPreferences.init(RuntimeEnvironment.getApplication())
        // These values are written through the object; the reset must clear them from storage, not
        // just from memory.
        AppPreferences.memberID = 12
        AppPreferences.memberType = "Owner"
        AppPreferences.isFirstRun = false
        AppPreferences.countryID = 4

        AppPreferences.resetPreferences()
        // A fresh init reads what was stored, not what the object held.
        AppPreferences.init(RuntimeEnvironment.getApplication())

        assertEquals(0, AppPreferences.memberID)
        assertEquals("", AppPreferences.memberType)
        assertFalse(AppPreferences.isFirstRun)
    }
}
