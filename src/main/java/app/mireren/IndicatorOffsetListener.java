/*
 * Callback that receives a horizontal offset value each time it changes.
 */
package app.mireren;

public interface IndicatorOffsetListener {
  void onOffsetChanged(float offsetX);
}
