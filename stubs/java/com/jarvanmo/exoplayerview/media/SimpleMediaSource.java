// Stand-in for SimpleMediaSource of com.jarvanmo.exoplayerview, which Maven Central does not serve
// here: the address that ExoVideoView hands to ExoPlayer.
package com.jarvanmo.exoplayerview.media;

public class SimpleMediaSource {
    private final String url;

    public SimpleMediaSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
