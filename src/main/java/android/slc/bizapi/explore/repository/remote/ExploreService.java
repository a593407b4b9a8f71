/*
 * Empty service interface that ExploreRepository passes to SlcNu.create.
 */
package android.slc.bizapi.explore.repository.remote;

public interface ExploreService {
}
