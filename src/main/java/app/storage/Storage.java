/*
 * Interface that extends StorageRepository and adds no members.
 */
package app.storage;

import com.velverex.domain.repository.StorageRepository;

public interface Storage extends StorageRepository {
}
