// Stand-in for Vungle's VunglePub: only the placements given to init load, and each load plays once.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();

    private final AdConfig globalAdConfig = new AdConfig();
    private final Set<String> placements = new HashSet<>();
    private final Set<String> playable = new HashSet<>();
    private final List<VungleAdEventListener> listeners = new ArrayList<>();

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String[] placements, VungleInitListener listener) {
        this.placements.clear();
        this.placements.addAll(Arrays.asList(placements));
        listener.onSuccess();
    }

    public AdConfig getGlobalAdConfig() {
        return globalAdConfig;
    }

    public void clearAndSetEventListeners(VungleAdEventListener... listeners) {
        this.listeners.clear();
        this.listeners.addAll(Arrays.asList(listeners));
    }

    public void loadAd(String placement) {
        // Loads only placements named at init, and at once, with no network fetch.
        if (placements.contains(placement)) {
            playable.add(placement);
            for (VungleAdEventListener listener : listeners) {
                listener.onAdAvailabilityUpdate(placement, true);
            }
        }
    }

    public boolean isAdPlayable(String placement) {
        return playable.contains(placement);
    }

    public void playAd(String placement, AdConfig config) {
        if (!playable.remove(placement)) {
            for (VungleAdEventListener listener : listeners) {
                listener.onUnableToPlayAd(placement, "not playable");
            }
            return;
        }
        Log.d("VunglePub", placement + " shown, sound " + (config.soundEnabled ? "on" : "off"));
        for (VungleAdEventListener listener : listeners) {
            listener.onAdStart(placement);
            // Each play ends at once as a successful view without a click; Vungle reports the end
            // when the user finishes.
            listener.onAdEnd(placement, true, false);
        }
    }
}
