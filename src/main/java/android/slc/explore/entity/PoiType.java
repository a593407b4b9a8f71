package android.slc.explore.entity;

import java.util.List;

/**
 * Response of poi/type: the place categories offered when a place is created.
 */
public class PoiType {
    private List<PoiTypeItem> list;

    public List<PoiTypeItem> getList() {
        return list;
    }

    public static class PoiTypeItem {
        private Long id;
        private String type;
        private String icon;

        public Long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }
    }
}
