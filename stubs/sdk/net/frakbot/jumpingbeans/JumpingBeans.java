// Stand-in for JumpingBeans (net.frakbot.jumpingbeans, not served by the Maven registry): appends three
// dots to a TextView's text and animates them on the main looper, showing no dot, one, two, then three
// within each loop and starting over, until stopJumping() leaves the text with all three dots. Hidden
// dots are drawn transparent, so the text keeps its width.
package net.frakbot.jumpingbeans;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class JumpingBeans {
    private static final String DOTS = "...";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView textView;
    private final CharSequence baseText;
    private final long stepMillis;
    private int visibleDots;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            showDots();
            visibleDots = (visibleDots + 1) % (DOTS.length() + 1);
            handler.postDelayed(this, stepMillis);
        }
    };

    private JumpingBeans(TextView textView, int loopDuration) {
        this.textView = textView;
        this.baseText = textView.getText();
        this.stepMillis = Math.max(1, loopDuration / (DOTS.length() + 1));
        step.run();
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    private void showDots() {
        SpannableString text = new SpannableString(baseText + DOTS);
        if (visibleDots < DOTS.length()) {
            text.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), baseText.length() + visibleDots,
                    text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    public void stopJumping() {
        handler.removeCallbacks(step);
        textView.setText(baseText + DOTS);
    }

    public static class Builder {
        private final TextView textView;
        private int loopDuration = 1300;

        private Builder(TextView textView) {
            this.textView = textView;
        }

        /** The dots are the only thing this stand-in animates. */
        public Builder appendJumpingDots() {
            return this;
        }

        /**
         * A duration below 1 is accepted here and gives 1 ms steps, unlike JumpingBeans, which
         * throws IllegalArgumentException.
         */
        public Builder setLoopDuration(int loopDuration) {
            this.loopDuration = loopDuration;
            return this;
        }

        public JumpingBeans build() {
            return new JumpingBeans(textView, loopDuration);
        }
    }
}
