package app.popup;

/**
 * 背景弹窗回调接口
 */
public interface PopupCallback {

    /**
     * 选择背景回调
     *
     * @param background 选中的背景项
     */
    void onBackgroundSelected(int background);

    /**
     * 弹窗关闭后回调
     */
    void onDismiss();

}
