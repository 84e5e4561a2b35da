/*
 * Robolectric tests for the screens reached from home, reusing MainActivityTest's static helpers.
 * State moves between screens only through shared preferences: the login text and the theme flag.
 * So after each change the tests start a new activity and read the value there, which shows it was
 * stored and not only held in a view. The tests cover login text, link fallbacks, the theme
 * switch, the general rows, and every screen in both themes with its header switching on scroll.
 */
package com.brivelor.desfoquee;

import static com.brivelor.desfoquee.MainActivityTest.addHandler;
import static com.brivelor.desfoquee.MainActivityTest.assertHeaderSwitchesOnScroll;
import static com.brivelor.desfoquee.MainActivityTest.clickAndGetStarted;
import static com.brivelor.desfoquee.MainActivityTest.context;
import static com.brivelor.desfoquee.MainActivityTest.readsLight;
import static com.brivelor.desfoquee.MainActivityTest.setLightTheme;
import static com.brivelor.desfoquee.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void loginTextIsStoredRestoredAndShownOnHome() {
        // Login is started with the exact intent the home row sent, proving that intent is enough
        // to open it.
        Intent openLogin = clickAndGetStarted(start(MainActivity.class), R.id.login);
        EditText edit = start(LoginActivity.class, openLogin).findViewById(R.id.edit_ativar);
        assertEquals("", edit.getText().toString());
        // Nothing pauses or finishes this activity before the next start, so the reads below pass
        // only if the text is stored as it changes.
        edit.setText("Maria");

        assertEquals("Maria", ((TextView) start(MainActivity.class).findViewById(R.id.fazer_login)).getText().toString());
        EditText restored = start(LoginActivity.class).findViewById(R.id.edit_ativar);
        assertEquals("Maria", restored.getText().toString());
        // The cursor sits at the end: 5 is the restored text's length.
        assertEquals(5, restored.getSelectionStart());
    }

    @Test
    public void instagramFallsBackToTheWebAndTelegramPrefersItsApp() {
        // With checkActivities on, starting an intent with no registered handler throws instead of
        // queueing it, so each started intent was resolvable.
        shadowOf(context()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/usuario_exemplo"));
        addHandler(web);
        Intent telegramWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/exemplo_canal"));
        addHandler(telegramWeb);
        LoginActivity activity = start(LoginActivity.class);

        Intent started = clickAndGetStarted(activity, R.id.instagram);
        // filterEquals compares action, data, type, package, component and categories, but not
        // extras.
        assertTrue(web.filterEquals(started));
        // With only the web handler registered, the telegram row falls back to the web URL.
        assertTrue(telegramWeb.filterEquals(clickAndGetStarted(activity, R.id.telegram)));

        // The same URL restricted to the app's package; once it resolves, the click must pick it
        // over the web.
        Intent telegramApp = new Intent(telegramWeb).setPackage("org.telegram.messenger");
        addHandler(telegramApp);
        assertTrue(telegramApp.filterEquals(clickAndGetStarted(activity, R.id.telegram)));
    }

    @Test
    public void themeSwitchStoresChoiceRestartsHomeAndEveryScreenFollowsIt() {
        TelaBrilhoActivity activity = start(TelaBrilhoActivity.class,
                clickAndGetStarted(start(MainActivity.class), R.id.tela_brilho));
        CheckBox claro = activity.findViewById(R.id.checkBoxClaro);
        CheckBox escura = activity.findViewById(R.id.checkBoxEscura);
        // Dark is the default, so only the dark box starts checked.
        assertFalse(claro.isChecked());
        assertTrue(escura.isChecked());

        // One click must uncheck the dark box, store true, restart home and finish this screen.
        claro.performClick();
        assertFalse(escura.isChecked());
        assertTrue(context().getSharedPreferences("ThemePrefs", 0).getBoolean("isLightTheme", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The restarted home reads the new flag.
        assertTrue(readsLight(start(MainActivity.class)));

        // A reopened screen checks the box that matches the stored choice.
        TelaBrilhoActivity again = start(TelaBrilhoActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.checkBoxClaro)).isChecked());
        again.findViewById(R.id.checkBoxEscura).performClick();
        // The default here is true, so reading false proves false was actually written.
        assertFalse(context().getSharedPreferences("ThemePrefs", 0).getBoolean("isLightTheme", true));
        // A screen other than home also follows the dark choice.
        assertFalse(readsLight(start(GeralActivity.class)));
    }

    @Test
    public void generalRowsOpenTheirScreensAndSystemSettings() {
        GeralActivity activity = start(GeralActivity.class, clickAndGetStarted(start(MainActivity.class), R.id.geral));
        assertEquals(UpdateActivity.class.getName(), clickAndGetStarted(activity, R.id.update).getComponent().getClassName());
        assertEquals(TecladoActivity.class.getName(), clickAndGetStarted(activity, R.id.teclado).getComponent().getClassName());
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, clickAndGetStarted(activity, R.id.armazenamento).getAction());
        // The plan row starts the same action as the home battery row.
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, clickAndGetStarted(activity, R.id.plano).getAction());
        assertEquals(Settings.ACTION_DATE_SETTINGS, clickAndGetStarted(activity, R.id.data).getAction());
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, clickAndGetStarted(activity, R.id.regiao).getAction());
    }

    @Test
    public void everyScreenOpensInTheSavedThemeAndSwitchesHeaderOnScroll() {
        for (boolean light : new boolean[] {false, true}) {
            setLightTheme(light);
            // Each row holds a screen class, its scroll view, its red header and its own bar;
            // blurView is passed as an extra bar for every screen.
            Object[][] screens = {
                    {LoginActivity.class, R.id.scrollView3, R.id.redBackground2, R.id.bari1},
                    {TelaBrilhoActivity.class, R.id.scrollView444, R.id.redBackgroundB, R.id.bariB},
                    {GeralActivity.class, R.id.scrollViewG, R.id.redBackgroundG, R.id.barrr},
                    {TecladoActivity.class, R.id.scrollViewT, R.id.redBackgroundT, R.id.bariT},
                    {UpdateActivity.class, R.id.scrollViewP, R.id.redBackgroundP, R.id.bariP},
            };
            for (Object[] screen : screens) {
                // The unchecked cast is needed because an Object[] row loses the Class type.
                @SuppressWarnings("unchecked")
                Activity activity = start((Class<? extends Activity>) screen[0]);
                assertEquals(light, readsLight(activity));
                assertHeaderSwitchesOnScroll(activity, (Integer) screen[1], (Integer) screen[2], (Integer) screen[3], R.id.blurView);
            }
        }
    }
}
