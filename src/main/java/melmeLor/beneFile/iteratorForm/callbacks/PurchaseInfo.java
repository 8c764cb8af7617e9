/*
 * Mutable record of one purchase: amount, currency, product, order and receipt.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

public class PurchaseInfo{
    public String currency;
    public String productId;
    public double amount;
    public String receipt;

    public String orderId;
}
