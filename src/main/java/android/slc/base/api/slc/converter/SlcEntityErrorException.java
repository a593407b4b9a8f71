/*
 * An IOException that carries an HTTP-style status code and message. When it is built from an
 * SlcEntity, the entity's current code and message take precedence over the values copied at
 * construction.
 */
package android.slc.base.api.slc.converter;

import android.slc.base.api.slc.callback.po.SlcEntity;

import java.io.IOException;

/**
 * 统一错误拦截
 */
public class SlcEntityErrorException extends IOException {
    private final int statusCode;
    private final String message;
    private SlcEntity<?> slcEntity;

    public SlcEntityErrorException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.message = message;
    }

    /**
     * slcEntity must not be null, because its code and message are read first to fill the fields
     * and the superclass message.
     */
    public SlcEntityErrorException(SlcEntity<?> slcEntity) {
        this(slcEntity.getCode(), slcEntity.getMessage());
        this.slcEntity = slcEntity;

    }

    public SlcEntity<?> getSlcEntity() {
        return slcEntity;
    }

    /**
     * Reads live from the entity when one is attached, so later changes to that entity show up
     * here and in getMessage.
     */
    public int getStatusCode() {
        if (getSlcEntity() == null) {
            return statusCode;
        }
        return getSlcEntity().getCode();
    }

    @Override
    public String getMessage() {
        if (getSlcEntity() == null) {
            return message;
        }
        return getSlcEntity().getMessage();
    }

}
