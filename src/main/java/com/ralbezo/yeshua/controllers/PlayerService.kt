/*
 * Plays one audio stream in a started Android service with ExoPlayer and reports its state to the
 * app through local broadcasts. onCreate builds the player with a large time-based buffer and
 * attaches playerListener. Each onStartCommand either toggles a ready player between play and
 * pause or, while playerState is 10000, loads the "url" extra through createMediaSource and builds
 * the media notification. playerState is shared by onStartCommand and the listener callbacks; both
 * broadcast it through sendMessage, except the reset to 10000 on STATE_IDLE. The notification
 * listener moves the service into and out of the foreground, and onDestroy detaches and releases
 * the player.
 */
package com.ralbezo.yeshua.controllers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.IBinder
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralbezo.yeshua.MainActivity
import com.ralbezo.yeshua.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.Objects

class PlayerService : Service() {
    private lateinit var player: ExoPlayer
    private lateinit var exoPlayerView: StyledPlayerView
    /**
     * Stays null until a start command takes the idle path and builds it, so onDestroy must use
     * safe calls.
     */
    var notificationManager: PlayerNotificationManager? = null

    /**
     * Each constant carries a mutable url; createMediaSource selects MP4 and writes the stream
     * address into that constant's url.
     */
    enum class URLType(var url: String) {
        MP4(""), HLS("")
    }

    private lateinit var urlType: URLType
    private lateinit var urlForStreaming: String
    private lateinit var mediaSource: MediaSource
    /**
     * Starting at 10000 makes the first start command take the loading path in onStartCommand.
     */
    private var playerState = 10000


    override fun onCreate() {
        super.onCreate()
        initPlayer()
    }



    private fun initPlayer() {
        // The first argument makes the allocator free its memory when the player resets; segments
        // use ExoPlayer's default size.
        val allocator: DefaultAllocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        val loadControlBuilder: DefaultLoadControl.Builder = DefaultLoadControl.Builder()
        loadControlBuilder.setAllocator(allocator)
        // Arguments are min buffer, max buffer, buffer before first playback and buffer after a
        // rebuffer, in ms: 6000000 ms is 100 minutes and 12000000 ms is 200 minutes, while
        // playback starts after 2.5 s, or 5 s after a stall.
        loadControlBuilder.setBufferDurationsMs(6000000, 12000000, 2500, 5000)
        // -1 is C.LENGTH_UNSET, so the byte target is computed from the selected tracks.
        loadControlBuilder.setTargetBufferBytes(-1)
        // With false, reaching the byte target stops loading even when less than the minimum
        // buffer time is held.
        loadControlBuilder.setPrioritizeTimeOverSizeThresholds(false)
        val loadControl: LoadControl = loadControlBuilder.build()
        // The 20000 ms live offset applies only to media items that this factory turns into
        // sources; a source passed to setMediaSource is built elsewhere.
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(this).setLiveTargetOffsetMs(
                    20000
                )
            )
            .setLoadControl(loadControl)
            .build()

