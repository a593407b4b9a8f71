/*
 * Describes one page of a post's media pager as a mutable bean. type decides which URL applies,
 * the video's size is held as text, and the post the page belongs to can be attached with
 * setListDTO.
 */
package android.slc.dynamics.entity;

import android.slc.bizapi.user.entity.PersonalInfo;

/**
 * One page of a post's media pager: type 1 is an image, type 2 a video (image is then its cover).
 */
public class ImageorVideoBean {
    private int type;
    private String image;
    private String video;
    /**
     * Width and height are kept as strings, so any code doing layout math with them has to parse
     * them first.
     */
    private String videoWidth;
    private String videoHeight;
    private PersonalInfo.ListDTO listDTO;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setListDTO(PersonalInfo.ListDTO listDTO) {
        this.listDTO = listDTO;
    }
}
