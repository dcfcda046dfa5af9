package app.popup;

/**
 * 选择回调，返回索引
 */
public interface ShapeSelectListener {

    /**
     * 选择形状回调
     *
     * @param position 索引
     */
    void onShapeSelected(int position);

}
