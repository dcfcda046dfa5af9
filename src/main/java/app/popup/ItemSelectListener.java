package app.popup;

/**
 * 选择回调
 */
public interface ItemSelectListener {

    /**
     * 选择回调
     *
     * @param position 选中项
     */
    void onItemSelected(int position);

}
