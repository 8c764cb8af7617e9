package melmeLor.commandSupportBuild.billing;

/**
 * The request a billing answer belongs to; callbacks hear it with every error.
 */
public enum BillingRequestType {
    SETUP,
    SKU_DETAILS,
    PURCHASE_UPDATE,
    PURCHASE_HISTORY,
    CONSUME,
    ACKNOWLEDGE,
    GENERAL
}
