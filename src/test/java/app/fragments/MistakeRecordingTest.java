package app.fragments;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.core.AppPreferences;
import app.support.VoicePlayer;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The call recording on the mistake detail screen: the play button downloads the trip call's
 * recording from the link the accepted-mistakes reply gives, plays it with its progress on the
 * slider, and the pause button stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class MistakeRecordingTest extends ApiServerTest {
    private MainActivity activity;

    /** Signs in with the Support tab on, opens the accepted tab and taps the seeded mistake 203. */
    private MistakeDetailFragment openAcceptedMistake() {
        SupportPage page = SupportPageTabsTest.openSupportPage(server);
        activity = (MainActivity) page.requireActivity();
        TestHost.click(page.binding.tabLayout, "بررسی");
        TestHost.settle();
        MistakeListFragment accepted = (MistakeListFragment) page.getChildFragmentManager().findFragmentByTag("f1");
        View list = accepted.binding.rootView;
        TestHost.layout(list);
        accepted.binding.recyclerView.getChildAt(0).performClick();
        TestHost.settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MistakeDetailFragment) return (MistakeDetailFragment) fragment;
        }
        throw new AssertionError("no mistake detail screen");
    }

    @Test
    public void playsTheDownloadedRecordingWithItsProgressAndPauses() throws Exception {
        File stored = new File(MyApplication.DIR_ROOT + "Voice/203");
        // The player knows the downloaded file as a 30 s recording.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(stored).toString()),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        MistakeDetailFragment detail = openAcceptedMistake();

        TestHost.clickColour(detail.requireView(), 0xFF1E88E5);
        TestHost.awaitTrue(stored::exists);
        // The file is played half a second after the download.
        TestHost.awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return VoicePlayer.getVoiceInstance().player != null;
        });
        byte[] served;
        try (java.io.InputStream in = new java.net.URL(detail.mistakeModel.voiceLink).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue(served.length > 0);
        assertTrue(Arrays.equals(served, Files.readAllBytes(stored.toPath())));
        assertTrue(VoicePlayer.getVoiceInstance().player.isPlaying());
        assertEquals(1, detail.binding.controlSwitcher.getDisplayedChild());
        // The wave shows in the play button's place while the recording plays.
        assertEquals(1, detail.binding.stateSwitcher.getDisplayedChild());
        assertEquals(30000f, detail.binding.progressSlider.getValueTo(), 0f);

        // Five seconds in, the once-a-second progress report moves the slider there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestHost.awaitTrue(() -> detail.binding.progressSlider.getValue() >= 5000f);

        TestHost.clickColour(detail.requireView(), 0xFFFB8C00);
        TestHost.settle();
        assertNull(VoicePlayer.getVoiceInstance().player);
        assertEquals(0, detail.binding.stateSwitcher.getDisplayedChild());
        float paused = detail.binding.progressSlider.getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestHost.settle();
        assertEquals(paused, detail.binding.progressSlider.getValue(), 0f);
    }
}
