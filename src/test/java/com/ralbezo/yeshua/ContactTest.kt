/*
 * Checks that each map and call button on the Contact screen starts an activity with the expected
 * action and URI. The test opens Contact through the action bar's menu and makes startActivity
 * fail for intents that nothing resolves. It then installs fake apps that accept the market and
 * tel schemes, and later geo. The first map click happens before any geo handler exists, so it
 * must fall back to the store; after that, every button is checked against the two tables.
 */
package com.ralbezo.yeshua

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each office's map and call buttons. */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    /**
     * Expected geo URI for each map button; Medellin and Cali share one.
     */
    private val maps = mapOf(
        R.id.mapaMedellin to "geo:0.1, -0.1", R.id.mapaItagui to "geo:0.2, -0.2",
        R.id.mapaCali to "geo:0.1, -0.1", R.id.mapaQuito to "geo:0.3, -0.3",
        R.id.mapaMiami to "geo:0.4, -0.4", R.id.mapaNewJersey to "geo:0.5, -0.5",
        R.id.mapaBoston to "geo:0.6, -0.6")
    /**
     * Expected dial URI for each call button; the last three buttons share one number.
     */
    private val calls = mapOf(
        R.id.llamarMedellin to "tel:+570000000001", R.id.llamarItagui to "tel:+570000000002",
        R.id.llamarCali to "tel:+570000000003", R.id.llamarQuito to "tel:+593000000004",
        R.id.llamarMiami to "tel:+15555550100", R.id.llamarNewYersey to "tel:+15555550100",
        R.id.llamarBoston to "tel:+15555550100")

    @Test
    fun mapAndCallButtonsStartTheirApps() {
        val app = RuntimeEnvironment.getApplication()
        val activity = launchMain().get()
        activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu.performIdentifierAction(R.id.nav_contact, 0)
        idleMain()
        val view = activity.screen.requireView()
        // The host has a dialer, a store app and, later, a map app; startActivity fails for what none takes.
        shadowOf(app).checkActivities(true)
        val packages = shadowOf(app.packageManager)
        // Registers a fake activity whose filter accepts the given action and scheme.
        // CATEGORY_DEFAULT is required because implicit startActivity intents carry that category.
        fun installTaking(scheme: String, action: String = Intent.ACTION_VIEW) {
            val component = ComponentName("host.$scheme", "host.$scheme.Main")
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, IntentFilter(action).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme(scheme)
            })
        }
        installTaking("market")
        installTaking("tel", Intent.ACTION_DIAL)

        view.findViewById<View>(R.id.mapaMedellin).performClick()
        // No app takes geo yet, so the click is expected to start this store address instead.
        assertEquals("market://details?id=com.waze", shadowOf(app).nextStartedActivity.dataString)

        installTaking("geo")
        // nextStartedActivity also removes the intent it returns, so each loop step sees only the
        // intent from its own click.
        for ((button, uri) in maps) {
            view.findViewById<View>(button).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(uri, started.dataString)
        }
        for ((button, uri) in calls) {
            view.findViewById<View>(button).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, started.action)
            assertEquals(uri, started.dataString)
        }
    }
}
