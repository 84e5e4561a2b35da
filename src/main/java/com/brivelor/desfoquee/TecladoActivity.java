/*
 * Shows the keyboard settings screen, choosing a light or dark layout from the "isLightTheme" flag
 * in the "ThemePrefs" preferences. After the layout is set, setupListeners makes the system bars
 * transparent with content drawn under them, attaches a blur to the root view, and swaps the
 * header views each time the scroll view reports a new position.
 */
package com.brivelor.desfoquee;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class TecladoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Verifica o tema salvo e aplica o layout correspondente
        SharedPreferences sharedPreferences = getSharedPreferences("ThemePrefs", MODE_PRIVATE);
        // The default of false means a missing key, as on a first run, gives the dark layout.
        boolean isLightTheme = sharedPreferences.getBoolean("isLightTheme", false);

        if (isLightTheme) {
            setContentView(R.layout.activity_teclado_light);
        } else {
            setContentView(R.layout.activity_teclado);
        }

        // Inicializar ações ou listeners
        setupListeners();
    }

    /**
     * Must run after setContentView, since every findViewById here needs the inflated layout. Both
     * the light and dark layouts must contain root, blurView, scrollViewT, redBackgroundT and
     * bariT, or a lookup returns null and the calls below throw.
     */
    private void setupListeners() {
        // personalização da status bar e nav bar
        Window window = getWindow();
        // The translucent flags are cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS is added because the
        // window only applies setStatusBarColor and setNavigationBarColor with that combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // These flags let the layout extend under the status and navigation bars while the bars
        // stay shown.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Configura o blur na barra de navegação
        BlurView blurView = findViewById(R.id.blurView);
        ViewGroup rootView = findViewById(R.id.root); // Referência ao layout principal

        // Radius 19 over the root's content. The blur starts enabled, but until the first scroll
        // callback the visibility of blurView is whatever the layout sets.
        blurView.setupWith(rootView, new RenderScriptBlur(this))
                .setBlurRadius(19f)
                .setOverlayColor(Color.TRANSPARENT)
                .setBlurAutoUpdate(true)
                .setBlurEnabled(true);


        BounceScrollView bounceScrollView = findViewById(R.id.scrollViewT);
        View redBackgroundView = findViewById(R.id.redBackgroundT); // Referenciar o redBackgroundView
        View barView = findViewById(R.id.bariT); // Referenciar o barView

        bounceScrollView.setScrollViewListener(new BounceScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(BounceScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At y equal to 0 the red background shows and the bar and blur are hidden. Any
                // other y shows the bar with blur. The blur is disabled before it is hidden and
                // enabled only after it is shown, so it is not left running while gone.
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
