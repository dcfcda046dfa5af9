/*
 * Draws and hit-tests one thumb of a VerticalRangeSeekBar, along with an optional value bubble
 * above it. The constructor reads styled attributes, validates them and loads bitmaps. setPosition
 * then fixes the thumb's touch box and index, and draw shifts the canvas by index times progress
 * before painting the bubble and the thumb, so setPosition must run before drawing.
 * startHideAnimation fades indicatorAlpha to 0 through IndicatorUpdateListener and
 * IndicatorAnimEndListener, which write back into this object and invalidate the host view.
 */
package app.mireren;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.jaygoo.widget.R;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBarState;
import com.jaygoo.widget.VerticalRangeSeekBar;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import splash.SplashLoaderBase;

public final class SeekBar {
  /**
   * Kept so that a new fade can cancel the one still running.
   */
  public ValueAnimator hideAnimator;
  /**
   * Touch box set by setPosition: a square of thumbSize centred on the thumb's position, before
   * the progress offset is added.
   */
  public int touchLeft;
  public int touchTop;
  public int touchRight;
  public int touchBottom;
  public final VerticalRangeSeekBar seekBar;
  public final boolean isLeftThumb;
  /**
   * 0 follows updateShowState's argument, 1 never shows, 2 always shows, and 3 also forces the
   * bubble on at every draw; other values leave the flag as it was.
   */
  public int showIndicatorMode;
  /**
   * When set, this replaces the formatted value; indicatorTextFormat, if set, is then applied to
   * whichever text was chosen.
   */
  public String indicatorText;
  public String indicatorTextFormat;

  /**
   * Multiplied by index to give this thumb's pixel offset: for index 300 and progress 0.5 the
   * thumb moves 150 px.
   */
  public float progress;
  public float thumbScaleRatio;

  public boolean isIndicatorShowing;
  public final Paint basePaint;
  public DecimalFormat numberFormat;

  public int index;

  public int thumbNormalResId;
  public float borderRadius;
  public int textSize;
  public int textColor;
  public int indicatorColor;
  public int indicatorHeight;
  public int indicatorRadius;
  public int indicatorMargin;
  public int indicatorPaddingLeft;
  public int indicatorPaddingRight;
  public int indicatorPaddingTop;
  public int indicatorPaddingBottom;
  public int indicatorTriangleHeight;
  public int thumbNormalBitmapId;
  public int thumbActiveBitmapId;
  public int thumbSize;
  /**
   * Set to 0 here and afterwards written by the hide-animation listeners.
   */
  public float indicatorAlpha;
  public Bitmap thumbNormalBitmap;
  public Bitmap thumbActiveBitmap;
  public Bitmap indicatorBitmap;
  public boolean useDefaultThumb;
  public final Rect rect;
  public final Rect rect1;
  public final Path trianglePath;

  public SeekBar(VerticalRangeSeekBar bar, AttributeSet attrs, boolean isLeft) {
    seekBar = bar;
    isLeftThumb = isLeft;

    indicatorAlpha = 0;
    useDefaultThumb = false;
    trianglePath = new Path();
    rect = new Rect();
    rect1 = new Rect();
    basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Attribute indices are positions in the styleable array; a missing attribute falls back to
    // the default given, such as 14dp text, white text, a 26dp thumb and a scale ratio of 1.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.a);
    if (typedArray != null) {
      indicatorMargin = (int) typedArray.getDimension(4, 0);
      thumbNormalResId = typedArray.getResourceId(2, 0);
      showIndicatorMode = typedArray.getInt(10, 1);
      indicatorHeight = ((int) typedArray.getDimension(3, 0));
      indicatorRadius = ((int) typedArray.getDimension(13, 0));
      textSize = (int) typedArray.getDimension(12, SplashLoaderBase.dpToPx(getContext(), 14f));
      textColor = typedArray.getColor(11, Color.WHITE);
      indicatorColor = typedArray.getColor(
          1, ContextCompat.getColor(getContext(), 2131100117));
      indicatorPaddingLeft = ((int) typedArray.getDimension(6, 0));
      indicatorPaddingRight = ((int) typedArray.getDimension(7, 0));
      indicatorPaddingTop = ((int) typedArray.getDimension(8, 0));
      indicatorPaddingBottom = ((int) typedArray.getDimension(5, 0));
      indicatorTriangleHeight = ((int) typedArray.getDimension(0, 0));
      thumbNormalBitmapId = typedArray.getResourceId(23, 2131231870);
      thumbActiveBitmapId = typedArray.getResourceId(24, 0);
      thumbSize = ((int) typedArray.getDimension(26, SplashLoaderBase.dpToPx(getContext(), 26f)));
      thumbScaleRatio = typedArray.getFloat(25, 1f);
      borderRadius = typedArray.getDimension(9, 0);
      typedArray.recycle();
    }
    // Throws here when the attributes enable a bubble but give no height, so a misconfigured bar
    // fails when it is built rather than at the first draw.
    checkIndicatorConfig();
    loadBitmaps();
  }

