/*
 * Drives the radio feature end to end under Robolectric. A page handed to Home's JavaScript bridge
 * yields the stream address. The play, stop and reload buttons start and stop PlayerService, and
 * the service's state broadcasts change the buttons' icons. A local HTTP server serves a generated
 * WAV file, and RealTimeAudioTrack paces playback so the player sees a live stream. Robolectric
 * only records startService, so deliverStart builds or reuses the service controller and runs its
 * start command; awaitState then polls the broadcast state values while the main looper is idled.
 */
package com.ralbezo.yeshua

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioTrack
import android.os.SystemClock
import android.webkit.WebView
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.ralbezo.yeshua.controllers.PlayerService
import com.ralbezo.yeshua.model.ReadingsViewModel
import com.ralbezo.yeshua.ui.home.HomeFragment
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A minute of a 440 Hz tone as PCM (8 kHz, mono, 16 bit) in a WAV file: PCM needs no codec. */
private val WAV: ByteArray = ByteBuffer.allocate(44 + 8000 * 60 * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
    // RIFF header: the size field counts everything after its first eight bytes, here 960044 - 8 =
    // 960036, followed by "WAVE" and the "fmt " chunk tag.
    put("RIFF".toByteArray()).putInt(capacity() - 8).put("WAVEfmt ".toByteArray())
    // fmt chunk of 16 bytes: format 1 (PCM), 1 channel, 8000 samples a second, 16000 bytes a
    // second (8000 × 2), block alignment 2 and 16 bits per sample.
    putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
    // The data chunk length is everything after the 44-byte header: 960000 bytes holding 480000
    // samples.
    put("data".toByteArray()).putInt(capacity() - 44)
    // Amplitude 8000 out of the 32767 a 16-bit sample allows, sampled 8000 times a second.
    for (i in 0 until 8000 * 60) putShort((Math.sin(2 * Math.PI * 440 * i / 8000) * 8000).toInt().toShort())
}.array()

