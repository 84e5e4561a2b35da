/*
 * Runs the app's main settings screen. A stored theme flag picks the layout; setupListeners then
 * wires each tile to another screen of the app or to a system settings page. It also restores a
 * profile picture and login label from "MeuAppPrefs" and sets up transparent system bars, a column
 * of background images and a scroll-driven blur bar. Tapping the picture starts a gallery pick;
 * onActivityResult decodes the image, writes it as PNG to one fixed internal file and stores that
 * path for setupListeners to read on the next launch. A dialog appears once, tracked by a
 * "firstTime" flag in the same preferences file.
 */
package com.brivelor.desfoquee;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity {

    /**
     * Each entry becomes one equally tall ImageView stacked in imageContainer, so the array length
     * decides how many slices the background is split into.
     */
    int[] images = {
            R.drawable.background,
            R.drawable.background,
            R.drawable.background,
            R.drawable.background,
            R.drawable.background,
            R.drawable.background
    };

    /**
     * Assigned in setupListeners and later replaced with a new bitmap by onActivityResult, which
     * relies on setupListeners having run first.
     */
    private ImageView fotoProfile;

    /**
     * Passed to startActivityForResult in abrirGaleria and matched in onActivityResult to
     * recognise the gallery result.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * Holds "MeuAppPrefs" and is set in setupListeners. onCreate's local variable of the same name
     * refers to "ThemePrefs" and never touches this field.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtém a preferência de tema salva
        SharedPreferences sharedPreferences = getSharedPreferences("ThemePrefs", MODE_PRIVATE);
        // A missing key gives false, so the dark layout is the default.
        boolean isLightTheme = sharedPreferences.getBoolean("isLightTheme", false);

        // Define o layout com base no tema salvo
        if (isLightTheme) {
            setContentView(R.layout.activity_main_light);
        } else {
            setContentView(R.layout.activity_main);
        }


        // Must follow setContentView, since every view lookup and the first-run dialog inside
        // depend on the chosen layout.
        setupListeners();

    }

    private void setupListeners() {

        CardView loginCard = findViewById(R.id.login);
        loginCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout telaBrilho = findViewById(R.id.tela_brilho);
        telaBrilho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, TelaBrilhoActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout telaGeral = findViewById(R.id.geral);
        telaGeral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, GeralActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout linearWifi = findViewById(R.id.linear_wifi);

        linearWifi.setOnClickListener(v -> {

            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);

        });

        LinearLayout linearBluetooth = findViewById(R.id.linear_bluetooth);

        linearBluetooth.setOnClickListener(v -> {

            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);

        });

        LinearLayout linearDados = findViewById(R.id.linear_dados);

        linearDados.setOnClickListener(v -> {

            Intent intent;
            // From API 29 (Q) the network operator settings page opens; older versions open the
            // data roaming settings page instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
            } else {
                intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
            }

            startActivity(intent);

        });

        LinearLayout linearBateria = findViewById(R.id.linear_bateria);

        linearBateria.setOnClickListener(v -> {

        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        startActivity(intent);


        });

        ToggleButton toggleAirplane = findViewById(R.id.airplane);

        // A tap only opens the system airplane mode settings page; nothing here reads or changes
        // the airplane mode state.
        toggleAirplane.setOnClickListener(v -> {

        Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        startActivity(intent);

        });

        LinearLayout linearAcess = findViewById(R.id.acess);

        linearAcess.setOnClickListener(v -> {

            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivity(intent);

        });

        LinearLayout linearCamera = findViewById(R.id.camera);

        linearCamera.setOnClickListener(v -> {

            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without a camera app, resolveActivity returns null and the tap does nothing.
            // startActivity is used, so no photo result comes back to this screen.
            if (intentCamera.resolveActivity(getPackageManager()) != null) {
                startActivity(intentCamera);
            }

        });

        LinearLayout linearNot = findViewById(R.id.not);

        linearNot.setOnClickListener(v -> {

            // Criar a intenção para abrir as configurações de notificações do aplicativo
            Intent intentNotifications = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE names this app, so the page shows this app's own notification
            // settings rather than a general list.
            intentNotifications.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intentNotifications);


        });

        LinearLayout linearSom = findViewById(R.id.linear_som);

        linearSom.setOnClickListener(v -> {

            Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
            startActivity(intent);

        });

        LinearLayout linearUso = findViewById(R.id.linear_uso);

        linearUso.setOnClickListener(v -> {

            // Where no screen handles usage access, the catch opens the main settings screen.
            try {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivity(intent);
            }catch (Exception e){

                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }

        });

        // Opens the system screen for setting a new screen-lock password through the
        // DevicePolicyManager.ACTION_SET_NEW_PASSWORD action string. Unlike most rows, an
        // unhandled action ends in a toast instead of a thrown exception.
        LinearLayout linearFace = findViewById(R.id.linear_codigo);
        linearFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Intent para abrir a tela de configuração de senha
                Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");

                // Verifica se há uma atividade que pode lidar com a intenção
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Não foi possível abrir a tela de configuração de senha.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fotoProfile = findViewById(R.id.foto_profile);

         // Carrega a imagem salva se houver
        sharedPreferences = getSharedPreferences("MeuAppPrefs", MODE_PRIVATE);
        // A null default means no picture was ever saved. exists() then skips a stored path whose
        // file is gone, so the layout's own image stays.
        String savedImagePath = sharedPreferences.getString("profile_image", null);
        if (savedImagePath != null) {
            File imgFile = new File(savedImagePath);
            if (imgFile.exists()) {
                // Reads the PNG written by onActivityResult; its file name is fixed, so each new
                // pick replaces the same file.
                fotoProfile.setImageURI(Uri.fromFile(imgFile));
            }
        }

        // Configura o clique na imagem para abrir a galeria
        fotoProfile.setOnClickListener(v -> abrirGaleria());

        // Configurar a barra de status para ficar transparente e cobrir toda a tela
        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // transparent colours apply. The layout flags let content draw under both bars with stable
        // insets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        final TextView blurText = findViewById(R.id.blurText);
        final View bar1 = findViewById(R.id.bar1);

        final LinearLayout imageContainer = findViewById(R.id.imageContainer);

        // Runs each time setupListeners runs, adding to whatever the layout already holds. With
        // six entries the container's height is split into six equal slices, each image cropped to
        // fill its slice.
        for (int imageRes : images) {
            ImageView imageView = new ImageView(this);
            // Height 0 with weight 1 within a LinearLayout gives each image an equal share of the
            // container's height rather than its own size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageRes);
            imageContainer.addView(imageView);
        }

        BlurView blurView = findViewById(R.id.blurView);
        ViewGroup rootView = findViewById(R.id.root);

        // The blur samples the root content under blurView at radius 19 with no tint, and auto
        // update keeps it current as the images scroll beneath.
        blurView.setupWith(rootView, new RenderScriptBlur(this))
                .setBlurRadius(19f)
                .setOverlayColor(Color.TRANSPARENT)
                .setBlurAutoUpdate(true)
                .setBlurEnabled(true);

        final BounceScrollView scrollView1 = findViewById(R.id.scrollView);
        final View redBackground = findViewById(R.id.redBackground);

        scrollView1.setScrollViewListener(new BounceScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(BounceScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At y == 0 the plain background shows and the blur, title text and bar are
                // hidden; any other value shows them. The blur is disabled before hiding and
                // enabled after showing, so it is active only while visible.
                if (y == 0) {
                    redBackground.setVisibility(View.VISIBLE);
                    blurView.setBlurEnabled(false);
                    blurView.setVisibility(View.GONE);
                    blurText.setVisibility(View.GONE);
                    bar1.setVisibility(View.GONE);
                } else {
                    redBackground.setVisibility(View.GONE);
                    blurView.setVisibility(View.VISIBLE);
                    blurView.setBlurEnabled(true);
                    blurText.setVisibility(View.VISIBLE);
                    bar1.setVisibility(View.VISIBLE);
                }

            }
        });

        // The scroll listener fires only when the scroll changes, so this one-time layout callback
        // sets the initial state from getScrollY. It leaves blurText and bar1 at the visibility
        // their layout defines, and removing itself stops later layout passes from overriding the
        // scroll listener's state.
        scrollView1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (scrollView1.getScrollY() == 0) {
                    redBackground.setVisibility(View.VISIBLE);
                    blurView.setBlurEnabled(false);
                    blurView.setVisibility(View.GONE);
                } else {
                    redBackground.setVisibility(View.GONE); // Oculta a cor vermelha se já houver scroll
                    blurView.setVisibility(View.VISIBLE);
                    blurView.setBlurEnabled(true);
                }
                // Remove o listener após a primeira chamada
                scrollView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        TextView fazerLogin = findViewById(R.id.fazer_login);

        // Carregar o texto salvo ou usar o valor padrão se não houver texto salvo
        SharedPreferences prefs = getSharedPreferences("MeuAppPrefs", MODE_PRIVATE);
        // Shows whatever LoginActivity last stored under "texto_login". The built-in default
        // appears only if that key was never written; a stored empty string gives an empty label.
        String textoSalvo = prefs.getString("texto_login", "Учетная запись Apple");

        // Atribuir o valor carregado ao TextView
        fazerLogin.setText(textoSalvo);

        // Acessando as SharedPreferences
        boolean firstTime = prefs.getBoolean("firstTime", true); // Padrão é true

        // Mostrar o AlertDialog com a mensagem customizada na primeira vez
        if (firstTime) {
            // Criação do AlertDialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog shows on every launch until the flag is written below. The flag is
            // written right after show(), not when OK is pressed, so leaving the screen without
            // tapping OK still counts as seen.
            builder.setTitle(R.string.first_time_title)
                    .setMessage(R.string.first_time_message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss(); // Fechar o dialog
                        }
                    });

            // Mostrar o AlertDialog
            AlertDialog dialog = builder.create();
            dialog.show();

            // Alterar a cor do texto da mensagem após o dialog ser exibido
            TextView messageTextView = dialog.findViewById(android.R.id.message); // ID padrão do texto da mensagem
            // The message view is looked up after show(), once the dialog's content has been
            // built; the null check covers a dialog layout without the standard message id.
            if (messageTextView != null) {
             messageTextView.setTextColor(getResources().getColor(android.R.color.holo_red_dark)); // Altera a cor usando um recurso de cor
            }

            // Após mostrar o dialog, definimos firstTime como false para não mostrar novamente
            SharedPreferences.Editor editor = prefs.edit();
            // apply() saves asynchronously, but later getBoolean calls in this process already see
            // false.
            editor.putBoolean("firstTime", false);
            editor.apply();
        }


    }

    // Método para abrir a galeria
    private void abrirGaleria() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*"); // Seleciona apenas imagens
        // The chosen image returns through onActivityResult, which recognises it by
        // PICK_IMAGE_REQUEST.
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    // Trata o resultado após a seleção da imagem na galeria
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request, a confirmed pick and an intent carrying a URI are handled. Cancelling
        // the picker gives RESULT_CANCELED and leaves the current picture and saved path
        // untouched.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri imageUri = data.getData();

            try {
                // Carrega a imagem selecionada da galeria
                Bitmap bitmap;
                try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
                // A file that is not an image decodes to null; stop before the saved photo is overwritten.
                if (bitmap == null) {
                    throw new IOException("Not an image: " + imageUri);
                }

                // Salvar a imagem no armazenamento interno
                File file = new File(getFilesDir(), "profile_image.png");
                // Overwrites the same internal file on every pick. PNG is lossless, so the quality
                // value of 100 has no effect.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }

                // Exibe a imagem no ImageView
                fotoProfile.setImageBitmap(bitmap);

                // Salva o caminho da imagem no SharedPreferences
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The path is stored only after decoding and the file write succeed, so an
                // exception above keeps the earlier path. Because the file is fixed, the stored
                // value is the same on every successful pick.
                editor.putString("profile_image", file.getAbsolutePath());
                editor.apply();

            } catch (Exception e) {
                // Any failure in opening, decoding, rejecting a non-image or writing ends here:
                // the stack trace is printed and a short toast is shown.
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Não foi possível carregar a imagem.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
