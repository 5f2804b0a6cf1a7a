package com.telravio.privacy.ui.mine.viewmodel

import com.telravio.privacy.AppServerSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback sent as the feedback screen sends it is kept by the app's server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    @Test
    fun feedbackReachesTheServer() {
        val server = AppServerSetup.server
        val before = server.feedback().size
        val viewModel = FeedbackViewModel()
        viewModel.doCommitContent("线路3路的到站时间不准", "13800001234")
        AppServerSetup.idleUntil { viewModel.success.value != null }

        assertTrue(viewModel.success.value!!)
        assertEquals(before + 1, server.feedback().size)
        assertEquals("线路3路的到站时间不准", server.feedback().last()["content"])
        assertEquals("13800001234", server.feedback().last()["contact"])
    }
}
