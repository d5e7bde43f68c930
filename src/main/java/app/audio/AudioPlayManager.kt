package app.audio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.o1_2
import androidx.appcompat.widget.p1
import androidx.fragment.app.c1
import j5.c0_2
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import r6.i0_2
import r6.u_2
import v3.d_2
import v3.h1_2
import v3.j0_2
import v3.j1_2
import v3.k0_2
import v3.o0_2
import v3.p0_2
import v3.s_2
import v3.t1_2
import zalbetor.apk.model.News

class AudioPlayManager(val context: Context) {

    /**
     * Starts as Stop and is set back to Stop by stopPlayback, which also reports it to
     * stateListener.
     */
    var state: PlayState = PlayState.Stop
    var adView: AudioPlayView? = null
    var news: News? = null
    var timer: Timer? = null
    var pollTask: TimerTask? = null
    @Volatile
    var exoPlayer: k0_2? = null
    var stateListener: StateListener? = null
    /**
     * Held weakly so the shared instance does not keep the container's activity alive.
     */
    var containerRef: WeakReference<FrameLayout>? = null

    fun getContainer(): FrameLayout? {
        return containerRef?.get()
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        var instance: AudioPlayManager? = null
        val provider = InstanceProvider()

        fun findRootFrame(activity: Activity): FrameLayout? {
            return try {
                // The cast throws if the content view is not a FrameLayout, and that case returns
                // null.
                activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Cancels the poll task and timer before touching the player, so no tick sees a cleared
         * news or state.
         */
        fun stopPlayback(player: AudioPlayManager) {
            player.pollTask?.cancel()
            player.timer?.cancel()
            player.adView?.let {
                // Ending the animator before nulling it leaves the view in its end state rather
                // than mid-animation.
                it.animator?.end()
                it.animator = null
            }
            player.exoPlayer?.apply {
                H()
                H()
                val focusManager: d_2 = x
                H()
                focusManager.e(1, Y.l)
                D(null)
                val emptyCues: u_2.b_2 = u_2.b
                val emptyList: i0_2 = i0_2.e
            }
            // Listeners are told Stop only after news and state are cleared, so they see the final
            // values.
            player.news = null
            player.state = PlayState.Stop
            player.stateListener?.onStateChanged(PlayState.Stop)
        }
    }

    enum class PlayState {
        Stop,
        Pause,
        Start
    }

    interface StateListener {

        fun onStateChanged(newState: PlayState)
    }

    class InstanceProvider {

        /**
         * Both the method lock and the class lock guard creation, so at most one instance is ever
         * built.
         */
        @Synchronized
        fun getInstance(context: Context): AudioPlayManager {
            if (null == instance) {
                synchronized(AudioPlayManager::class.java) {
                    if (null == instance) {
                        // The application context is kept so the static instance never holds an
                        // activity.
                        instance = AudioPlayManager(context.applicationContext)
                    }
                }
            }
            // Cannot be null here, since the block above assigns it whenever it was null.
            return instance!!
        }
    }

    /**
     * Bound to the main looper, so hideRunnable always runs on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val hideRunnable = o1_2(5, this)

    // Releases the player resources step by step and drops the pending hide callback.
    fun release() {
        // Cleared before the player is torn down so nothing reads a stale item during release.
        news = null
        exoPlayer?.apply {
            val playerId = Integer.toHexString(System.identityHashCode(this))
            val deviceInfo = c0_2.e
            val registeredModuleSet: HashSet<String> = p0_2.a
            val registeredModules: String = synchronized(p0_2::class.java) {
                p0_2.b
            }
            // Capacity hint for the log line: the three strings' lengths plus 36 for the fixed
            // text.
            val capacity = c1.d(registeredModules, c1.d(deviceInfo, c1.d(playerId, 36)))
            Log.i(
                "ExoPlayerImpl",
                StringBuilder(capacity).append("Release ").append(playerId).append(" [").append("ExoPlayerLib/2.17.1")
                    .append("] [").append(deviceInfo).append("] [").append(registeredModules).append("]").toString()
            )
            H()
            // Only below API level 21 is the held object released and cleared here.
            if (c0_2.a < 21) {
                val track = K
                if (track != null) {
                    track.release()
                    K = null
                }
            }
            w.a()
            val volumeManager: t1_2 = y
            val volumeReceiver = volumeManager.e
            if (volumeReceiver != null) {
                // A RuntimeException from unregistering is logged, not thrown, so release
                // continues.
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver)
                } catch (ex: RuntimeException) {
                    j5.a_2.n("StreamVolumeManager", "Error unregistering stream volume receiver", ex)
                }
                volumeManager.e = null
            }
            val focusManager: d_2 = x
            focusManager.c = null
            focusManager.a()
            val internalPlayer: o0_2 = j
            // Skipped if already released or the playback thread is dead, which counts as
            // released.
            val released: Boolean = synchronized(internalPlayer) {
                if (!internalPlayer.z && internalPlayer.i.isAlive) {
                    internalPlayer.h.i(7)
                    internalPlayer.f0(s_2(2, internalPlayer), internalPlayer.v)
                    internalPlayer.z
                } else {
                    true
                }
            }
            // When the internal player did not confirm release, an event with code 10 is sent to
            // listeners.
            if (!released) {
                k.d(10, j0_2(0))
            }
            k.c()
            i.f()
            s.a(q)
            val idleInfo: h1_2 = Y.f(1)
            Y = idleInfo
            val maskedInfo: h1_2 = idleInfo.a(idleInfo.b)
            Y = maskedInfo
            maskedInfo.q = maskedInfo.s
            Y.r = 0L
            q.a()
            val surface = M
            if (surface != null) {
                surface.release()
                M = null
            }
            val emptyCues: u_2.b_2 = u_2.b
            val emptyList: i0_2 = i0_2.e
        }
        // Dropped after teardown so later calls see no player and a new one must be built.
        exoPlayer = null
        // Removes any pending hide, so it cannot run after release.
        mainHandler.removeCallbacks(hideRunnable)
    }

    class PlayerListener(private val manager: AudioPlayManager) : j1_2.b_2 {

        // Playback state: 1 idle, 2 buffering, 3 ready, 4 ended.
        override fun L(playbackState: Int) {
            val state: String = when (playbackState) {
                1 -> "ExoPlayer.STATE_IDLE"
                2 -> "ExoPlayer.STATE_BUFFERING"
                3 -> "ExoPlayer.STATE_READY"
                4 -> "ExoPlayer.STATE_ENDED"
                else -> {
                    "UNKNOWN_STATE"
                }
            }
            Log.d("AudioPlayManager", "changed state to $state")
            // Only state 4 (ended) tears playback down; other states are just logged.
            if (playbackState == 4) {
                stopPlayback(manager)
                manager.release()
                if (manager.adView != null) {
                    // Posted to the main thread only when a view is attached, since this callback
                    // may arrive off it.
                    Handler(Looper.getMainLooper()).post(p1(6, manager))
                }
            }
        }
    }

    val playerListener: PlayerListener = PlayerListener(this)
}
