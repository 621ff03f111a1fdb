package app.network.api;

// The payment repository as its callers see it; SyncRepository extends it.
public interface PaymentRepository {
}
