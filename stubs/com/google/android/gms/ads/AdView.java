// Plain stand-in for Google's ad library (not served here): a banner view that a layout inflates
// and that never shows an ad: an empty container, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request; the library's view fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
