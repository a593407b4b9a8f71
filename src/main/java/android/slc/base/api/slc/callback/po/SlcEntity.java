package android.slc.base.api.slc.callback.po;

import java.io.Serializable;
import java.util.List;

/**
 * The server's response envelope. Code 1000 is success; the payload is data, or rows and total for
 * paged lists.
 */
public class SlcEntity<T> implements Serializable {
    public static final int CODE_SUCCESS = 1000;

    private int code;
    private String message;
    private T data;
    private int status;
    private int total;
    private List<T> rows;

    public static <T> SlcEntity<T> getSlcEntityByData(T data) {
        return createSlcEntity(CODE_SUCCESS, data, "");
    }

    public static <T> SlcEntity<T> createSlcEntity(int code, T data, String message) {
        SlcEntity<T> slcEntity = new SlcEntity<>();
        slcEntity.setCode(code);
        slcEntity.setData(data);
        slcEntity.setMessage(message);
        return slcEntity;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
