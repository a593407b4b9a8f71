/*
 * Empty service interface that MessageRepository passes to SlcNu.create.
 */
package android.slc.bizapi.message.repository.remote;

public interface MessageService {
}
