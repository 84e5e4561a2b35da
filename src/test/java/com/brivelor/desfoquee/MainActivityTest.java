/*
 * Robolectric tests for the home screen, plus static helpers that ScreensTest imports. The helpers
 * share one flow: setLightTheme writes the saved theme flag, start runs an activity through its
 * full startup, and clickAndGetStarted presses a view and takes the intent that press launched.
 * readsLight infers the theme from the root background, and addHandler registers a fake resolver
 * so guarded launches find a target. The tests cover the launcher entry and first-run dialog,
 * header switching on scroll, what each row opens, the camera and passcode guards, and saving a
 * picked profile photo across restarts.
 */
package com.brivelor.desfoquee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Robolectric's application; every preference file and the package manager used here come from
     * it, so state written in one test step is visible to the next activity started.
     */
    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Must run before start(), since screens read this flag while starting; commit() writes
     * synchronously, so the next activity sees the value at once.
     */
    static void setLightTheme(boolean light) {
        context().getSharedPreferences("ThemePrefs", Context.MODE_PRIVATE).edit().putBoolean("isLightTheme", light).commit();
    }

    /**
     * setup() drives create, start, resume and visible, so views are laid out and listeners
     * attached before a test clicks or scrolls.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    /**
     * Luminance above 0.5 counts as light: white gives 1.0, black 0.0. The cast throws
     * ClassCastException if the root's background is not a plain color.
     */
    static boolean readsLight(Activity activity) {
        return Color.luminance(((ColorDrawable) activity.findViewById(R.id.root).getBackground()).getColor()) > 0.5f;
    }

    /**
     * Each call removes the intent from the shadow's queue; if the click started nothing, the
     * result is null.
     */
    static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * After this, the package manager reports a handler for intents matching this one, turning a
     * skipped launch into a started one.
     */
    static void addHandler(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "Handler";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Scrolls the screen's BounceScrollView away from the top and back, checking header and bar. */
    static void assertHeaderSwitchesOnScroll(Activity activity, int scrollId, int headerId, int... barIds) {
        // Precondition: the screen opens at the top, with the header shown and every bar gone.
        assertAtTop(activity, true, headerId, barIds);
        BounceScrollView scrollView = activity.findViewById(scrollId);
        // The equality check below confirms 300 was inside the scroll range and not clamped;
        // View.scrollTo calls onScrollChanged directly, so visibilities can be read at once.
        scrollView.scrollTo(0, 300);
        assertEquals(300, scrollView.getScrollY());
        assertAtTop(activity, false, headerId, barIds);
        // Returning to 0 checks the switch reverses rather than latching.
        scrollView.scrollTo(0, 0);
        assertAtTop(activity, true, headerId, barIds);
    }

    /**
     * The header is VISIBLE only at the top, and each bar is the opposite: GONE at the top,
     * VISIBLE otherwise.
     */
    private static void assertAtTop(Activity activity, boolean atTop, int headerId, int... barIds) {
        assertEquals(atTop ? View.VISIBLE : View.GONE, activity.findViewById(headerId).getVisibility());
        for (int id : barIds) {
            assertEquals(atTop ? View.GONE : View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void launcherStartsHomeWithDefaultLoginAndFirstTimeDialogOnce() {
        // Confirms the launcher entry resolves to MainActivity.
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = start(MainActivity.class, launch);

        // No theme has been saved yet, so the default must read as dark.
        assertFalse(readsLight(activity));
        assertEquals("Учетная запись Apple", ((TextView) activity.findViewById(R.id.fazer_login)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.first_time_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // A second start with the same intent; the shown-dialog count staying at 1 proves the
        // first-run state persisted.
        start(MainActivity.class, launch);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void homeHeaderSwitchesOnScrollAndBackgroundImagesShowInBothThemes() {
        for (boolean light : new boolean[] {false, true}) {
            setLightTheme(light);
            MainActivity activity = start(MainActivity.class);
            assertEquals(light, readsLight(activity));
            // All three bars must appear together once the screen is scrolled.
            assertHeaderSwitchesOnScroll(activity, R.id.scrollView, R.id.redBackground, R.id.blurView, R.id.blurText, R.id.bar1);

            ViewGroup images = activity.findViewById(R.id.imageContainer);
            // One child per entry in images, each with an equal share of the container height by
            // integer division: a 900-pixel container with 3 images gives 300 each.
            assertEquals(activity.images.length, images.getChildCount());
            for (int i = 0; i < images.getChildCount(); i++) {
                assertEquals(images.getHeight() / images.getChildCount(), images.getChildAt(i).getHeight());
            }
            // Without this, a zero-height container would pass the equal-share check as 0 == 0.
            assertTrue(images.getHeight() > 0);
        }
    }

    @Test
    public void rowsOpenTheirScreensAndSystemSettings() {
        MainActivity activity = start(MainActivity.class);
        // These rows open in-app screens, so the intent is matched by component class.
        assertEquals(LoginActivity.class.getName(), clickAndGetStarted(activity, R.id.login).getComponent().getClassName());
        assertEquals(TelaBrilhoActivity.class.getName(), clickAndGetStarted(activity, R.id.tela_brilho).getComponent().getClassName());
        assertEquals(GeralActivity.class.getName(), clickAndGetStarted(activity, R.id.geral).getComponent().getClassName());

        // Each pair is a view id and the settings action its click must start; each click's intent
        // is consumed before the next, so the order does not matter.
        Object[][] rows = {
                {R.id.linear_wifi, Settings.ACTION_WIFI_SETTINGS},
                {R.id.linear_bluetooth, Settings.ACTION_BLUETOOTH_SETTINGS},
                {R.id.linear_dados, Settings.ACTION_NETWORK_OPERATOR_SETTINGS},
                {R.id.linear_bateria, Intent.ACTION_POWER_USAGE_SUMMARY},
                {R.id.airplane, Settings.ACTION_AIRPLANE_MODE_SETTINGS},
                {R.id.acess, Settings.ACTION_ACCESSIBILITY_SETTINGS},
                {R.id.linear_som, Settings.ACTION_SOUND_SETTINGS},
                {R.id.linear_uso, Settings.ACTION_USAGE_ACCESS_SETTINGS},
                {R.id.not, Settings.ACTION_APP_NOTIFICATION_SETTINGS},
        };
        for (Object[] row : rows) {
            assertEquals(row[1], clickAndGetStarted(activity, (Integer) row[0]).getAction());
        }
        // The notification row is clicked again here to check it also carries this app's package
        // name.
        assertEquals(context().getPackageName(), clickAndGetStarted(activity, R.id.not).getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void cameraAndPasscodeStartOnlyWhenSomethingHandlesThem() {
        MainActivity activity = start(MainActivity.class);
        // With no handler registered, neither click starts anything, and the passcode row shows a
        // toast instead.
        assertNull(clickAndGetStarted(activity, R.id.camera));
        assertNull(clickAndGetStarted(activity, R.id.linear_codigo));
        assertEquals("Não foi possível abrir a tela de configuração de senha.", ShadowToast.getTextOfLatestToast());

        // Once both actions resolve, the same clicks start their intents.
        addHandler(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        addHandler(new Intent("android.app.action.SET_NEW_PASSWORD"));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, clickAndGetStarted(activity, R.id.camera).getAction());
        assertEquals("android.app.action.SET_NEW_PASSWORD", clickAndGetStarted(activity, R.id.linear_codigo).getAction());
    }

    @Test
    public void pickedPhotoIsSavedAndShownOnNextStartAndCancelledPickChangesNothing() throws Exception {
        MainActivity activity = start(MainActivity.class);
        Intent pick = clickAndGetStarted(activity, R.id.foto_profile);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        File saved = new File(activity.getFilesDir(), "profile_image.png");
        // A cancelled result with null data must leave no saved file behind.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(saved.exists());

        // A real 20x10 PNG on disk, so the activity can decode it through a file URI.
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The copy is written to files dir and its absolute path stored under profile_image in
        // MeuAppPrefs.
        assertTrue(saved.length() > 0);
        assertEquals(saved.getAbsolutePath(),
                context().getSharedPreferences("MeuAppPrefs", Context.MODE_PRIVATE).getString("profile_image", null));

        // A fresh home screen reloads the stored path; the width of 20 ties the shown image to the
        // bitmap written above.
        ImageView photo = start(MainActivity.class).findViewById(R.id.foto_profile);
        assertEquals(20, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }
}
