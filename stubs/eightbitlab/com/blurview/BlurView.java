// Stand-in for the BlurView library, which no registry here serves: a plain FrameLayout that
// takes the calls the screens chain and draws no blur (its layout gives it a translucent
// background, so it shows when visible).
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws no blur here, unlike the library's BlurView.
     */
    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }

    public BlurView setOverlayColor(int overlayColor) {
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        return this;
    }
}
