/*
 * Image attachment bean that adapts its own fields to the NetBody contract: the NetBody id, name
 * and path accessors read and write id, serials and imageuri. Both sets of accessors share the
 * same three fields, so a value set through one is visible through the other.
 */
package android.slc.bizapi.attchment.entity;

import android.slc.attachment.bean.NetBody;

import java.io.Serializable;

/**
 * @fileDescription: 附件上传接口bean
 */
public class AttImage implements NetBody<String>, Serializable {
    private String id;
    private String serials;
    private String imageuri;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerials() {
        return serials;
    }

    public void setSerials(String serials) {
        this.serials = serials;
    }

    public String getImageuri() {
        return imageuri;
    }

    public void setImageuri(String imageuri) {
        this.imageuri = imageuri;
    }

    @Override
    public String getNetBodyId() {
        return id;
    }

    @Override
    public void setNetBodyId(String netBodyId) {
        this.id = netBodyId;
    }

    /**
     * serials, not a separate name field, backs the NetBody name.
     */
    @Override
    public String getNetBodyName() {
        return serials;
    }

    @Override
    public void setNetBodyName(String netBodyName) {
        this.serials = netBodyName;
    }

    @Override
    public String getNetBodyPath() {
        return imageuri;
    }

    @Override
    public void setNetBodyPath(String netBodyPath) {
        this.imageuri = netBodyPath;
    }
}
