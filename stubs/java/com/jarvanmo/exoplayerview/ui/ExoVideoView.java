// Stand-in for ExoVideoView of com.jarvanmo.exoplayerview, which Maven Central does not serve here.
// It plays the source in ExoPlayer's own PlayerView, with a back control on top: the back listener
// gets the tap first; when it returns false in landscape, the view turns to portrait.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jarvanmo.exoplayerview.media.SimpleMediaSource;

public class ExoVideoView extends FrameLayout {
    private final PlayerView playerView;
    private SimpleExoPlayer player;
    private boolean portrait = true;
    private boolean playOnResume;
    private ExoVideoPlaybackControlView.OrientationListener orientationListener;
    private ExoVideoPlaybackControlView.ExoClickListener backListener;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView);
        ImageView back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setOnClickListener(v -> {
            if (!backListener.onClick(v, portrait) && !portrait) {
                portrait = true;
                orientationListener.onOrientationChanged(0);
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setOrientationListener(ExoVideoPlaybackControlView.OrientationListener listener) {
        orientationListener = listener;
    }

    public void setBackListener(ExoVideoPlaybackControlView.ExoClickListener listener) {
        backListener = listener;
    }

    public void play(SimpleMediaSource source) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            playerView.setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(source.getUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Stops playback, remembering whether it was playing for resume(). */
    public void pause() {
        if (player != null) {
            playOnResume = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    public void resume() {
        if (player != null && playOnResume) player.setPlayWhenReady(true);
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
