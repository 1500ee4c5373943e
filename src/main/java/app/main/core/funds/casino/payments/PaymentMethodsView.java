package app.main.core.funds.casino.payments;

/**
 * The host of the payment methods screen (opened from the main screen's menu, "pt_payment_methods").
 */
public interface PaymentMethodsView {
}
