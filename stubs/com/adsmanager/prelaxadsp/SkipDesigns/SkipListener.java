// Stand-in for the in-house cross-promotion library: the skip design's listener.
package com.adsmanager.prelaxadsp.SkipDesigns;

public interface SkipListener {

    interface OnSkipListener {
        void onClick();
    }
}
