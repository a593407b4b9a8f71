package ad.anhao.uni.wxapi.bean;

import java.io.Serializable;

/**
 * A friend offered in a share sheet: user id, avatar (images) and name; checked is the row's
 * selection in ShareUserAdapter.
 */
public class DetailsUser implements Serializable {
    private Long userid;
    private Long id;
    private String images;
    private String name;
    private boolean checked;

    public DetailsUser(Long userid, Long id, String images, String name) {
        this.userid = userid;
        this.id = id;
        this.images = images;
        this.name = name;
    }

    public Long getUserid() {
        return userid;
    }

    public Long getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
