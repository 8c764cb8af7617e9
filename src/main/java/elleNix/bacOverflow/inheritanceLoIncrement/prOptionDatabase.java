/*
 * Tells the engine of an audio focus change: 0 gained, 1 lost, 2 lost for a while, 3 lost for a while
 * with lowered volume allowed.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class prOptionDatabase {
    static native void liteImplement(int code);
}
