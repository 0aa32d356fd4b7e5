/*
 * Clicks a TimeButtonView set to a 3-second countdown. The user's click listener runs once, and
 * the button disables itself and shows the seconds left followed by the after-text. Robolectric's
 * main looper clock is then advanced: after 1 second the text shows 2. After 3 seconds in all, the
 * button is enabled again with the before-text, and the OnSetEndTime callback receives the button
 * itself.
 */
package cn.jalvetra.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A click counts down second by second; at the end the button is enabled again with its first
 * text, and OnSetEndTime is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeButtonViewTest {

    private int clicks;
    private TimeButtonView ended;

    @Test
    public void countDownEndsAndReEnables() {
        TimeButtonView button = new TimeButtonView(RuntimeEnvironment.getApplication());
        // The setters return the button, so they chain; the length is in milliseconds, here 3000.
        button.setTextAfter("s后重新获取").setTextBefore("获取验证码").setLenght(3 * 1000);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks++;
            }
        });
        button.setEndTime(new TimeButtonView.OnSetEndTime() {
            @Override
            public void endTime(TimeButtonView timeButtonView) {
                ended = timeButtonView;
            }
        });

        // The click runs the button's own countdown start and still reaches the listener set
        // above.
        button.performClick();
        assertEquals(1, clicks);
        assertFalse(button.isEnabled());
        // The text is the seconds left followed by the after-text, here 3 and "s后重新获取".
        assertEquals("3s后重新获取", button.getText().toString());

        // idleFor moves the looper clock forward and runs the tick messages due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s后重新获取", button.getText().toString());

        // Two more seconds make three in all, reaching the end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        // assertSame checks that the callback was given this very button.
        assertSame(button, ended);
    }
}
