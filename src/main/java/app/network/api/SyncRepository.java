package app.network.api;

/**
 * Repository type that adds no methods beyond those of PaymentRepository.
 */
public interface SyncRepository extends PaymentRepository {
}
