package cai88.entities;

/**
 * One row of a multi-type list: the row's data and the view type it is shown with.
 */
public class RecyclerViewBaseModel {
    private final Object data;
    private final int itemType;

    public RecyclerViewBaseModel(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }
}
