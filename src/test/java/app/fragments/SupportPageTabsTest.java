package app.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Support page around its lists: the count badges on its two tabs, and the permission dialog
 * a queue enter shows while the microphone is not granted.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportPageTabsTest extends ApiServerTest {
    private MainActivity activity;

    private SupportPage openSupportPage() {
        SupportPage page = openSupportPage(server);
        activity = (MainActivity) page.requireActivity();
        return page;
    }

    /** Signs in with the Support tab enabled and opens it through the bottom navigation; its page. */
    static SupportPage openSupportPage(FleetApiServer server) {
        return openSupportPage(TestHost.startSignedInAgain(server));
    }

    /** Opens the Support tab through the bottom navigation; its page. */
    static SupportPage openSupportPage(MainActivity activity) {
        TestHost.click(activity.binding.bottomNavigation, "پشتیبانی");
        TestHost.settle();
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("SupportTabHostFragment");
        return (SupportPage) host.getChildFragmentManager().getFragments().get(0);
    }

    /** Lays a view out at a phone's size, so its lists bind their rows. */
    static void layOut(View view) {
        TestHost.layout(view);
    }

    /** The badge text of tab position, or "" when its badge is hidden. */
    private static String badge(SupportPage page, int position) {
        TextView count = page.binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.badge_count);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** The permission dialog's row for permission title, laid out. */
    private static View permissionRow(Dialog prompt, String title) {
        View root = prompt.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        RecyclerView list = prompt.findViewById(R.id.permissionPromptRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestHost.texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void tabBadgesCountNewAndAcceptedMistakes() {
        SupportPage page = openSupportPage();
        assertEquals("جدید", ((TextView) page.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        assertEquals("2", badge(page, 0));
        // The accepted count is known once its tab has loaded.
        TestHost.click(page.binding.tabLayout, "بررسی");
        TestHost.settle();
        assertEquals("1", badge(page, 1));

        // Accepting a new mistake moves one count from the first badge to the second.
        TestHost.click(page.binding.tabLayout, "جدید");
        TestHost.settle();
        MistakesFragment mistakes = (MistakesFragment) page.getChildFragmentManager().findFragmentByTag("f0");
        View root = mistakes.binding.rootView;
        TestHost.layout(root);
        TestHost.click(mistakes.binding.recyclerView.getChildAt(0), "قبول درخواست");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();
        assertEquals("1", badge(page, 0));
        assertEquals("2", badge(page, 1));
        // After the counts changed again each tab still shows one header, with its current count.
        assertEquals("جدید\n1\nبررسی\n2\n", TestHost.texts(page.binding.tabLayout));
    }

    @Test
    public void queueEnterWithoutMicrophoneAsksForItInThePermissionDialog() {
        SupportPage page = openSupportPage();
        TestHost.find(page.requireView(), "ورود به صف").performLongClick();
        TestHost.settle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        View microphone = permissionRow(prompt, "ضبط صدا");
        assertNotNull(TestHost.texts(prompt.getWindow().getDecorView()), microphone);
        TestHost.click(microphone, "درخواست مجوز");
        TestHost.settle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestHost.settle();
        // Granted: the row drops its request button.
        assertNull(TestHost.find(permissionRow(prompt, "ضبط صدا"), "درخواست مجوز"));
        assertFalse(MyApplication.prefManager.preferences.getBoolean(MyApplication.prefManager.queueActiveKey, false));
    }

    @Test
    public void aRefusedPermissionIsOpenedInTheAppSettings() {
        SupportPage page = openSupportPage();
        TestHost.find(page.requireView(), "ورود به صف").performLongClick();
        TestHost.settle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        TestHost.click(permissionRow(prompt, "ضبط صدا"), "درخواست مجوز");
        TestHost.settle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestHost.settle();

        // Asked once and refused without a rationale: the row now leads to the app's settings.
        TestHost.click(permissionRow(prompt, "ضبط صدا"), "رفتن به تنظیمات");
        TestHost.settle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
    }
}
