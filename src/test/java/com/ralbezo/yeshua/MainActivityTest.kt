package com.ralbezo.yeshua

import android.os.Looper
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ralbezo.yeshua.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsHomeWithTheRadioInside() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(home is HomeFragment)
        assertTrue(activity.supportActionBar!!.isShowing)
        val radio = home!!.childFragmentManager.findFragmentById(R.id.fragmentContainerView)
        assertTrue(radio is RadioStationFragment)
        assertEquals(R.id.nav_home, navHost.navController.currentDestination!!.id)
    }
}