  private Context getContext() {
    return seekBar.getContext();
  }

  private Resources getResources() {
    return getContext() != null ? getContext().getResources() : null;
  }

  public final boolean isTouchInside(float x, float y) {
    // Uses strict comparisons, so a point exactly on the edge misses; the box is shifted right by
    // the same index * progress offset that draw applies.
    int thumbOffset = (int) (index * progress);
    return x > touchLeft + thumbOffset
        && x < touchRight + thumbOffset
        && y > touchTop && y < touchBottom;
  }

  public final void draw(Canvas canvas) {
    // Everything below is drawn relative to this shift plus touchLeft, and canvas.restore at the
    // end undoes both translations.
    int thumbOffset = (int) (index * progress);
    canvas.save();
    canvas.translate(thumbOffset, 0.0f);
    RangeSeekBar bar = seekBar;
    SeekBarState[] thumbs = bar.getRangeSeekBarState();
    String text;
    // The left thumb reads state 0 and the right thumb state 1; an explicit indicatorText wins,
    // then numberFormat applied to the value, then the state's own text.
    if (isLeftThumb) {
      if (indicatorText != null) {
        text = indicatorText;
      } else if (numberFormat != null) {
        text = numberFormat.format(thumbs[0].value);
      } else {
        text = thumbs[0].indicatorText;
      }
    } else {
      if (indicatorText != null) {
        text = indicatorText;
      } else if (numberFormat != null) {
        text = numberFormat.format(thumbs[1].value);
      } else {
        text = thumbs[1].indicatorText;
      }
    }
    if (indicatorTextFormat != null) {
      text = String.format(indicatorTextFormat, text);
    }
    Paint textPaint = basePaint;
    textPaint.setTextSize(textSize);
    int textLeft = indicatorPaddingLeft;
    textPaint.getTextBounds(text, 0, text.length(), rect);
    canvas.translate(touchLeft, 0.0f);
    // Mode 3 forces isIndicatorShowing on at every draw.
    if (showIndicatorMode == 3) {
      updateShowState(true);
    }
    if (isIndicatorShowing) {
      textPaint.setStyle(Paint.Style.FILL);
      textPaint.setColor(indicatorColor);
      // Bubble width is the text width plus side paddings, widened to indicatorRadius when that is
      // larger. Example: 40 + 8 + 8 = 56 with radius 60 gives 60; with thumbSize 52 the bubble
      // spans from 26 - 30 = -4 to 56.
      int computedWidth = rect.width() + indicatorPaddingLeft + indicatorPaddingRight;
      computedWidth = (indicatorRadius > 0 && indicatorRadius >= computedWidth) ?
          indicatorRadius : computedWidth;

      int centerOffset = (thumbSize / 2) - computedWidth / 2;
      rect1.left = centerOffset;
      // The bubble sits indicatorMargin above the thumb's top edge, which is touchBottom -
      // thumbSize.
      rect1.top = touchBottom - indicatorHeight - thumbSize - indicatorMargin;
      rect1.right = centerOffset + computedWidth;
      rect1.bottom = rect1.top + indicatorHeight;

      // With no nine-patch background, a downward triangle of half-width indicatorTriangleHeight
      // is drawn with its tip at the bubble's base line, and the box is then lifted by that
      // height.
      if (indicatorBitmap == null) {
        int trianglePointTop = touchBottom - thumbSize - indicatorMargin;
        int halfTriangleHeight = indicatorTriangleHeight;
        trianglePath.reset();
        trianglePath.moveTo(thumbSize / 2, trianglePointTop);
        trianglePath.lineTo(thumbSize / 2 - halfTriangleHeight, trianglePointTop - halfTriangleHeight);
        trianglePath.lineTo(thumbSize / 2 + halfTriangleHeight, trianglePointTop - halfTriangleHeight);
        trianglePath.close();
        canvas.drawPath(trianglePath, textPaint);
        // Lift the indicator box above the arrow
        rect1.bottom -= indicatorTriangleHeight;
        rect1.top -= indicatorTriangleHeight;
      }
      int offsetX = SplashLoaderBase.dpToPx(getContext(), 1f);
      // leftDiff is how far the bubble's left half would reach past the line start, given the
      // thumb's offset and a 1dp allowance; rightDiff is the same at the line end, using 1 -
      // progress. A positive leftDiff shifts the bubble right; otherwise a positive rightDiff
      // shifts it left, so only one side is corrected.
      int leftDiff = rect1.width() / 2 - (int) (index * progress)
          - bar.getLineLeft() + offsetX;
      int rightDiff = rect1.width() / 2 - (int) (index * (1 - progress)) - bar.getLinePaddingRight() + offsetX;
      if (leftDiff > 0) {
        rect1.left += leftDiff;
        rect1.right += leftDiff;
      } else if (rightDiff > 0) {
        rect1.left -= rightDiff;
        rect1.right -= rightDiff;
      }
      // Background priority: the nine-patch bitmap, then a rounded rectangle when borderRadius is
      // positive, then a plain rectangle; both shapes are filled in indicatorColor.
      if (indicatorBitmap != null) {
        new NinePatch(indicatorBitmap, indicatorBitmap.getNinePatchChunk(), null)
            .draw(canvas, rect1);
      } else if (borderRadius > 0) {
        canvas.drawRoundRect(new RectF(rect1), borderRadius, borderRadius, textPaint);
      } else {
        canvas.drawRect(rect1, textPaint);
      }

      int textX;
      int textY;
      // Horizontal text placement: a positive left padding wins, then a positive right padding;
      // otherwise the text is centred in computedWidth.
      if (textLeft > 0) {
        textX = rect1.left + textLeft;
      } else if (indicatorPaddingRight > 0) {
        textX = rect1.right - indicatorPaddingRight - rect.width();
      } else {
        textX = rect1.left + (computedWidth - rect.width()) / 2;
      }

      // Vertical placement follows the same order with top then bottom padding; the fallback
      // centres the text within indicatorHeight from rect1.bottom and adds 1 px.
      if (indicatorPaddingTop > 0) {
        textY = rect1.top + rect.height() + indicatorPaddingTop;
      } else if (indicatorPaddingBottom > 0) {
        textY = rect1.bottom - rect.height() - indicatorPaddingBottom;
      } else {
        textY = rect1.bottom - (indicatorHeight - rect.height()) / 2 + 1;
      }
      textPaint.setColor(textColor);
      canvas.drawText(text, textX, textY, textPaint);
    }
    // The active bitmap is used unless useDefaultThumb is set or it did not load. Either bitmap is
    // centred on the progress line: lineTop 100, progressHeight 4 and thumbSize 52 put its top at
    // 100 - 24 = 76.
    if (thumbActiveBitmap != null && !useDefaultThumb) {
      int drawTop = bar.getLineTop() + (bar.getProgressHeight() - thumbSize) / 2;
      canvas.drawBitmap(thumbActiveBitmap, 0, drawTop, null);
    } else if (thumbNormalBitmap != null) {
      int drawTop = bar.getLineTop() + (bar.getProgressHeight() - thumbSize) / 2;
      canvas.drawBitmap(thumbNormalBitmap, 0, drawTop, null);
    }
    canvas.restore();
  }

