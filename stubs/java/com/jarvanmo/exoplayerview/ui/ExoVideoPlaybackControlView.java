// Stand-in for ExoVideoPlaybackControlView of com.jarvanmo.exoplayerview, which Maven Central does
// not serve here: only the listener types that ExoVideoView takes.
package com.jarvanmo.exoplayerview.ui;

import android.view.View;

public class ExoVideoPlaybackControlView {

    public interface OrientationListener {
        // 0 = portrait, 1 = landscape
        void onOrientationChanged(int orientation);
    }

    public interface ExoClickListener {
        boolean onClick(View view, boolean isPortrait);
    }
}
