package com.brivelor.desfoquee;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

/**
 * Appearance screen. Two checkboxes act as a light/dark choice stored under "isLightTheme" in
 * "ThemePrefs", the same key the other screens read.
 */
public class TelaBrilhoActivity extends AppCompatActivity {

    /**
     * Kept as fields so each listener can uncheck the other box.
     */
    private CheckBox checkBoxEscura, checkBoxClaro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Verifica o tema salvo e aplica o layout correspondente
        SharedPreferences sharedPreferences = getSharedPreferences("ThemePrefs", MODE_PRIVATE);
        boolean isLightTheme = sharedPreferences.getBoolean("isLightTheme", false);

        if (isLightTheme) {
            setContentView(R.layout.activity_tela_brilho_light);
        } else {
            setContentView(R.layout.activity_tela_brilho);
        }

        // Inicializar ações ou listeners
        setupListeners();
    }

    private void setupListeners() {
        checkBoxEscura = findViewById(R.id.checkBoxEscura);
        checkBoxClaro = findViewById(R.id.checkBoxClaro);


        // Verificar o estado atual
        SharedPreferences sharedPreferences = getSharedPreferences("ThemePrefs", MODE_PRIVATE);
        boolean isLightTheme = sharedPreferences.getBoolean("isLightTheme", false);

        // Definir estado do checkbox baseado na preferência atual
        checkBoxClaro.setChecked(isLightTheme);
        // Start with exactly one box checked, matching the stored value (dark when unset).
        checkBoxEscura.setChecked(!isLightTheme);
        // Only the unchecked box takes taps, so the current choice can't be unchecked.
        checkBoxClaro.setClickable(!isLightTheme);
        checkBoxEscura.setClickable(isLightTheme);

        // Listener para alterar o tema e voltar à tela principal
        checkBoxClaro.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a check reacts. Unchecking one box from the other listener fires this with
            // false and does nothing, so the theme is saved once per change.
            if (isChecked) {
                // This call re-enters the other listener with isChecked false, which is ignored.
                checkBoxEscura.setChecked(false); // Desmarcar o checkBox "Escura" se "Claro" for marcado
                salvarTema(true); // Ativar tema claro
            }
        });

        // Listener para alterar o tema e voltar à tela principal
        checkBoxEscura.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Same mutual exclusion as for the light box.
                checkBoxClaro.setChecked(false); // Desmarcar o checkBox "Claro" se "Escura" for marcado
                salvarTema(false); // Ativar tema escuro
            }
        });
        // personalização da status bar e nav bar
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Content is laid out behind the transparent system bars. The blurred bar covers the
        // status area once scrolled.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Configura o blur na barra de navegação
        BlurView blurView = findViewById(R.id.blurView);
        ViewGroup rootView = findViewById(R.id.root); // Referência ao layout principal

        // The blur samples rootView and re-renders automatically as content moves beneath it.
        blurView.setupWith(rootView, new RenderScriptBlur(this))
                .setBlurRadius(19f)
                .setOverlayColor(Color.TRANSPARENT)
                .setBlurAutoUpdate(true)
                .setBlurEnabled(true);


        BounceScrollView bounceScrollView = findViewById(R.id.scrollView444);
        View redBackgroundView = findViewById(R.id.redBackgroundB); // Referenciar o redBackgroundView
        View barView = findViewById(R.id.bariB); // Referenciar o barView

        bounceScrollView.setScrollViewListener(new BounceScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(BounceScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At the top of the scroll the blur is turned off before being hidden. When
                // scrolling away, it is made visible before being re-enabled.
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

    /**
     * Stores the choice and restarts MainActivity, which reads the key and inflates the matching
     * layout.
     */
    private void salvarTema(boolean isLightTheme) {
        SharedPreferences sharedPreferences = getSharedPreferences("ThemePrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isLightTheme", isLightTheme);
        // apply() writes asynchronously, but the in-memory value updates at once, so MainActivity
        // sees the new theme even if the disk write is still pending.
        editor.apply(); // Salva as preferências de maneira assíncrona

        // Volta para a MainActivity para aplicar o novo tema
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Closes this screen so that pressing back does not return to a page inflated with the old
        // theme.
        finish();
    }

}
