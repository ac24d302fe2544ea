package com.ralbezo.yeshua

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the main looper for the given time, as the host's frames and messages would. */
fun idleMain(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Starts the app as its launcher would. */
fun launchMain(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { idleMain() }

val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The screen that the navigation graph shows now. */
val MainActivity.screen: Fragment
    get() = navHost.childFragmentManager.primaryNavigationFragment!!
