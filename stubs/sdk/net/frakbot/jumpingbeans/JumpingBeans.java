// Stand-in for JumpingBeans (net.frakbot.jumpingbeans, not served by the Maven registry): appends three
// dots to a TextView's text and animates them, showing one more dot each step and starting over after
// the third, until stopJumping() leaves the text with all three dots. Hidden dots are drawn transparent,
// so the text keeps its width.
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class JumpingBeans {
    private static final String DOTS = "...";

    private final TextView textView;
    private final CharSequence baseText;
    private final ValueAnimator animator;

    private JumpingBeans(TextView textView, int loopDuration) {
        this.textView = textView;
        this.baseText = textView.getText();
        // Steps 0 to 3 are how many dots show; one loop runs through all four.
        animator = ValueAnimator.ofInt(0, DOTS.length() + 1);
        animator.setDuration(loopDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> showDots(Math.min((Integer) a.getAnimatedValue(), DOTS.length())));
        showDots(0);
        animator.start();
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    private void showDots(int visible) {
        SpannableString text = new SpannableString(baseText + DOTS);
        if (visible < DOTS.length()) {
            text.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), baseText.length() + visible,
                    text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    public void stopJumping() {
        animator.cancel();
        textView.setText(baseText + DOTS);
    }

    public static class Builder {
        private final TextView textView;
        private int loopDuration = 1300;

        private Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            return this;
        }

        public Builder setLoopDuration(int loopDuration) {
            this.loopDuration = loopDuration;
            return this;
        }

        public JumpingBeans build() {
            return new JumpingBeans(textView, loopDuration);
        }
    }
}
