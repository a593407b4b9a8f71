/*
 * Empty service interface that ClubRepository passes to SlcNu.create.
 */
package android.slc.bizapi.club.repository.remote;

public interface ClubService {
}
