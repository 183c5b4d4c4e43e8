/*
 * Describes one chart cell: its text, text color and width, and which decorations (circle, line,
 * background, highlight line, second small circle) to draw in which colors.
 */
package cai88.entities;

public class ChartOptModel {
    private boolean drawCircle = false;//是否标记
    private boolean drawLine = false;//是否画线
    private boolean drawBackground = false;//是否有背景
    private boolean drawHightLine = false;//是否画高亮线
    private float width = 0;//宽度
    private String info;//描述
    private int infoColor;//文字颜色
    private int backgroundColor;//背景颜色
    private int circleColor;//画标记时的颜色
    private int smallCircleColor;//小圆圈的颜色
    private int doubleCount=0;//需要画2个圈时的对比数

    public int drawLayout = 17;//描述位置

    public ChartOptModel() {

    }

    /**
     * Each constructor sets only the fields it lists; the rest stay false, 0 or null, so a cell
     * built here draws plain text.
     */
    public ChartOptModel(String info, int infoColor, float width) {
        this.info = info;
        this.infoColor = infoColor;
        this.width = width;
    }

    public ChartOptModel(String info, int infoColor, float width, boolean drawHightLine) {
        this.info = info;
        this.infoColor = infoColor;
        this.width = width;
        this.drawHightLine = drawHightLine;
    }

    public ChartOptModel(String info, int infoColor, boolean drawBackground, int backgroundColor, float width) {
        this.info = info;
        this.infoColor = infoColor;
        this.drawBackground = drawBackground;
        this.backgroundColor = backgroundColor;
        this.width = width;
    }

        /**
         * The trend chart builds its hit cells with this constructor, passing drawLine false and
         * drawCircle true.
         */
        public ChartOptModel(String info, int infoColor, boolean drawLine, boolean drawCircle, int circleColor, float width) {
        this.info = info;
        this.infoColor = infoColor;
        this.drawLine = drawLine;
        this.drawCircle = drawCircle;
        this.circleColor = circleColor;
        this.width = width;
    }

    /**
     * Adds a second, smaller circle; otherwise doubleCount and smallCircleColor stay 0.
     */
    public ChartOptModel(String info, int infoColor, boolean drawLine, boolean drawCircle, int circleColor, float width, int doubleCount, int smallCircleColor) {
        this.info = info;
        this.infoColor = infoColor;
        this.drawLine = drawLine;
        this.drawCircle = drawCircle;
        this.circleColor = circleColor;
        this.width = width;
        this.doubleCount = doubleCount;
        this.smallCircleColor = smallCircleColor;
    }

    /**
     * A null info reads as "-", and commas become spaces, e.g. "03,15,22" returns "03 15 22".
     */
    public String getInfo() {
        return info == null ? "-" : info.replace(",", " ");
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Unlike getInfo, this returns the text unchanged, or an empty string for null.
     */
    public String getInfoOrg() {
        return info == null ? "" : info;
    }

    public boolean isDrawCircle() {
        return drawCircle;
    }

    public boolean isDrawLine() {
        return drawLine;
    }

    public boolean isDrawBackground() {
        return drawBackground;
    }

    public int getInfoColor() {
        return infoColor;
    }

    public void setInfoColor(int infoColor) {
        this.infoColor = infoColor;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getWidth() {
        return width;
    }

    public boolean isDrawHightLine() {
        return drawHightLine;
    }

    public int getDoubleCount() {
        return doubleCount;
    }

    public int getSmallCircleColor() {
        return smallCircleColor;
    }
}
