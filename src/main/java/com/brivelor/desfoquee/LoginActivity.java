/*
 * Shows a screen with links to two social channels and a text field whose content persists in
 * shared preferences. onCreate picks the light or dark layout from the "ThemePrefs" flag before
 * setupListeners looks up any view. Each link first targets the service's own app package and
 * falls back to a plain web URL, but the two links detect a missing app in different ways. The
 * field's text is written to "MeuAppPrefs" under "texto_login" on every change, which is where
 * MainActivity reads its login label. Window bars and the scroll-driven blur bar are set up as on
 * the other screens.
 */
package com.brivelor.desfoquee;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class LoginActivity extends Activity {

    private static final int PICK_IMAGE_REQUEST = 1;
    private Uri imagemSelecionadaUri;
    private final String instagramUsername = "usuario_exemplo";
    private final String telegramChannel = "canal_exemplo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtém a preferência de tema salva
        SharedPreferences sharedPreferences = getSharedPreferences("ThemePrefs", MODE_PRIVATE);
        boolean isLightTheme = sharedPreferences.getBoolean("isLightTheme", false);

        // Define o layout com base no tema salvo
        if (isLightTheme) {
            setContentView(R.layout.activity_login_light);
        } else {
            setContentView(R.layout.activity_login);
        }

        setupListeners();
    }

    private void changeStatusBarColor(boolean isLightTheme) {
        // Ajusta as cores das barras de status e de navegação conforme o tema
        if(isLightTheme){
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFFFF"));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.custom_nav));
        } else {
            getWindow().setStatusBarColor(Color.parseColor("#FF000000"));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
    }

    private void setupListeners() {


        LinearLayout linearInstagram = findViewById(R.id.instagram);
        linearInstagram.setOnClickListener(v -> {
            // The "_u/" URI goes only to the Instagram package because of setPackage. If that app
            // is absent, startActivity throws ActivityNotFoundException, and the catch opens the
            // plain profile URL with no package so any browser can take it.
            Uri uri = Uri.parse("http://instagram.com/_u/" + instagramUsername);
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
            instagramIntent.setPackage("com.instagram.android");
            try {
                startActivity(instagramIntent);
            } catch (ActivityNotFoundException e) {
                Uri webUri = Uri.parse("http://instagram.com/" + instagramUsername);
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
                startActivity(webIntent);
            }
        });

        LinearLayout linearTelegram = findViewById(R.id.telegram);
        // Unlike the Instagram row, a missing app is detected before launching: resolveActivity
        // returns null when nothing in the Telegram package handles the URL, and the same URL then
        // goes out with no package restriction.
        linearTelegram.setOnClickListener(v -> {
            String telegramChannelUrl = "https://t.me/exemplo_canal"; // URL do canal do Telegram

            // Cria uma intenção para abrir o Telegram
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramChannelUrl));
            intent.setPackage("org.telegram.messenger"); // Específica o pacote do Telegram

            // Verifica se o aplicativo do Telegram está instalado
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent); // Abre o Telegram se estiver instalado
            } else {
                // Se o Telegram não estiver instalado, abre a URL no navegador web
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramChannelUrl));
                startActivity(webIntent);
            }
        });

        // Configurar a barra de status para ficar transparente e cobrir toda a tela
        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // the transparent bar colours below apply; the layout flags let content extend under both
        // bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);



        EditText editAtivar = findViewById(R.id.edit_ativar);

        SharedPreferences sharedPreferences = getSharedPreferences("MeuAppPrefs", MODE_PRIVATE);
        // With no saved value, the field starts empty and setSelection puts the cursor at 0.
        // Otherwise the cursor lands after the last character, for example at index 5 for a
        // five-letter text.
        String textoSalvo = sharedPreferences.getString("texto_login", ""); // "" é o valor padrão caso não exista

        // The saved text is restored before the watcher is attached, so restoring it does not
        // write the same value back.
        editAtivar.setText(textoSalvo);
        editAtivar.setSelection(textoSalvo.length());

        editAtivar.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        // Every keystroke, paste or deletion schedules an asynchronous apply of the whole current
        // text. Clearing the field therefore stores an empty string, which MainActivity then shows
        // instead of its own default label.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Salva o texto sempre que o usuário digitar algo
            getSharedPreferences("MeuAppPrefs", MODE_PRIVATE)
                 .edit()
                 .putString("texto_login", s.toString())
                .apply();
         }

         @Override
       public void afterTextChanged(Editable s) {}
        });

        BlurView blurView = findViewById(R.id.blurView);
        ViewGroup rootView = findViewById(R.id.root);

        // Blurs the root content under the BlurView at radius 19 with no tint, redrawn
        // automatically as the content scrolls beneath it.
        blurView.setupWith(rootView, new RenderScriptBlur(this))
                .setBlurRadius(19f)
                .setOverlayColor(Color.TRANSPARENT)
                .setBlurAutoUpdate(true)
                .setBlurEnabled(true);

        BounceScrollView scrollView3 = findViewById(R.id.scrollView3);
        final View redBackground2 = findViewById(R.id.redBackground2);
        final View barI1 = findViewById(R.id.bari1);

        scrollView3.setScrollViewListener(new BounceScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(BounceScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At y == 0 the static background replaces the bar and the blur is switched off.
                // Any other offset reverses this, and the blur view is made visible before it is
                // re-enabled.
                if (y == 0) {
                    redBackground2.setVisibility(View.VISIBLE);
                    barI1.setVisibility(View.GONE);
                    blurView.setBlurEnabled(false);
                    blurView.setVisibility(View.GONE);
                } else {
                    redBackground2.setVisibility(View.GONE);
                    barI1.setVisibility(View.VISIBLE);
                    blurView.setVisibility(View.VISIBLE);
                    blurView.setBlurEnabled(true);
                }

            }
        });

        }


        public interface ScrollViewListener {
            void onScrollChanged(BounceScrollView scrollView, int x, int y, int oldx, int oldy);
        }


        }
