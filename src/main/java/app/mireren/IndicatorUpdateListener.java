/*
 * Per-frame update listener for a SeekBar drawer's fade: it copies the animator's current Float
 * value into indicatorAlpha and invalidates the host view, if there is one, so it redraws.
 */
package app.mireren;

import android.animation.ValueAnimator;
import android.view.View;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final SeekBar drawer;

  public IndicatorUpdateListener(SeekBar drawer) {
    this.drawer = drawer;
  }

  @Override // android.animation.ValueAnimator.AnimatorUpdateListener
  public final void onAnimationUpdate(ValueAnimator animation) {
    drawer.indicatorAlpha = ((Float) animation.getAnimatedValue()).floatValue();
    View view = drawer.seekBar;
    if (view != null) {
      view.invalidate();
    }
  }
}
