/*
 * Covers the start screen, menu navigation with back, and the contents of Services and About.
 * chooseFromMenu presses an action-bar menu item by id and then idles the main looper, so the
 * navigation has finished before the screen is checked. Each test launches its own activity.
 */
package com.ralbezo.yeshua

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ralbezo.yeshua.ui.about.AboutFragment
import com.ralbezo.yeshua.ui.contact.ContactFragment
import com.ralbezo.yeshua.ui.home.HomeFragment
import com.ralbezo.yeshua.ui.services.ServicesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start, the action bar's menu, Services and About. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun MainActivity.chooseFromMenu(itemId: Int) {
        val actionBar = findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        // performIdentifierAction returns false when no item has the id, so the assertion also
        // checks that the menu contains it.
        assertTrue(actionBar.menu.performIdentifierAction(itemId, 0))
        idleMain()
    }

    @Test
    fun startShowsHomeWithTheRadioInside() {
        val activity = launchMain().get()
        assertTrue(activity.screen is HomeFragment)
        assertTrue(activity.supportActionBar!!.isShowing)
        // The radio sits in Home's child fragment manager, so it is looked up there rather than in
        // the activity's.
        val radio = activity.screen.childFragmentManager.findFragmentById(R.id.fragmentContainerView)
        assertTrue(radio is RadioStationFragment)
    }

    @Test
    fun menuOpensContactAndHomeAndBackReturns() {
        val activity = launchMain().get()
        activity.chooseFromMenu(R.id.nav_contact)
        assertTrue(activity.screen is ContactFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idleMain()
        assertTrue(activity.screen is HomeFragment)
        activity.chooseFromMenu(R.id.nav_contact)
        // Going from Contact to Home checks that the Home menu item navigates too, not only the
        // back button.
        activity.chooseFromMenu(R.id.nav_home)
        assertTrue(activity.screen is HomeFragment)
    }

    @Test
    fun servicesShowsTheServices() {
        val activity = launchMain().get()
        activity.chooseFromMenu(R.id.nav_services)
        assertTrue(activity.screen is ServicesFragment)
        val view = activity.screen.requireView()
        assertEquals("Kerigma", view.findViewById<TextView>(R.id.tittle_kerigma).text)
        assertEquals("Mision", view.findViewById<TextView>(R.id.tittle_mision).text)
    }

    @Test
    fun aboutShowsTheApp() {
        val activity = launchMain().get()
        activity.chooseFromMenu(R.id.nav_about)
        assertTrue(activity.screen is AboutFragment)
        val shown = arrayListOf<View>()
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the app name, ignoring case,
        // and exactly one view must match.
        activity.screen.requireView().findViewsWithText(shown, activity.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
    }
}
