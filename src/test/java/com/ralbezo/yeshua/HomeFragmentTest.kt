/*
 * Checks Home's ConstraintLayout biases in landscape and in portrait, and that its two buttons
 * navigate. Each orientation is set with setQualifiers and then pushed to the activity through
 * configurationChange, after which the biases are read from the current screen's views. Navigation
 * to the readings screen is undone with back before the TV button is tried.
 */
package com.ralbezo.yeshua

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralbezo.yeshua.ui.home.HomeFragment
import com.ralbezo.yeshua.ui.home.PreviousReadingsFragment
import com.ralbezo.yeshua.ui.home.YeshuaTvFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Home's buttons and its layout in each orientation. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun rotationMovesTheViewsAndTheButtonsOpenTheirScreens() {
        val main = launchMain()
        val activity = main.get()
        // Looks up activity.screen on every call, since a configuration change can replace the
        // fragment and its views.
        fun biases(id: Int): Pair<Float, Float> {
            val params = activity.screen.requireView().findViewById<View>(id).layoutParams as ConstraintLayout.LayoutParams
            return params.horizontalBias to params.verticalBias
        }

        RuntimeEnvironment.setQualifiers("+land")
        main.configurationChange(activity.resources.configuration)
        // In landscape, only the image's horizontal bias is compared.
        assertEquals(0.1f, biases(R.id.imageView2).first)
        assertEquals(0.9f to 0.1f, biases(R.id.linearLayout2))
        assertEquals(0.12f to 0.9f, biases(R.id.fragmentContainerView))

        RuntimeEnvironment.setQualifiers("+port")
        main.configurationChange(activity.resources.configuration)
        assertEquals(0.5f to 0.5f, biases(R.id.imageView2))
        assertEquals(0.5f to 0.956f, biases(R.id.linearLayout2))
        assertEquals(0.5f to 0.78f, biases(R.id.fragmentContainerView))

        activity.screen.requireView().findViewById<View>(R.id.readingsButton).performClick()
        idleMain()
        assertTrue(activity.screen is PreviousReadingsFragment)
        // Back must return to Home, whose yeshuaTvButton is then clicked on the new view.
        activity.onBackPressedDispatcher.onBackPressed()
        idleMain()
        assertTrue(activity.screen is HomeFragment)
        activity.screen.requireView().findViewById<View>(R.id.yeshuaTvButton).performClick()
        idleMain()
        assertTrue(activity.screen is YeshuaTvFragment)
    }
}
