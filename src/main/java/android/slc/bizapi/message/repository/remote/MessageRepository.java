/*
 * Holds one MessageService instance, created through SlcNu when the class initializes.
 */
package android.slc.bizapi.message.repository.remote;

import android.slc.or.SlcNu;

public class MessageRepository {
    private static MessageService messageService = SlcNu.getInstance().create(MessageService.class);

}
