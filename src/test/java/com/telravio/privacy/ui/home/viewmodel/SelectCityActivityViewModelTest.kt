package com.telravio.privacy.ui.home.viewmodel

import com.quarevel.NaviSettings
import com.telravio.privacy.AppServerSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A city's code, asked of the app's server as the city screen asks. */
@RunWith(RobolectricTestRunner::class)
class SelectCityActivityViewModelTest {
    @Before
    fun setUp() {
        AppServerSetup.server
    }

    @Test
    fun unknownCityAnswerReachesTheErrorCallback() {
        val viewModel = SelectCityActivityViewModel()
        var found = false
        var failed = false
        // Not in the built-in table, so the code is asked of the server, which knows no such city.
        viewModel.getGaoDeCityCode("桃源市", { found = true }, { failed = true })
        // Waits on either outcome, so a wrong success fails the asserts below instead of hanging.
        AppServerSetup.idleUntil { failed || found }

        assertTrue(failed)
        assertFalse(found)
        assertEquals("未找到该城市", ShadowToast.getTextOfLatestToast())
        // On failure no city code is stored.
        assertEquals("", NaviSettings.INSTANCE.gaodeCityCode)
    }
}
