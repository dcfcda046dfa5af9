/*
 * Animator end listener for a SeekBar drawer: when the animation finishes, it sets the drawer's
 * indicatorAlpha to exactly 0 and, if the host view exists, invalidates it so it redraws.
 */
package app.mireren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class IndicatorAnimEndListener extends AnimatorListenerAdapter {
  public final SeekBar drawer;

  public IndicatorAnimEndListener(SeekBar drawer) {
    this.drawer = drawer;
  }

  @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
  public final void onAnimationEnd(Animator animation) {
    drawer.indicatorAlpha = 0.0f;
    View view = drawer.seekBar;
    if (view != null) {
      view.invalidate();
    }
  }
}
