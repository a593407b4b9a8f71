/*
 * An unchecked exception that carries an optional int code alongside the usual message and cause.
 * Constructors without a code leave it at 0, and setCode can change it after construction.
 */
package android.slc.db.exception;

public class DbEntityServiceException extends RuntimeException{

    /**
     * The default is 0, so a code of 0 cannot be told apart from one that was never set.
     */
    private int code;

    public DbEntityServiceException() {
    }

    public DbEntityServiceException(int code) {
        this.code = code;
    }

    public DbEntityServiceException(String message) {
        super(message);
    }

    public DbEntityServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public DbEntityServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public DbEntityServiceException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public DbEntityServiceException(Throwable cause) {
        super(cause);
    }

    public DbEntityServiceException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
