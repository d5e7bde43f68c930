/*
 * Keeps one process-wide audio playback session for a news item, made of an ExoPlayer, a floating
 * AudioPlayView, a poll timer and the current PlayState. Screens obtain the manager through
 * getInstance, which builds it once on the application context. stopPlayback halts the timer, the
 * animation and the player, clears news and notifies the StateListener. When ExoPlayer reports the
 * ended state, PlayerListener runs stopPlayback, then release, then detaches the floating view on
 * the main thread. The news field is shared with hideRunnable, which shows the view only while
 * news is set.
 */
package app.audio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import zalbetor.apk.model.News

class AudioPlayManager(@JvmField val context: Context) {

    /**
     * Starts at Stop; stopPlayback sets it back to Stop before notifying the listener.
     */
    @JvmField
    var state: PlayState = PlayState.Stop
    @JvmField
    var adView: AudioPlayView? = null
    @JvmField
    var news: News? = null
    @JvmField
    var timer: Timer? = null
    @JvmField
    var pollTask: TimerTask? = null
    /**
     * Volatile so a player set to null by release on one thread is seen as null by others.
     */
    @Volatile
    @JvmField
    var exoPlayer: ExoPlayer? = null
    @JvmField
    var stateListener: StateListener? = null
    /**
     * Held weakly so the container can be collected with its screen; getContainer then returns
     * null.
     */
    var containerRef: WeakReference<FrameLayout>? = null

    fun getContainer(): FrameLayout? {
        return containerRef?.get()
    }

    companion object {

        /** The one manager of the process, as the screens ask for it. */
        fun getInstance(context: Context): AudioPlayManager = provider.getInstance(context)

        /**
         * Holds only the application context given by InstanceProvider, so no Activity stays
         * reachable from this static field.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var instance: AudioPlayManager? = null
        val provider = InstanceProvider()

        fun findRootFrame(activity: Activity): FrameLayout? {
            return try {
                // A null or non-FrameLayout content view makes the cast throw; the catch turns
                // that into a null result.
                activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Does not release the player, so exoPlayer stays usable; the listener is called last,
         * after every field already reflects Stop.
         */
        @JvmStatic
        fun stopPlayback(player: AudioPlayManager) {
            // A cancelled Timer cannot schedule again, so a new Timer is needed to resume polling.
            player.pollTask?.cancel()
            player.timer?.cancel()
            player.adView?.let {
                it.animator?.end()
                it.animator = null
            }
            player.exoPlayer?.stop()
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
         * Double-checked: the null test repeats under the class lock, so concurrent first calls
         * build only one manager.
         */
        @Synchronized
        fun getInstance(context: Context): AudioPlayManager {
            if (null == instance) {
                synchronized(AudioPlayManager::class.java) {
                    if (null == instance) {
                        instance = AudioPlayManager(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** Run once a second while playing: the floating view shows while a news item plays. */
    @JvmField
    val hideRunnable = Runnable {
        // With news set the view is VISIBLE; after release or stopPlayback clears news it becomes
        // GONE.
        adView?.visibility = if (news == null) View.GONE else View.VISIBLE
    }

    /** Takes the floating view off the screen once playback is closed or has ended. */
    @JvmField
    val removeViewRunnable = Runnable {
        // A view with no ViewGroup parent is skipped; adView is then cleared so later stops skip
        // its animator.
        adView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        adView = null
    }

    // Releases the player resources step by step and drops the pending hide callback.
    fun release() {
        news = null
        exoPlayer?.release()
        // Nulling the field makes a later stopPlayback's exoPlayer?.stop() do nothing instead of
        // touching a released player.
        exoPlayer = null
        mainHandler.removeCallbacks(hideRunnable)
    }

    class PlayerListener(private val manager: AudioPlayManager) : Player.Listener {

        // Playback state: 1 idle, 2 buffering, 3 ready, 4 ended.
        override fun onPlaybackStateChanged(playbackState: Int) {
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
            // Value 4 is the ended state; only it triggers teardown.
            if (playbackState == 4) {
                stopPlayback(manager)
                manager.release()
                if (manager.adView != null) {
                    // Posted to the main looper so the view is removed on the UI thread.
                    Handler(Looper.getMainLooper()).post(manager.removeViewRunnable)
                }
            }
        }
    }

    @JvmField
    val playerListener: PlayerListener = PlayerListener(this)
}
