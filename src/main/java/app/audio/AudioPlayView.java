/*
 * A floating player bar that inflates its own layout, shows a news item's round cover and title,
 * and can be dragged up and down inside its parent. On a press it records its own Y and the
 * finger's raw screen Y, and each move shifts the view by the finger's travel. The close icon
 * reports taps through an AudioPlayCallback that the owner sets after construction.
 */
package app.audio;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import click.ClickBinder;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestBuilder;

import utils.DimenUtils;

import zalbetor.apk.R;
import app.binding.LayoutAudioPlayBinding;
import zalbetor.apk.model.News;

public final class AudioPlayView extends ConstraintLayout {
    /**
     * View's Y at the press; each move adds the finger's travel to this value.
     */
    public float startY;
    /**
     * Finger's raw screen Y at the press; raw coordinates stay steady while the view itself moves
     * under the finger.
     */
    public float downY;
    /**
     * Read at each press and used as the lower drag limit; stays 0 until a press finds a ViewGroup
     * parent.
     */
    public int parentHeight;
    public ObjectAnimator animator;

    public AudioPlayCallback callback;
    public LayoutAudioPlayBinding viewBinding;

    // drags the view vertically, kept within the parent's height
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        } else {
            // Every non-null event returns true, including up and cancel, so the view keeps
            // receiving the whole gesture after the press.
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.getX();
                    this.startY = this.getY();
                    event.getRawX();
                    this.downY = event.getRawY();
                    ViewGroup it;
                    ViewParent parent = this.getParent();
                    it = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                    if (it != null) {
                        this.parentHeight = it.getHeight();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: startY 200, press at raw 500 and finger now at 560 gives 260.
                    float dpY = this.startY + event.getRawY() - this.downY;

                    if (dpY < 0) {
                        dpY = 0f;
                    }

                    // Example: a parent 1000 tall and a view 80 tall cap Y at 920. This clamp runs
                    // after the zero clamp, so it decides the result when the parent is shorter
                    // than the view.
                    if (dpY > this.parentHeight - getHeight()) {
                        dpY = this.parentHeight - getHeight();
                    }

                    this.setY(dpY);
            }

            return true;
        }
    }

    public final void setNews(News data) {
        Intrinsics.checkNotNullParameter(data, "data");
        RequestBuilder request = Glide.with(this)
                .load(data.getCoverUrl());
        // The placeholder and the error image are both the default news icon, so a failed cover
        // looks the same as one still loading.
        RequestBuilder options = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) request
                .circleCrop())
                .placeholder(R.mipmap.icon_news_default))
                .error(R.mipmap.icon_news_default);
        options.into(viewBinding.image);

        viewBinding.title.setText(data.getTitle());
    }

    public final void setCallback(AudioPlayCallback i) {
        Intrinsics.checkNotNullParameter(i, "i");
        this.callback = i;
    }

    public AudioPlayView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // The layout is inflated straight into this view, and bind then wraps those children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_audio_play, this);
        LayoutAudioPlayBinding mViewBinding = LayoutAudioPlayBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(mViewBinding, "inflate(LayoutInflater.from(context), this)");
        viewBinding = mViewBinding;
        this.setBackgroundResource(R.drawable.selector_audio_play_view_bg);
        int p0 = DimenUtils.dp2px(this.getContext(), 10f);
        int p1 = DimenUtils.dp2px(this.getContext(), 4f);
        // 10dp left and right and 4dp top and bottom, converted to pixels for the current screen.
        this.setPadding(p0, p1, p0, p1);
        ImageView imageView = viewBinding.ivClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "mViewBinding.ivClose");
        ClickBinder.setOnClick(imageView, new Function1() {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // The callback is read at tap time, so one set after construction is used; with
                // none set the tap does nothing.
                AudioPlayCallback callback = AudioPlayView.this.callback;
                if (callback != null) {
                    callback.onClose();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public interface AudioPlayCallback {
        void onClose();
    }

}
