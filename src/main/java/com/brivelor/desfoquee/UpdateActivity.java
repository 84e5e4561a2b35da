/*
 * Shows the update screen in the light or dark layout named by the "isLightTheme" flag in
 * "ThemePrefs". It then clears the system bar colours, lays the content under both bars, and blurs
 * the root view behind blurView. A scroll listener toggles between a red header at the top and a
 * blurred bar once scrolled.
 */
package com.brivelor.desfoquee;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class UpdateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Verifica o tema salvo e aplica o layout correspondente
        SharedPreferences sharedPreferences = getSharedPreferences("ThemePrefs", MODE_PRIVATE);
        // An unset key reads as false, which selects the dark layout.
        boolean isLightTheme = sharedPreferences.getBoolean("isLightTheme", false);

        if (isLightTheme) {
            setContentView(R.layout.activity_update_light);
        } else {
            setContentView(R.layout.activity_update);
        }

        // Runs only after setContentView, because the lookups inside need the inflated view tree.
        setupListeners();
    }

    /**
     * scrollViewP, redBackgroundP, bariP, root and blurView must exist in both layouts. A missing
     * id gives null and a NullPointerException on first use.
     */
    private void setupListeners() {
        // personalização da status bar e nav bar
        Window window = getWindow();
        // setStatusBarColor and setNavigationBarColor only take effect with the translucent flags
        // off and DRAWS_SYSTEM_BAR_BACKGROUNDS on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Configura o blur na barra de navegação
        BlurView blurView = findViewById(R.id.blurView);
        ViewGroup rootView = findViewById(R.id.root); // Referência ao layout principal

        // The listener below toggles only visibility and the enabled state. The radius, overlay
        // and auto-update set here stay fixed.
        blurView.setupWith(rootView, new RenderScriptBlur(this))
                .setBlurRadius(19f)
                .setOverlayColor(Color.TRANSPARENT)
                .setBlurAutoUpdate(true)
                .setBlurEnabled(true);


        BounceScrollView bounceScrollView = findViewById(R.id.scrollViewP);
        View redBackgroundView = findViewById(R.id.redBackgroundP); // Referenciar o redBackgroundView
        View barView = findViewById(R.id.bariP); // Referenciar o barView

        bounceScrollView.setScrollViewListener(new BounceScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(BounceScrollView scrollView, int x, int y, int oldx, int oldy) {
                // A reported y of 0 restores the red header, and every nonzero y shows the blurred
                // bar. Disabling before GONE and enabling after VISIBLE keeps the blur from
                // drawing while hidden.
                if (y == 0) {
                    redBackgroundView.setVisibility(View.VISIBLE);
                    barView.setVisibility(View.GONE);
                    blurView.setBlurEnabled(false); // Desativar o efeito de blur
                    blurView.setVisibility(View.GONE);
                } else {
                    redBackgroundView.setVisibility(View.GONE);
                    barView.setVisibility(View.VISIBLE);
                    blurView.setVisibility(View.VISIBLE);
                    blurView.setBlurEnabled(true); // Ativar o efeito de blur
                }
            }
        });

    }
}