/**
 * The host's audio output, playing in time: Robolectric's AudioTrack takes in the whole stream at
 * once, so a player would run through it (or dry) at each render.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    // The AudioTrack this shadow belongs to, injected by Robolectric and read for its sample rate.
    @field:RealObject
    private lateinit var track: AudioTrack
    // The pacing clock starts when the shadow is constructed.
    private val createdAt = SystemClock.uptimeMillis()

    // Reports no more frames than real time allows. After 500 ms at 8000 Hz, the head is at most
    // 4000, even if Robolectric has already taken the whole buffer, and it is never more than the
    // number of frames written.
    @Implementation
    override fun getPlaybackHeadPosition(): Int = minOf(super.getPlaybackHeadPosition(),
        ((SystemClock.uptimeMillis() - createdAt) * track.sampleRate / 1000).toInt())
}

/**
 * The stream URL from the readings page, the radio controls and PlayerService.
 * The test plays the host: it serves the stream on 127.0.0.1, hands the page to the WebView's
 * bridge and delivers the service commands that the fragment sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class])
class RadioTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * Every state value broadcast since the last clear, in arrival order; -1 marks a broadcast
     * without the extra.
     */
    private val states = mutableListOf<Int>()
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            states += intent.getIntExtra("my-integer", -1)
        }
    }

    @Before
    fun serveStream() {
        // Clears ExoPlayer's cached decoder lookups so results from one test do not carry into the
        // next.
        MediaCodecUtil.clearDecoderInfoCache()
        // Port 0 lets the system choose a free port, which url() reads back; a backlog of 0 uses
        // the default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Requests under /stream.wav get the whole WAV with its exact length; other paths, such as
        // /missing.wav, have no context and get the server's 404.
        server.createContext("/stream.wav") { exchange ->
            exchange.responseHeaders.add("Content-Type", "audio/wav")
            exchange.sendResponseHeaders(200, WAV.size.toLong())
            // use closes the response body, which ends the exchange.
            exchange.responseBody.use { it.write(WAV) }
        }
        server.start()
        // Collects the service's local broadcasts sent with the "my-message" action.
        LocalBroadcastManager.getInstance(app).registerReceiver(stateReceiver, IntentFilter("my-message"))
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun page(streamUrl: String) =
        "<html><body><audio controls><source src=\"$streamUrl\" type=\"audio/mp3\"></audio></body></html>"

    /** Hands the page to Home's JavaScript bridge as the WebView would. */
    private fun deliverPage(home: HomeFragment, html: String) {
        val webView = home.requireView().findViewById<WebView>(R.id.webView)
        (shadowOf(webView).getJavascriptInterface("HtmlHandler") as HomeFragment.HtmlHandler).handleHtml(html)
        // Idling lets the view model's update reach its observers before the caller checks
        // anything.
        idleMain()
    }

    /**
     * The radio fragment is Home's child, found by its container id.
     */
    private fun radio(activity: MainActivity) =
        activity.screen.childFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.requireView()

    /**
     * The resource the button's current drawable was created from, so icons are compared by
     * resource id.
     */
    private fun ImageButton.icon() = shadowOf(drawable).createdFromResId

    /** Plays the system's part for a startService call: the service gets the command. */
    private fun deliverStart(service: ServiceController<PlayerService>?): ServiceController<PlayerService> {
        // The intent the fragment passed to startService, taken off Robolectric's queue.
        val intent = shadowOf(app).nextStartedService
        assertEquals(PlayerService::class.java.name, intent.component!!.className)
        // The first call builds and creates the service and lists it as running in
        // ActivityManager, so code that asks for running services finds it; later calls reuse the
        // same controller.
        val controller = service ?: Robolectric.buildService(PlayerService::class.java, intent).create().also {
            val info = ActivityManager.RunningServiceInfo()
            info.service = ComponentName(app, PlayerService::class.java)
            shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(info))
        }
        // Cleared before the command, so awaitState sees only the states that this command causes.
        states.clear()
        // Runs onStartCommand with the intent, flags 0 and start id 1.
        controller.withIntent(intent).startCommand(0, 1)
        return controller
    }

    private fun awaitState(state: Int) {
        // Up to 1000 rounds of idleMain(10) and a 1 ms sleep, so both the main looper and the wall
        // clock advance for the player. It fails with the list of states it saw.
        for (i in 0 until 1000) {
            // Starting can pass through several states at once: the last one counts.
            if (states.lastOrNull() == state) return
            idleMain(10)
            Thread.sleep(1)
        }
        throw AssertionError("no state $state, got $states")
    }

    @Test
    fun pageGivesTheStreamUrlAndKeepsItForTheNextStart() {
        val first = launchMain()
        val home = first.get().screen as HomeFragment
        // Home loads this fixed page when it starts.
        assertEquals("https://readings.example/3m1s0r4.html", shadowOf(home.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        deliverPage(home, page(url("/stream.wav")))
        assertEquals(url("/stream.wav"), readingsUrl(first.get()))
        // The raw page is saved in the activity's preferences under "readings"; the second launch
        // reads the address back before any page arrives.
        assertEquals(page(url("/stream.wav")), first.get().getPreferences(Context.MODE_PRIVATE).getString("readings", null))
        // Destroying the first activity clears its view model, so only the preferences carry the
        // address to the second launch.
        first.pause().stop().destroy()

        val second = launchMain()
        assertEquals(url("/stream.wav"), readingsUrl(second.get()))
        // A page without a stream leaves no address.
        deliverPage(second.get().screen as HomeFragment, "<html><body><p>Hoy</p></body></html>")
        assertEquals("", readingsUrl(second.get()))
    }

    /**
     * ViewModelProvider on the activity gives the same instance that the fragments get through
     * activityViewModels.
     */
    private fun readingsUrl(activity: MainActivity) =
        ViewModelProvider(activity)[ReadingsViewModel::class.java].urlForStreaming.value

    @Test
    fun playPauseStopAndReloadDriveTheService() {
        val main = launchMain()
        deliverPage(main.get().screen as HomeFragment, page(url("/stream.wav")))
        val radio = radio(main.get())
        val playStop = radio.findViewById<ImageButton>(R.id.playStopButton)

        // Stop and reload wait for a running, loaded service.
        radio.findViewById<ImageButton>(R.id.stopButton).performClick()
        radio.findViewById<ImageButton>(R.id.reloadButton).performClick()
        // Both queues are empty, showing that neither button asked anything of the system before
        // the service ran.
        assertNull(shadowOf(app).nextStoppedService)
        assertNull(shadowOf(app).nextStartedService)

        playStop.performClick()
        assertEquals("Service Started", ShadowToast.getTextOfLatestToast())
        val service = deliverStart(null)
        // The stream address reaches the service as the "url" extra.
        assertEquals(url("/stream.wav"), service.intent.getStringExtra("url"))
        // The test waits for 40000 after play and for 30000 after pause, and checks the icon only
        // once that value arrives.
        awaitState(40000)
        assertEquals(R.drawable.ic_baseline_pause_circle_filled_48, playStop.icon())
        // The service went to the foreground with a notification that has a large icon and whose
        // tap opens MainActivity.
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertNotNull(notification)
        assertNotNull(notification.getLargeIcon())
        assertEquals(MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // The same button now pauses, and its command goes to the same running service.
        playStop.performClick()
        deliverStart(service)
        awaitState(30000)
        assertEquals(R.drawable.ic_baseline_play_circle_48, playStop.icon())

        // The paused state is saved with the activity and shown again on resume.
        main.pause()
        // Pausing the activity writes isPaused to its preferences, and resuming shows the play
        // icon again.
        assertTrue(main.get().getPreferences(Context.MODE_PRIVATE).getBoolean("isPaused", false))
        main.resume()
        idleMain()
        assertEquals(R.drawable.ic_baseline_play_circle_48, playStop.icon())

        playStop.performClick()
        deliverStart(service)
        awaitState(40000)
        assertEquals(R.drawable.ic_baseline_pause_circle_filled_48, playStop.icon())

        // Reload stops the service and queues a new start; the start is only peeked, so it stays
        // queued.
        radio.findViewById<ImageButton>(R.id.reloadButton).performClick()
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertNotNull(shadowOf(app).peekNextStartedService())

        radio.findViewById<ImageButton>(R.id.stopButton).performClick()
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Destroying the service must remove its foreground notification.
        service.destroy()
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aStreamThatFailsStopsTheServiceAndShowsPlay() {
        val main = launchMain()
        // No context serves /missing.wav, so the server answers 404 and the stream fails.
        deliverPage(main.get().screen as HomeFragment, page(url("/missing.wav")))
        val playStop = radio(main.get()).findViewById<ImageButton>(R.id.playStopButton)

        playStop.performClick()
        val service = deliverStart(null)
        awaitState(30000)
        // On the failure, the service stops itself, the button returns to the play icon, and a
        // non-empty toast is shown.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(R.drawable.ic_baseline_play_circle_48, playStop.icon())
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())

        // A sticky service that the system starts again after killing the process gets no intent.
        val restarted: Service = Robolectric.buildService(PlayerService::class.java).create().get()
        states.clear()
        // A null intent must still lead to a state broadcast and to the service stopping itself.
        restarted.onStartCommand(null, 0, 1)
        awaitState(30000)
        assertTrue(shadowOf(restarted).isStoppedBySelf)
    }
}
