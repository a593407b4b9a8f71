/*
 * Declares no methods; ActivityRepository creates an instance of it through SlcNu.
 */
package android.slc.bizapi.activity.repository.remote;

public interface ActivityService {
}
