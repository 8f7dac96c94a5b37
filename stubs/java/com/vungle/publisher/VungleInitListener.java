// Stand-in for Vungle's VungleInitListener: how init ended.
package com.vungle.publisher;

public interface VungleInitListener {
    void onSuccess();

    void onFailure(Throwable throwable);
}
