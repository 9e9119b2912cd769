/*
 * Checks that the privacy_dialog library's R class points at the app's merged resources: its
 * tv_title id resolves to that entry name, and its app_name string and NewADDialogStyle style have
 * the same ids as the app's.
 */
package com.monitor.lookphone

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun privacyDialogNumbersNameTheAppsResources() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("tv_title", res.getResourceEntryName(com.dramero.privacy_dialog.R.id.tv_title))
        assertEquals(R.string.app_name, com.dramero.privacy_dialog.R.string.app_name)
        assertEquals(R.style.NewADDialogStyle, com.dramero.privacy_dialog.R.style.NewADDialogStyle)
    }
}
