package android.slc.user.ui.bean;

/**
 * A to-do guide on the Mine page (userAgreement/getNoTipConfirmAgreement); id selects its H5 page.
 */
public class UserGuideList {
    private Long id;
    private String title;
    private String content;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
