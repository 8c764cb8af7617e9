/*
 * Four no-argument callbacks with no return values, for shop and purchase events.
 */
package melmeLor.commandSupportBuild.shop;

public interface ShopCallbacks {
    void flushSmartImmutability();
    void onPurchaseStart();
    void onPurchaseFinish();
    void onPurchaseError();
}
