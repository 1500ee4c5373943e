/*
 * Declares no members; FundsComponentImpl implements it and FundsComponentProvider hands it out.
 */
package injection;

public interface FundsComponent {
}
