/*
 * Holds one cached value together with its absolute expiry time in epoch milliseconds, where -1
 * means the entry never expires.
 */
package melmeLor.beneFile.iteratorForm.cache;

final class CacheEntry {

    long expiresAt;
    Object value;

    CacheEntry(long expiresAt, Object value) {
        this.expiresAt = expiresAt;
        this.value = value;
    }


}
