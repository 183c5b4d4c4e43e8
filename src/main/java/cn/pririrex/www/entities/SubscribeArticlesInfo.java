/*
 * Models the subscription groups and their columns, both parcelable so they can pass between
 * Android components. A group parcels its columns through RecommendSubItem.CREATOR. A column's
 * selected flag is the only field with a setter, so selection is the state that changes after
 * loading. Column equality rests on _id alone.
 */
package cn.pririrex.www.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The subscription groups (tabs) the user can subscribe from, each with its columns; the first
 * group holds the columns the user has subscribed to.
 */
public class SubscribeArticlesInfo {
    private List<RecommendTitleInfo> list;

    public List<RecommendTitleInfo> getList() {
        return list;
    }

    public static class RecommendTitleInfo implements Parcelable {
        public static final Creator<RecommendTitleInfo> CREATOR = new Creator<RecommendTitleInfo>() {
            @Override
            public RecommendTitleInfo createFromParcel(Parcel source) {
                // Fields are read in the same order writeToParcel writes them (title, type,
                // items); changing one side without the other misreads the parcel.
                RecommendTitleInfo info = new RecommendTitleInfo();
                info.title = source.readString();
                info.type = source.readString();
                // Rebuilds the columns with RecommendSubItem.CREATOR; a null items list written by
                // writeTypedList comes back null.
                info.items = source.createTypedArrayList(RecommendSubItem.CREATOR);
                return info;
            }

            @Override
            public RecommendTitleInfo[] newArray(int size) {
                return new RecommendTitleInfo[size];
            }
        };

        private String title;
        private String type;
        private List<RecommendSubItem> items;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<RecommendSubItem> getItems() {
            return items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(type);
            dest.writeTypedList(items);
        }
    }

    /** A subscribable column of a group (type); items are the same when their ids are. */
    public static class RecommendSubItem implements Parcelable {
        public static final Creator<RecommendSubItem> CREATOR = new Creator<RecommendSubItem>() {
            @Override
            public RecommendSubItem createFromParcel(Parcel source) {
                RecommendSubItem item = new RecommendSubItem();
                item._id = source.readString();
                item.name = source.readString();
                item.type = source.readString();
                // The boolean travels as an int: 1 means selected and any other value reads as
                // false, matching the 1/0 that writeToParcel writes.
                item.selected = source.readInt() == 1;
                return item;
            }

            @Override
            public RecommendSubItem[] newArray(int size) {
                return new RecommendSubItem[size];
            }
        };

        private String _id;
        private String name;
        private String type;
        private boolean selected;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public boolean equals(Object o) {
            // Two columns are equal only when both have the same non-null _id. A column with a
            // null _id equals nothing, not even itself, so list lookups such as contains or remove
            // never find it.
            return o instanceof RecommendSubItem && _id != null && _id.equals(((RecommendSubItem) o)._id);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal ids give equal hashes, and a null _id hashes to 0.
            return _id == null ? 0 : _id.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(_id);
            dest.writeString(name);
            dest.writeString(type);
            // Written last, after the three strings, as 1 or 0.
            dest.writeInt(selected ? 1 : 0);
        }
    }
}
