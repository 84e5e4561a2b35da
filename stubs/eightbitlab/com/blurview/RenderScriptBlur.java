// Stand-in for the BlurView library's blur algorithm: only the type that BlurView.setupWith takes.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    /**
     * Ignores context, unlike the library.
     */
    public RenderScriptBlur(Context context) {
    }
}
