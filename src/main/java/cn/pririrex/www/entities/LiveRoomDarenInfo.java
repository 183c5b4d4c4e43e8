/*
 * Wraps the expert recommendations for a match in a model object holding a list. Each entry
 * reports a fixed item type, so it can feed a multi-type list adapter directly.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The experts' recommendations for a live room's match.
 */
public class LiveRoomDarenInfo {
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        /**
         * Stays null when the loaded data has no list, so check it before iterating.
         */
        private List<LiveRoomDarenItemInfo> list;

        public List<LiveRoomDarenItemInfo> getList() {
            return list;
        }

        /** One recommendation (item type 1): the expert, his record, the plan's title and page. */
        public static class LiveRoomDarenItemInfo implements MultiItemEntity {
            private String name;
            private String record;
            private String title;
            private String link;

            public String getName() {
                return name;
            }

            public String getRecord() {
                return record;
            }

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            @Override
            public int getItemType() {
                // Every recommendation returns 1, so all of them share one row layout, and other
                // row kinds in the same list need different numbers.
                return 1;
            }
        }
    }
}
