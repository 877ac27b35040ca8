/*
 * Replays the steps in the taps system property against the launcher screen, keeping a stack of
 * open screens whose top is the one on view. A number step is a one-based row tap through
 * JobsTest.tap, and any screen it opens is pushed. A back step sends the Back key. After each step
 * the main looper is idled and finishing screens are popped. The new top is then printed, with a
 * clip line only when that step made a player.
 */
package com.evnelor.icskoreanina;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The README's start command, not a test: it starts the launcher under Robolectric and does the
 * host's part only. -Dtaps="1 1 3 back" taps row 1 of the list, follows the screen that opens, taps
 * its row 1, then row 3, then presses Back. Every screen shown is printed, and a picture of the last
 * one is saved to target/last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    /**
     * The create listener sets this to the newest player. Comparing it with its value before a
     * step shows whether that step made a player.
     */
    private MediaPlayer lastPlayer;

    @Test
    public void start() throws Exception {
        // The device's part: every clip of the app is known to the player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = player);

        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(JobsTest.open(Korea.class));
        print(screens.peek(), null);

        // With no property set, the empty string splits into one empty step, which the next check
        // skips.
        for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            Activity screen = screens.peek();
            MediaPlayer before = lastPlayer;
            if (step.equalsIgnoreCase("back")) {
                System.out.println("> Back");
                // Down and up are both sent as a device would send them. The phrase screens act in
                // onKeyDown, which the down event reaches.
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                int row = Integer.parseInt(step);
                System.out.println("> tap row " + row);
                // Steps are one-based and tap takes zero-based positions, so step 3 taps position
                // 2.
                Activity opened = JobsTest.tap(screen, row - 1);
                if (opened != null) {
                    screens.push(opened);
                }
            }
            // Idling runs any main-thread work the step posted before the stack is checked.
            shadowMainLooper().idle();
            // The top screen may finish after Back or its exit button, and popping every finishing
            // screen uncovers the one below. An empty stack means the launcher itself closed.
            while (!screens.isEmpty() && screens.peek().isFinishing()) {
                screens.pop();
            }
            if (screens.isEmpty()) {
                System.out.println("(the app is closed)");
                return;
            }
            print(screens.peek(), lastPlayer != before ? lastPlayer : null);
        }
        savePicture(screens.peek());
    }

    private void print(Activity screen, MediaPlayer played) throws Exception {
        TextView title = screen.findViewById(R.id.text1);
        System.out.println("== " + screen.getClass().getSimpleName()
                + (title != null ? ": " + title.getText() : ""));
        ListView list = screen.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            System.out.println(String.format("  %2d. %s", i + 1,
                    texts(adapter.getView(i, null, list)).trim()));
        }
        for (int id : new int[] {R.id.text, R.id.text2}) {
            TextView tv = screen.findViewById(id);
            // Only views that exist on this layout and hold text are printed, so a phrase screen
            // before any tap shows no text lines.
            if (tv != null && tv.getText().length() > 0) {
                System.out.println("  " + screen.getResources().getResourceEntryName(id) + ": "
                        + tv.getText());
            }
        }
        if (played != null && shadowOf(played).getDataSource() != null) {
            String clip = "?";
            // The clip is named by finding the R.raw field whose source equals the player's. If
            // none matches, it stays "?".
            for (Field raw : R.raw.class.getFields()) {
                if (JobsTest.clip(screen, raw.getName()).equals(shadowOf(played).getDataSource())) {
                    clip = raw.getName();
                }
            }
            System.out.println("  clip: " + clip + (played.isPlaying() ? " (playing)" : " (not playing)"));
        }
    }

    /**
     * Walks the row's view tree depth first and joins the text of every TextView, each with a
     * leading space.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return " " + ((TextView) view).getText();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void savePicture(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The decor view takes its laid-out size from the w360dp-h640dp qualifiers, and native
        // graphics mode lets draw put real pixels into the bitmap.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/last-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of the last screen: target/last-screen.png");
    }
}
