/*
 * Drives the app's screens under Robolectric and checks each job from the outside: the start list,
 * a category's topics, a topic's phrase labels, a phrase tap that shows two texts and starts a
 * clip, the shared per-row icon counts, the volume and Back keys, and the ad log lines. The
 * @Before hook lets any media source be set and records every player as it is made, so a test
 * takes the newest player from the end of players. open and tap build screens the way the
 * framework would, following any intent a tap started. string and clip resolve keys through the R
 * classes by reflection, as the phrase screens do.
 */
package com.evnelor.icskoreanina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** One test a job of the app, walked through category 1 as the manifest joins the screens. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * The create listener fills this in creation order, so the last element is the newest player.
     * The tests rely on players made with new MediaPlayer() in onCreate appearing here too, not
     * only those from MediaPlayer.create.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void deviceKnowsEveryClip() {
        // ShadowMediaPlayer needs a MediaInfo for a data source before it accepts it, so this
        // provider returns default info for every source and each raw clip can be set and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible, so the returned screen
        // already has its views, adapters and listeners in place.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps a row of the screen's list and opens the screen that the tap started, if any. */
    static Activity tap(Activity screen, int row) throws ClassNotFoundException {
        ListView list = screen.findViewById(R.id.list);
        // This goes through the list's OnItemClickListener with a zero-based position, as a real
        // tap would.
        shadowOf(list).performItemClick(row);
        // This removes the intent from the shadow's queue, so each started screen is picked up
        // once and a tap that starts nothing gives null.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Class<? extends Activity> cls =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The new screen is built with the intent that started it, so it sees that intent's
        // extras.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String string(Activity screen, String key) throws Exception {
        // This reads the int field of R.string named by the key. An unknown key throws
        // NoSuchFieldException and fails the test instead of comparing against nothing.
        return screen.getString(R.string.class.getField(key).getInt(null));
    }

    static DataSource clip(Context context, String key) throws Exception {
        int id = R.raw.class.getField(key).getInt(null);
        // The tests expect this android.resource URI for a raw id to equal the source recorded for
        // a player made from that id, so the two can be compared with equals.
        return DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + id));
    }

    static View row(Activity screen, int position, View recycled) {
        ListView list = screen.findViewById(R.id.list);
        // Passing a recycled view checks that the adapter rebinds it to the new position rather
        // than keeping its old content.
        return list.getAdapter().getView(position, recycled, list);
    }

    static int iconOf(View row) {
        ImageView icon = row.findViewById(R.id.item_info);
        // The shadow gives the resource id the drawable was made from, so it can be compared with
        // R.drawable constants.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheTenCategoriesWithTheirIcons() {
        Korea korea = open(Korea.class);
        ListAdapter adapter = ((ListView) korea.findViewById(R.id.list)).getAdapter();
        // The start list has ten categories at positions 0 to 9, with icons category1 to
        // category10.
        assertEquals(10, adapter.getCount());

        View first = row(korea, 0, null);
        assertEquals("  Ekspresi dasar", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals(R.drawable.category1, iconOf(first));
        // A recycled row takes the name and icon of its new position.
        View tenth = row(korea, 9, first);
        assertEquals("  Lainnya", ((TextView) tenth.findViewById(R.id.name)).getText().toString());
        assertEquals(R.drawable.category10, iconOf(tenth));
    }

    @Test
    public void tappingACategoryOpensItsTopics() throws Exception {
        // Row 0 of the start screen opens Korea1. Its title has no leading spaces, unlike the
        // start list's "  Ekspresi dasar".
        Activity category = tap(open(Korea.class), 0);

        assertTrue(category instanceof Korea1);
        assertEquals("Ekspresi dasar", text(category, R.id.text1));
        ListAdapter topics = ((ListView) category.findViewById(R.id.list)).getAdapter();
        assertEquals(5, topics.getCount());
        assertEquals("Salam", topics.getItem(0));
    }

    @Test
    public void tappingATopicListsEveryPhraseLabel() throws Exception {
        Activity topic = tap(open(Korea1.class), 0);

        assertTrue(topic instanceof Korea1_1);
        assertEquals("Salam", text(topic, R.id.text1));
        ListAdapter phrases = ((ListView) topic.findViewById(R.id.list)).getAdapter();
        assertEquals(20, phrases.getCount());
        for (int i = 0; i < 20; i++) {
            // Position i shows key i + 1, so position 0 holds koreak1_1_1 and position 19 holds
            // koreak1_1_20.
            assertEquals(string(topic, "koreak1_1_" + (i + 1)), ((DataModel) phrases.getItem(i)).getName());
        }
    }

    @Test
    public void tappingAPhraseShowsItsKoreanAndReadingAndPlaysItsClip() throws Exception {
        // Row 1 of Korea1 is its second topic, Korea1_2, and row 2 there is its third phrase, so
        // every key ends in _3.
        Activity topic = tap(open(Korea1.class), 1);
        tap(topic, 2);

        assertEquals(string(topic, "korea1_2_3"), text(topic, R.id.text));
        assertEquals(string(topic, "koreas1_2_3"), text(topic, R.id.text2));
        // The tap released the empty player from onCreate and made a new one, so the newest
        // recorded player is the one for the clip.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(clip(topic, "korea1_2_3"), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    @Test
    public void tappingARowIconCountsItForThatPosition() throws Exception {
        Activity topic = open(Korea1_1.class);
        View second = row(topic, 1, null);
        second.findViewById(R.id.item_info).performClick();
        second.findViewById(R.id.item_info).performClick();
        // Two clicks on row 1's icon give temp[1] == 2, while row 0 stays at 0.
        assertEquals(2, CustomAdapter.temp[1]);
        assertEquals(0, CustomAdapter.temp[0]);

        // A recycled row counts for the position it shows now.
        View fifth = row(topic, 4, second);
        fifth.findViewById(R.id.item_info).performClick();
        assertEquals(1, CustomAdapter.temp[4]);
        assertEquals(2, CustomAdapter.temp[1]);

        // The counts are shared, and the next topic screen starts them again.
        open(Korea1_2.class);
        // Opening Korea1_2 gives temp[1] == 0 again, so the test expects the static counts to be
        // reset when the next screen builds its adapter.
        assertEquals(0, CustomAdapter.temp[1]);
    }

    @Test
    public void volumeKeysChangeTheMusicStreamAndAreConsumed() {
        Activity topic = open(Korea1_1.class);
        AudioManager audio = (AudioManager) topic.getSystemService(Context.AUDIO_SERVICE);
        // Each key press moves the volume one step: from 5, one raise gives 6 and two lowers give
        // 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        assertTrue(topic.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(topic.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertTrue(topic.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The volume keys are handled without reaching the Back branch, so the screen stays open.
        assertFalse(topic.isFinishing());
    }

    @Test
    public void leavingAPhraseScreenReleasesItsPlayer() throws Exception {
        Activity byButton = open(Korea1_1.class);
        tap(byButton, 0);
        MediaPlayer playing = players.get(players.size() - 1);
        byButton.findViewById(R.id.btn_pre).performClick();
        assertTrue(byButton.isFinishing());
        // END is the state release() leaves, so this checks that the button released the tap's
        // player, not only the first one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());

        Activity byBack = open(Korea1_5.class);
        // With no tap, the newest player is the empty one from onCreate, and Back has to release
        // that one too.
        MediaPlayer idle = players.get(players.size() - 1);
        assertTrue(byBack.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(byBack.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
    }

    @Test
    public void leavingACategoryScreenShowsTheInterstitial() {
        Activity byButton = open(Korea1.class);
        // Clearing drops the lines logged while the screen opened, so only the exit's show line is
        // counted.
        ShadowLog.clear();
        byButton.findViewById(R.id.btn_pre).performClick();
        assertTrue(byButton.isFinishing());
        assertEquals(1, adLogs("interstitial show"));

        Activity byBack = open(Korea1.class);
        ShadowLog.clear();
        byBack.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(byBack.isFinishing());
        assertEquals(1, adLogs("interstitial show"));
    }

    @Test
    public void everyScreenLoadsItsBannerAndCategoriesAnInterstitial() throws Exception {
        Activity category = tap(open(Korea.class), 0);
        tap(category, 0);

        // Three screens are opened, the start screen, a category and a topic, with one banner load
        // each. Only the category loads an interstitial, and nothing is left, so none is shown.
        assertEquals(3, adLogs("banner loadAd"));
        assertEquals(1, adLogs("interstitial loadAd"));
        assertEquals(0, adLogs("interstitial show"));
    }

    /** The bound of each topic screen's loop, by category and topic. */
    private static final int[][] PHRASES = {
            {20, 22, 23, 25, 15},
            {28, 20, 18, 22, 16, 18, 20},
            {19, 8, 14, 11, 12},
            {14, 17, 28, 17, 19, 9, 12},
            {12, 28, 24, 10},
            {19, 27, 22, 27, 24, 23, 28},
            {15, 18, 20},
            {28, 21, 13, 13},
            {24, 17, 20, 28, 14},
            {42, 18, 20},
    };

    @Test
    public void everyTopicListsAllItsPhrasesAndItsLastOnePlays() throws Exception {
        Korea korea = open(Korea.class);
        for (int c = 0; c < PHRASES.length; c++) {
            // Each call pops one started intent, so each category tap on the same start screen
            // maps to exactly one new screen.
            Activity category = tap(korea, c);
            ListView topics = category.findViewById(R.id.list);
            assertEquals("category " + (c + 1), PHRASES[c].length, topics.getAdapter().getCount());
            for (int t = 0; t < PHRASES[c].length; t++) {
                String topicKey = (c + 1) + "_" + (t + 1);
                Activity topic = tap(category, t);
                // c and t are zero-based, so topicKey names the class: c = 1 and t = 4 give
                // Korea2_5, whose loop bound 16 is PHRASES[1][4].
                assertEquals("Korea" + topicKey, topic.getClass().getSimpleName());
                assertEquals(topics.getAdapter().getItem(t), text(topic, R.id.text1));
                int count = PHRASES[c][t];
                assertEquals("rows of " + topicKey, count,
                        ((ListView) topic.findViewById(R.id.list)).getAdapter().getCount());

                MediaPlayer before = players.get(players.size() - 1);
                // Tapping position count - 1 reads keys ending in count. If any key earlier in the
                // loop had been skipped, the rows would shift and these checks would fail.
                tap(topic, count - 1);
                // The tap has to release the previous player before it makes the new one.
                assertEquals("player before a tap on " + topicKey, ShadowMediaPlayer.State.END, shadowOf(before).getState());
                assertEquals(string(topic, "korea" + topicKey + "_" + count), text(topic, R.id.text));
                assertEquals(string(topic, "koreas" + topicKey + "_" + count), text(topic, R.id.text2));
                MediaPlayer player = players.get(players.size() - 1);
                assertEquals(clip(topic, "korea" + topicKey + "_" + count), shadowOf(player).getDataSource());
                assertTrue(player.isPlaying());
            }
        }
    }

    private static int adLogs(String message) {
        int n = 0;
        // Only lines under the tag "Ads" whose message equals the given text exactly are counted.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.equals(message)) {
                n++;
            }
        }
        return n;
    }
}
