package android.slc.attchment.entity;

import android.slc.attachment.bean.NetBody;

import java.io.Serializable;

/**
 * A file record on the server, as box/local_storage answers it or as an OSS upload fills it. The
 * NetBody id, name and path are the same fields as id, name and path.
 */
public class AttFileInfo implements NetBody<String>, Serializable {
    private String id;
    private String name;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String getNetBodyId() {
        return id;
    }

    @Override
    public void setNetBodyId(String netBodyId) {
        this.id = netBodyId;
    }

    @Override
    public String getNetBodyName() {
        return name;
    }

    @Override
    public void setNetBodyName(String netBodyName) {
        this.name = netBodyName;
    }

    @Override
    public String getNetBodyPath() {
        return path;
    }

    @Override
    public void setNetBodyPath(String netBodyPath) {
        this.path = netBodyPath;
    }
}
