package android.slc.attachment.bean;

/**
 * An attachment as the network knows it: its id, its name and the path or address of its file.
 */
public interface NetBody<T> {
    T getNetBodyId();

    void setNetBodyId(T netBodyId);

    String getNetBodyName();

    void setNetBodyName(String netBodyName);

    String getNetBodyPath();

    void setNetBodyPath(String netBodyPath);
}
