package cn.pririrex.www.event;

/**
 * Posted when a category of the digit-lottery indicator is clicked; carries the clicked item.
 */
public class MainNumberLotteryIndicatorEvent {
    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
