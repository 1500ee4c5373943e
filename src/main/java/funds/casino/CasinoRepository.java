/*
 * Declares no methods; the casino calls exist only on CasinoRepositoryImpl.
 */
package funds.casino;

public interface CasinoRepository {
}
