/*
 * Shows one news item: readArguments takes the News parcel, initEvents fills the header texts and
 * loads its body URL into the WebView, and the WebView clients drive the progress bar and restyle
 * images once a page finishes. The play button works on the shared AudioPlayManager singleton. It
 * adds the floating AudioPlayView once, builds the ExoPlayer lazily, then queues this item's voice
 * clips, toggles pause for the item already loaded, or replaces the playlist for a different item.
 * The stateListener is registered on the manager in initData and cleared in onDestroy, so the play
 * icon follows playback state. mNews must be set by readArguments before initEvents or a play
 * click, since both dereference it without a null check.
 */
package zalbetor.apk.ui.news;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayView;
import app.audio.DismissListener;
import app.audio.NewsShareListener;
import app.audio.PostTask;
import app.base.BindingActivity;
import click.ClickBinder;
import kotlin.Unit;
import app.binding.NewsInfoBinding;
import app.dialog.ConfirmCancelDialog;
import app.dialog.ShareSheetDialog;
import app.util.TextFormatter;
import kotlin.jvm.functions.Function1;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.util.List;
import java.util.Objects;
import java.util.Timer;

import zalbetor.apk.R;
import zalbetor.apk.model.News;

public final class ActivityNewInfo extends BindingActivity<NewsInfoBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by readArguments; updatePlayButton, initEvents and the play handler all read it
     * without a null check.
     */
    public News mNews;
    /**
     * Handed to the manager in initData so every playback change the manager reports redraws this
     * screen's play icon.
     */
    public final AudioPlayManager.StateListener stateListener = new AudioPlayManager.StateListener() {
        @Override
        public final void onStateChanged(AudioPlayManager.PlayState playState) {
            updatePlayButton(playState);
        }
    };

    public ActivityNewInfo() {
        // The shared inflater lambda lets the base class create the NewsInfoBinding that
        // mViewBinding refers to.
        super(ViewBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        WebSettings settings = mViewBinding.wv.getSettings();
        // JavaScript must stay on for changeImageStyle's script to run after each page load.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        mViewBinding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clears the "加载中" loading title that initEvents sets before the load starts.
                mViewBinding.titleBar.setTitle("");
                // Posting queues the visibility change on the progress bar's message queue rather
                // than changing it inside the callback.
                mViewBinding.progressBar.post(() -> mViewBinding.progressBar.setVisibility(View.GONE));
                // 修改图片的样式
                changeImageStyle(view);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resets the bar so a new load does not start from the previous page's final
                // value.
                mViewBinding.progressBar.setProgress(0);
                mViewBinding.progressBar.post(() -> mViewBinding.progressBar.setVisibility(View.VISIBLE));
            }
        });
        mViewBinding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, matching the bar's default range.
                mViewBinding.progressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    public final void initData() {
        // Play click: ensures the floating player view exists, then starts, pauses, resumes or
        // switches the shared player depending on which item it holds and its state.
        ClickBinder.bind(mViewBinding.ivPlay, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                AudioPlayManager mm = AudioPlayManager.Companion.getInstance(ActivityNewInfo.this);
                // 悬浮播放控件只添加一次
                synchronized (mm) {
                    // Locking on the manager and checking adView keeps repeated clicks from adding
                    // a second floating view.
                    if (mm.adView == null) {
                        AudioPlayView created = mm.adView = new AudioPlayView(mm.context);
                        News shown = mm.news;
                        if (shown != null) {
                            created.setNews(shown);
                        }
                        mm.adView.setCallback(new DismissListener(mm));
                        // -2 is WRAP_CONTENT for both sizes; the view sits 800 pixels below the
                        // container's top edge.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                        params.topMargin = 800;
                        ViewGroup container = mm.getContainer();
                        if (container != null) {
                            container.addView(mm.adView, params);
                        }
                    }
                }

                AudioPlayManager mAvManager = AudioPlayManager.Companion.getInstance(ActivityNewInfo.this);
                News it = mNews;
                // With no attachment list the click does nothing beyond the view setup;
                // updatePlayButton hides the button in that case anyway.
                if (it.getVoiceAttachments() != null) {
                    // The player is built on first use, and its listener is attached only at
                    // creation, so it is never registered twice.
                    if (mAvManager.exoPlayer == null) {
                        ExoPlayer.Builder builder = new ExoPlayer.Builder(mAvManager.context);
                        mAvManager.exoPlayer = builder.build();
                        mAvManager.exoPlayer.addListener(mAvManager.playerListener);
                    }
                    News curNews = mAvManager.news;
                    boolean shouldPlay = true;
                    // Nothing loaded yet: each voice clip becomes one media item in order, and a
                    // null CDN URL gives an item with a null URI.
                    if (curNews == null) {
                        List<News.Voice> lts = it.getVoiceAttachments();
                        for (News.Voice item : lts) {
                            String cdnUrl = item.getCdnUrl();
                            MediaItem.Builder entryBuilder = new MediaItem.Builder();
                            entryBuilder.setUri(cdnUrl == null ? null : Uri.parse(cdnUrl));
                            MediaItem mediaItem = entryBuilder.build();
                            mAvManager.exoPlayer.addMediaItem(mediaItem);
                        }
                    } else {
                        // Same item again: Start pauses; any other state that is not Pause, such
                        // as Stop, only clears shouldPlay, so nothing happens; Pause leaves
                        // shouldPlay true and playback resumes below.
                        if (Objects.equals(curNews.getKey(), it.getKey())) {
                            AudioPlayManager.PlayState state = mAvManager.state;
                            if (state != AudioPlayManager.PlayState.Pause) {

                                if (state == AudioPlayManager.PlayState.Start) {
                                    // 暂停播放
                                    AudioPlayView playView = mAvManager.adView;
                                    if (playView != null) {
                                        // Pausing the animator holds the disc at its current angle
                                        // while the audio is held.
                                        Animator rotation = playView.animator;
                                        if (rotation != null)
                                            rotation.pause();
                                    }
                                    ExoPlayer exoPalyer = mAvManager.exoPlayer;
                                    if (exoPalyer != null) {
                                        exoPalyer.setPlayWhenReady(false);
                                    }
                                    // The state is updated before the listener fires, so
                                    // updatePlayButton sees Pause.
                                    mAvManager.state = AudioPlayManager.PlayState.Pause;
                                    AudioPlayManager.StateListener lis = mAvManager.stateListener;
                                    if (lis != null) {
                                        lis.onStateChanged(AudioPlayManager.PlayState.Pause);
                                    }
                                }
                                shouldPlay = false;
                            }
                        } else {
                            // 停止播放并清空播放列表
                            ExoPlayer exoPalyer = mAvManager.exoPlayer;
                            // A different item: stopping and clearing drops the old clips before
                            // this item's clips are queued in their place.
                            exoPalyer.stop();
                            exoPalyer.clearMediaItems();
                            List<News.Voice> lts = it.getVoiceAttachments();
                            for (News.Voice item : lts) {
                                String cdnUrl = item.getCdnUrl();
                                MediaItem.Builder entryBuilder = new MediaItem.Builder();
                                entryBuilder.setUri(cdnUrl == null ? null : Uri.parse(cdnUrl));
                                MediaItem mediaItem = entryBuilder.build();
                                mAvManager.exoPlayer.addMediaItem(mediaItem);
                            }
                        }
                    }

                    // Reached for a first play, a resume from Pause, or a switch to another item.
                    if (shouldPlay) {
                        AudioPlayView playView = mAvManager.adView;
                        if (playView != null) {
                            ObjectAnimator rotation = playView.animator;
                            if (rotation != null) {
                                rotation.start();
                            } else {
                                // Spins the disc image a full turn every 2000 ms; repeat count -1
                                // is INFINITE, mode 1 is RESTART, and the linear interpolator
                                // keeps the speed even.
                                ObjectAnimator animator = ObjectAnimator.ofFloat(playView.viewBinding.image, "rotation",
                                        0.0F, 360.0F);
                                animator.setDuration(2000L);
                                animator.setRepeatCount(-1);
                                animator.setRepeatMode(1);
                                animator.setInterpolator(new LinearInterpolator());
                                animator.start();
                                // Caching the animator lets later clicks pause and start the same
                                // object instead of building a new one.
                                playView.animator = animator;
                            }
                        }
                        // 开始播放
                        ExoPlayer exoPalyer = mAvManager.exoPlayer;
                        exoPalyer.setPlayWhenReady(true);
                        // 播放器空闲时进行准备
                        // Preparing only happens from the idle state (1). An empty timeline goes
                        // straight to ended (4), otherwise to buffering (2).
                        if (exoPalyer.getPlaybackState() == 1) {
                            // After stop() on an item switch the player is idle again, so the new
                            // playlist is prepared here.
                            exoPalyer.prepare();
                        }
                        // Only one timer is created: its PostTask first runs after 1000 ms and
                        // then every 1000 ms.
                        if (mAvManager.timer == null) {

                            Timer mTimer = new Timer();
                            mAvManager.timer = mTimer;
                            mAvManager.pollTask = new PostTask(mAvManager);
                            mTimer.schedule(mAvManager.pollTask, 1000, 1000);
                        }
                        // Marks Start and notifies the registered listener, which switches the
                        // icon to icon_audio_play.
                        mAvManager.state = AudioPlayManager.PlayState.Start;
                        AudioPlayManager.StateListener lis = mAvManager.stateListener;
                        if (lis != null) {
                            lis.onStateChanged(AudioPlayManager.PlayState.Start);
                        }
                    }
                    // The manager remembers this item even after a pause, so the next click
                    // compares keys against it.
                    mAvManager.news = it;
                    AudioPlayView view2 = mAvManager.adView;
                    if (view2 != null) {
                        view2.setNews(it);
                    }
                }

                return Unit.INSTANCE;
            }
        });
        ClickBinder.bind(mViewBinding.ivShare, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                ShareSheetDialog dialog = new ShareSheetDialog();
                FragmentManager fm = ActivityNewInfo.this.getSupportFragmentManager();
                // The share listener gets this activity as its context for handling the chosen
                // target.
                dialog.listener = new NewsShareListener(ActivityNewInfo.this);
                dialog.setArguments(new Bundle());
                dialog.show(fm, ConfirmCancelDialog.class.getSimpleName());
                return Unit.INSTANCE;
            }
        });

        AudioPlayManager mm = AudioPlayManager.Companion.getInstance(this);
        // The manager holds a single listener field, so this replaces whatever listener was
        // registered before.
        mm.stateListener = stateListener;
    }

    @Override
    public final void initEvents() {
        AudioPlayManager audioPlayManager = AudioPlayManager.Companion.getInstance(this);
        News playing = audioPlayManager.news;
        AudioPlayManager.PlayState state;
        // The manager's state counts only when its current item has this key. Objects.equals
        // treats two nulls as equal, so a null key with nothing loaded also takes the manager's
        // state.
        if (Objects.equals(mNews.getKey(), playing != null ? playing.getKey() : null)) {
            state = audioPlayManager.state;
        } else {
            state = AudioPlayManager.PlayState.Stop;
        }
        updatePlayButton(state);
        mViewBinding.titleBar.setTitle("加载中");
        mViewBinding.tvTitle.setText(mNews.getTitle());
        mViewBinding.tvAuthor.setText(mNews.getAuthor());
        mViewBinding.tvDate.setText(TextFormatter.formatDate(mNews.getCreated()));
        String bodyUrl = mNews.getBodyUrl();
        // A missing body URL loads an empty string instead of passing null to the WebView.
        mViewBinding.wv.loadUrl(bodyUrl == null ? "" : bodyUrl);
    }

    @Override
    public final void readArguments(Bundle args) {
        Parcelable parcelable = args.getParcelable("News");
        // A missing "News" extra throws NullPointerException here, failing before any view reads
        // mNews.
        mNews = (News) Objects.requireNonNull(parcelable);
    }

    public final void updatePlayButton(AudioPlayManager.PlayState state) {
        // The button is hidden when isHadVoice is 0 or there are no voice clips, so clicks only
        // happen for items with audio.
        if (mNews.isHadVoice() == 0 || mNews.getVoiceAttachments() == null || mNews.getVoiceAttachments().isEmpty()) {
            mViewBinding.ivPlay.setVisibility(View.GONE);
        } else {
            mViewBinding.ivPlay.setVisibility(View.VISIBLE);
            // Stop and Pause show icon_audio_pause, Start shows icon_audio_play; any other state
            // leaves the icon unchanged.
            if (state == AudioPlayManager.PlayState.Stop || state == AudioPlayManager.PlayState.Pause) {
                mViewBinding.ivPlay.setImageResource(R.mipmap.icon_audio_pause);
            } else if (state == AudioPlayManager.PlayState.Start) {
                mViewBinding.ivPlay.setImageResource(R.mipmap.icon_audio_play);
            }
        }
    }

    @Override
    public final void onDestroy() {
        AudioPlayManager mAManager = AudioPlayManager.Companion.getInstance(this);
        // Unregistering first stops the manager from updating this screen's views after it is
        // destroyed.
        mAManager.stateListener = null;
        WebView webView = mViewBinding.wv;
        // The WebView loads a blank page and is detached from its parent before it is stopped,
        // cleared and destroyed.
        webView.loadUrl("about:blank");
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearCache(true);
        webView.removeAllViewsInLayout();
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.destroy();
        // The base class's onDestroy runs only after the WebView is torn down.
        super.onDestroy();
    }

    /**
     * Injects a script that caps every img element at the full page width with auto height, so
     * wide images shrink to fit while keeping their aspect ratio.
     */
    private void changeImageStyle(WebView view) {
        String bodyScript = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                " for(var i=0;i<objs.length;i++)  " +
                "{"
                + "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()";
        view.evaluateJavascript(bodyScript, null);
    }

    public static final class IntentFactory {

        /**
         * The "News" key must match the one readArguments reads; the News object goes in as a
         * Parcelable.
         */
        public static Intent createIntent(Context context, News data) {
            Intent intent = new Intent(context, ActivityNewInfo.class);
            intent.putExtra("News", data);
            return intent;
        }
    }

}
