/*
 * Builds a settings screen whose layout variant depends on a stored light-theme flag. Its rows
 * lead either to other screens of the app or to system settings pages. onCreate reads the flag
 * from "ThemePrefs", sets the matching layout, and only then calls setupListeners, because every
 * findViewById there needs the inflated layout. setupListeners also makes the window draw under
 * transparent system bars and attaches a blur overlay whose visibility follows the scroll
 * position.
 */
package com.brivelor.desfoquee;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class GeralActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtém a preferência de tema salva
        SharedPreferences sharedPreferences = getSharedPreferences("ThemePrefs", MODE_PRIVATE);
        // A missing key yields false, so the dark layout is used until a light theme has been
        // stored.
        boolean isLightTheme = sharedPreferences.getBoolean("isLightTheme", false);

        // Define o layout com base no tema salvo
        if (isLightTheme) {
            setContentView(R.layout.activity_geral_light);
        } else {
            setContentView(R.layout.activity_geral);
        }


        // Must run after setContentView, and both layout variants must define every id looked up
        // below; otherwise findViewById returns null and the listener wiring throws.
        setupListeners();
    }

        private void setupListeners() {
            LinearLayout telaUpdate = findViewById(R.id.update);
            telaUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GeralActivity.this, UpdateActivity.class);
                    startActivity(intent);
                }
            });

            LinearLayout telaTeclado = findViewById(R.id.teclado);
            telaTeclado.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GeralActivity.this, TecladoActivity.class);
                    startActivity(intent);
                }
            });

            // This row and the ones after it send implicit intents that carry only a settings
            // action, so the platform chooses which system screen handles each one.
            LinearLayout linearArmazenamento = findViewById(R.id.armazenamento);

            linearArmazenamento.setOnClickListener(v -> {

                Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                startActivity(intent);

            });

            LinearLayout linearPlano = findViewById(R.id.plano);

            linearPlano.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_POWER_USAGE_SUMMARY);
                startActivity(intent);

            });

            LinearLayout linearData = findViewById(R.id.data);

            linearData.setOnClickListener(v -> {

                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                startActivity(intent);

            });

            LinearLayout linearRegiao = findViewById(R.id.regiao);

            linearRegiao.setOnClickListener(v -> {

                Intent intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                startActivity(intent);

            });





            // Configurar a barra de status para ficar transparente e cobrir toda a tela
            Window window = getWindow();
            // The translucent flags would override the colours set below, so they are cleared
            // first. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor and
            // setNavigationBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            // The layout flags let content draw under both the status and navigation bars, and
            // LAYOUT_STABLE keeps the insets given to views constant while the bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            BlurView blurView = findViewById(R.id.blurView);
            ViewGroup rootView = findViewById(R.id.root);

            // The blur samples the root view's content beneath the BlurView at radius 19 with no
            // tint. Auto update redraws it whenever that content changes, such as while scrolling.
            blurView.setupWith(rootView, new RenderScriptBlur(this))
                    .setBlurRadius(19f)
                    .setOverlayColor(Color.TRANSPARENT)
                    .setBlurAutoUpdate(true)
                    .setBlurEnabled(true);

            BounceScrollView scrollViewG = findViewById(R.id.scrollViewG);
            final View redBackgroundG = findViewById(R.id.redBackgroundG);
            final View barG = findViewById(R.id.barrr);

            scrollViewG.setScrollViewListener(new BounceScrollView.ScrollViewListener() {
            @Override
           public void onScrollChanged(BounceScrollView scrollView, int x, int y, int oldx, int oldy) {
                // When the reported y is 0, the plain background shows and the bar and blur are
                // hidden; any other y, negative included, takes the else branch. The blur is
                // disabled before it is hidden and enabled only after it is visible again, so it
                // works only while shown.
                if (y == 0) {
                    redBackgroundG.setVisibility(View.VISIBLE);
                    barG.setVisibility(View.GONE);
                    blurView.setBlurEnabled(false);
                    blurView.setVisibility(View.GONE);
                } else {
                    redBackgroundG.setVisibility(View.GONE);
                    barG.setVisibility(View.VISIBLE);
                    blurView.setVisibility(View.VISIBLE);
                    blurView.setBlurEnabled(true);
                }

            }
            });

           }
       }
