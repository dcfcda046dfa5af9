package G0;

/**
 * What a page indicator draws: style picks the drawer, then one slider per page, the current
 * page in checkedColor.
 */
public final class IndicatorOptions {
    public int style;
    public int pageSize;
    public int currentPosition;
    public int normalColor = 0xFFCCCCCC;
    public int checkedColor = 0xFF333333;
    public float sliderWidth = 16f;
    public float sliderHeight = 8f;
    public float sliderGap = 8f;
}