  /**
   * The resource from thumbNormalResId becomes the nine-patch bubble background, while the two
   * thumb ids are scaled to thumbSize; all three are decoded again on every call.
   */
  public final void loadBitmaps() {
    if (thumbNormalResId != 0) {
      indicatorBitmap = BitmapFactory.decodeResource(getResources(), thumbNormalResId);
    }
    if (thumbNormalBitmapId != 0) {
      if (getResources() != null) {
        thumbNormalBitmap = SplashLoaderBase.drawableToBitmap(
            thumbSize, getResources().getDrawable(thumbNormalBitmapId));
      }
    }
    if (thumbActiveBitmapId != 0) {
      if (getResources() != null) {
        thumbActiveBitmap = SplashLoaderBase.drawableToBitmap(
            thumbSize, getResources().getDrawable(thumbActiveBitmapId));
      }
    }
  }

  public final void checkIndicatorConfig() {
    // A bubble needs a positive height unless mode 1 keeps it hidden.
    if (indicatorHeight <= 0) {
      if (showIndicatorMode != 1) {
        throw new IllegalArgumentException(
            "if you want to show indicator, the indicatorHeight must > 0");
      }
    }
    // The default arrow size is a quarter of the thumb: a 52 px thumb gives 13 px.
    if (indicatorTriangleHeight <= 0) {
      indicatorTriangleHeight = thumbSize / 4;
    }
  }

  public final void startHideAnimation() {
    // Any running fade is cancelled so that only one animator drives indicatorAlpha.
    if (hideAnimator != null) {
      hideAnimator.cancel();
    }
    hideAnimator = ValueAnimator.ofFloat(indicatorAlpha, 0);
    hideAnimator.addUpdateListener(new IndicatorUpdateListener(this));
    hideAnimator.addListener(new IndicatorAnimEndListener(this));
    hideAnimator.start();
  }

  /**
   * Re-runs validation and bitmap loading on each call, then centres the touch box on (x, y): x
   * 200 with thumbSize 52 gives touchLeft 174 and touchRight 226.
   */
  public final void setPosition(int x, int y, int thumbIndex) {
    checkIndicatorConfig();
    loadBitmaps();
    int halfThumbSize = thumbSize / 2;
    touchLeft = x - halfThumbSize;
    touchRight = x + halfThumbSize;
    touchTop = y - halfThumbSize;
    touchBottom = y + halfThumbSize;
    index = thumbIndex;
  }

  public final void updateShowState(boolean isVisible) {
    switch (showIndicatorMode) {
      case 0:
        isIndicatorShowing = isVisible;
        break;
      case 1:
        isIndicatorShowing = false;
        break;
      case 2:
      case 3:
        isIndicatorShowing = true;
        break;
      default:
        break;
    }
  }
}