        // Attached here, before any start command, so the first loading and playing transitions
        // reach playerState.
        player.addListener(playerListener)

    }

    private fun sendMessage() {
        // Broadcasts the current playback state locally
        val intent = Intent("my-message")
        // playerState encodes the state for receivers: 10000 idle, 20000 loading, 30000 paused or
        // stopped, 40000 playing.
        intent.putExtra("my-integer", playerState)

        // Receivers registered in this app for "my-message" read the code from the "my-integer"
        // extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Each start command toggles a ready player: paused resumes, playing pauses. A new URL is only
     * read while playerState is 10000, so a command sent during playback pauses it rather than
     * switching stream.
     */
    public override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        // The resume branch returns before the pause check, so one command toggles only once: a
        // ready player paused at 30000 goes to play and 40000 and never reaches the pause branch.
        if (player.playbackState == Player.STATE_READY) {
            if (!player.playWhenReady) {
                player.play() // ExoPlayer is Resumed
                playerState = 40000
                sendMessage()
                Toast.makeText(applicationContext, "Service Resumed", Toast.LENGTH_SHORT).show()
                return super.onStartCommand(intent, flags, startId)
            }
        }

        if (player.playbackState == Player.STATE_READY) {
            if (player.playWhenReady) {
                player.pause() // ExoPlayer is Paused
                playerState = 30000
                sendMessage()
                Toast.makeText(applicationContext, "Service Paused", Toast.LENGTH_SHORT).show()
                return super.onStartCommand(intent, flags, startId)
            }
        }

        // Only an idle player builds a new source and notification; after STATE_IDLE resets
        // playerState, the next command starts over.
        if (playerState == 10000) {
            // A missing intent (a sticky restart) or "url" extra becomes the text "null", not a
            // Kotlin null.
            urlForStreaming = intent?.getStringExtra("url").toString()
            // Prepares the player before audio attributes and the notification are set up.
            createMediaSource()
            val audioAttributes =
                AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MUSIC)
                    .build()
            // Passing true makes the player request audio focus itself and react when another app
            // takes it.
            player.setAudioAttributes(audioAttributes, true)

            // This id reaches onNotificationPosted, which reuses it for startForeground.
            val notificationId = 1111111
            // The channel id is the app name followed by "Music Channel " with its trailing space.
            val channelId =
                resources.getString(R.string.app_name) + "Music Channel "

            // A new manager replaces the field on each idle-path command; notificationListener
            // controls the foreground state and descriptionAdapter supplies title, tap intent and
            // icon.
            notificationManager =
                PlayerNotificationManager.Builder(this, notificationId, channelId).setNotificationListener(notificationListener).setMediaDescriptionAdapter(descriptionAdapter).setChannelImportance(
                    NotificationManager.IMPORTANCE_DEFAULT).setSmallIconResourceId(R.drawable.ic_fish).setChannelDescriptionResourceId(R.string.app_name).setNextActionIconResourceId(app.ralbezo.com.yeshuaradio.R.drawable.exo_ic_skip_next).setPreviousActionIconResourceId(app.ralbezo.com.yeshuaradio.R.drawable.exo_ic_skip_previous).setStopActionIconResourceId(app.ralbezo.com.yeshuaradio.R.drawable.exo_icon_stop).setPauseActionIconResourceId(app.ralbezo.com.yeshuaradio.R.drawable.exo_icon_pause).setPlayActionIconResourceId(
                    app.ralbezo.com.yeshuaradio.R.drawable.exo_icon_play).setChannelNameResourceId(R.string.app_name).build()

            // Attaching the player makes the manager post its notification, which calls
            // onNotificationPosted and puts the service in the foreground.
            notificationManager?.setPlayer(player)
            notificationManager?.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // With rewind and fast forward off, the notification offers play/pause, previous/next
            // and stop.
            notificationManager?.setUseRewindAction(false)
            notificationManager?.setUseFastForwardAction(false)
            notificationManager?.setUseStopAction(true)
            // Sets play-when-ready; sound starts once preparation reaches STATE_READY, which
            // onIsPlayingChanged reports as 40000.
            player.play()

        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The manager is detached before release so it no longer drives the player; release frees the
     * player's resources.
     */
    override fun onDestroy() {
        if (player.isPlaying) {
            player.stop()
        }
        notificationManager?.setPlayer(null)
        player.release()
        stopForeground(true)
        stopSelf()
        super.onDestroy()
    }

    /**
     * Cancelling the notification leaves the foreground and pauses playback, but the service keeps
     * running.
     */
    private val notificationListener =
        object : PlayerNotificationManager.NotificationListener {
            override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                super.onNotificationCancelled(notificationId, dismissedByUser)

                stopForeground(true)

                if (player.isPlaying) {
                    player.pause()
                }
            }

            override fun onNotificationPosted(
                notificationId: Int,
                notification: Notification,
                ongoing: Boolean
            ) {
                super.onNotificationPosted(notificationId, notification, ongoing)
                // Called on each post, so the service stays in the foreground with the manager's
                // current notification.
                startForeground(notificationId, notification)
            }
        }

    private val descriptionAdapter = object : PlayerNotificationManager.MediaDescriptionAdapter {
        override fun getCurrentContentTitle(player: Player): CharSequence {
            // The title is fixed text, whatever item is playing.
            return "La Voz de Jesucristo"
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            val intent = Intent(applicationContext, MainActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; Android 12 and
            // later require the immutability flag.
            return PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Returns the bitmap synchronously, so the callback is never used.
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap {
            val thumbnailImage = ImageView(applicationContext)
            // Throws NullPointerException when the player has no current item.
            val mediaItem = Objects.requireNonNull(player.currentMediaItem)!!
            // An item without artwork leaves the view with no drawable, which selects the app icon
            // below.
            thumbnailImage.setImageURI(mediaItem.mediaMetadata.artworkUri)
            var drawable: BitmapDrawable? = thumbnailImage.getDrawable() as BitmapDrawable?
            if (drawable == null) {
                // Fall back to the app icon when the item has no artwork
                drawable =
                    ContextCompat.getDrawable(applicationContext, R.drawable.icon) as BitmapDrawable?
            }
            return drawable!!.bitmap
        }

        override fun getCurrentContentText(player: Player): CharSequence? {
            // Returning null leaves the notification with only the title line.
            return null
        }
    }

    /**
     * Turns player callbacks into playerState codes for sendMessage.
     */
    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            if (urlType == URLType.HLS) {
                exoPlayerView.setUseController(false)
            }
            if (urlType == URLType.MP4) {
                exoPlayerView.setUseController(true)
            }
        }


        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

            // The template gives the text "null" when the error has no message.
            Toast.makeText(this@PlayerService, "${error.message}", Toast.LENGTH_LONG).show()

            // Reports 30000 after asking the service to stop, so receivers show playback as
            // stopped.
            stopSelf()
            playerState = 30000
            sendMessage()
        }

        // Also fires after onStartCommand's own play or pause, so receivers can get one code
        // twice: a pause sends 30000 from onStartCommand, then 30000 again here.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)

            if (isPlaying) {
                playerState = 40000
                sendMessage()
            } else {
                playerState = 30000
                sendMessage()
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)

            // The end of loading sends nothing; the code stays 20000 until playback changes.
            if (isLoading) {
                playerState = 20000
                sendMessage()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)

            // Resetting playerState to 10000 lets the next start command load a URL again.
            if (playbackState == Player.STATE_IDLE) {
                // No broadcast here, so receivers keep the last code they got.
                playerState = 10000
                stopSelf()
            }
        }

    }

    /**
     * Each call loads a new stream and prepares the player; results arrive through playerListener.
     */
    private fun createMediaSource() {
        urlType = URLType.MP4
        urlType.url = urlForStreaming

        // Moves the position back to the start before the new item replaces the current one.
        player.seekTo(0)

        val mediaItem = MediaItem.Builder().setUri(urlType.url)
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.04f)
                    .build()
            )
            .build()

        // setMediaSource below replaces this item and its live configuration with the progressive
        // source.
        player.setMediaItem(mediaItem)

        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, applicationInfo.name))
        // A progressive source reads the URL as one plain media file through the default data
        // source.
        val progressiveMediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        mediaSource =
            progressiveMediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(urlType.url)))

        player.setMediaSource(mediaSource)

        // Starts loading; the state changes come back through playerListener.
        player.prepare()
    }


    /**
     * With no binder the service can only be started, so all control reaches it through
     * onStartCommand intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

}
