package android.slc.explore.entity;

/**
 * An activity of the explore list, with the start and end times that the list formats.
 */
public class TanSuoActivityListBean {

    public static class ListDTO {
        private String startDate;
        private String endDate;

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
