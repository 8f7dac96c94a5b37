// Stand-in for Vungle's AdConfig: how an ad plays.
package com.vungle.publisher;

public class AdConfig {
    boolean soundEnabled;

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }
}
